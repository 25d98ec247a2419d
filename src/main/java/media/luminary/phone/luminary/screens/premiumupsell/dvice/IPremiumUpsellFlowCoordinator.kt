/*
 * Navigation the upsell flow needs: two web pages and leaving the screen.
 */
package media.luminary.phone.luminary.screens.premiumupsell.dvice

interface IPremiumUpsellFlowCoordinator {
    fun navigateToTermsAndConditions()
    fun navigateToPrivacyPolicy()
    fun navigateUp()
}
