/*
 * Paged adapter for ExclusivePodcast rows, diffed by ExclusivePodcastDiffCallback. Binding only
 * assigns the item to the ViewHolder, and its setter fills the title and the background image. A
 * click on a row passes that row's current item to cb.
 */
package media.luminary.phone.luminary.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import media.luminary.client.model.ExclusivePodcast
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.diffutils.ExclusivePodcastDiffCallback
import media.luminary.phone.luminary.app.App
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

class ExclusiveShowsAdapter(
        val cb: (ExclusivePodcast) -> Unit
) : PagedListAdapter<ExclusivePodcast, ExclusiveShowsAdapter.ViewHolder>(ExclusivePodcastDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // PagedListAdapter.getItem can return null for a placeholder that has not loaded yet. In
        // that case the setter blanks the title and image.
        holder.item = getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
            = LayoutInflater.from(App.context())
            .inflate(R.layout.item_exclusive_show, parent, false)
            .let { ViewHolder(it) }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        init {
            // The listener is set once per holder and reads item at click time, so it follows
            // rebinding. A null item makes the click do nothing.
            itemView.setOnClickListener { item?.let(cb) }
        }

        var item: ExclusivePodcast? = null
            set(value) {
                field = value
                itemView.findViewById<TextView>(R.id.exclusiveShowTitle).text = item?.title
                val image = itemView.findViewById<ImageView>(R.id.exclusiveShowBackgroundImage)
                val url = value?.displayImageUrl
                // Clearing the drawable when there is no URL stops a recycled view from showing
                // the previous podcast's image.
                if (url != null) image.loadImage(url, true, scale = ImageUtils.Scale.LARGE) else image.setImageDrawable(null)
            }
    }

}
