/*
 * Carries out the upsell screen's navigation and purchase side effects for the given activity. Web
 * page navigation looks up the NavController through the Provider at each call and passes a URL
 * read from string resources. How the screen is left depends on which activity hosts it. Purchases
 * wait for BillingClientProvider to emit a billing client before launching the Play billing flow
 * on the activity.
 */
package media.luminary.phone.luminary.screens.premiumupsell.dvice

import android.app.Activity
import androidx.navigation.NavController
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.instabug.bug.BugReporting
import javax.inject.Provider
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.model.subscription.dice.BillingClientProvider
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.screens.appactivity.AppActivity
import media.luminary.phone.luminary.screens.premiumupsell.PremiumUpsellDialogFragmentDirections
import timber.log.Timber

class PremiumUpsellFlowCoordinator(
    private val activity: Activity,
    private val navController: Provider<NavController>,
    private val billingClientProvider: BillingClientProvider,
    private val features: IFeatures
) : IPremiumUpsellFlowCoordinator {

    override fun navigateToTermsAndConditions() {
        navController.get().navigateSafe(
            PremiumUpsellDialogFragmentDirections.actionPremiumUpsellFragmentToWebViewFragment(
                activity.getString(R.string.terms_and_conditions_url)
            )
        )
    }

    /**
     * Shares the web view action with the terms page and differs only in the URL resource passed
     * as its argument.
     */
    override fun navigateToPrivacyPolicy() {
        navController.get().navigateSafe(
            PremiumUpsellDialogFragmentDirections.actionPremiumUpsellFragmentToWebViewFragment(
                activity.getString(R.string.privacy_policy_url)
            )
        )
    }

    // Opened after sign-up (in the start activity), the upsell leads on to the main screen.
    override fun navigateUp() {
        // In an AppActivity the app moves on to the main activity and this activity is finished,
        // taking it out of the task; any other host just pops the back stack.
        if (activity is AppActivity) {
            navController.get().navigateSafe(R.id.action_global_to_mainActivity)
            activity.finish()
        } else {
            navController.get().navigateUp()
        }
    }

    fun startBillingFlow(
        billingFlowParams: BillingFlowParams
    ) {
        // The flow launches only once the client is emitted; a failure is only logged, so the user
        // sees nothing and no action reaches the director.
        billingClientProvider.getBillingClient()
            .subscribe(
                { billingClient: BillingClient ->
                    billingClient.launchBillingFlow(
                        activity,
                        billingFlowParams
                    )
                },
                { throwable: Throwable ->
                    Timber.e(throwable, "Error starting billing flow")
                }
            )
    }

    fun goToFeedbackForm() {
        // Opens Instabug's reporting UI, passing the two integer arguments unchanged.
        BugReporting.show(1, 8)
    }
}
