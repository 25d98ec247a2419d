package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.luminary.isPlayable
import timber.log.Timber

/**
 * This class is responsible for the logic needed to start playback of an Episode
 * from the list.
 */

class PodcastEpisodeClickListener(
    private val director: EpisodeListDirector,
    private val podcastEpisode: EpisodeDataItem
) : () -> Unit {

    override fun invoke() {
        launchPlayback()
    }

    private fun launchPlayback() {
        GlobalScope.launch(director.coroutineDispatcher) {

            // The premium check comes first here, so any premium item the user cannot play shows
            // the upsell dialog, whether or not it is music.
            if (isPlayable(podcastEpisode.isPremium)) {
                if (podcastEpisode.mediaType.isMusic()) {
                    // The selected uuid and the whole list go in one call. The result arrives on
                    // the main thread, and errors are only logged.
                    director.getTracksUuidList().observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = { Timber.tag("EpisodeListDirector").e(it) },
                            onSuccess = { list ->

                                // Just send the Episode we want to play and the list of all possible episodes for a queue.
                                director.mediaControllerHelper.playButtonPressedForMusicTrack(
                                    podcastEpisode.uuid,
                                    list
                                )
                            }
                        )

                } else
                    director.mediaControllerHelper.playButtonPressedForEpisodeByUUID(
                        podcastEpisode.uuid,
                        director.episodeListDataProvider.playbackContext()
                    )

            } else {
                // Inform the user that the desired Episode is premium and needs a subscription plan to listen to it.
                director.flowCoordinator.showUpSellDialog()
            }
        }
    }
}
