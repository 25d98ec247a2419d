/*
 * Binds a trailer header row. It casts the holder's item to a header item and fills the title and
 * subtitle from its media item. The premium badge shows only for premium podcasts, and the
 * background is reset to a placeholder image. It then scans the bind payloads for a podcast whose
 * title equals the header's podcast name. If that podcast has an image URL, the URL is loaded at
 * large scale into the same background view.
 */
package media.luminary.phone.luminary.screens.trailers

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.flaviofaria.kenburnsview.KenBurnsView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

import media.luminary.PodcastItem
import media.luminary.phone.luminary.R
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

internal class TrailerHeaderBinder(private val holder: AdapterDelegateLayoutContainerViewHolder<*>): (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        holder.itemView.findViewById<TextView>(R.id.trailerTitle).text = (holder.item as TrailerHeaderItems.HeaderItem).mediaItem.podcast
        holder.itemView.findViewById<KenBurnsView>(R.id.trailerBg).apply {
            // The placeholder is set first so that a reused row does not keep an earlier podcast's
            // image when no matching payload arrives.
            setImageResource(R.drawable.missing_image)
        }
        holder.itemView.findViewById<TextView>(R.id.trailerSubtitle).text = (holder.item as TrailerHeaderItems.HeaderItem).mediaItem.author
        holder.itemView.findViewById<AppCompatImageView>(R.id.premiumIndicatorLayout).apply {
            visibility = if ((holder.item as TrailerHeaderItems.HeaderItem).mediaItem.isPremiumPodcast) View.VISIBLE else View.GONE
        }
        // Load the background from the podcast payload whose title matches this header
        payloads.filterIsInstance<PodcastItem>().firstOrNull {
            (holder.item as TrailerHeaderItems.HeaderItem).mediaItem.podcast == it.title
        }?.let { podcastItem ->
            podcastItem.imageUrl?.let { url ->
                holder.itemView.findViewById<KenBurnsView>(R.id.trailerBg).apply {
                    loadImage(url, scale = ImageUtils.Scale.LARGE)
                }
            }
        }
    }
}
