/*
 * Keeps an episode row's live state in step with seven observables from
 * EpisodeListItemObservableData, merged into one stream. Each emission updates the time label, the
 * bookmark selection, the played dimming, the download button, the play progress and the
 * play/pause icon. The subscription goes into the CompositeDisposable passed in, so the owner of
 * that composite decides when the row stops listening. Dimming is handed to the injected
 * EpisodeItemGrayOut.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import arrow.core.Tuple7
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function7
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.views.DownloadButton
import media.luminary.phone.luminary.views.EpisodePlayProgressButton

internal class EpisodeItemObservableRenderer(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>,
    private val disposable: CompositeDisposable,
    private val grayOutItemIf: EpisodeItemGrayOut
) : (EpisodeListItemObservableData, EpisodeListItemDisplayData, EpisodeItemOnClickListeners, String) -> Boolean {

    override fun invoke(observableData: EpisodeListItemObservableData, episodeData: EpisodeListItemDisplayData, onClickListeners: EpisodeItemOnClickListeners, episodeUuid: String): Boolean {

        // combineLatest waits until all seven sources have emitted at least once, so the row shows
        // no live state before every value is known. After that, it sends the full tuple again
        // whenever any one source changes.
        val observable =  Observable.combineLatest(observableData.durationLabelText, observableData
            .isBookmarked,
            observableData.isCompleted, observableData.isDownloaded, observableData.progress,
            observableData.indeterminateProgress, observableData.isPlaying, Function7 { b, b2, b3, b4,
                                                                            b5, b6, b7,  ->
                Tuple7(b, b2, b3, b4, b5, b6, b7) })

        // CompositeDisposable.add returns false and disposes the new subscription at once if the
        // composite is already disposed. That result is what the caller gets back.
        return disposable.add(
            observable.viewHolderSubscription {
                val (duration, isBookmarkedData, isCompletedData, isDownloadedData, progressData, isIndeterminateData, isPlayingData) = it
                holder.itemView.findViewById<TextView>(R.id.episodeItemTime).text = duration

                holder.itemView.findViewById<ImageButton>(R.id.episodeItemBookmark).isSelected = isBookmarkedData

                grayOutItemIf(isCompletedData)

                // The download button gets the episode's uuid and premium flag together with the
                // live downloaded state, plus the premium-dialog callback.
                holder.itemView.findViewById<DownloadButton>(R.id.episodeItemDownload).setMediaItemInfo(episodeUuid, episodeData.isPremium, isDownloadedData, onClickListeners.showPremiumDialog)
                holder.itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay).itemProgress = progressData
                holder.itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay).findViewById<ProgressBar>(R.id.progress).isIndeterminate = isIndeterminateData

                // The icon is set in both branches, so a reused row never keeps the previous
                // episode's play or pause state.
                if (isPlayingData) {
                    holder.itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay).setPauseIcon()
                } else {
                    holder.itemView.findViewById<EpisodePlayProgressButton>(R.id.episodeItemPlay).setPlayIcon()
                }
            }
        )
    }
}
