/*
 * Performs navigation for episode and show deep links. It gets the NavController from its Provider
 * on each call and picks the destination and arguments by feature flag.
 */
package media.luminary.phone.luminary.deeplink

import android.os.Bundle

import androidx.navigation.NavController

import javax.inject.Provider

import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.R

class DeeplinkFlowCoordinator(
    private val navController: Provider<NavController>,
    private val features: IFeatures
) {
    fun navigateToEDP(episodeUUid: String) {
        val args = Bundle()
        args.putString("episodeUUID", episodeUUid)
        args.putBoolean("isFromPodcast", false)
        navController.get().navigate(R.id.action_global_episodeDialogFragment, args)
    }

    fun navigateToSDP(showUuid: String, isExclusive: Boolean, isAddToMyShows: Boolean?) {
        val args = Bundle()
        args.putString("podCastUuid", showUuid)
        // With the unified show screen on, one destination serves all shows and isExclusive is
        // ignored. Otherwise isExclusive picks the premium or the free screen. The add-to-shows
        // argument is set only when both flags are on, with null becoming false.
        if(features.isEnabled(FeatureFlags.UNIFIED_SDP)) {
            if(features.isEnabled(FeatureFlags.SUPPORT_ADD_TO_MY_SHOW_URL)){
              args.putBoolean("isAddToMyShows", isAddToMyShows ?: false)
            }
            navController.get().navigate(R.id.action_global_to_showDetailsView, args)
        } else {
            if (isExclusive) {
                navController.get().navigate(R.id.action_global_to_showDetailsPremium, args)
            } else {
                navController.get().navigate(R.id.action_global_to_showDetailsFree, args)
            }
        }
    }
}
