/*
 * Fills a wide item view from its HomeItem. It loads the image URL unscaled into the wide image
 * view and shows the premium indicator only when isPremium is true.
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

internal class WideItemImageBinder(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : ((List<*>) -> Unit) {
    /**
     * The payload list is ignored, and the holder's item is cast to HomeItem, so any other item
     * type throws ClassCastException.
     */
    override fun invoke(it: List<*>) {
        holder.containerView.findViewById<ImageView>(R.id.discoverOtherImageWide).loadImage((holder.item as HomeItem).imageUrl, false, scale = ImageUtils.Scale.NONE)
        (holder.containerView.findViewById<TextView>(R.id.premiumIndicatorLayout)).setVisible((holder.item as HomeItem).isPremium)
    }
}
