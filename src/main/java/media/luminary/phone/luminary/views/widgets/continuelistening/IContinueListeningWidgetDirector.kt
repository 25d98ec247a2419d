package media.luminary.phone.luminary.views.widgets.continuelistening

/**
 * Defines an object as controller for the continue listening widget
 * */
interface IContinueListeningWidgetDirector {

    /**
     * User wants to view more info
     * @param seeMoreRouteUrl the route url to pass into the see all screen to load data
     * @param widgetTitle title of the widget
     * */
    fun seeMoreRoutePressed(seeMoreRouteUrl: String, widgetTitle: String)
}
