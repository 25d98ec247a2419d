/*
 * On each bind, marks the list-view icon selected, shows the header title and routes taps on the
 * grid icon to the item's onGridClicked callback.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import android.widget.ImageView
import android.widget.TextView

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

import media.luminary.phone.luminary.R

internal object EpisodeHeaderBinder : (AdapterDelegateLayoutContainerViewHolder<EpisodeItemViewType.Header>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<EpisodeItemViewType.Header>) {
        holder.bind {
            holder.itemView.findViewById<ImageView>(R.id.itemPodcastsListHeaderList).isSelected = true
            holder.itemView.findViewById<TextView>(R.id.itemPodcastsListHeaderTv).text = holder.item.title
            // The listener reads holder.item only when tapped, so it runs the callback of
            // whichever item is bound at that moment.
            holder.itemView.findViewById<ImageView>(R.id.itemPodcastsListHeaderGrid).setOnClickListener {
                holder.item.listHeaderItemOnClickListeners.onGridClicked.invoke()
            }
        }
    }
}
