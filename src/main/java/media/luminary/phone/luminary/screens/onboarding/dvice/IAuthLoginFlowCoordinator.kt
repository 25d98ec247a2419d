/*
 * Navigation contract for the login flow; email sign-up receives the user's marketing consent
 * choice.
 */
package media.luminary.phone.luminary.screens.onboarding.dvice

interface IAuthLoginFlowCoordinator {

    fun navigateToEmailSignUp(marketingConsent: Boolean)
    fun navigateToForgotPassword()
    fun navigateToUpsell()
    fun navigateToMainActivity()

}
