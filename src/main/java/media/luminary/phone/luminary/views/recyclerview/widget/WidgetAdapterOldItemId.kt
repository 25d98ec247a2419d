/*
 * Gives each widget item a Long id from its itemId, the same way WidgetAdapterItemId does.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

internal object WidgetAdapterOldItemId: Function1<WidgetViewType, Long> {

    override fun invoke(item: WidgetViewType): Long {
        return item.itemId.toLong()
    }

}
