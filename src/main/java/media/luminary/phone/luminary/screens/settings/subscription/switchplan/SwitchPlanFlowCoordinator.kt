/*
 * Carries out the platform side of plan switching through the injected activity. It fetches a
 * billing client and launches the purchase flow with the given parameters, or opens the store's
 * subscription page in any app that handles the link.
 */
package media.luminary.phone.luminary.screens.settings.subscription.switchplan

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.android.billingclient.api.BillingFlowParams

import javax.inject.Inject

import media.luminary.phone.luminary.model.subscription.dice.BillingClientProvider

import timber.log.Timber

class SwitchPlanFlowCoordinator @Inject constructor(
    private val activity: FragmentActivity,
    private val billingClientProvider: BillingClientProvider
) : ISwitchPlanFlowCoordinator {

    override fun startBillingFlow(billingFlowParams: BillingFlowParams) {
        billingClientProvider.getBillingClient().subscribe({
            // launchBillingFlow shows its purchase screen over this activity.
            it.launchBillingFlow(activity, billingFlowParams)
        }, { t: Throwable? ->
            Timber.e(t, "Error starting launching billing flow")
        })
    }

    override fun openPlayStoreSubscriptions() {
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
