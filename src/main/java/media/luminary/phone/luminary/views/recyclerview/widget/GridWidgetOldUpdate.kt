/*
 * Rebinds a row by passing GridWidget data to the widgets.grid grid view. Payloads are ignored.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.phone.luminary.R

internal class GridWidgetOldUpdate(private val holder: AdapterDelegateLayoutContainerViewHolder<*>) :
    (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        // GridWidgetUpdate reads the same GridWidget item into the shows.grid view class under
        // this same id. The class of the inflated view must match the one requested here.
        holder.itemView.findViewById<media.luminary.phone.luminary.views.widgets.grid.GridWidgetView>(
            R.id.grid_view
        )
            .updateData((holder.item as WidgetViewType.GridWidget).widgetData)
    }
}
