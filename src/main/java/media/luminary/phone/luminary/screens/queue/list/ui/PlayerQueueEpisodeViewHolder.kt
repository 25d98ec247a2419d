/*
 * Renders one queued episode row and turns taps into play or pause callbacks. bind fills title,
 * show name, artwork and premium badge once per position, then draws the play button; update
 * redraws only the button for the adapter's partial rebinds. The button drawing picks icon,
 * spinner mode and click action from the item's state. The same listener goes on both the whole
 * row and the button, so tapping anywhere in the row does the same thing.
 */
package media.luminary.phone.luminary.screens.queue.list.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import media.luminary.MediaItem
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.queue.list.PlayButtonState
import media.luminary.phone.luminary.screens.queue.list.PlayerQueueListItem
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.views.EpisodePlayProgressButton
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

class PlayerQueueEpisodeViewHolder(
    private val view: View,
    private val onPlayClickListener: (MediaItem) -> Unit,
    private val onPauseClickListener: () -> Unit
) : RecyclerView.ViewHolder(view) {

    private val episodeImageView: ImageView = view.findViewById(R.id.widget_episodeItemImage)
    private val episodePremiumImageView: ImageView = view.findViewById(R.id.widget_itemPremiumLogo)
    private val titleTextView: TextView = view.findViewById(R.id.widget_episodeItemTitle)
    private val subtitleTextView: TextView = view.findViewById(R.id.widget_episodeItemSubtitle)
    private val episodePlayButton: EpisodePlayProgressButton =
        view.findViewById(R.id.widget_episodeItemPlay)
    /**
     * Set only by bind and read by the play listeners when clicked, so a tap plays the media item
     * this holder was last fully bound to, not one captured at render time.
     */
    private lateinit var currentItem: PlayerQueueListItem.Item

    init {
        // Hide the labels that the shared episode layout shows elsewhere
        view.findViewById<TextView>(R.id.continue_listening_label).setVisible(false)
        view.findViewById<TextView>(R.id.widget_episodeItemTime).setVisible(false)
    }

    /**
     * Full bind for a new or recycled position; every field shown in the row is overwritten here,
     * so no stale data survives recycling.
     */
    fun bind(item: PlayerQueueListItem.Item) {
        currentItem = item
        with(item.mediaItem) {
            titleTextView.text = title
            subtitleTextView.text = podcast
            episodeImageView.loadImage(imageUrl, scale = ImageUtils.Scale.SMALL)
            episodePremiumImageView.setVisible(isPremium)
        }
        // The play button is drawn last and shares its logic with update, so full and partial
        // binds draw it the same way.
        renderPlayButton(item)
    }

    /**
     * Called for payload rebinds when only the item's state or progress changed; text and artwork
     * are left as they are, and currentItem is not replaced.
     */
    fun update(item: PlayerQueueListItem.Item) {
        renderPlayButton(item)
    }

    /**
     * Each call replaces both click listeners, so the row's action always follows the latest
     * state; e.g. going from PLAY to PAUSE switches a tap from starting playback to pausing it.
     */
    private fun renderPlayButton(item: PlayerQueueListItem.Item) {
        with(episodePlayButton) {
            when (item.state) {
                PlayButtonState.PLAY -> {
                    setPlayIcon()
                    // Determinate mode so the bar can show the saved position set just below.
                    findViewById<ProgressBar>(R.id.progress).isIndeterminate = false

                    val duration = item.mediaItem.duration
                    val progress = item.mediaItem.progress
                    itemDuration = duration.toInt()
                    itemProgress = progress.toInt()

                    view.setOnClickListener {
                        onPlayClickListener.invoke(currentItem.mediaItem)
                    }
                    this.setOnClickListener {
                        onPlayClickListener.invoke(currentItem.mediaItem)
                    }
                }
                // While buffering, the spinner runs indeterminate and duration and progress are
                // not touched, so the button keeps the values from its last PLAY or PAUSE render;
                // a tap pauses.
                PlayButtonState.BUFFERING -> {
                    setPauseIcon()
                    findViewById<ProgressBar>(R.id.progress).isIndeterminate = true

                    view.setOnClickListener {
                        onPauseClickListener.invoke()
                    }
                    this.setOnClickListener {
                        onPauseClickListener.invoke()
                    }
                }
                // PAUSE means the pause icon is shown; progress is refreshed from the media item
                // as in PLAY, but taps go to the pause callback.
                PlayButtonState.PAUSE -> {
                    setPauseIcon()
                    findViewById<ProgressBar>(R.id.progress).isIndeterminate = false

                    val duration = item.mediaItem.duration
                    val progress = item.mediaItem.progress
                    itemDuration = duration.toInt()
                    itemProgress = progress.toInt()

                    view.setOnClickListener {
                        onPauseClickListener.invoke()
                    }
                    this.setOnClickListener {
                        onPauseClickListener.invoke()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Inflates the shared episode widget layout, whose extra labels the init block hides.
         */
        fun from(
            parent: ViewGroup,
            onPlayClickListener: (MediaItem) -> Unit,
            onPauseClickListener: () -> Unit
        ): PlayerQueueEpisodeViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_episode_widget, parent, false)

            return PlayerQueueEpisodeViewHolder(
                view,
                onPlayClickListener,
                onPauseClickListener
            )
        }
    }
}
