/*
 * Turns featured-widget navigation requests into NavController moves: to a show page, an episode
 * dialog, or a premium upsell reached through an alert. The controller and the activity come
 * through Providers and are fetched at each call, not at construction. Show and episode ids travel
 * in Bundles under fixed string keys.
 */
package media.luminary.phone.luminary.views.widgets.featured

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

class FeaturedWidgetFlowCoordinator(
        private val navController: Provider<NavController>,
        private val features: IFeatures,
        private val activityContext: Provider<FragmentActivity>
) : IFeaturedWidgetFlowCoordinator {
    /**
     * Checks cases in order: the unified show page whenever UNIFIED_SDP is on, whatever isPremium
     * says, else the premium or free page by isPremium; for example, flag off with isPremium true
     * goes to showDetailsPremium.
     */
    override fun goToShow(showUuid: String, isPremium: Boolean) {
        val bundle = Bundle().apply {
            putString("podCastUuid", showUuid)
        }
        when {
            features.isEnabled(FeatureFlags.UNIFIED_SDP) -> navController.get()
                    .navigate(R.id.action_global_to_showDetailsView, bundle)
            isPremium -> navController.get()
                    .navigate(R.id.action_global_to_showDetailsPremium, bundle)
            else -> navController.get().navigate(R.id.action_global_to_showDetailsFree, bundle)
        }
    }

    override fun goToEpisode(
            episodeUuid: String,
            screenName: String,
            playbackContext: PlaybackContext
    ) {
        // The playback context is stored by its enum name, and isFromPodcast is always false from
        // this entry point.
        val bundle = Bundle().apply {
            putString("episodeUUID", episodeUuid)
            putBoolean("isFromPodcast", false)
            putString("screenName", screenName)
            putString("playbackContext", playbackContext.name)
        }
        navController.get().navigateSafe(
                R.id.action_global_episodeDialogFragment,
                bundle
        )
    }

    override fun navigateToPremiumUpSell() {
        // Shows the alert on the main dispatcher and passes the upsell navigation as its callback;
        // if the provider returns a null activity, nothing is shown.
        GlobalScope.launch(Dispatchers.Main) {
            activityContext.get()?.showPremiumAlert {
                navController.get().navigateSafe(
                        media.luminary.phone.luminary.R.id.action_global_to_premiumUpsellFragment
                )
            }
        }
    }
}
