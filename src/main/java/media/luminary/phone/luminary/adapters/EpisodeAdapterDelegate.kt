/*
 * Builds the list-row delegate that shows one episode and sends its clicks to the given callbacks.
 * The row's child views are looked up once. Each bind then either fills the whole row or redraws
 * only the parts named in the payload list. Every render helper reads the holder's current item
 * when it runs, so each bind shows that item's state. Listeners that capture an episode are set
 * again on each render, so a reused row never acts on an episode it showed before.
 */
package media.luminary.phone.luminary.adapters

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import media.luminary.business.album.DownloadState
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.adapters.items.EpisodeListItem
import media.luminary.phone.luminary.adapters.items.ListItem
import media.luminary.phone.luminary.screens.queue.list.PlayButtonState
import media.luminary.phone.luminary.screens.search.entity.Episode
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.utils.PositiveButton
import media.luminary.phone.luminary.utils.showConfirmDialog
import media.luminary.phone.luminary.views.EpisodePlayProgressButton
import media.luminary.phone.luminary.views.buttons.DownloadButtonView
import media.luminary.utils.FormatUtils
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

/**
 * Adapter delegate for episode list items. A full bind renders the whole item; when payloads
 * are given, only the changed part (play button, progress or download state) is rendered again.
 */
fun episodeAdapterDelegate(
    itemClickListener: (Episode) -> Unit,
    onPlayButtonClickListener: (Episode) -> Unit,
    onPauseButtonClickListener: (Episode) -> Unit,
    onMoreOptionsClickListener: (Episode) -> Unit,
    onDownloadClickListener: (Episode) -> Unit,
    onStopDownloadClickListener: (Episode) -> Unit,
    onDeleteDownloadClickListener: (Episode) -> Unit
): AdapterDelegate<List<ListItem>> = adapterDelegateLayoutContainer<EpisodeListItem, ListItem>(layout = R.layout.episode_list_item) {
    // These lookups run once when the view holder is created; each later bind reuses these
    // references.
    val episodeImage = itemView.findViewById<ImageView>(R.id.episodeItemImage)
    val episodeTitle = itemView.findViewById<TextView>(R.id.episodeItemTitle)
    val episodeSubTitle = itemView.findViewById<TextView>(R.id.episodeItemSubtitle)
    val episodeDescription = itemView.findViewById<TextView>(R.id.episodeItemDescription)
    val episodeTime = itemView.findViewById<TextView>(R.id.episodeItemTime)
    val premiumLogo = itemView.findViewById<ImageView>(R.id.itemPremiumLogo)
    val playButton = itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay)
    val moreOptionsButton = itemView.findViewById<ImageButton>(R.id.more_options_button)
    val downloadButton = itemView.findViewById<DownloadButtonView>(R.id.download_button)
    val freeIcon = itemView.findViewById<TextView>(R.id.freeEpisodeTag)

    // This listener is set only once, but it reads the item when the click happens, so it always
    // reports the episode bound at that moment.
    itemView.setOnClickListener {
        itemClickListener(item.episodeInfo.episode)
    }

    // Progress and duration are cut to Int with toInt, so fractional values are truncated.
    fun renderProgress() {
        episodeTime.text = item.episodeItemTime
        playButton.itemProgress = item.episodeInfo.progress.toInt()
        playButton.itemDuration = item.episodeInfo.episode.duration.toInt()
    }

    // The icon shows the action a tap will take: a playing episode shows pause, and a paused one
    // shows play. In BUFFERING the icon is play, but a tap still calls the pause callback.
    fun renderPlayButton() {
        val episode = item.episodeInfo.episode
        when (item.episodeInfo.playButtonState) {
            PlayButtonState.BUFFERING -> {
                playButton.setPlayIcon()

                // The ProgressBar is a child inside the custom play button and is looked up again
                // on every render.
                val progressBar = playButton.findViewById<ProgressBar>(R.id.progress)
                progressBar.isIndeterminate = true

                playButton.setOnClickListener {
                    onPauseButtonClickListener(episode)
                }
            }
            PlayButtonState.PLAY -> {
                val progressBar = playButton.findViewById<ProgressBar>(R.id.progress)
                // The indeterminate flag is turned off here because a reused row may still be
                // spinning from an earlier BUFFERING state.
                progressBar.isIndeterminate = false

                playButton.setOnClickListener {
                    onPauseButtonClickListener(episode)
                }
                // Duration is set before progress, the same order used in the PAUSE branch.
                playButton.itemDuration = episode.duration.toInt()
                playButton.itemProgress = item.episodeInfo.progress.toInt()
                playButton.setPauseIcon()
            }
            PlayButtonState.PAUSE -> {
                val progressBar = playButton.findViewById<ProgressBar>(R.id.progress)
                progressBar.isIndeterminate = false

                playButton.setOnClickListener {
                    onPlayButtonClickListener(episode)
                }
                playButton.itemDuration = episode.duration.toInt()
                playButton.itemProgress = item.episodeInfo.progress.toInt()
                playButton.setPlayIcon()
            }
        }
    }

    // The button is given the state to display first. The state is then matched again to choose
    // the click action: removing a download or cancelling one asks for confirmation first, while
    // starting a download does not.
    fun renderDownload() {
        val episode = item.episodeInfo.episode

        downloadButton.setState(item.episodeInfo.downloadState)

        when (item.episodeInfo.downloadState) {
            DownloadState.Downloaded -> {
                downloadButton.setOnClickListener {
                    context.showConfirmDialog(
                            body = R.string.download_remove_title,
                            positiveButton = PositiveButton {
                                onDeleteDownloadClickListener(episode)
                            }
                    )
                }
            }
            is DownloadState.Downloading -> {
                // Downloading is matched by type, so any Downloading instance lands here whatever
                // data it carries.
                downloadButton.setOnClickListener {
                    context.showConfirmDialog(
                            body = R.string.cancel_episode_confirmation,
                            positiveButton = PositiveButton {
                                onStopDownloadClickListener(episode)
                            }
                    )
                }
            }
            DownloadState.NotDownloaded -> {
                downloadButton.setOnClickListener {
                    onDownloadClickListener(episode)
                }
            }
        }
    }

    // This is the full render, used when no payloads are given. It writes every field, so nothing
    // from the row's earlier episode stays visible.
    fun bindItem() {
        val episode = item.episodeInfo.episode
        episodeTitle.text = episode.title
        episodeSubTitle.text = episode.showTitle
        // The HTML description is turned into styled text and trimmed, then kept only as a plain
        // string, so its formatting is lost.
        episodeDescription.text = FormatUtils.fromHtml(episode.description, episodeDescription, true).trim().toString()

        // The old image is cleared before loading, so a reused row with a null imageUrl stays
        // blank and never shows the previous episode's artwork.
        episodeImage.setImageDrawable(null)
        episode.imageUrl?.let {
            episodeImage.loadImage(
                    it,
                    scale = ImageUtils.Scale.SMALL
            )
        }

        // The free tag shows only when the show is exclusive but this episode is not. For example,
        // showIsExclusive=true with isExclusive=false gives VISIBLE, and any other pair gives
        // GONE.
        freeIcon.visibility = if (episode.isExclusive || !episode.showIsExclusive) View.GONE else View.VISIBLE
        premiumLogo.setVisible(episode.showIsExclusive)

        moreOptionsButton.setOnClickListener {
            onMoreOptionsClickListener(episode)
        }

        // The three partial renders finish the full bind, so both paths share one piece of drawing
        // code.
        renderProgress()
        renderPlayButton()
        renderDownload()
    }

    // Payload codes: 1 = play button state, 2 = playback progress, 3 = download state
    fun updateItem(payloads: List<Any>) {
        // Every matching code is rendered, checked in the order 1, 2, 3; unknown codes render
        // nothing.
        if (payloads.contains(1)) {
            renderPlayButton()
        }
        if (payloads.contains(2)) {
            renderProgress()
        }
        if (payloads.contains(3)) {
            renderDownload()
        }
    }

    // An empty payload list means a full bind, and a non-empty one means a partial update.
    bind {
        if (it.isEmpty()) {
            bindItem()
        } else {
            updateItem(it)
        }
    }
}
