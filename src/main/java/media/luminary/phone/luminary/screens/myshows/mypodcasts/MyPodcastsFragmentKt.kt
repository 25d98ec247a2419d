/*
 * Builds the RecyclerView adapters for the my-shows screen in two modes: a grid of podcasts and a
 * list of episodes, each headed by a row that switches between them. The two header builders share
 * one layout, and each marks its own mode's toggle icon as disabled and selected and wires the
 * other icon to the switch callback. The two public adapter builders each pair a header delegate
 * with the matching item delegate in an AsyncListDifferDelegationAdapter. Each delegate handles
 * one MyPodcast subtype. Click listeners are attached once per view holder and read the bound item
 * only when clicked, while bind refreshes every view from that item.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import arrow.core.Tuple2
import com.google.android.material.card.MaterialCardView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.tubb.smrv.SwipeHorizontalMenuLayout
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import media.luminary.MediaItem
import media.luminary.PodcastItem
import media.luminary.isCompleted
import media.luminary.isPlayable
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.model.extensions.getPrettyEpisodeSubtitle
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.screens.home.itemCallback
import media.luminary.phone.luminary.views.DownloadButton
import media.luminary.phone.luminary.views.EpisodePlayProgressButton
import media.luminary.phone.luminary.views.EpisodeRemainingTimeTextView
import media.luminary.utils.FormatUtils
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage
import media.luminary.uuid

internal fun headerPodcastAdapter(viewTypeClickCb: () -> Unit): AdapterDelegate<List<MyPodcast>> =
    adapterDelegateLayoutContainer<MyPodcast.HeaderMyShows, MyPodcast>(R.layout.item_podcasts_list_header) {
        val resources = context.resources

        // Disabling and selecting the grid icon shows grid as the current mode and stops it from
        // being chosen again, so only the list icon starts a switch.
        containerView.findViewById<ImageView>(R.id.itemPodcastsListHeaderGrid).isEnabled = false
        containerView.findViewById<ImageView>(R.id.itemPodcastsListHeaderGrid).isSelected = true
        containerView.findViewById<ImageView>(R.id.itemPodcastsListHeaderList).setOnClickListener {
            viewTypeClickCb()
        }

        bind {
            containerView.findViewById<TextView>(R.id.itemPodcastsListHeaderTv).let {
                // item.count both picks the plural form and fills the number, so a count of 1 uses
                // the singular text and 3 uses the plural text showing "3".
                it.text = resources.getQuantityString(R.plurals.num_shows, item.count, item.count)
            }
        }
    }

internal fun headerEpisodeAdapter(viewTypeClickCb: () -> Unit): AdapterDelegate<List<MyPodcast>> =
    adapterDelegateLayoutContainer<MyPodcast.HeaderMyShows, MyPodcast>(R.layout.item_podcasts_list_header) {
        val resources = context.resources

        // This mirrors the podcast header, with the list icon marked as the current mode and the
        // grid icon starting the switch.
        containerView.findViewById<ImageView>(R.id.itemPodcastsListHeaderList).isEnabled = false
        containerView.findViewById<ImageView>(R.id.itemPodcastsListHeaderList).isSelected = true
        containerView.findViewById<ImageView>(R.id.itemPodcastsListHeaderGrid).setOnClickListener {
            viewTypeClickCb()
        }

        bind {
            containerView.findViewById<TextView>(R.id.itemPodcastsListHeaderTv).let {
                // The text here is fixed, so the header item's count is not shown in episode mode.
                it.text = resources.getString(R.string.latest_episodes)
            }
        }
    }

/**
 * The diff callback treats two items as equal when their hashCode values match. itemId is passed
 * as the key lambda, and the header delegate is passed before the item delegate.
 */
internal fun myPodcastAdapter(
    myPodcastItemCb: (PodcastItem, Int) -> Unit,
    headerAdapter: AdapterDelegate<List<MyPodcast>>
): AsyncListDifferDelegationAdapter<MyPodcast> = asyncListDelegationAdapter(
    itemCallback<MyPodcast>({ oldItem, newItem ->
        oldItem.hashCode() == newItem.hashCode()
    }),
    { it.itemId },
    headerAdapter,
    basePodcastsAdapter(myPodcastItemCb)
)

internal fun myPodcastEpisodesAdapter(
    itemSelectedCb: (MediaItem, Int) -> Unit,
    itemBookmarkCb: (MediaItem) -> Unit,
    markedAsPlayedCb: (MediaItem, Int) -> Unit,
    itemPremiumCb: () -> Unit,
    headerAdapter: AdapterDelegate<List<MyPodcast>>
): AsyncListDifferDelegationAdapter<MyPodcast> = asyncListDelegationAdapter(
    itemCallback<MyPodcast>({ oldItem, newItem ->
        oldItem.hashCode() == newItem.hashCode()
    }),
    { it.itemId },
    headerAdapter,
    baseEpisodesAdapter(itemSelectedCb, itemBookmarkCb, markedAsPlayedCb, itemPremiumCb)
)

private fun basePodcastsAdapter(
    myPodcastItemCb: (PodcastItem, Int) -> Unit
): AdapterDelegate<List<MyPodcast>> = adapterDelegateLayoutContainer<MyPodcast.ItemPodcast, MyPodcast>(
    R.layout.item_simple_grid
) {
    // The listener is attached once per holder. item and adapterPosition are read when the click
    // happens, so they reflect the latest bind rather than the first one.
    itemView.setOnClickListener {
        myPodcastItemCb.invoke(item.podcastItem, adapterPosition)
    }

    bind {
        containerView.findViewById<TextView>(R.id.itemGridTitle).text = item.podcastItem.title

        containerView.findViewById<ImageView>(R.id.itemGridImage).loadImage(item.podcastItem.imageUrl, scale = ImageUtils.Scale.SMALL)

        // The badge shows only when recentEpisodeCount is above zero. A count of 0 hides it.
        containerView.findViewById<ImageView>(R.id.itemGridBadgeImageView).visibility = when {
            item.recentEpisodeCount > 0 -> View.VISIBLE
            else -> View.GONE
        }

        // The lookup is nullable, so a layout without premiumIndicator makes this step do nothing.
        containerView.findViewById<TextView?>(R.id.premiumIndicator)?.visibility = when {
            item.podcastItem.isPremium -> View.VISIBLE
            else -> View.GONE
        }
    }
}

private fun baseEpisodesAdapter(
    itemSelectedCb: (MediaItem, Int) -> Unit,
    itemBookmarkCb: (MediaItem) -> Unit,
    markedAsPlayedCb: (MediaItem, Int) -> Unit,
    itemPremiumCb: () -> Unit
): AdapterDelegate<List<MyPodcast>> = adapterDelegateLayoutContainer<MyPodcast.ItemEpisode, MyPodcast>(
    R.layout.item_swipeable_episode
) {
    // Rows for completed episodes are drawn at half opacity. Because bind calls this every time, a
    // recycled row is set back to full opacity when its new episode is not completed.
    fun grayOutItemIf(grayOut: Boolean) {
        val alpha = if (grayOut) 0.5f else 1f
        itemView.findViewById<TextView>(R.id.episodeItemTitle)?.alpha = alpha
        itemView.findViewById<TextView>(R.id.episodeItemDescription)?.alpha = alpha
        itemView.findViewById<ImageView>(R.id.episodeItemImage)?.alpha = alpha
    }

    itemView.setOnClickListener {
        itemSelectedCb.invoke(item.mediaItem, adapterPosition)
    }

    // The swipe menu closes before either action runs. Episodes that are not playable go to the
    // premium callback instead of being marked as played.
    itemView.findViewById<View>(R.id.smMenuViewLeft).setOnClickListener {
        itemView.findViewById<SwipeHorizontalMenuLayout?>(R.id.swipeMenuLayout)?.smoothCloseMenu()

        when {
            isPlayable(item.mediaItem.isPremium) -> markedAsPlayedCb.invoke(item.mediaItem, adapterPosition)
            else -> itemPremiumCb.invoke()
        }
    }

    itemView.findViewById<ImageButton>(R.id.episodeItemBookmark).setOnClickListener {
        when {
            isPlayable(item.mediaItem.isPremium) -> {
                // The selected state is flipped at once so the icon reacts before the callback
                // finishes. The next bind resets it from isBookmarked.
                itemView.findViewById<ImageButton>(R.id.episodeItemBookmark).isSelected =
                    itemView.findViewById<ImageButton>(R.id.episodeItemBookmark).isSelected.not()

                itemBookmarkCb.invoke(item.mediaItem)
            }
            else -> itemPremiumCb.invoke()
        }
    }

    // This is set once per holder because the premium callback is the same for every item.
    itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay)
        .premiumListener = itemPremiumCb

    bind {
        val mediaItem = this.item.mediaItem

        // Swiping is off for completed episodes, so their mark-as-played menu cannot be opened.
        itemView.findViewById<SwipeHorizontalMenuLayout>(R.id.swipeMenuLayout).setSwipeEnable(
            isCompleted(mediaItem).not()
        )

        itemView.findViewById<TextView>(R.id.episodeItemTitle).apply {
            text = mediaItem.title
        }

        itemView.findViewById<TextView>(R.id.episodeItemDescription).apply {
            // The description view is passed to fromHtml along with the HTML, and surrounding
            // whitespace is trimmed from the result.
            text = FormatUtils.fromHtml(
                mediaItem.description,
                itemView.findViewById(R.id.episodeItemDescription),
                false
            ).trim()
        }

        // The play button is keyed by the episode uuid paired with the MY_SHOWS playback context.
        itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay)
            .uuid
            .value = Tuple2(mediaItem.uuid, PlaybackContext.MY_SHOWS)

        // Progress and duration are converted with toInt before being handed to the button.
        itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay)
            .itemProgress = mediaItem.progress.toInt()

        itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay)
            .itemDuration = mediaItem.duration.toInt()

        itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay)
            .premium = mediaItem.isPremium

        itemView.findViewById<DownloadButton>(R.id.episodeItemDownload)
            .setMediaItemInfo(mediaItem, itemPremiumCb)

        itemView.findViewById<EpisodeRemainingTimeTextView>(R.id.episodeItemTime)
            .mediaItem = mediaItem

        itemView.findViewById<TextView>(R.id.episodeItemSubtitle).apply {
            text = mediaItem.getPrettyEpisodeSubtitle(context)
            // A null or blank subtitle hides the view, so its row space collapses.
            visibility = when {
                text.isNullOrBlank().not() -> View.VISIBLE
                else -> View.GONE
            }
        }

        grayOutItemIf(isCompleted(mediaItem))

        // An empty image URL skips the image load and hides the bordered card instead.
        if (mediaItem.podcastImageUrl.isNotEmpty()) {
            itemView.findViewById<ImageView>(R.id.episodeItemImage).loadImage(mediaItem.podcastImageUrl, transform = RoundedCornersTransformation(4, 0), scale = ImageUtils.Scale.SMALL)
            itemView.findViewById<MaterialCardView>(R.id.itemHomeBorder).visibility = View.VISIBLE
        } else {
            itemView.findViewById<MaterialCardView>(R.id.itemHomeBorder).visibility = View.GONE
        }

        itemView.findViewById<TextView>(R.id.itemPremiumLogo).visibility = when {
            mediaItem.isPremium -> View.VISIBLE
            else -> View.GONE
        }

        // Every bind sets the bookmark state from the model, replacing the value flipped by a
        // click.
        itemView.findViewById<ImageButton>(R.id.episodeItemBookmark).isSelected = mediaItem.isBookmarked
    }
}
