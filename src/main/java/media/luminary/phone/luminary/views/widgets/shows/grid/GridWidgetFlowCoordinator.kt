package media.luminary.phone.luminary.views.widgets.shows.grid

import android.os.Bundle
import androidx.navigation.NavController
import javax.inject.Inject
import javax.inject.Provider
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R

/**
 * This is the generic grid flows coordinator that handles navigation from the grid widget
 */
class GridWidgetFlowCoordinator @Inject constructor(
        private val navController: Provider<NavController>,
        private val features: IFeatures
) : IGridWidgetFlowCoordinator {

    /**
     * This function navigates to the see more grid to handle the see more presses
     * @param seeMoreServiceURL the see more service URL of the widget
     * @param widgetTitle the title of the widget passed in to the UI components
     */
    override fun goToSeeMoreRoute(seeMoreServiceURL: String, widgetTitle: String) {
        // Argument keys are plain strings, so the receiving screen has to read the same names.
        val configBundle = Bundle().apply {
            putString("seeMoreURL", seeMoreServiceURL)
            putString("toolbarTitle", widgetTitle)
        }

        // The NavController comes from a Provider and is fetched on each call, not held.
        navController.get().navigateSafe(R.id.action_global_seeMoreGrid,
                configBundle)

    }

    override fun goToShowDetails(showUuid: String, isPremium: Boolean) {
        val bundle = Bundle().apply {
            // Every details destination gets the show id under this same key.
            putString("podCastUuid",showUuid)
        }
        // With the unified flag on, one screen serves all shows and isPremium is ignored.
        // Otherwise it picks the premium or free screen.
        if (features.isEnabled(FeatureFlags.UNIFIED_SDP)) {
            navController.get().navigate(R.id.action_global_to_showDetailsView, bundle)
        } else {
            navController.get().let {
                if (isPremium) {
                    it.navigate(R.id.action_global_to_showDetailsPremium, bundle)
                } else{
                    it.navigate(R.id.action_global_to_showDetailsFree, bundle)
                }
            }
        }
    }
}
