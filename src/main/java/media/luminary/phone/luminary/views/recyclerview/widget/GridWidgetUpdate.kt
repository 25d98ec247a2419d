/*
 * Rebinds a row by passing GridWidget data to the shows.grid grid view. Payloads are ignored, so
 * every rebind resends all data.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView

internal class GridWidgetUpdate(private val holder: AdapterDelegateLayoutContainerViewHolder<*>) :
    (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {
        // The view under grid_view must be this class and the item must be a GridWidget, or a cast
        // fails.
        holder.itemView.findViewById<GridWidgetView>(R.id.grid_view)
            .updateData((holder.item as WidgetViewType.GridWidget).widgetData)
    }
}
