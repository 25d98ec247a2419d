package media.luminary.phone.luminary.screens.myshows.bookmarks

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import arrow.core.Tuple2
import com.google.android.material.card.MaterialCardView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate
import com.tubb.smrv.SwipeHorizontalMenuLayout
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import media.luminary.MediaItem
import media.luminary.uuid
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

/**
 * Rows count as the same item when their itemId matches and as unchanged when their hashCodes
 * match, so a changed field that leaves the hashCode equal will not redraw the row.
 */
fun bookmarksAdapter(itemSelectedCb: (item: MediaItem, position: Int) -> Unit, bookmarkRemovedCb: (item: MediaItem) -> Unit, markedAsPlayedCb: (item: MediaItem) -> Unit, itemPremiumCb: () -> Unit):
        AsyncListDifferDelegationAdapter<Bookmark> =
    asyncListDelegationAdapter(itemCallback({ old, new -> old.hashCode() == new.hashCode() }), { it.itemId },
            headerAdapter(),
            bookmarkAdapter(itemSelectedCb, bookmarkRemovedCb, markedAsPlayedCb, itemPremiumCb))

private fun headerAdapter(): AdapterDelegate<List<Bookmark>> =
    DslLayoutContainerListAdapterDelegate<Bookmark.Header, Bookmark>(
        R.layout.item_episodes_list_header, { item, _, _ -> item is Bookmark.Header }, {
            // Resources are read once per view holder rather than on every bind.
            val resources = context.resources
            bind {
                itemView.findViewById<TextView>(R.id.itemEpisodesListHeaderTv)
                    .text = resources.getQuantityString(R.plurals.num_episodes, item.count, item.count)
            }
        }) { parent, layout -> LayoutInflater.from(parent.context).inflate(layout, parent, false) }

private fun bookmarkAdapter(itemSelectedCb: (item: MediaItem, position: Int) -> Unit, bookmarkRemovedCb: (item: MediaItem) -> Unit, markedAsPlayedCb: (item: MediaItem) -> Unit, itemPremiumCb: () -> Unit)
        : AdapterDelegate<List<Bookmark>> =
    DslLayoutContainerListAdapterDelegate<Bookmark.Item, Bookmark>(
        R.layout.item_swipeable_episode, { item, _, _ -> item is Bookmark.Item }, {
            fun grayOutItemIf(grayOut: Boolean) {
                // Both alphas are set on every bind because recycled rows keep the previous item's
                // alpha.
                val alpha = if (grayOut) 0.5f else 1f
                itemView.findViewById<TextView>(R.id.episodeItemTitle)?.apply { this.alpha = alpha }
                itemView.findViewById<TextView>(R.id.episodeItemDescription)?.apply { this.alpha = alpha }
                itemView.findViewById<ImageView>(R.id.episodeItemImage)?.apply { this.alpha = alpha }
            }
            // On item click
            itemView.setOnClickListener {
                // Listeners are set once per view holder and read item when clicked, so they act
                // on whatever row is bound then; adapterPosition is -1 when the holder is no
                // longer tied to a position.
                itemSelectedCb.invoke(item.mediaItem, adapterPosition)
            }
            itemView.findViewById<View>(R.id.smMenuViewLeft).setOnClickListener {
                // The swipe menu closes before either branch runs, so it also shuts when the
                // premium callback fires instead.
                itemView.findViewById<SwipeHorizontalMenuLayout>(R.id.swipeMenuLayout)?.smoothCloseMenu()
                if (item.mediaItem.isPremium.isPlayable())
                    markedAsPlayedCb.invoke(item.mediaItem)
                else
                    itemPremiumCb.invoke()
            }
            itemView.findViewById<ImageButton>(R.id.episodeItemBookmark)
                .setOnClickListener {
                    if (item.mediaItem.isPremium.isPlayable()) {
                        // The bookmark icon flips at once for feedback; the next bind resets it
                        // from item.isBookmarked.
                        itemView.findViewById<ImageButton>(R.id.episodeItemBookmark)
                            .apply { isSelected = !itemView.findViewById<ImageButton>(R.id.episodeItemBookmark).isSelected }
                            .also { bookmarkRemovedCb.invoke(item.mediaItem) }
                    } else
                        itemPremiumCb.invoke()
                }
            //play indicator
            itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay)
                .setPremiumListener(itemPremiumCb)
            bind {
                val item = this.item.mediaItem
                // Completed items cannot be swiped, so the mark-as-played action is out of reach
                // for them.
                itemView.findViewById<SwipeHorizontalMenuLayout>(R.id.swipeMenuLayout).setSwipeEnable(!item.isCompleted)
                itemView.findViewById<TextView>(R.id.episodeItemTitle)
                    .text = item.title
                itemView.findViewById<TextView>(R.id.episodeItemDescription).text = FormatUtils.fromHtml(
                    item.description, itemView.findViewById(R.id.episodeItemDescription), false)
                    .trim().toString()
                itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay)
                    .uuid
                    .value = Tuple2(item.uuid, PlaybackContext.MY_EPISODES)
                itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay)
                    .setItemProgress(item.progress.toInt())
                itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay)
                    .setItemDuration(item.duration.toInt())
                itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay)
                    .setPremium(item.isPremium)
                itemView.findViewById<DownloadButton>(R.id.episodeItemDownload)
                    .setMediaItemInfo(item, itemPremiumCb)
                itemView.findViewById<EpisodeRemainingTimeTextView>(R.id.episodeItemTime)
                    .setMediaItem(item)
                itemView.findViewById<TextView>(R.id.episodeItemSubtitle)
                    .apply {
                        text = item.getPrettyEpisodeSubtitle(context)
                        // A blank subtitle collapses its view rather than leaving an empty gap.
                        visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
                    }
                grayOutItemIf(item.isCompleted)
                itemView.findViewById<ImageView>(R.id.episodeItemImage)
                    .loadImage(
                        item.podcastImageUrl,
                        transformation = RoundedCornersTransformation(4, 0),
                        scale = ImageUtils.Scale.SMALL
                    )
                itemView.findViewById<MaterialCardView>(R.id.itemHomeBorder)
                    .visibility = View.VISIBLE
                // Visibility is set in both branches so a recycled row does not keep the previous
                // item's premium badge.
                itemView.findViewById<TextView>(R.id.itemPremiumLogo).visibility = if (item.isPremium) View.VISIBLE else View.GONE
                itemView.findViewById<ImageButton>(R.id.episodeItemBookmark)
                    .isSelected = item.isBookmarked
            }
        }) { parent, layout -> LayoutInflater.from(parent.context).inflate(layout, parent, false) }
