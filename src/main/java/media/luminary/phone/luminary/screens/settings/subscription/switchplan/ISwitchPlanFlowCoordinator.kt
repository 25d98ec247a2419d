/*
 * Declares the platform-side steps: launching a Play Billing flow and opening store subscriptions.
 */
package media.luminary.phone.luminary.screens.settings.subscription.switchplan

import com.android.billingclient.api.BillingFlowParams

interface ISwitchPlanFlowCoordinator {
    fun startBillingFlow(billingFlowParams: BillingFlowParams)
    fun openPlayStoreSubscriptions()
}
