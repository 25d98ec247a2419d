/*
 * Display side of the trailers screen, which draws the trailer list and the play/pause state.
 */
package media.luminary.phone.luminary.screens.onboarding.trailers

interface IOnBoardingTrailersView {

  fun renderData(onBoardingTrailerData: List<OnBoardingTrailerData>)

  fun renderPlayPauseData(isPlaying: Boolean)
}
