/*
 * Turns dialog actions into billing work. A plan switch asks the billing repository for purchase
 * parameters, then passes them to the flow coordinator to launch. Store requests go straight to
 * the coordinator.
 */
package media.luminary.phone.luminary.screens.settings.subscription.switchplan

import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.model.subscription.dice.BillingClientDataRepository

import timber.log.Timber

class SwitchPlanDirector @Inject constructor(
    private val billingClientDataRepository: BillingClientDataRepository,
    private val flowCoordinator: SwitchPlanFlowCoordinator
) : BaseDVICEFragmentDirector(), ISwitchPlanDirector {

    override fun handleSwitchButtonClicked(sku: String) {
        billingClientDataRepository.switchPlanType(sku)
                .subscribe({
                    flowCoordinator.startBillingFlow(it)
                    // planSwitch becomes true once the parameters arrive and are handed on, and
                    // false if the repository call fails.
                    Preferences.planSwitch = true
                }, {
                    Preferences.planSwitch = false
                    Timber.e(it, "Error when switching Plan Type: message=" + it.message + ", cause=" + it.cause)
                }).addTo(disposable)
    }

    override fun openGooglePlayStore() {
        flowCoordinator.openPlayStoreSubscriptions()
    }
}
