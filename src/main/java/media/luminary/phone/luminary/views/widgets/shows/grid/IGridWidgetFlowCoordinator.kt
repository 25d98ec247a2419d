package media.luminary.phone.luminary.views.widgets.shows.grid

interface IGridWidgetFlowCoordinator {

    /**
     * This is the abstract method that is invoked to handle the see more button
     * by navigating to the see more display
     * @param seeMoreServiceURL the see more service URL of the widget
     * @param widgetTitle the title of the widget passed in to the UI components
     */
    fun goToSeeMoreRoute(seeMoreServiceURL: String, widgetTitle: String)

    /**
     * In GridWidgetFlowCoordinator, isPremium only matters while the unified details flag is off.
     */
    fun goToShowDetails(showUuid: String, isPremium: Boolean)
}
