/*
 * Premium-screen show-details coordinator: it mirrors the free version's trailer and rating
 * navigation using the premium view's directions. It adds an upsell target chosen at call time
 * from a feature flag and the shared SubscriptionManager state. Dialog actions come from the base
 * class, whose upsell alert calls navigateToPremiumUpSell here.
 */
package media.luminary.phone.luminary.screens.podcast.dvice.flow.coordinator

import androidx.navigation.NavController

import com.phelat.navigationresult.BundleFragment

import javax.inject.Inject
import javax.inject.Provider

import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.model.subscription.SubscriptManagerState
import media.luminary.phone.luminary.model.subscription.SubscriptionManager
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsPremiumViewDirections
import media.luminary.phone.luminary.utils.ShareHandler
import media.luminary.ratings.RatingCode

class ShowDetailsPremiumFlowCoordinator @Inject constructor(
private val navController:Provider<NavController>,
private val fragment: BundleFragment,
private val features: IFeatures,
shareHandler: ShareHandler
):ShowDetailsBaseFlowCoordinator(fragment, shareHandler) {
        override fun showTrailer(trailerUuid: String) {
            navController.get().navigateSafe(
                ShowDetailsPremiumViewDirections.actionShowDetailsPremiumToTrailersDialogFragment(
                    arrayOf(trailerUuid),
                    0,
                    false
                )
            )
        }

        /**
         * Uses the same fragment-based navigation and 10000 argument as the free coordinator, so
         * both screens reach the rating screen the same way.
         */
        override fun navigateToRatingScreen(ratingCode: RatingCode, showUuid: String) {
            fragment.navigate(
                ShowDetailsPremiumViewDirections.actionShowDetailsPremiumToRatingFragment(
                    ratingCode, showUuid
                ), 10000
            )
        }

        /**
         * The first matching branch wins. With SUBSCRIPTION_FLOW enabled, the dialog opens even
         * when the state is SUCCESS. With the flag off and the state SUCCESS, the fragment opens.
         * With the flag off and any other state, nothing navigates and no error is raised.
         */
        override fun navigateToPremiumUpSell() {
            when{
                features.isEnabled(FeatureFlags.SUBSCRIPTION_FLOW) ->  navController.get().navigateSafe(R.id.action_global_to_premiumUpsellDialog)
                SubscriptionManager.state == SubscriptManagerState.SUCCESS -> navController.get().navigateSafe(R.id.action_global_to_premiumUpsellFragment)
            }
        }

        companion object{
            private const val SCREEN_NAME = "show_detail"
        }
}
