/*
 * Carries out landing navigation by taking the NavController and issuing the matching
 * LandingFragmentDirections action through navigateSafe.
 */
package media.luminary.phone.luminary.screens.onboarding.landing

import androidx.navigation.NavController

import javax.inject.Inject
import javax.inject.Provider

import media.luminary.phone.luminary.navigateSafe

/**
 * The controller is injected as a Provider and fetched with get() on each call, not held from
 * construction.
 */
class LandingFlowCoordinator @Inject constructor(private val navController: Provider<NavController>) :
    ILandingFlowCoordinator {

    override fun goToOnboardingTopicsFragment() {
        navController.get().navigateSafe(LandingFragmentDirections.actionLandingFragmentToOnboardingTopicsFragment())
    }

    override fun goToFirstFragment() {
        navController.get()
            .navigateSafe(LandingFragmentDirections.actionLandingFragmentToOnboardingSignInFragment())
    }

}
