/*
 * Loads the bound episode's image into the trailer image view, cropped to a circle and unscaled;
 * the payload list is ignored.
 */
package media.luminary.phone.luminary.screens.home

import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.home.HomeItem
import media.luminary.phone.luminary.R
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

class TrailerImageBinder(
    private val holder: AdapterDelegateLayoutContainerViewHolder<HomeItem.Episode>
) : (List<Any?>) -> Unit {
    override fun invoke(it: List<Any?>) {
        // The holder's item is read on each call, so a reused holder shows its current episode.
        holder.containerView.findViewById<ImageView>(R.id.discoverTrailerImage).loadImage(
            holder.item.imageUrl,
            true,
            options = RequestOptions.circleCropTransform(),
            scale = ImageUtils.Scale.NONE
        )
    }
}
