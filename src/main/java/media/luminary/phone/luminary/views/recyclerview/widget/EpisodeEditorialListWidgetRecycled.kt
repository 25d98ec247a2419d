/*
 * Forwards a row's recycle event to its episode editorial list view by calling onWidgetRecycled.
 * The view is found by id in the holder's container on each call.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetView

internal class EpisodeEditorialListWidgetRecycled(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : () -> Unit {
    override fun invoke() {

        holder.containerView.findViewById<EpisodeEditorialListWidgetView>(R.id.episode_editorial_list_view)
            .onWidgetRecycled()
    }
}
