/*
 * Navigation contract that LandingDirector delegates to; mirrors ILandingDirector's two calls.
 */
package media.luminary.phone.luminary.screens.onboarding.landing

interface ILandingFlowCoordinator {

    fun goToOnboardingTopicsFragment()
    fun goToFirstFragment()

}
