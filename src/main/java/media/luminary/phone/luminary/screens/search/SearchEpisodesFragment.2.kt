package media.luminary.phone.luminary.screens.search

import android.view.View
import arrow.core.toT
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.item_swipeable_episode.view.*
import media.luminary.MediaItem
import media.luminary.getUuid
import media.luminary.isCompleted
import media.luminary.isFree
import media.luminary.isPlayable
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.model.extensions.getFormattedDescription
import media.luminary.phone.luminary.model.extensions.getPrettyEpisodeSubtitle
import media.luminary.phone.luminary.screens.home.itemCallback
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

fun searchEpisodesAdapter(
    itemPremiumCb: () -> Unit,
    itemSelectedCb: (item: MediaItem, index: Int) -> Unit,
    onEpisodeMarkedAsPlayedCb: (item: MediaItem) -> Unit,
    onEpisodeBookmarkedCb: (item: MediaItem) -> Unit
): AsyncListDifferDelegationAdapter<MediaItem> {
    // Stable ids come from the hash of mediaId, so a row keeps its id across list updates as long
    // as its mediaId is unchanged.
    return asyncListDelegationAdapter(
        itemCallback({ old: MediaItem, new: MediaItem -> old.hashCode() == new.hashCode() }),
        { item -> item.mediaId.hashCode().toLong() },
        episodesAdapter(itemPremiumCb, itemSelectedCb, onEpisodeMarkedAsPlayedCb, onEpisodeBookmarkedCb)
    )
}

private fun episodesAdapter(
    itemPremiumCb: () -> Unit,
    itemSelectedCb: (item: MediaItem, index: Int) -> Unit,
    onEpisodeMarkedAsPlayedCb: (item: MediaItem) -> Unit,
    onEpisodeBookmarkedCb: (item: MediaItem) -> Unit
) =
    adapterDelegateLayoutContainer<MediaItem, MediaItem>(R.layout.item_swipeable_episode) {
        // Each alpha is set in both states because recycled rows would otherwise keep a dimmed
        // value.
        fun grayOutItemIf(gray: Boolean) {

            itemView.episodeItemTitle.alpha =
                if (gray) .5f else 1f
            itemView.episodeItemDescription.alpha =
                if (gray) .5f else 1f
            itemView.episodeItemImage.alpha =
                if (gray) .5f else 1f
        }

        // adapterPosition is read at click time, so the index matches the row's current position,
        // not its position when it was bound.
        itemView.setOnClickListener { itemSelectedCb(item, adapterPosition) }

        // Listeners are set once per view holder; `item` is read on click, so they act on
        // whichever episode is bound at that moment.
        itemView.smMenuViewLeft?.setOnClickListener {
            itemView.swipeMenuLayout.smoothCloseMenu()
            if (item.isPremium().isPlayable()) {
                onEpisodeMarkedAsPlayedCb(item)
            } else {
                itemPremiumCb()
            }
        }

        itemView.episodeItemBookmark.setOnClickListener {
            if (item.isPremium().isPlayable()) {
                onEpisodeBookmarkedCb(item)
            } else {
                itemPremiumCb()
            }
            // The toggle is local to the view; the next bind resets it from isBookmarked().
            itemView.episodeItemBookmark.isSelected = !itemView.episodeItemBookmark.isSelected
        }

        itemView.episodeItemPlay.setPremiumListener(itemPremiumCb)

        bind {
            val episode = item

            // Completed episodes cannot be swiped, so their mark-as-played menu cannot be opened.
            itemView.swipeMenuLayout?.setSwipeEnable(!episode.isCompleted())

            itemView.episodeItemTitle.text = episode.title
            itemView.episodeItemDescription.text = episode.getFormattedDescription(itemView.episodeItemDescription)

            itemView.itemPremiumLogo.visibility = if (!episode.isPremium().isPlayable()) View.VISIBLE else View.GONE
            itemView.freeEpisodeTag.visibility = if (episode.isFree()) View.VISIBLE else View.GONE

            itemView.episodeItemPlay.uuid.value = episode.getUuid() toT PlaybackContext.SHOW
            itemView.episodeItemPlay.setItemProgress(episode.progress.toInt())
            itemView.episodeItemPlay.setItemDuration(episode.duration.toInt())
            itemView.episodeItemPlay.setPremium(episode.isPremium())

            itemView.episodeItemDownload.setMediaItemInfo(item, itemPremiumCb)

            itemView.episodeItemTime.setMediaItem(episode)
            itemView.episodeItemBookmark.isSelected = episode.isBookmarked()

            itemView.episodeItemSubtitle.text = episode.getPrettyEpisodeSubtitle(itemView.episodeItemSubtitle.context)
            // A blank subtitle is hidden so it takes no space in the row.
            itemView.episodeItemSubtitle.visibility =
                if (itemView.episodeItemSubtitle.text.isNullOrBlank()) View.GONE else View.VISIBLE
            grayOutItemIf(episode.isCompleted())



            itemView.episodeItemImage.loadImage(
                episode.imageUrl,
                transformation = RoundedCornersTransformation(4, 0),
                scale = ImageUtils.Scale.SMALL
            )

            itemView.itemHomeBorder.visibility = View.VISIBLE


        }
    }
