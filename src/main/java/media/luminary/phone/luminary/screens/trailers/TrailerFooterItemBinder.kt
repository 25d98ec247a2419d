/*
 * Sets up one episode row of the trailer footer list. invoke runs once per view holder and
 * attaches the click listeners, which read holder.item when tapped so they always act on the item
 * currently bound. It then registers a bind block that fills the row each time an item is bound.
 * The last-position subscription is held in a local variable that the bind block captures, so it
 * carries over from one bind to the next. Each bind disposes the previous subscription before
 * asking the repository again, on the io scheduler, with results delivered on the main thread.
 */
package media.luminary.phone.luminary.screens.trailers

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import arrow.core.Tuple2
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import media.luminary.MediaItem
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.uuid
import media.luminary.isFree
import media.luminary.isPlayable
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.model.extensions.getPrettyEpisodeSubtitle
import media.luminary.phone.luminary.views.DownloadButton
import media.luminary.phone.luminary.views.EpisodePlayProgressButtonOld
import media.luminary.phone.luminary.views.EpisodeRemainingTimeTextView
import media.luminary.utils.FormatUtils

internal class TrailerFooterItemBinder(
        private val itemSelectedCb: (MediaItem, Int) -> Unit,
        private val bookmarkCb: (MediaItem) -> Unit,
        private val itemPremiumCb: () -> Unit,
        private val lastPositionHeardDataRepository: LastPositionHeardDataRepository
) : (AdapterDelegateLayoutContainerViewHolder<TrailerFooterListItems.EpisodeItem>) -> Unit {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<TrailerFooterListItems.EpisodeItem>) {
        // Built once per holder and handed to every last-position consumer this holder creates.
        val grayOutItemIfCb = episodeItemAlphaUpdater(holder)
        // One slot per holder that outlives single binds, so a recycled row can cancel the query
        // it started for its previous item.
        var lastPositionHeardDisposable: Disposable? = null
        holder.itemView.setOnClickListener {
            // adapterPosition is read at click time, so it reflects the row's current place in the
            // adapter.
            itemSelectedCb(holder.item.mediaItem, holder.adapterPosition)
        }
        holder.itemView.findViewById<ImageButton>(R.id.episodeItemBookmark).setOnClickListener {
            // Items that are not playable prompt for premium instead of toggling the bookmark
            if (isPlayable(holder.item.mediaItem.isPremium)) {
                // Flips the icon's selected state right away; the bind block later resets it from
                // item.isBookmarked when the row is bound again.
                holder.itemView.findViewById<ImageButton>(R.id.episodeItemBookmark).isSelected =
                        !holder.itemView.findViewById<ImageButton>(R.id.episodeItemBookmark).isSelected
                bookmarkCb(holder.item.mediaItem)
            } else {
                itemPremiumCb()
            }
        }
        // Set once per holder because the premium callback does not depend on which item is bound.
        holder.itemView.findViewById<EpisodePlayProgressButtonOld>(R.id.episodeItemPlay).premiumListener = itemPremiumCb
        holder.bind {
            val item = holder.item.mediaItem
            // Without this, a result for the item this row showed before could still reach the
            // consumer after the row is rebound to another item.
            lastPositionHeardDisposable?.dispose()
            lastPositionHeardDisposable = lastPositionHeardDataRepository.getLastPositionHeardForEpisode(item.uuid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(lastPositionHeardConsumer(holder, lastPositionHeardDataRepository, grayOutItemIfCb, item), trailerFooterErrorLogger)
            holder.itemView.findViewById<TextView>(R.id.freeEpisodeTag).visibility = if (item.isFree()) View.VISIBLE else View.GONE
            holder.itemView.findViewById<TextView>(R.id.episodeItemTitle).text = item.title
            // The description's HTML is rendered against its TextView, then trimmed and turned
            // into a plain String.
            holder.itemView.findViewById<TextView>(R.id.episodeItemDescription).text = FormatUtils.fromHtml(
                    item.description,
                    holder.itemView.findViewById<TextView>(R.id.episodeItemDescription),
                    false
            ).trim().toString()
            // The play button receives the episode uuid paired with the SHOW playback context.
            holder.itemView.findViewById<EpisodePlayProgressButtonOld>(R.id.episodeItemPlay).uuid.value =
                    Tuple2(item.uuid, PlaybackContext.SHOW)
            holder.itemView.findViewById<EpisodePlayProgressButtonOld>(R.id.episodeItemPlay).itemDuration = item.duration.toInt()
            holder.itemView.findViewById<EpisodePlayProgressButtonOld>(R.id.episodeItemPlay).isPremium = item.isPremium
            holder.itemView.findViewById<DownloadButton>(R.id.episodeItemDownload).setMediaItemInfo(item, itemPremiumCb)
            holder.itemView.findViewById<EpisodeRemainingTimeTextView>(R.id.episodeItemTime).mediaItem = item
            holder.itemView.findViewById<ImageButton>(R.id.episodeItemBookmark).isSelected = item.isBookmarked
            with(holder.itemView.findViewById<TextView>(R.id.episodeItemSubtitle)) {
                text = item.getPrettyEpisodeSubtitle(context)
                // A null or blank subtitle, such as "" or "  ", hides the view so it takes no
                // space.
                visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
            }
        }
    }
}
