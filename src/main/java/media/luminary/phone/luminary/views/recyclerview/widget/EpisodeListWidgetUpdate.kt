/*
 * Rebinds a row by passing the holder's item data to its episode list view. The payload list is
 * ignored.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.widgets.list.EpisodeListWidgetView

internal class EpisodeListWidgetUpdate(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {

        // The cast fails unless the item is an EpisodeListWidget.
        holder.containerView.findViewById<EpisodeListWidgetView>(R.id.episode_list_view)
            .updateData((holder.item as WidgetViewType.EpisodeListWidget).widgetData)
    }
}
