/*
 * Actions the trailer view sends to the director's handleAction: CurrentTrailer carries the
 * on-screen index and data, and the objects carry no payload.
 */
package media.luminary.phone.luminary.screens.onboarding.trailers

sealed class OnBoardingTrailersDirectorActions{
    data class CurrentTrailer(val index: Int, val onBoardingTrailerData: OnBoardingTrailerData) : OnBoardingTrailersDirectorActions()
    object LikeTrailer : OnBoardingTrailersDirectorActions()
    object PlayEpisode: OnBoardingTrailersDirectorActions()
    object Skip: OnBoardingTrailersDirectorActions()
    object DisLikeTrailer: OnBoardingTrailersDirectorActions()
}
