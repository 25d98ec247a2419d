/*
 * Landing screen contract with two navigation calls, implemented by LandingDirector.
 */
package media.luminary.phone.luminary.screens.onboarding.landing

interface ILandingDirector {

    fun goToOnboardingTopicsFragment()

    fun goToFirstFragment()

}
