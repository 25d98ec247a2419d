/*
 * Free-screen show-details coordinator that routes trailer and rating navigation through the free
 * view's generated directions and inherits the cast, share and upsell dialogs from the base class.
 * Its navigateToPremiumUpSell has an empty body, so the upsell alert's callback leads nowhere.
 */
package media.luminary.phone.luminary.screens.podcast.dvice.flow.coordinator

import androidx.navigation.NavController

import com.phelat.navigationresult.BundleFragment

import javax.inject.Inject
import javax.inject.Provider

import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsFreeViewDirections
import media.luminary.phone.luminary.utils.ShareHandler
import media.luminary.ratings.RatingCode

/**
 * The NavController comes through a Provider and is fetched with get() on each call, not once at
 * injection.
 */
class ShowDetailsFreeFlowCoordinator @Inject constructor(
private val navController:Provider<NavController>,
private val fragment: BundleFragment,
shareHandler: ShareHandler
):ShowDetailsBaseFlowCoordinator(fragment, shareHandler) {

        /**
         * Opens the trailers dialog with a one-element array holding this trailer, passing 0 as
         * the index into that array.
         */
        override fun showTrailer(trailerUuid: String) {
            navController.get().navigateSafe(
                ShowDetailsFreeViewDirections.actionShowDetailsFreeToTrailersDialogFragment(
                    arrayOf(trailerUuid),
                    0,
                    false
                )
            )
        }

        override fun navigateToPremiumUpSell() {

        }

        /**
         * Goes through the BundleFragment rather than the NavController, passing 10000 alongside
         * the directions.
         */
        override fun navigateToRatingScreen(ratingCode: RatingCode, showUuid: String) {
            fragment.navigate(
                ShowDetailsFreeViewDirections.actionShowDetailsFreeToRatingFragment(
                    ratingCode, showUuid
                ), 10000
            )
        }

        companion object{
            private const val SCREEN_NAME = "show_detail"
        }
}
