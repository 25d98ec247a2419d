/*
 * Matches any WidgetViewType.GridWidget item regardless of position or payloads;
 * IsGridWidgetSecond applies the same test.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

internal object IsGridWidgetFirst : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, payloads: List<Any>, position: Int): Boolean {
        return item is WidgetViewType.GridWidget
    }
}
