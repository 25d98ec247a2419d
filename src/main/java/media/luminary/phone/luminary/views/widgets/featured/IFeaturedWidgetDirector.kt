/*
 * A single entry point that receives each featured widget user action as a
 * FeaturedWidgetDirectorActions value.
 */
package media.luminary.phone.luminary.views.widgets.featured

interface IFeaturedWidgetDirector {
    fun handleAction(action: FeaturedWidgetDirectorActions)
}
