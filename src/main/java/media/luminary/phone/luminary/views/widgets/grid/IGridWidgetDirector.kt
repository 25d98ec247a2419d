/*
 * Receives a tap on the grid widget's "see all" link, with its route and title.
 */
package media.luminary.phone.luminary.views.widgets.grid

interface IGridWidgetDirector {
    fun seeMoreRoutePressed(seeMoreRoute: String, widgetTitle: String)
}
