/*
 * Rebinds a row by handing the holder's item data to its episode editorial list view. Payloads are
 * ignored, so a partial rebind resends everything.
 */
package media.luminary.phone.luminary.views.recyclerview.widget

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.widgets.editoriallist.EpisodeEditorialListWidgetView

internal class EpisodeEditorialListWidgetUpdate(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : (List<Any>) -> Unit {
    override fun invoke(it: List<Any>) {

        // The item must be an EpisodeEditorialListWidget, or the cast throws.
        holder.containerView.findViewById<EpisodeEditorialListWidgetView>(R.id.episode_editorial_list_view)
            .updateData((holder.item as WidgetViewType.EpisodeEditorialListWidget).widgetData)
    }
}
