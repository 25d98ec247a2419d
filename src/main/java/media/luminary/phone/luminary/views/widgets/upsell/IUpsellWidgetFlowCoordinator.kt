/*
 * Contract for navigating from the upsell widget to a premium upsell screen.
 */
package media.luminary.phone.luminary.views.widgets.upsell

interface IUpsellWidgetFlowCoordinator {

    fun navigateToPremiumUpSell()

}
