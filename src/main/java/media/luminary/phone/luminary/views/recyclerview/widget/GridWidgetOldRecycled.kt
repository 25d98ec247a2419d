/*
 * Forwards a row's recycle event to the grid view from the widgets.grid package. On each call the
 * view is looked up under grid_view through the holder's itemView.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.phone.luminary.R

internal class GridWidgetOldRecycled(private val holder: AdapterDelegateLayoutContainerViewHolder<*>) :
    () -> Unit {
    override fun invoke() {
        holder.itemView.findViewById<media.luminary.phone.luminary.views.widgets.grid.GridWidgetView>(
            R.id.grid_view
        )
            .onWidgetRecycled()
    }
}
