package media.luminary.phone.luminary.views.widgets.list

/**
 * Receives a see-more press with the route URL and widget title.
 */
interface IEpisodeListWidgetDirector {
    fun seeMoreRoutePressed(seeMoreRouteUrl: String, widgetTitle: String)
}
