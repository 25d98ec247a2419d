/*
 * Each time the holder is bound, shows the section header's title in the row's tag label; the
 * holder type limits it to SectionHeader items.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import android.widget.TextView

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

import media.luminary.phone.luminary.R

internal object EpisodeSeasonHeaderBinder : (AdapterDelegateLayoutContainerViewHolder<EpisodeItemViewType.SectionHeader>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<EpisodeItemViewType.SectionHeader>) {
        holder.bind {
            holder.itemView.findViewById<TextView>(R.id.episodeItemTag).text = holder.item.title
        }
    }
}
