/*
 * Picks which premium upsell destination to open when the widget's button is pressed. It asks the
 * injected NavController provider for a controller only at that moment.
 */
package media.luminary.phone.luminary.views.widgets.upsell

import androidx.navigation.NavController

import javax.inject.Inject
import javax.inject.Provider

import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.model.subscription.SubscriptManagerState
import media.luminary.phone.luminary.model.subscription.SubscriptionManager
import media.luminary.phone.luminary.navigateSafe

class UpsellWidgetFlowCoordinator @Inject constructor(
        private val navController: Provider<NavController>,
        private val features: IFeatures
) : IUpsellWidgetFlowCoordinator {

    override fun navigateToPremiumUpSell() {
        // The feature flag takes priority: when it is on, the dialog opens whatever the
        // subscription state. When it is off, the fragment opens only if SubscriptionManager
        // reports SUCCESS, and otherwise nothing happens.
        if (features.isEnabled(FeatureFlags.SUBSCRIPTION_FLOW)) {
            navController.get().navigateSafe(R.id.action_global_to_premiumUpsellDialog)
        } else if (SubscriptionManager.state == SubscriptManagerState.SUCCESS) {
            navController.get().navigateSafe(R.id.action_global_to_premiumUpsellFragment)
        }
    }
}
