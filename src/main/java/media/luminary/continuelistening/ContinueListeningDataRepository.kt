/*
 * Loads the continue-listening items from the widget API, drops entries with no episode and turns
 * the rest into CompatEpisode values. It also asks the playback API to remove a podcast from that
 * list. A successful removal pushes the podcast id into a subject that observeEpisodeWasRemoved
 * exposes. Only removals made through removeContinueListening reach those observers.
 */
package media.luminary.continuelistening

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

import media.luminary.client.api.PlaybackApi
import media.luminary.client.api.WidgetApi
import media.luminary.client.model.CompatEpisode
import media.luminary.client.model.ContinueListeningEpisode
import media.luminary.client.model.ContinueListeningResponse
import media.luminary.client.model.ImagesModel
import media.luminary.client.model.MediaType
import media.luminary.client.model.RemoveContinueListeningPut

@Singleton
class ContinueListeningDataRepository @Inject constructor(
    private val widgetApi: WidgetApi,
    private val playbackApi: PlaybackApi
) {
    /**
     * Because this is a BehaviorSubject, a new subscriber at once receives the most recently
     * removed podcast id, if there is one.
     */
    private val podcastWasRemovedSubject = BehaviorSubject.create<String>()

    fun fetchContinueListeningUsingPath(path: String): Single<List<CompatEpisode>> {
        return widgetApi.getContinueListening(path)
            .map(ContinueListeningResponse::items)
            .map { episodes -> episodes.filter { it.episode != null } }
            .map { episodes -> episodes.map { it.toCompatEpisode() } }
    }

    fun removeContinueListening(podcastId: String): Completable {
        return playbackApi.removeContinueListening(RemoveContinueListeningPut(podcastId))
            .subscribeOn(Schedulers.io())
            .doOnSuccess { podcastWasRemovedSubject.onNext(podcastId) }
            .ignoreElement()
    }

    fun observeEpisodeWasRemoved(): Observable<String> {
        return podcastWasRemovedSubject.hide()
    }

    private fun ContinueListeningEpisode.toCompatEpisode(): CompatEpisode {
        // Fields the item does not carry get fixed values: isFree false, releasedAt 0, season 0
        // and an empty type. imageURL fills both image sizes.
        return CompatEpisode(
            id = episode!!.id,
            images = ImagesModel(
                default = imageURL,
                thumbnail = imageURL
            ),
            isExclusive = isExclusive,
            isFree = false,
            isShowExclusive = isExclusive,
            mediaUrl = episode!!.mediaUrl,
            releasedAt = 0L,
            runtime = episode!!.runtime,
            season = 0,
            showId = podcastID,
            showTitle = podcastTitle,
            title = episode!!.title,
            type = "",
            mediaType = MediaType.PODCAST
        )
    }
}
