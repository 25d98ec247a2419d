package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import android.annotation.SuppressLint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Marks the episode as finished by setting its last heard position to its duration.
 * If the episode is the one currently playing, the player advances to the next item.
 *
 * @param director | The director holding the repositories and the media controller.
 * @param podcastEpisode | The episode to mark as finished.
 * */

@SuppressLint("CheckResult")
fun updateLastPositionHeard(
    director: EpisodeListDirector,
    podcastEpisode: EpisodeDataItem
) {
    GlobalScope.launch(director.coroutineDispatcher) {
        // Position and duration are both set to the duration, so the episode counts as fully
        // heard. For example, a duration of 1800 gives position 1800 of 1800.
        director.lastPositionHeard.updateLastPositionHeardForEpisode(
            podcastEpisode.uuid,
            podcastEpisode.duration,
            podcastEpisode.duration
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Advance to the next item if this episode is the one playing.
                if (director.mediaControllerHelper.isPlaying(podcastEpisode.uuid)) {
                    // Only the episode now playing moves the player on. The subscription is not
                    // kept, which is why CheckResult is suppressed.
                    director.mediaControllerHelper.playNext(true)
                }
            }, { // Errors are ignored.
            }
            )
    }
}
