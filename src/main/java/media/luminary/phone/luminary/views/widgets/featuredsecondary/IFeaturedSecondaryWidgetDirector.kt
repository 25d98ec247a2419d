/*
 * Single entry point through which the featured widget view passes every user or display action.
 */
package media.luminary.phone.luminary.views.widgets.featuredsecondary

interface IFeaturedSecondaryWidgetDirector {
    fun handleAction(action: FeaturedSecondaryWidgetDirectorActions)
}
