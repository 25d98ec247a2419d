/*
 * Compares an old and a new widget item and always answers false, whatever their contents or
 * identity.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

private object WidgetAdapterOldComparison2 : Function2<WidgetViewType, WidgetViewType, Boolean> {

    override fun invoke(oldItem: WidgetViewType, newItem: WidgetViewType): Boolean {
        return false
    }

}
