/*
 * Sealed set of widget events: three carry the pressed button's text or the widget title, and one
 * singleton object signals display without data.
 */
package media.luminary.phone.luminary.views.widgets.featuredsecondary

sealed class FeaturedSecondaryWidgetDirectorActions {
    data class PlayButtonPressed(val buttonText: String) : FeaturedSecondaryWidgetDirectorActions()
    data class AddShowPressed(val buttonText: String) : FeaturedSecondaryWidgetDirectorActions()
    data class SeeDetailsPressed(val widgetTitle: String) : FeaturedSecondaryWidgetDirectorActions()
    object FeaturedWidgetOnDisplay : FeaturedSecondaryWidgetDirectorActions()
}
