/*
 * Landing director built by injection; each of its two calls forwards unchanged to the injected
 * ILandingFlowCoordinator and adds no logic or state of its own.
 */
package media.luminary.phone.luminary.screens.onboarding.landing

import javax.inject.Inject

import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector

class LandingDirector @Inject constructor(private val flowCoordinator: ILandingFlowCoordinator) : BaseDVICEFragmentDirector(),
    ILandingDirector {

    override fun goToOnboardingTopicsFragment() {
        flowCoordinator.goToOnboardingTopicsFragment()
    }

    override fun goToFirstFragment() {
        flowCoordinator.goToFirstFragment()
    }

}
