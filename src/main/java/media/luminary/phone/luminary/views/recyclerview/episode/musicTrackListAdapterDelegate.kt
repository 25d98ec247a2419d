/*
 * Sets up music-track rows. Each created holder gets its own CompositeDisposable and builds its
 * content and click binders once. Each bind clears the old subscriptions before binding again, and
 * recycling clears them as well. A holder therefore reacts only to the playing state of its
 * current item.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import android.widget.ImageButton
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import io.reactivex.disposables.CompositeDisposable
import media.luminary.phone.luminary.R

val musicTrackListAdapterDelegate:
        (AdapterDelegateLayoutContainerViewHolder<EpisodeItemViewType.MusicTrack>.() -> Unit)
    = {
    val disposable = CompositeDisposable()
    val renderStaticData = MusicTrackContentBinder(this)
    val setOnItemClickListeners = MusicTrackActionBinder(this)
    val renderObservableData: (
        EpisodeListItemObservableData,
        EpisodeListItemDisplayData
    ) -> Unit = { observableData, episodeData ->
        disposable.add(observableData.isPlaying.viewHolderSubscription {
            // While the track plays, the button shows the pause drawable, and otherwise it shows
            // the play drawable.
            if (it) {
                itemView
                    .findViewById<ImageButton>(R.id.music_track_play_button)
                    .setImageResource(R.drawable.ic_item_music_track_pause)
            } else {
                itemView
                    .findViewById<ImageButton>(R.id.music_track_play_button)
                    .setImageResource(R.drawable.ic_item_music_track_play)
            }
        })
    }

    onViewRecycled { disposable.clear() }
    bind {
        val item = this.item
        // Clearing first stops a reused holder from still following the previous item's isPlaying
        // stream, which would flip this row's icon.
        disposable.clear()
        // Bind data and observables
        renderStaticData(item.episodeData)
        setOnItemClickListeners(item.episodeOnClickListeners)
        // This runs last, after the clear, so its subscription is the only one active for this
        // holder.
        renderObservableData(item.observableData, item.episodeData)
    }
}
