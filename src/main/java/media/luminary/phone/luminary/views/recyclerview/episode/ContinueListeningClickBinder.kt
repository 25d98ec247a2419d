/*
 * Wires the row's click targets from the item's listener set: the whole row, the play button, and
 * an optional left swipe-menu view that asks before removing.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.phone.luminary.utils.setOnClickListener
import media.luminary.phone.luminary.views.EpisodePlayProgressButton
import media.luminary.phone.luminary.R

internal class ContinueListeningClickBinder(val holder: AdapterDelegateLayoutContainerViewHolder<EpisodeItemViewType.ContinueListeningEpisode>) : (EpisodeItemOnClickListeners) -> Unit {
    override fun invoke(data: EpisodeItemOnClickListeners) {
        holder.itemView.setOnClickListener(data.onItemClicked)
        holder.itemView.findViewById<EpisodePlayProgressButton>(R.id.widget_episodeItemPlay).setOnClickListener(data.onPlayButtonClicked)
        // The safe call leaves layouts without a left menu view with no remove handler.
        holder.itemView.findViewById<View>(R.id.smMenuViewLeft)?.setOnClickListener(ContinueListeningItemClickListener(this, data))
    }
}
