/*
 * Supplies a ViewPager with the pages for one media item: an artwork page with the episode and
 * podcast titles, and, only when the item has a description, a second page with the titles and the
 * description converted from HTML. instantiateItem inflates and fills the page for a position,
 * adds it to the container and returns the view itself as the page key. isViewFromObject therefore
 * just compares the two, and destroyItem casts the key back to a View to remove it.
 */
package media.luminary.phone.luminary.screens.miniplayer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import media.luminary.MediaItem
import media.luminary.phone.luminary.R
import media.luminary.utils.FormatUtils
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

internal class MiniPlayerPagerAdapter(
    val mediaItem: MediaItem,
    val onPodcastDetailsSelected: (MediaItem) -> Unit
) : PagerAdapter() {
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Position 0 gets the artwork layout; any other position, which getCount limits to 1, gets
        // the description layout.
        val layoutRes = when (position) {
            0 -> R.layout.view_pager_artwork_name
            else -> R.layout.view_pager_episode_description
        }

        val view = LayoutInflater.from(container.context).inflate(layoutRes, container, false)

        when (position) {
            0 -> {
                val imageView = view.findViewById<ImageView>(R.id.imageView)
                imageView.loadImage(mediaItem.podcastImageUrl, largestDimenResId = ImageUtils.Scale.MEDIUM)
                val title = view.findViewById<TextView>(R.id.title)
                title.text = mediaItem.title
                val subtitle = view.findViewById<TextView>(R.id.podcastTitle)
                subtitle.text = mediaItem.podcast
                // This is the same view as the subtitle above, so the podcast name is both shown
                // and clickable, and a tap passes the whole item to the callback.
                val podcastTitle = view.findViewById<TextView>(R.id.podcastTitle)
                podcastTitle.setOnClickListener {
                    onPodcastDetailsSelected(mediaItem)
                }
            }

            1 -> {
                val title = view.findViewById<TextView>(R.id.episodeTitle)
                title.text = mediaItem.title
                val subtitle = view.findViewById<TextView>(R.id.episodeSubtitle)
                subtitle.text = mediaItem.podcast
                val description = view.findViewById<TextView>(R.id.description)
                description.text =
                    FormatUtils.fromHtml(mediaItem.description, view.findViewById(R.id.description), false).trim().toString()
            }
        }

        container.addView(view)

        return view
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * An empty description gives 1 page, so position 1 is never requested.
     */
    override fun getCount() = if (mediaItem.description.isEmpty()) 1 else 2
}
