/*
 * Builds an adapter delegate that draws the CompactEpisodeListItem entries of a mixed ListItem
 * list as a compact row with an image, the episode title, the show title and an exclusive badge.
 * Views are looked up once, when the holder is created. bind then refills them for whichever item
 * is current. The click listener is set only once and reads the holder's current item when tapped,
 * so it reports the episode bound at that moment.
 */
package media.luminary.phone.luminary.adapters

import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.items.CompactEpisodeListItem
import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.screens.search.entity.CompactEpisode
import media.luminary.phone.luminary.setVisible
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

fun compactEpisodeAdapterDelegate(
    itemClickListener: (CompactEpisode) -> Unit
): AdapterDelegate<List<ListItem>> = adapterDelegateLayoutContainer<CompactEpisodeListItem, ListItem>(R.layout.compact_episode_list_item) {
    val episodeImage = itemView.findViewById<ImageView>(R.id.preSearchItemTrendingImage)
    val episodeTitle = itemView.findViewById<TextView>(R.id.preSearchItemTrendingTitle)
    val episodeSubTitle = itemView.findViewById<TextView>(R.id.preSearchItemTrendingSubtitle)
    val exclusiveIcon = itemView.findViewById<ImageView>(R.id.preSearchItemPremiumIndicator)
    itemView.setOnClickListener {
        itemClickListener(item.episode)
    }
    bind {
        episodeTitle.text = item.episode.title
        episodeSubTitle.text = item.episode.showTitle
        // A load starts only for a non-null URL; otherwise the ImageView is left cleared.
        episodeImage.setImageDrawable(null)
        item.episode.imageUrl?.let { episodeImage.loadImage(it, scale = ImageUtils.Scale.SMALL) }
        // The badge is set on every bind, whether true or false, so a recycled row does not keep
        // the previous episode's badge.
        exclusiveIcon.setVisible(item.episode.showIsExclusive)
    }
}
