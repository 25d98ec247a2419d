/*
 * Fills a podcast tile with its image, premium badge and title, all taken from the holder's
 * current item.
 */
package media.luminary.phone.luminary.screens.home

import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.home.HomeItem
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.R
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

internal class PodcastOtherItemBind(private val holder: AdapterDelegateLayoutContainerViewHolder<HomeItem.Podcast>) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored, so every bind, partial or full, redraws all three views.
     */
    override fun invoke(payloads: List<Any>) {
        // Views are looked up on each bind rather than cached, so the holder keeps no view fields.
        holder.containerView.findViewById<ImageView>(R.id.discoverOtherImage).loadImage(
            holder.item.imageUrl, true, scaleType = ImageUtils.Scale.MEDIUM
        )
        (holder.containerView.findViewById<TextView>(R.id.premiumIndicatorOther)).setVisible(holder.item.isPremium)
        holder.containerView.findViewById<TextView>(R.id.discoverOtherTitle2).text = holder.item.title
    }
}
