/*
 * Builds the pages of a ViewPager for one PlayerItem. Page 0 shows the artwork, title, show title,
 * premium logo and release date, and tapping the show title passes the item to the callback. Page
 * 1 shows the title, subtitle, release date and the HTML description with clickable links. Each
 * page view is inflated fresh, added to the container and returned as the page key, and
 * destroyItem removes it again.
 */
package media.luminary.phone.luminary.screens.player

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.player.entity.PlayerItem
import media.luminary.utils.FormatUtils
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

class PlayerPagerAdapter(private val playerItem: PlayerItem, val onPodcastDetailsSelected: (PlayerItem) -> Unit) : PagerAdapter() {
    /**
     * The page key is the view returned by instantiateItem, so a plain equality check matches a
     * page to its view.
     */
    override fun isViewFromObject(view: View, o: Any): Boolean = view == o


    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Position 0 gets the details layout, and any other position gets the description layout;
        // with getCount at most 2, that is only position 1.
        val layout = when (position) {
            0 -> R.layout.view_pager_episode_details
            else -> R.layout.view_pager_episode_description
        }
        val inflater = LayoutInflater.from(container.context)
        // The view is not attached here because the explicit addView below does that, and the
        // pager expects instantiateItem to add it.
        val layoutView = inflater.inflate(layout, container, false)

        when (position) {
            1 -> {
                layoutView.findViewById<TextView>(R.id.episodeTitle).text = playerItem.title
                layoutView.findViewById<TextView>(R.id.episodeSubtitle).text = playerItem.subTitle
                layoutView.findViewById<TextView>(R.id.episodeReleaseDate).text = playerItem.releaseDate
                //description
                layoutView.findViewById<TextView>(R.id.description).text = FormatUtils.linkifyHtml(FormatUtils.fromHTML(playerItem.description))
                layoutView.findViewById<TextView>(R.id.description).movementMethod = LinkMovementMethod.getInstance()
            }
            0 -> {
                layoutView.findViewById<ImageView>(R.id.imageView).loadImage(playerItem.imageUrl, scale = ImageUtils.Scale.MEDIUM)
                layoutView.findViewById<TextView>(R.id.title).text = playerItem.title
                layoutView.findViewById<TextView>(R.id.podcastTitle).text = playerItem.subTitle
                layoutView.findViewById<TextView>(R.id.podcastTitle).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        onPodcastDetailsSelected(playerItem)
                    }
                })

                (layoutView.findViewById<ImageView>(R.id.full_player_item_premium_logo)).setVisible(playerItem.isPremium)
                // The release date appears on both pages.
                layoutView.findViewById<TextView>(R.id.releaseDate).text = playerItem.releaseDate
            }
        }

        container.addView(layoutView)
        return layoutView
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // This cast holds because instantiateItem returns the inflated View as the page object.
        collection.removeView(view as View)
    }

    /**
     * An empty description limits the pager to page 0, so the description page is never built.
     */
    override fun getCount(): Int = if (playerItem.description.isEmpty()) 1 else 2
}
