/*
 * Contract for handling a see-more press from the editorial widget.
 */
package media.luminary.phone.luminary.views.widgets.editoriallist

interface IEpisodeEditorialListWidgetDirector {

    fun seeMoreRoutePressed(seeMoreRouteUrl: String, widgetTitle: String)
}
