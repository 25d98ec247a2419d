package media.luminary.phone.luminary.views.widgets.shows.grid

/**
 * GridWidgetView calls this from the see-all click when a route and title exist.
 */
interface IGridWidgetDirector {

    /**
     * This is the callback that is invoked once the see more is pressed
     * @param seeMoreRoute the see more route of the widget
     * @param widgetTitle the title of the widget that is passed into the UI as display data
     */
    fun seeMoreRoutePressed(seeMoreRoute: String, widgetTitle: String)
}
