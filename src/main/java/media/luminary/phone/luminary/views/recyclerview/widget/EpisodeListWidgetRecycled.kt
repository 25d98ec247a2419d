/*
 * Forwards a row's recycle event to its episode list view by calling onWidgetRecycled. The view is
 * looked up by id on each call.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetView

internal class EpisodeListWidgetRecycled(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : () -> Unit {
    override fun invoke() {

        holder.containerView.findViewById<EpisodeListWidgetView>(R.id.episode_list_view)
            .onWidgetRecycled()
    }
}
