/*
 * Builds the list adapter for the downloads screen, which shows a count header and swipeable
 * episode rows. downloadAdapter gives asyncListDelegationAdapter a diff callback that compares
 * whole elements by hashCode, DownloadList::itemId, and two delegates that are picked by whether
 * an element is a Header or an Item. In each delegate's DSL block, click listeners are set up once
 * per view holder and read the currently bound item when clicked, while bind fills in the views
 * each time a holder is reused. Row actions run only when isPremium.isPlayable holds; otherwise
 * itemPremiumCb is called.
 */
package media.luminary.phone.luminary.screens.myshows.downloads

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import arrow.core.Tuple2
import com.google.android.material.card.MaterialCardView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.tubb.smrv.SwipeHorizontalMenuLayout
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import media.luminary.MediaItem
import media.luminary.isCompleted
import media.luminary.isPlayable
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.setVisible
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
 * Only the episode delegate gets the callbacks; the header shows a count and handles no input.
 */
fun downloadAdapter(
    itemSelectedCb: (MediaItem, Int) -> Unit,
    onMarkAsPlayed: (MediaItem) -> Unit,
    bookmarkRemovedCb: (MediaItem) -> Unit,
    itemPremiumCb: () -> Unit,
): AsyncListDifferDelegationAdapter<DownloadList> = asyncListDelegationAdapter(
    itemCallback({ old: DownloadList, new: DownloadList -> old.hashCode() == new.hashCode() }),
    DownloadList::itemId,
    headerAdapter(),
    episodeAdapter(itemSelectedCb, onMarkAsPlayed, bookmarkRemovedCb, itemPremiumCb)
)

/**
 * Inflates with attachToRoot false, because RecyclerView attaches the view itself.
 */
private fun headerAdapter(): AdapterDelegate<List<DownloadList>> =
    adapterDelegateLayoutContainer<DownloadList.Header, DownloadList>(
        layout = R.layout.item_episodes_list_header,
        on = { item, _, _ -> item is DownloadList.Header },
        layoutInflater = { parent, layoutRes ->
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        },
    ) {
        val resources = this.context.resources
        // Looked up once per holder on first use, then reused on every bind.
        val textView by lazy { findViewById<TextView>(R.id.headerText) }

        bind {
            // item.count both picks the plural form and fills the format argument, so a count of 1
            // and a count of 3 can use different wording.
            textView.text = resources
                .getQuantityString(
                    R.plurals.num_episodes,
                    item.count,
                    item.count
                )
        }
    }


private fun episodeAdapter(
    itemSelectedCb: (MediaItem, Int) -> Unit,
    onMarkAsPlayed: (MediaItem) -> Unit,
    bookmarkRemovedCb: (MediaItem) -> Unit,
    itemPremiumCb: () -> Unit,
): AdapterDelegate<List<DownloadList>> = adapterDelegateLayoutContainer<DownloadList.Item, DownloadList>(
    layout = R.layout.item_swipeable_episode,
    on = { item, _, _ -> item is DownloadList.Item },
    layoutInflater = { parent, layoutRes ->
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
) {
    // Dims the title, description and image of completed episodes.
    val grayOutItemIf: (Boolean) -> Unit = { condition: Boolean ->
        val alpha = if (condition) 0.5f else 1.0f
        itemView.findViewById<TextView>(R.id.episodeItemTitle)?.alpha = alpha
        itemView.findViewById<TextView>(R.id.episodeItemDescription)?.alpha = alpha
        itemView.findViewById<ImageView>(R.id.episodeItemImage)?.alpha = alpha
    }

    // adapterPosition is read when the click happens, so it gives the row's current position
    // rather than its position at creation.
    itemView.setOnClickListener { itemSelectedCb(item.episode, adapterPosition) }
    (itemView.findViewById(R.id.smMenuViewLeft) as View).setOnClickListener {
        // Closes the swipe menu first, so the row slides back whether the episode is marked or the
        // premium callback runs.
        itemView.findViewById<SwipeHorizontalMenuLayout>(R.id.swipeMenuLayout).smoothCloseMenu()
        if (item.episode.isPremium.isPlayable) {
            onMarkAsPlayed(item.episode)
        } else {
            itemPremiumCb()
        }
    }

    (itemView.findViewById(R.id.episodeItemBookmark) as ImageButton).setOnClickListener {
        if (item.episode.isPremium.isPlayable) {
            // Flips the button state at once for feedback; the next bind resets it from
            // isBookmarked.
            itemView.findViewById<ImageButton>(R.id.episodeItemBookmark).isSelected =
                !itemView.findViewById<ImageButton>(R.id.episodeItemBookmark).isSelected
            bookmarkRemovedCb(item.episode)
        } else {
            itemPremiumCb()
        }
    }
    (itemView.findViewById(R.id.episodeItemPlay) as EpisodePlayProgressButton)
        .premiumListener = itemPremiumCb

    // Every view is set on each bind because holders are recycled, and any view left unset would
    // keep the previous episode's state.
    bind {
        with(item.episode) {
            // Completed episodes can't be swiped, so their left menu with mark-as-played can't be
            // reached.
            itemView.findViewById<SwipeHorizontalMenuLayout>(R.id.swipeMenuLayout)
                .setSwipeEnable(!this.isCompleted)
            itemView.findViewById<TextView>(R.id.episodeItemTitle).text = this.title
            itemView.findViewById<TextView>(R.id.episodeItemDescription).text =
                FormatUtils.fromHtml(this.description, itemView.findViewById(R.id.episodeItemDescription), false)
                    .trim()
            // Pairs the media id with the MY_DOWNLOADS context, which ties this button's playback
            // state to the downloads list.
            itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay).uuid.value =
                Tuple2(this.mediaId, PlaybackContext.MY_DOWNLOADS)
            itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay)
                .itemProgress = this.progress.toInt()
            itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay)
                .itemDuration = this.duration.toInt()
            itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay)
                .premium = this.isPremium
            itemView.findViewById<DownloadButton>(R.id.episodeItemDownload)
                .setMediaItemInfo(this, itemPremiumCb)
            itemView.findViewById<EpisodeRemainingTimeTextView>(R.id.episodeItemTime)
                .mediaItem = this

            (itemView.findViewById<TextView>(R.id.episodeItemSubtitle)).let {
                // The subtitle is hidden when blank, and isVisible false sets GONE, so an empty
                // subtitle takes no space.
                it.text = this.getPrettyEpisodeSubtitle(it.context)
                it.isVisible = !it.text.isNullOrBlank()
            }

            // Both branches set alpha, 0.5 when completed and 1.0 otherwise, so a reused row that
            // was dimmed goes back to full opacity.
            grayOutItemIf(this.isCompleted)
            itemView.findViewById<ImageView>(R.id.episodeItemImage).loadImage(
                podcastImageUrl,
                customTransformation = RoundedCornersTransformation(4, 0),
                scale = ImageUtils.Scale.SMALL
            )
            // The border is turned on for every row on each bind.
            itemView.findViewById<MaterialCardView>(R.id.itemHomeBorder).isVisible = true
            itemView.findViewById<TextView>(R.id.itemPremiumLogo).setVisible(this.isPremium)
            itemView.findViewById<ImageButton>(R.id.episodeItemBookmark).isSelected = this.isBookmarked
        }
    }
}
