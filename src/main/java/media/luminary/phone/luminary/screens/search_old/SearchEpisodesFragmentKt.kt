/*
 * Builds the list adapter for episode search results: a public factory wraps one row delegate in
 * an async-diffing adapter, and the delegate inflates a swipeable episode row. Click, swipe-menu
 * and bookmark taps go to the caller's callbacks, but for items where isPlayable(item.isPremium)
 * is false, the menu and bookmark taps go to the premium callback instead. On each bind the row's
 * text, badges, play button, download button and image are filled from the MediaItem. Listen
 * progress is fetched on the io scheduler and applied on the main thread, where it grays out
 * completed episodes and locks their swipe menu.
 */
package media.luminary.phone.luminary.screens.search_old

import android.view.View
import arrow.core.toT
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.item_swipeable_episode_old.view.*
import media.luminary.MediaItem
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.featureflags.IFeatures
import media.luminary.isFree
import media.luminary.isPlayable
import media.luminary.uuid
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.model.extensions.getFormattedDescription
import media.luminary.phone.luminary.model.extensions.getPrettyEpisodeSubtitle
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.utils.itemCallback
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage
import timber.log.Timber

/**
 * The diff callback compares whole-item hash codes, and the id lambda turns the media id's hash
 * into a Long.
 */
internal fun searchEpisodesAdapter(
    itemPremiumCb: () -> Unit,
    itemSelectedCb: (MediaItem, Int) -> Unit,
    onEpisodeMarkedAsPlayedCb: (MediaItem) -> Unit,
    onEpisodeBookmarkedCb: (MediaItem) -> Unit,
    lastPositionHeardDataRepository: LastPositionHeardDataRepository,
    features: IFeatures,
): AsyncListDifferDelegationAdapter<MediaItem> = asyncListDelegationAdapter(
    itemCallback({ old: MediaItem, new: MediaItem -> old.hashCode() == new.hashCode() }),
    { it.mediaId.hashCode().toLong() },
    episodesAdapter(
        itemPremiumCb,
        itemSelectedCb,
        onEpisodeMarkedAsPlayedCb,
        onEpisodeBookmarkedCb,
        lastPositionHeardDataRepository,
        features,
    ),
)

private fun episodesAdapter(
    itemPremiumCb: () -> Unit,
    itemSelectedCb: (MediaItem, Int) -> Unit,
    onEpisodeMarkedAsPlayedCb: (MediaItem) -> Unit,
    onEpisodeBookmarkedCb: (MediaItem) -> Unit,
    lastPositionHeardDataRepository: LastPositionHeardDataRepository,
    features: IFeatures,
): AdapterDelegate<List<MediaItem>> = adapterDelegateLayoutContainer<MediaItem, MediaItem>(R.layout.item_swipeable_episode_old) {
    // Dims the item's title, description and image once the episode has been played.
    val grayOutItemIf = { isPlayed: Boolean ->
        val alpha = if (isPlayed) .5f else 1f
        itemView.episodeItemTitle.alpha = alpha
        itemView.episodeItemDescription.alpha = alpha
        itemView.episodeItemImage.alpha = alpha
    }

    // adapterPosition is read at click time, so it is the row's current position, not the one it
    // had when bound.
    itemView.setOnClickListener {
        itemSelectedCb(item, adapterPosition)
    }

    // The safe call skips wiring when the layout has no left menu view; the menu closes before
    // either callback runs.
    itemView.smMenuViewLeft?.setOnClickListener {
        itemView.swipeMenuLayout.smoothCloseMenu()

        if (isPlayable(item.isPremium)) {
            onEpisodeMarkedAsPlayedCb(item)
        } else {
            itemPremiumCb()
        }
    }

    itemView.episodeItemBookmark.setOnClickListener {
        if (isPlayable(item.isPremium)) {
            onEpisodeBookmarkedCb(item)
        } else {
            itemPremiumCb()
        }

        // The icon is flipped here without waiting for the callback, including when the premium
        // callback ran; the next bind resets it from item.isBookmarked.
        itemView.episodeItemBookmark.isSelected = !itemView.episodeItemBookmark.isSelected
    }

    itemView.episodeItemPlay.premiumListener = itemPremiumCb

    bind {
        // Completion comes from the repository's isCompleted with the heard elapsed value and the
        // item duration; the result callback touches views, so it must stay on the main thread.
        lastPositionHeardDataRepository.getLastPositionHeardForEpisode(item.uuid)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ heard ->
                val completed = lastPositionHeardDataRepository.isCompleted(heard.elapsed, item.duration)
                itemView.swipeMenuLayout.setSwipeEnable(!completed)
                grayOutItemIf(completed)
                itemView.episodeItemPlay.itemProgress = heard.elapsed.toInt()
            }, { e ->
                Timber.e(e)
            })

        val itemTitle = item.title
        val itemDescription = item.getFormattedDescription(itemView.episodeItemDescription)

        itemView.episodeItemTitle.text = itemTitle
        itemView.episodeItemDescription.text = itemDescription
        // The premium logo shows exactly when isPlayable is false, the same test the tap handlers
        // use to route to itemPremiumCb.
        itemView.itemPremiumLogo.visibility = if (!isPlayable(item.isPremium)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        itemView.freeEpisodeTag.visibility = if (item.isFree()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The play button gets the uuid paired with the SHOW playback context.
        itemView.episodeItemPlay.uuid.value = item.uuid toT PlaybackContext.SHOW
        itemView.episodeItemPlay.itemDuration = item.duration.toInt()
        itemView.episodeItemPlay.isPremium = item.isPremium
        itemView.episodeItemDownload.setMediaItemInfo(item, itemPremiumCb)
        itemView.episodeItemTime.mediaItem = item
        itemView.episodeItemBookmark.isSelected = item.isBookmarked
        itemView.episodeItemSubtitle.text = item.getPrettyEpisodeSubtitle(itemView.episodeItemSubtitle.context)
        // Subtitles that are null, empty or whitespace-only hide the view rather than leave an
        // empty gap.
        itemView.episodeItemSubtitle.visibility =
            if (itemView.episodeItemSubtitle.text?.isNotBlank() == true) View.VISIBLE else View.GONE

        // Corners are rounded with radius 4 and margin 0, at the small image scale.
        itemView.episodeItemImage.loadImage(
            item.imageUrl,
            transformation = RoundedCornersTransformation(4, 0),
            scale = ImageUtils.Scale.SMALL,
        )

        // The border is set visible on every bind.
        itemView.itemHomeBorder.visibility = View.VISIBLE
    }
}
