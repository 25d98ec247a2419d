package media.luminary.phone.luminary.screens.podcast

import androidx.core.view.isVisible

import arrow.core.toT

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlinx.android.synthetic.main.item_episode_season_header.view.episodeItemTag
import kotlinx.android.synthetic.main.item_swipeable_episode.view.*

import media.luminary.MediaItem
import media.luminary.isCompleted
import media.luminary.isFree
import media.luminary.isPlayable
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.model.extensions.getFormattedDescription
import media.luminary.phone.luminary.model.extensions.getPrettyEpisodeSubtitle
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.screens.home.itemCallback
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage
import media.luminary.uuid

/**
 * Items count as the same when their hash codes match, so two different episodes with the same
 * hash would be treated as equal.
 */
internal fun podcastEpisodesAdapter(
    itemPremiumCb: () -> Unit,
    itemSelectedCb: (MediaItem, Int) -> Unit,
    onEpisodeMarkedAsPlayedCb: (MediaItem) -> Unit,
    onEpisodeBookmarkedCb: (MediaItem) -> Unit
) = asyncListDelegationAdapter(itemCallback<PodcastEpisode>({ old, new -> old.hashCode() == new.hashCode() }), { it.itemId }, episodeSeasonHeaderAdapter(), episodesAdapter(itemPremiumCb, itemSelectedCb, onEpisodeMarkedAsPlayedCb, onEpisodeBookmarkedCb))

private fun episodeSeasonHeaderAdapter() = adapterDelegateLayoutContainer<PodcastEpisode.Header, PodcastEpisode>(R.layout.item_episode_season_header) {
    bind {
        itemView.episodeItemTag.text = item.season
    }
}

private fun episodesAdapter(
    itemPremiumCb: () -> Unit,
    itemSelectedCb: (MediaItem, Int) -> Unit,
    onEpisodeMarkedAsPlayedCb: (MediaItem) -> Unit,
    onEpisodeBookmarkedCb: (MediaItem) -> Unit
) = adapterDelegateLayoutContainer<PodcastEpisode.Item, PodcastEpisode>(R.layout.item_swipeable_episode) {
    // Listeners are attached once per view holder and read `item` when clicked, so they always act
    // on the episode currently bound.
    itemView.setOnClickListener {
        // adapterPosition is read at click time and can be -1 if the row was just removed.
        itemSelectedCb.invoke(item.mediaItem, adapterPosition)
    }
    itemView.smMenuViewLeft?.setOnClickListener {
        // The swipe menu closes before either callback runs, so it never stays open after the tap.
        itemView.swipeMenuLayout.smoothCloseMenu()
        // Episodes that aren't playable go to the premium callback instead of being marked played.
        if (item.mediaItem.isPremium.isPlayable) {
            onEpisodeMarkedAsPlayedCb(item.mediaItem)
        } else {
            itemPremiumCb.invoke()
        }
    }
    itemView.episodeItemBookmark.setOnClickListener {
        if (item.mediaItem.isPremium.isPlayable) {
            onEpisodeBookmarkedCb(item.mediaItem)
        } else {
            itemPremiumCb.invoke()
        }
    }
    itemView.episodeItemPlay.setPremiumListener(itemPremiumCb)
    bind {
        val media = item.mediaItem
        // Completed episodes can't be swiped, so the mark-as-played menu can't be reached.
        itemView.swipeMenuLayout?.setSwipeEnable(!media.isCompleted)
        itemView.episodeItemTitle.text = media.title
        itemView.episodeItemDescription.text = media.getFormattedDescription(itemView.episodeItemDescription)
        itemView.itemPremiumLogo.isVisible = !media.isPremium.isPlayable
        itemView.episodeItemPlay.uuid.value = media.uuid toT PlaybackContext.SHOW
        itemView.episodeItemPlay.setItemProgress(media.progress.toInt())
        itemView.episodeItemPlay.setItemDuration(media.duration.toInt())
        itemView.episodeItemPlay.setPremium(media.isPremium)
        itemView.episodeItemDownload.setMediaItemInfo(media, itemPremiumCb)
        itemView.episodeItemTime.setMediaItem(media)
        itemView.episodeItemBookmark.isSelected = media.isBookmarked
        itemView.episodeItemSubtitle.apply {
            text = media.getPrettyEpisodeSubtitle(context)
            isVisible = !text.isNullOrBlank()
        }
        // Alpha is set on every bind, back to 1 when not completed, because recycled rows keep the
        // last value.
        fun grayOutItemIf(condition: Boolean) {
            val alpha = if (condition) 0.5f else 1f
            itemView.episodeItemTitle?.alpha = alpha
            itemView.episodeItemDescription?.alpha = alpha
            itemView.episodeItemImage?.alpha = alpha
        }
        grayOutItemIf(media.isCompleted)
        itemView.episodeItemImage.loadImage(media.imageUrl, transformation = RoundedCornersTransformation(4, 0), scale = ImageUtils.Scale.SMALL)
        itemView.itemHomeBorder.isVisible = true
        itemView.freeEpisodeTag.isVisible = media.isFree
    }
}
