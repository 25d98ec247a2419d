/*
 * Navigation targets for the grid widget: a see-more route and a show's details.
 */
package media.luminary.phone.luminary.views.widgets.grid

interface IGridWidgetFlowCoordinator {

    fun goToSeeMoreRoute(seeMoreServiceURL: String, widgetTitle: String)

    fun goToShowDetails(showUuid: String, isPremium: Boolean)

}
