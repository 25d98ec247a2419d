/*
 * Matches WidgetViewType.FeaturedWidget items only; a null item or another type yields false.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

internal object IsFeaturedWidget : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, payloads: List<Any>, position: Int): Boolean {
        return item is WidgetViewType.FeaturedWidget
    }
}
