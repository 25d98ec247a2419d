/*
 * Holds one grid cell for a show. getInstance inflates grid_item_view without attaching it to the
 * parent, and the constructor looks up the image, title and exclusive icon and installs one click
 * listener for the holder's lifetime. bind then fills these views for whichever show the adapter
 * assigns, and bind is also where the click target is updated.
 */
package media.luminary.phone.luminary.screens.downloads.old

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import media.luminary.client.model.FullShow
import media.luminary.phone.luminary.visible
import media.luminary.phone.luminary.R
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

class ShowViewHolder private constructor(view: View, clickListener: (FullShow) -> Unit) : RecyclerView.ViewHolder(view) {
    /**
     * Assigned by bind and read by the click listener at click time, so bind must run before the
     * first click.
     */
    private lateinit var show: FullShow
    private val showImage: ImageView = view.findViewById(R.id.gridGenericItemImageView)
    private val showTitle: TextView = view.findViewById(R.id.gridGenericItemTitle)
    private val exclusiveIcon: ImageView = view.findViewById(R.id.exclusiveIcon)

    init {
        view.setOnClickListener {
            clickListener(show)
        }
    }

    fun bind(show: FullShow) {
        this.show = show
        // The image loads only when a thumbnail URL exists. The title and exclusive icon are set
        // on every bind.
        show.images.thumbnail?.let {
            showImage.loadImage(
                url = it,
                scale = ImageUtils.Scale.SMALL
            )
        }
        showTitle.text = show.title
        exclusiveIcon.visible = show.isExclusive
    }

    companion object {
        fun getInstance(parent: ViewGroup, clickListener: (FullShow) -> Unit): ShowViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.grid_item_view, parent, false)
            return ShowViewHolder(view, clickListener)
        }
    }
}
