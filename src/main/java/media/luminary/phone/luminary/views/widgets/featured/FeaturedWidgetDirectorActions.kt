/*
 * User events from a featured widget: play, add-show and see-details presses carry a label or
 * title.
 */
package media.luminary.phone.luminary.views.widgets.featured

sealed class FeaturedWidgetDirectorActions {
    data class PlayButtonPressed(val buttonText: String): FeaturedWidgetDirectorActions()
    data class AddShowPressed(val buttonText: String): FeaturedWidgetDirectorActions()
    data class SeeDetailsPressed(val widgetTitle: String): FeaturedWidgetDirectorActions()
    /**
     * An object rather than a data class, since the display event carries no data.
     */
    object FeaturedWidgetOnDisplay: FeaturedWidgetDirectorActions()
}
