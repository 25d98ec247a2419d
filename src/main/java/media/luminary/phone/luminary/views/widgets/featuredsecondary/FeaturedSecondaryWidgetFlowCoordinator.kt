/*
 * Turns widget requests into navigation: show and episode targets each get a Bundle under fixed
 * string keys, and the premium upsell runs behind an alert. NavController and FragmentActivity
 * arrive as Providers and are fetched with get() at each call, not at construction.
 */
package media.luminary.phone.luminary.views.widgets.featuredsecondary

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.utils.showPremiumAlert

class FeaturedSecondaryWidgetFlowCoordinator(private val navController: Provider<NavController>, private val features: IFeatures, private val activityContext: Provider<FragmentActivity>) :
    IFeaturedSecondaryWidgetFlowCoordinator {
    override fun goToShow(showUuid: String, isPremium: Boolean) {
        val bundle = Bundle().apply {
            putString("podCastUuid", showUuid)
        }
        // With UNIFIED_SDP on, one destination serves every show and isPremium is ignored;
        // otherwise isPremium picks the premium or free screen.
        if (features.isEnabled(FeatureFlags.UNIFIED_SDP)) {
            navController.get().navigate(R.id.action_global_to_showDetailsView, bundle)
        } else {
            if (isPremium) {
                navController.get().navigate(R.id.action_global_to_showDetailsPremium, bundle)
            } else {
                navController.get().navigate(R.id.action_global_to_showDetailsFree, bundle)
            }
        }
    }

    override fun goToEpisode(episodeUuid: String, screenName: String, playbackContext: PlaybackContext) {
        val bundle = Bundle().apply {
            putString("episodeUUID", episodeUuid)
            putBoolean("isFromPodcast", false)
            putString("screenName", screenName)
            // Stores the enum constant's name as a string, so a receiver can rebuild it with
            // valueOf.
            putString("playbackContext", playbackContext.name)
        }
        navController.get().navigateSafe(R.id.action_global_episodeDialogFragment, bundle)
    }

    override fun navigateToPremiumUpSell() {
        // Launched on the Main dispatcher so the alert is built on the UI thread; the upsell
        // navigation runs inside the lambda passed to showPremiumAlert, not immediately.
        GlobalScope.launch(Dispatchers.Main) {
            // The safe call skips the alert if the provider returns null.
            activityContext.get()?.apply {
                showPremiumAlert {
                    navController.get().navigateSafe(R.id.action_global_to_premiumUpsellFragment)
                }
            }
        }
    }
}
