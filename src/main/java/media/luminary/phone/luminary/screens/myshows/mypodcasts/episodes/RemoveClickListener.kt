/*
 * Removes an episode's podcast from continue listening: it stops playback if this episode is
 * playing, logs the removal with the given progress, then deletes the podcast's last heard
 * position and its continue-listening entry.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.luminary.phone.luminary.exception.PodcastRemoveException
import timber.log.Timber

class RemoveClickListener(
    private val director: EpisodeListDirector,
    private val podcastEpisode: EpisodeDataItem
) : (Long) -> Unit {
    override fun invoke(progress: Long) {
        GlobalScope.launch(director.coroutineDispatcher) {
            // Only this episode's uuid is checked, so a different episode that is playing keeps
            // playing.
            if (director.mediaControllerHelper.isPlaying(podcastEpisode.uuid)) {
                director.mediaControllerHelper.stop()
            }
            director.logRemoveFromContinueListeningEvent(podcastEpisode, progress)
            // Both deletions are keyed by podcast uuid, not episode uuid; andThen starts the
            // second only after the first completes, and an error in either skips the rest and
            // reaches onError, which logs it and sends a PodcastRemoveException message.
            director.lastPositionHeard
                .deleteLastPositionHeard(podcastEpisode.podcastUuid)
                .andThen(director.continueListeningRepository.removeContinueListening(podcastEpisode.podcastUuid))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = {
                    Timber.tag("EpisodeListDirector").e(it)
                    director.luminaryErrorMessenger.sendErrorMessage(PodcastRemoveException())
                })
        }
    }
}
