/*
 * Builds an adapter delegate that draws the CompactShowListItem entries of a mixed ListItem list
 * as a row with an image, a title and an exclusive badge. View lookups happen once per holder, and
 * bind refreshes them for each new item. The single click listener reads the currently bound item
 * and passes its show to itemClickListener.
 */
package media.luminary.phone.luminary.adapters

import android.widget.ImageView
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.items.CompactShowListItem
import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.screens.search.entity.CompactShow
import media.luminary.phone.luminary.setVisible
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

fun compactShowAdapterDelegate(
    itemClickListener: (CompactShow) -> Unit
): AdapterDelegate<List<ListItem>> = adapterDelegateLayoutContainer<CompactShowListItem, ListItem>(R.layout.compact_show_list_item) {
    val showImage = itemView.findViewById<ImageView>(R.id.show_image)
    val showTitle = itemView.findViewById<TextView>(R.id.item_title)
    val exclusiveIcon = itemView.findViewById<ImageView>(R.id.exclusive_icon)
    itemView.setOnClickListener {
        itemClickListener(item.show)
    }
    bind {
        // A null imageUrl leaves the ImageView cleared, with nothing loaded.
        showImage.setImageDrawable(null)
        item.show.imageUrl?.let { showImage.loadImage(it, scale = ImageUtils.Scale.SMALL) }
        showTitle.text = item.show.title
        // The badge is set on every bind, whether true or false, so a reused row drops a badge
        // left by the previous show.
        exclusiveIcon.setVisible(item.show.isExclusive)
    }
}
