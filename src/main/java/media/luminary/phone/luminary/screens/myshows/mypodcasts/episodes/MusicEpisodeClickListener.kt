package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import media.luminary.isPlayable
import timber.log.Timber

/**
 * This class is responsible for the logic needed to properly start an Episode of
 * type Music.
 */

class MusicEpisodeClickListener(
    private val director: EpisodeListDirector,
    private val podcastEpisode: EpisodeDataItem,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        launchPlayback()
    }

    private fun launchPlayback() {
        // Runs in GlobalScope on the director's dispatcher, so the work is not cancelled when the
        // screen goes away.
        GlobalScope.launch(director.coroutineDispatcher) {
            // The type check comes before the premium check, so a premium item that is not music
            // always opens the episode and never shows the upsell dialog.
            if (podcastEpisode.mediaType.isMusic()) {
                //Is the track premium and allowed to be played by the current user
                if (isPlayable(podcastEpisode.isPremium)) {
                    // The queue is prepared from the uuid list before playback starts, on the main
                    // thread. A failed fetch is only logged and the user sees nothing.
                    director.getTracksUuidList().observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                            onError = { Timber.tag("EpisodeListDirector").e(it) },
                            onSuccess = { list ->
                                // List of uuid's becomes the source material for the queue
                                director.mediaControllerHelper.prepareMusicList(list)

                                // start playback with the selected episode's uuid.
                                director.mediaControllerHelper.playEpisodeByUUID(
                                    podcastEpisode.uuid,
                                    director.episodeListDataProvider.playbackContext()
                                )
                            }
                        )
                } else {
                    // Inform the user that the desired Episode is premium and needs a subscription plan to listen to it.
                    director.flowCoordinator.showUpSellDialog()
                }

            } else {
                // Not a music item: open the episode instead.
                director.flowCoordinator.goToEpisode(
                    podcastEpisode.uuid,
                    index,
                    director.episodeListDataProvider.playbackContext()
                )
            }
        }
    }
}
