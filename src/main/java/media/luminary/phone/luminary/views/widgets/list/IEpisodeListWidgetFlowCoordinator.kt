package media.luminary.phone.luminary.views.widgets.list

import media.luminary.persistence.PlaybackContext

/**
 * Routes a see-more press using its URL, the widget title and a playback context.
 */
interface IEpisodeListWidgetFlowCoordinator {
    fun seeMoreRoutePressed(seeMoreUrl: String, widgetTitle: String, playbackContext: PlaybackContext)
}
