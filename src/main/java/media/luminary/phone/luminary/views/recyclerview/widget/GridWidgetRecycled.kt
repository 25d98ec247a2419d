/*
 * Forwards a row's recycle event to the grid view from the shows.grid package. On each call the
 * view is looked up under grid_view through the holder's itemView.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetView

internal class GridWidgetRecycled(private val holder: AdapterDelegateLayoutContainerViewHolder<*>) :
    () -> Unit {
    override fun invoke() {
        holder.itemView.findViewById<GridWidgetView>(R.id.grid_view)
            .onWidgetRecycled()
    }
}
