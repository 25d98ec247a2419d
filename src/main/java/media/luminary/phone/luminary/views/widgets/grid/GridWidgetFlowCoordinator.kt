/*
 * Translates grid widget actions into navigation, getting the NavController from its provider at
 * each call rather than holding one.
 */
package media.luminary.phone.luminary.views.widgets.grid

import android.os.Bundle
import androidx.navigation.NavController
import javax.inject.Inject
import javax.inject.Provider
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R

class GridWidgetFlowCoordinator @Inject constructor(
    private val navController: Provider<NavController>,
    private val features: IFeatures
) : IGridWidgetFlowCoordinator {

    /**
     * Passes the URL and title as string arguments to the see-more grid and goes through
     * navigateSafe, unlike the show details calls.
     */
    override fun goToSeeMoreRoute(seeMoreServiceURL: String, widgetTitle: String) {
        val arg = Bundle().apply {
            putString("seeMoreURL", seeMoreServiceURL)
            putString("toolbarTitle", widgetTitle)
        }
        navController.get().navigateSafe(R.id.action_global_seeMoreGrid, arg)
    }

    override fun goToShowDetails(showUuid: String, isPremium: Boolean) {
        val arg = Bundle().apply { putString("podCastUuid", showUuid) }
        when {
            // The unified flag is checked first, so while it is on the premium flag is ignored;
            // otherwise premium and free shows open different destinations.
            features.isEnabled(FeatureFlags.UNIFIED_SDP) -> {
                navController.get().navigate(R.id.action_global_to_showDetailsView, arg)
            }
            isPremium -> {
                navController.get().navigate(R.id.action_global_to_showDetailsPremium, arg)
            }
            else -> {
                navController.get().navigate(R.id.action_global_to_showDetailsFree, arg)
            }
        }
    }
}
