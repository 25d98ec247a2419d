/*
 * Shows a paged list of podcasts in a grid, and PagedListAdapter works out row changes with the
 * diff callback. Each bind gives the holder the podcast at that position, which is null for a
 * placeholder not yet loaded. The item setter fills the title, image and premium indicator. A
 * click sends the bound podcast and its position to the callback.
 */
package media.luminary.phone.luminary.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import media.luminary.client.model.Podcast
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.diffutils.PodcastWithPopularityDiffCallback
import media.luminary.phone.luminary.app.App
import media.luminary.utils.FormatUtils
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

class PodcastWithPopularityAdapter(val cb: (Podcast, Int) -> Unit) :
    PagedListAdapter<Podcast, PodcastWithPopularityAdapter.ViewHolder>(PodcastWithPopularityDiffCallback()) {

    override fun onBindViewHolder(holder: PodcastWithPopularityAdapter.ViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and the setter then
        // shows a null title with the premium indicator gone.
        holder.item = getItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodcastWithPopularityAdapter.ViewHolder {
        // Inflates with the application context from App instead of the parent's context.
        return ViewHolder(LayoutInflater.from(App.context()).inflate(R.layout.item_simple_grid, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var item: Podcast? = null
            set(value) {
                field = value

                // The HTML in the title is decoded to plain text.
                itemView.findViewById<TextView>(R.id.itemGridTitle).text = field?.title?.let { FormatUtils.fromHtml(it).toString() }
                // The typeface is loaded from the assets again on every bind.
                itemView.findViewById<TextView>(R.id.itemGridTitle).typeface =
                    Typeface.createFromAsset(itemView.context.assets, "fonts/roboto_regular.ttf")
                (if (field?.displayImageUrl.isNullOrBlank()) field?.imageUrl else field?.displayImageUrl)?.let {
                    itemView.findViewById<ImageView>(R.id.itemGridImage).loadImage(it, scale = ImageUtils.Scale.SMALL)
                }

                // premiumIndicator uses a safe call because a layout may lack it.
                if (field?.isExclusive == true) {
                    itemView.findViewById<ImageView>(R.id.premiumIndicator)?.visibility = View.VISIBLE
                } else {
                    itemView.findViewById<ImageView>(R.id.premiumIndicator)?.visibility = View.GONE
                }
            }

        init {
            itemView.setOnClickListener {
                // A click on an unloaded placeholder does nothing.
                this.item?.let { item ->
                    cb.invoke(item, adapterPosition)
                }
            }
        }
    }
}
