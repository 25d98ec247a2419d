package media.luminary.phone.luminary.screens.myshows.bookmarks.old

import androidx.core.view.isVisible
import arrow.core.Tuple2
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlinx.android.synthetic.main.item_episodes_list_header.view.*
import kotlinx.android.synthetic.main.item_swipeable_episode_old.view.*
import media.luminary.MediaItem
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.featureflags.IFeatures
import media.luminary.getUuid
import media.luminary.isPlayable
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.model.extensions.getPrettyEpisodeSubtitle
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.utils.itemCallback
import media.luminary.utils.FormatUtils
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage
import timber.log.Timber

internal fun bookmarksAdapter(
    itemSelectedCb: (MediaItem, Int) -> Unit,
    bookmarkRemovedCb: (MediaItem) -> Unit,
    markedAsPlayedCb: (MediaItem) -> Unit,
    lastPositionHeardDataRepository: LastPositionHeardDataRepository,
    features: IFeatures,
    itemPremiumCb: () -> Unit
) = asyncListDelegationAdapter(
    itemCallback(
        { old: Bookmark, new: Bookmark -> old.itemId == new.itemId },
        { old: Bookmark, new: Bookmark ->
            when {
                // Only the count is compared for headers and only mediaItem for items, so other
                // field changes do not trigger a rebind.
                old is Bookmark.Header && new is Bookmark.Header -> old.count == new.count
                old is Bookmark.Item && new is Bookmark.Item -> old.mediaItem == new.mediaItem
                else -> false
            }
        }
    ),
    { it.itemId },
    headerAdapter(),
    bookmarkAdapter(
        itemSelectedCb,
        bookmarkRemovedCb,
        markedAsPlayedCb,
        lastPositionHeardDataRepository,
        features,
        itemPremiumCb
    )
)

private fun headerAdapter() = adapterDelegateLayoutContainer<Bookmark.Header, Bookmark>(
    R.layout.item_episodes_list_header
) {
    val r = context.resources

    bind {
        itemView.itemEpisodesListHeaderTv.let {
            val n = item.count
            // n is passed twice: once to pick the plural form, once as the format argument.
            it.text = r.getQuantityString(R.plurals.num_episodes, n, n)
        }
    }
}

private fun bookmarkAdapter(
    itemSelectedCb: (MediaItem, Int) -> Unit,
    bookmarkRemovedCb: (MediaItem) -> Unit,
    markedAsPlayedCb: (MediaItem) -> Unit,
    lastPositionHeardDataRepository: LastPositionHeardDataRepository,
    features: IFeatures,
    itemPremiumCb: () -> Unit
) = adapterDelegateLayoutContainer<Bookmark.Item, Bookmark>(
    R.layout.item_swipeable_episode_old
) {
    fun grayOutItemIf(
        completed: Boolean
    ) {
        // Completed episodes are drawn at half opacity; 1.0 restores a recycled view.
        val alpha: Float = if (completed) 0.5f else 1.0f
        itemView.episodeItemTitle?.alpha = alpha
        itemView.episodeItemDescription?.alpha = alpha
        itemView.episodeItemImage?.alpha = alpha
    }
    // Listeners are attached once per view holder and read `item` at click time, so they act on
    // whichever bookmark is currently bound.
    itemView.apply {
        setOnClickListener {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) if the click lands during a
            // layout change.
            itemSelectedCb(
                item.mediaItem,
                adapterPosition
            )
        }

        smMenuViewLeft.setOnClickListener {
            swipeMenuLayout?.smoothCloseMenu()
            // The menu closes either way; non-playable premium items go to itemPremiumCb instead
            // of being marked played.
            if (isPlayable(item.mediaItem.isPremium)) {
                markedAsPlayedCb(
                    item.mediaItem
                )
            } else {
                itemPremiumCb()
            }
        }
        episodeItemBookmark.setOnClickListener {
            if (isPlayable(item.mediaItem.isPremium)) {
                // The icon toggles immediately; the next bind resets it from ply.isBookmarked.
                episodeItemBookmark.isSelected = !episodeItemBookmark.isSelected
                bookmarkRemovedCb(
                    item.mediaItem
                )
            } else {
                itemPremiumCb()
            }
        }

        episodeItemPlay.setPremiumListener(itemPremiumCb)

        bind {
            val ply = item.mediaItem

            // The position lookup is asynchronous and lands on the main thread, so swipe state,
            // opacity and progress are applied after the fields below. On error it is only logged,
            // and those three keep whatever this view last showed.
            lastPositionHeardDataRepository.getLastPositionHeardForEpisode(ply.mediaId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ lastPositionHeard ->
                    val completed: Boolean =
                        lastPositionHeardDataRepository.isCompleted(
                            lastPositionHeard.elapsed,
                            ply.duration
                        )
                    // Completed episodes cannot be swiped, so the mark-as-played menu is
                    // unreachable for them.
                    swipeMenuLayout.setSwipeEnable(!completed)
                    grayOutItemIf(completed)
                    episodeItemPlay.setItemProgress(lastPositionHeard.elapsed.toInt())
                }, {
                    Timber.e(it)
                })

            episodeItemTitle.text = ply.title
            episodeItemDescription.text =
                FormatUtils.fromHtml(ply.description, episodeItemDescription, false).trim().toString()

            episodeItemPlay.uuid.value = Tuple2(getUuid(ply), PlaybackContext.MY_EPISODES)
            episodeItemPlay.setItemDuration(ply.duration.toInt())
            episodeItemPlay.setPremium(ply.isPremium)
            episodeItemDownload.setMediaItemInfo(
                ply,
                itemPremiumCb
            )
            episodeItemTime.setMediaItem(ply)

            episodeItemSubtitle.let {
                it.text = ply.getPrettyEpisodeSubtitle(it.context)
                // A blank subtitle hides the view rather than leaving an empty row.
                it.isVisible = !it.text.isNullOrBlank()
            }
            val podCastImageUrl = ply.podcastImageUrl
            episodeItemImage.loadImage(
                podCastImageUrl,
                transformations = RoundedCornersTransformation(4, 0),
                imageSize = ImageUtils.Scale.SMALL
            )

            itemHomeBorder.isVisible = true

            itemPremiumLogo.isVisible = ply.isPremium

            episodeItemBookmark.isSelected = ply.isBookmarked
        }
    }
}
