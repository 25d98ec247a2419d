/*
 * Contract for the trailers screen's logic: it publishes the trailer list and play state as
 * LiveData and takes actions.
 */
package media.luminary.phone.luminary.screens.onboarding.trailers

import androidx.lifecycle.LiveData

interface IOnBoardingTrailersDirector {

  fun observeTrailerData(): LiveData<List<OnBoardingTrailerData>>

  fun observePlayState(): LiveData<Boolean>

  fun handleAction(action: OnBoardingTrailersDirectorActions)
}
