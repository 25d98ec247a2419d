/*
 * Sets up an episode row holder once. It builds the row's helpers around one shared
 * CompositeDisposable. On each bind it then renders the static episode data, subscribes to the
 * observable data and sets the click listeners.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder

import io.reactivex.disposables.CompositeDisposable

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.DownloadButton

internal object EpisodeDelegateBinder : (AdapterDelegateLayoutContainerViewHolder<EpisodeItemViewType.Episode>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<EpisodeItemViewType.Episode>) {
        val disposable = CompositeDisposable()
        val observableHelper = EpisodeItemGrayOut(holder)
        val renderObservableData = EpisodeItemObservableRenderer(holder, disposable, observableHelper)
        val renderStaticData = EpisodeItemDisplayBinder(holder)
        val setOnItemClickListeners = EpisodeItemClickBinder(holder)

        // On recycle, drops the row's subscriptions and the download button's own subscriptions,
        // so a reused row keeps none from its old item.
        holder.onViewRecycled {
            disposable.clear()
            holder.itemView.findViewById<DownloadButton>(R.id.episodeItemDownload).clearSubscriptions()
        }

        holder.bind {
            val item = holder.item
            // Clearing before rendering stops subscriptions from the previously bound item from
            // updating this row.
            disposable.clear()
            renderStaticData(item.episodeData)
            renderObservableData(
                item.observableData, item.episodeData,
                item.episodeOnClickListeners, item.episodeUuid
            )
            setOnItemClickListeners(holder.item.episodeOnClickListeners)
        }
    }
}
