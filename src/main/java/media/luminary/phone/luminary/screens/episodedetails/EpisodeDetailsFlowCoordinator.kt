/*
 * Turns episode details requests into navigation, sharing and premium upsell prompts, choosing
 * routes from feature flags that are read through IFeatures on every call. Every navigation goes
 * through getNavController, which picks the NavController source per call, so toggling
 * NAV_CONTROLLER_FIX takes effect without recreating this object. Sharing goes straight to
 * ShareHandler. The upsell either navigates directly or, with SUBSCRIPTION_FLOW off, shows an
 * alert whose callback navigates.
 */
package media.luminary.phone.luminary.screens.episodedetails

import android.content.Context
import androidx.navigation.NavController
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.luminary.MediaItem
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.utils.NavControllerHolder
import media.luminary.phone.luminary.utils.ShareHandler
import media.luminary.phone.luminary.utils.showPremiumAlert

class EpisodeDetailsFlowCoordinator  @Inject constructor(
        private val navController: Provider<NavController>,
        private val navControllerHolder: NavControllerHolder,
        private val shareHandler: ShareHandler,
        val activityContext: Context?,
        private val features: IFeatures
) : IEpisodeDetailsFlowCoordinator {

    override fun goToOfflineFragment() {
        getNavController().navigateSafe(EpisodeDetailsViewDirections.actionEpisodeDialogFragmentToOfflineFragment())
    }

    /**
     * With UNIFIED_SDP on, isPremium is ignored and a single show details destination is used;
     * otherwise isPremium selects the premium or the free destination.
     */
    override fun goToShow(showUuid: String, isPremium: Boolean) {
        if (features.isEnabled(FeatureFlags.UNIFIED_SDP)) {
            getNavController().navigateSafe(EpisodeDetailsViewDirections.actionEpisodeDialogFragmentToShowDetailsView(showUuid))
        } else if (isPremium) {
            getNavController().navigateSafe(EpisodeDetailsViewDirections.actionEpisodeDialogFragmentToShowDetailsPremium(showUuid))
        } else {
            getNavController().navigateSafe(EpisodeDetailsViewDirections.actionEpisodeDialogFragmentToShowDetailsFree(showUuid))
        }
    }

    override fun shareEpisode(episode: MediaItem) {
        shareHandler.shareEpisode(episode)
    }

    override fun showPremiumUpsellDialog() {
        if (features.isEnabled(FeatureFlags.SUBSCRIPTION_FLOW)) {
            getNavController().navigateSafe(
                resId = R.id.action_global_to_premiumUpsellDialog
            )
        } else {
            // Launched on Dispatchers.Main so the alert is built on the UI thread even when this
            // is called from another thread; if activityContext is null, nothing is shown and the
            // upsell fragment is never reached.
            GlobalScope.launch(Dispatchers.Main) {
                activityContext?.showPremiumAlert {
                    getNavController().navigateSafe(
                        resId = R.id.action_global_to_premiumUpsellFragment
                    )
                }
            }
        }
    }

    /**
     * Goes up one level in the back stack instead of to a named destination.
     */
    override fun endFlow() {
        getNavController().navigateUp()
    }

    internal fun getNavController(): NavController =
        if (features.isEnabled(FeatureFlags.NAV_CONTROLLER_FIX)) {
            navControllerHolder.get()
        } else {
            navController.get()
        }
}
