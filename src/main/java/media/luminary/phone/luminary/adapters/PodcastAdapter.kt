/*
 * Shows either a list of user podcast records or a list of plain podcasts in one grid item layout,
 * and whichever setter ran last picks the mode. Each setter swaps in its list, sets the mode flag
 * and redraws all rows. getItemCount and onBindViewHolder both read that same flag, so positions
 * always index the list being shown. The view holder fills its views through property setters, and
 * a click resolves the podcast for the current mode before passing it to the callback with the
 * row's position.
 */
package media.luminary.phone.luminary.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import media.luminary.client.model.Podcast
import media.luminary.client.model.UserPodcast
import media.luminary.phone.luminary.R
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

class PodcastAdapter
(val cb: (Podcast, Int) -> Unit) :
    RecyclerView.Adapter<PodcastAdapter.ViewHolder>() {

    // Switching modes never clears the other list. Only the backingList flag decides which of the
    // two lists is shown.
    internal val userPodcasts: MutableList<UserPodcast> = ArrayList()
    val podcasts: MutableList<Podcast> = ArrayList()

    // The adapter starts in USERPODCAST mode, so until a setter runs the count is
    // userPodcasts.size, which is 0.
    private var backingList = BackingList.USERPODCAST

    fun setUserPodcasts(podcasts: List<UserPodcast>) {
        backingList = BackingList.USERPODCAST
        this.userPodcasts.clear()
        this.userPodcasts.addAll(podcasts)
        notifyDataSetChanged()
    }

    fun setPodcasts(podcastsList: List<Podcast>) {
        backingList = BackingList.PODCAST
        this.podcasts.clear()
        this.podcasts.addAll(podcastsList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PodcastAdapter.ViewHolder, position: Int) {
        when (backingList) {
            BackingList.USERPODCAST -> holder.userPodcast = userPodcasts[position]
            BackingList.PODCAST -> holder.podcast = podcasts[position]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PodcastAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_simple_grid, parent, false))
    }

    override fun getItemCount(): Int {
        return when (backingList) {
            BackingList.USERPODCAST -> userPodcasts.size
            BackingList.PODCAST -> podcasts.size
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each lazy lookup tries the grid id and then the list id, so the holder works with either
         * layout. A view with neither id gives null, which is why every use goes through safe
         * calls.
         */
        private val itemPodcastImage: ImageView? by lazy {
            itemView.findViewById<ImageView>(R.id.itemGridImage) ?: itemView.findViewById<ImageView>(R.id.itemListImage)
        }

        private val itemPodcastTitle: TextView? by lazy {
            itemView.findViewById<TextView>(R.id.itemGridTitle) ?: itemView.findViewById<TextView>(R.id.itemListTitle)
        }

        private val itemPodcastSubtitle: TextView? by lazy {
            itemView.findViewById<TextView>(R.id.itemListSubtitle)
        }

        private val itemBadgeView: ImageView? by lazy { itemView.findViewById<ImageView>(R.id.itemGridBadgeImageView) }

        private val itemPremiumView: ImageView? by lazy { itemView.findViewById<ImageView>(R.id.premiumIndicator) }

        var podcast: Podcast? = null
            set(podcast) {
                field = podcast
                itemPodcastTitle?.text = field?.title
                itemPodcastSubtitle?.text = field?.publisher?.name

                // The image is cleared first, so a recycled holder shows nothing rather than the
                // last podcast's image when displayImageUrl is null.
                itemPodcastImage?.setImageDrawable(null)
                field?.displayImageUrl?.let {
                    itemPodcastImage?.loadImage(it, scale = ImageUtils.Scale.SMALL)
                }

                // INVISIBLE hides the badge but keeps its space. The userPodcast setter sets the
                // badge again after calling this setter.
                itemBadgeView?.visibility = View.INVISIBLE
                itemPremiumView?.visibility = if (field?.isExclusive == true) View.VISIBLE else View.GONE
            }

        var userPodcast: UserPodcast? = null
            set(userPodcast) {
                field = userPodcast
                // This call resets the badge to INVISIBLE, so the badge must be set after it. For
                // example, recentEpisodeCount 3 gives VISIBLE, while 0 or null gives GONE.
                this.podcast = field?.podcast

                @Suppress("IfThenToElvis")
                itemBadgeView?.visibility =
                    if ((field?.recentEpisodeCount ?: 0) > 0) View.VISIBLE else View.GONE
            }

        init {
            // backingList is read when the click happens, not when the row was bound.
            // adapterPosition can be RecyclerView.NO_POSITION (-1) if the row is no longer bound.
            itemView.setOnClickListener {
                when (backingList) {
                    BackingList.USERPODCAST -> this.userPodcast?.podcast?.let { podcast ->
                        cb.invoke(podcast, adapterPosition)
                    }
                    BackingList.PODCAST -> this.podcast?.let { podcast ->
                        cb.invoke(podcast, adapterPosition)
                    }
                }
            }
        }
    }

    enum class BackingList {
        USERPODCAST, PODCAST
    }
}
