/*
 * Sends the user from a grid item to a show details destination through the navigation controller.
 * The show id is passed in a bundle. A feature flag or the premium flag picks which destination is
 * used.
 */
package media.luminary.phone.luminary.screens.seemoreroute.grid

import android.os.Bundle

import androidx.navigation.NavController

import javax.inject.Inject
import javax.inject.Provider

import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.R

class SeeMoreGridFlowCoordinator @Inject constructor(
    private val navController: Provider<NavController>,
    private val features: IFeatures
) : ISeeMoreGridFlowCoordinator {

    override fun goToShowDetails(showUuid : String, isPremium : Boolean) {
        val bundle = Bundle()
        // Destinations read the show id under the key "podCastUuid", so this key must match
        // theirs.
        bundle.putString("podCastUuid", showUuid)
        // When the flag is enabled it takes precedence, and isPremium is ignored.
        if(features.isEnabled(FeatureFlags.UNIFIED_SDP)) {
            navController.get().navigate(R.id.action_global_to_showDetailsView, bundle)
        } else if (isPremium) {
            navController.get().navigate(R.id.action_global_to_showDetailsPremium, bundle)
        } else {
            navController.get().navigate(R.id.action_global_to_showDetailsFree, bundle)
        }
    }

}
