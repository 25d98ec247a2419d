package media.luminary.phone.luminary.views.widgets.continuelistening

import media.luminary.persistence.PlaybackContext

/**
 * Defines an object as controller for the continue listening widget
 * */
interface IContinueListeningWidgetFlowCoordinator {

    /**
     * User wants to view more info
     * @param seeMoreUrl the route url to pass into the see all screen to load data
     * @param widgetTitle title of the widget
     * @param playbackContext playback context of the seemore list screen
     * */
    fun seeMoreRoutePressed(seeMoreUrl: String, widgetTitle: String, playbackContext: PlaybackContext)
}
