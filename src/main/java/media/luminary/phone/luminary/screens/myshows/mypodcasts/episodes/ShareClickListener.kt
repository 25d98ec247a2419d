/*
 * Share action that looks up the episode's media item by uuid and, on the main thread, hands it to
 * the flow coordinator to share.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class ShareClickListener(
    private val director: EpisodeListDirector,
    private val podcastEpisode: EpisodeDataItem
) : () -> Unit {
    override fun invoke() {
        // A failed lookup is only logged, so nothing is shared and no error message is sent.
        director.playbackDataRepository.getMediaItemForId(podcastEpisode.uuid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { Timber.tag("EpisodeListDirector").e(it) },
                onSuccess = {
                    director.flowCoordinator.shareEpisode(it)
                }
            )
    }

}
