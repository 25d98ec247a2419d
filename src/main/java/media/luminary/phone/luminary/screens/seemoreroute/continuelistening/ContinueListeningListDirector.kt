/*
 * Loads the continue-listening episodes for the injected see-more route, turns each CompatEpisode
 * into an EpisodeDataItem and publishes every result twice: as a StateView state through LiveData
 * and as EpisodeListData through a BehaviorSubject. The first fetch starts in init. Only after it
 * succeeds are the new-episode-playing and episode-removed streams subscribed, and each of their
 * events refetches the same route and republishes both outputs. All subscriptions are added to the
 * inherited disposable.
 */
package media.luminary.phone.luminary.screens.seemoreroute.continuelistening

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Named

import media.luminary.client.model.CompatEpisode
import media.luminary.continuelistening.ContinueListeningDataRepository
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeDataItem
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListData
import media.luminary.phone.luminary.views.StateView

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

import timber.log.Timber

@FragmentScope
class ContinueListeningListDirector @Inject constructor(
    private val continueListeningDataRepository: ContinueListeningDataRepository,
    private val lastPositionHeardDataRepository: LastPositionHeardDataRepository,
    @Named("seeMoreRoute") private val seeMoreRoute: String,
    private val playbackContext: PlaybackContext
) : BaseDVICEFragmentDirector(), IContinueListeningDirector {

    /**
     * A BehaviorSubject replays the latest list, so a list that subscribes after the first fetch
     * has finished still gets it at once.
     */
    private var episodeBehaviorSubject: BehaviorSubject<EpisodeListData> = BehaviorSubject.create()
    private val dynamicLiveData = MutableLiveData<ContinueListeningDisplayData>()

    init {
        disposable.add(
            continueListeningDataRepository.fetchContinueListeningUsingPath(seeMoreRoute)
                .map { episodeList -> episodeList.map { it.toEpisodeDataItem() } }
                .subscribe({ dataItemList ->
                    val state = if (dataItemList.isEmpty()) StateView.State.EMPTY else StateView.State.CONTENT
                    // postValue can be called from any thread; zero items gives EMPTY, and one or
                    // more gives CONTENT.
                    dynamicLiveData.postValue(ContinueListeningDisplayData(state))
                    episodeBehaviorSubject.onNext(
                        EpisodeListData(
                            dataItemList,
                            isContinueListening = true
                        )
                    )

                    // These watchers are started only inside the success branch, so if the first
                    // fetch fails, later playback or removal events never refresh this screen.
                    observeNewEpisodeOnContinueListening(seeMoreRoute)
                    observeEpisodeWasDeleted(seeMoreRoute)
                }) {
                    // Nothing is pushed to episodeBehaviorSubject on this path, so
                    // observeEpisodeListData subscribers get no list while the state view shows
                    // EMPTY.
                    Timber.e(it, "Error Setting EpisodeListWidgetDirector isContinueListeningEpisodeList")
                    dynamicLiveData.postValue(ContinueListeningDisplayData(StateView.State.EMPTY))
                }
        )
    }

    fun observeDynamicData(): LiveData<ContinueListeningDisplayData> = dynamicLiveData

    private fun observeNewEpisodeOnContinueListening(routeUrl: String) {
        disposable.add(
            lastPositionHeardDataRepository.observeNewEpisodePlaying()
                .flatMapMaybe {
                    continueListeningDataRepository.fetchContinueListeningUsingPath(
                        routeUrl
                    )
                        .toMaybe()
                        .doOnError { Timber.e(it, "Error EpisodeListWidgetDirector observeChangesOnContinueListening") }
                        .onErrorComplete()
                }
                .map { episodeList -> episodeList.map { it.toEpisodeDataItem() } }
                .subscribe({ dataItemList ->
                    val state = if (dataItemList.isEmpty()) StateView.State.EMPTY else StateView.State.CONTENT
                    dynamicLiveData.postValue(ContinueListeningDisplayData(state))
                    episodeBehaviorSubject.onNext(EpisodeListData(dataItemList, isContinueListening = true))
                }) { Timber.e(it, "Error EpisodeListWidgetDirector observeChangesOnContinueListening") }
        )
    }

    private fun observeEpisodeWasDeleted(routeUrl: String) {
        disposable.add(
            continueListeningDataRepository.observeEpisodeWasRemoved()
                .flatMapMaybe {
                    continueListeningDataRepository.fetchContinueListeningUsingPath(
                        routeUrl
                    )
                        .toMaybe()
                        .doOnError { Timber.e(it, "Error ContinueListeningListDirector observeEpisodeWasDeleted") }
                        .onErrorComplete()
                }
                .map { episodeList -> episodeList.map { it.toEpisodeDataItem() } }
                .subscribe({ dataItemList ->
                    val state = if (dataItemList.isEmpty()) StateView.State.EMPTY else StateView.State.CONTENT
                    dynamicLiveData.postValue(ContinueListeningDisplayData(state))
                    episodeBehaviorSubject.onNext(EpisodeListData(dataItemList, isContinueListening = true))
                }) { Timber.e(it, "Error ContinueListeningListDirector observeEpisodeWasDeleted") }
        )
    }

    /**
     * hide() returns a plain Observable view of the subject, so callers cannot push values into
     * it.
     */
    override fun observeEpisodeListData(): Observable<EpisodeListData> =
        episodeBehaviorSubject.hide()

    /**
     * Paging does nothing here because each fetch returns the whole list for the route.
     */
    override fun fetchMoreEpisodes(page: Int) {
        // no-op
    }

    override fun playbackContext(): PlaybackContext = playbackContext

    /**
     * The description is passed as "". The image falls back from thumbnail to default to "".
     * releasedAt is read as epoch milliseconds in the device zone, so 0 becomes 1970-01-01T00:00
     * under UTC. season is passed both as a Long and as a String.
     */
    private fun CompatEpisode.toEpisodeDataItem() = EpisodeDataItem(
        id,
        showId,
        title,
        "",
        images.thumbnail ?: images.default ?: "",
        LocalDateTime.ofInstant(Instant.ofEpochMilli(releasedAt), ZoneId.systemDefault()),
        isExclusive,
        season.toLong(),
        0,
        season.toString(),
        runtime,
        showTitle,
        isShowExclusive,
        mediaType
    )
}
