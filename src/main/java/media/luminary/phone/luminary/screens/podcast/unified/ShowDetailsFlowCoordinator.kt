/*
 * Carries out show-details navigation and dialogs for a fragment: up-sell, cast options, sharing
 * and trailers. Work that touches the activity or the share handler is launched in GlobalScope on
 * the main dispatcher, so it runs on the main thread after the calling method has returned.
 * Navigation methods fetch the NavController from its Provider at each call rather than holding
 * one. The up-sell alert's action routes into navigateToPremiumUpSell, which chooses a destination
 * by feature flag.
 */
package media.luminary.phone.luminary.screens.podcast.unified

import androidx.navigation.NavController
import com.phelat.navigationresult.BundleFragment
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.model.subscription.SubscriptManagerState
import media.luminary.phone.luminary.model.subscription.SubscriptionManager
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.phone.luminary.screens.podcast.IShowDetailsFlowCoordinator
import media.luminary.phone.luminary.utils.ShareHandler
import media.luminary.phone.luminary.utils.showPremiumAlert
import media.luminary.ratings.RatingCode

class ShowDetailsFlowCoordinator(
    private val navController: Provider<NavController>,
    private val fragment: BundleFragment,
    private val shareHandler: ShareHandler,
    private val features: IFeatures,
) : IShowDetailsFlowCoordinator {

    override fun showUpSellDialog() {
        launchUpSellDialog()
    }

    override fun showCastDialog() {
        // If the fragment's activity is null or not a MainActivity, the safe cast yields null and
        // no cast options are shown.
        GlobalScope.launch(Dispatchers.Main) {
            (fragment.activity as? MainActivity)?.showCastOptions()
        }
    }

    override fun showShareDialog(
        showUuid: String,
        title: String,
        description: String?,
        imageUrl: String,
        publisherSlug: String
    ) {
        GlobalScope.launch(Dispatchers.Main) {
            shareHandler.shareShow(showUuid, title, description, imageUrl, publisherSlug)
        }
    }

    fun launchUpSellDialog() {
        GlobalScope.launch(Dispatchers.Main) {
            // A fragment with no activity at launch time shows no alert.
            fragment.activity?.let {
                it.showPremiumAlert { navigateToPremiumUpSell() }
            }
        }
    }

    override fun navigateToPremiumUpSell() {
        if (features.isEnabled(FeatureFlags.SUBSCRIPTION_FLOW)) {
            navController.get().navigateSafe(
                R.id.action_global_to_premiumUpsellDialog
            )
        } else {
            // With the flag off, the fragment destination opens only when the subscription manager
            // state is identical to SUCCESS; in every other state nothing happens.
            if (SubscriptionManager.state === SubscriptManagerState.SUCCESS) {
                navController.get().navigateSafe(
                    R.id.action_global_to_premiumUpsellFragment
                )
            }
        }
    }

    override fun showTrailer(trailerUuid: String) {
        navController.get().navigateSafe(
            ShowDetailsViewDirections.actionShowDetailsToTrailersDialogFragment(
                arrayOf(trailerUuid), 0, false
            )
        )
    }

    override fun navigateToRatingScreen(ratingCode: RatingCode, showUuid: String) {
    }
}
