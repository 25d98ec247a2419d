/*
 * Opens a show's details screen through the navigation controller, passing the show uuid in the
 * arguments bundle.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.shows

import android.os.Bundle

import androidx.navigation.NavController

import javax.inject.Provider

import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.R

class ShowGridFlowCoordinator(
    private val navController: Provider<NavController>,
    private val features: IFeatures

) : IShowGridFlowCoordinator {

    override fun goToShow(showUuid: String, isPremium: Boolean) {
        val args = Bundle().also {
            it.putString("podCastUuid", showUuid )
        }
        when {
            // The unified details flag is checked first, so when it is on, premium and free shows
            // both go to the same screen.
            features.isEnabled(FeatureFlags.UNIFIED_SDP) -> navController.get().navigate(R.id.action_global_to_showDetailsView, args)
            isPremium -> navController.get().navigate(R.id.action_global_to_showDetailsPremium, args)
            else -> navController.get().navigate(R.id.action_global_to_showDetailsFree, args)
        }
    }
}
