/*
 * Groups an episode's changing states as separate RxJava Observable streams: bookmark, completion,
 * progress, label, playback, loading and download.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import io.reactivex.Observable

data class EpisodeListItemObservableData(
    val isBookmarked: Observable<Boolean>,
    val isCompleted: Observable<Boolean>,
    val progress: Observable<Int>,
    val durationLabelText: Observable<String>,
    val isPlaying: Observable<Boolean>,
    val indeterminateProgress: Observable<Boolean>,
    val isDownloaded: Observable<Boolean>
)
