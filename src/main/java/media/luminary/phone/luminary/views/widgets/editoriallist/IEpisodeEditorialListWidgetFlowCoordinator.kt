/*
 * Contract for navigating to a see-more list with the widget's playback context.
 */
package media.luminary.phone.luminary.views.widgets.editoriallist

import media.luminary.persistence.PlaybackContext

interface IEpisodeEditorialListWidgetFlowCoordinator {
    fun seeMoreRoutePressed(seeMoreUrl: String, widgetTitle: String, playbackContext: PlaybackContext)
}
