/*
 * Supplies the episode list for a "see more" screen, where one route string chooses the backend
 * source. At construction it fetches the list once, turns each episode into an EpisodeDataItem and
 * pushes the result into a BehaviorSubject, which observeEpisodeListData exposes to the episode
 * list UI. For continue-listening routes only, it then listens for new-episode playback events and
 * pushes a refreshed list on each one. Every subscription goes into the base class's disposable
 * container.
 */
package media.luminary.phone.luminary.screens.seemoreroute.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Named

import timber.log.Timber

import media.luminary.client.model.CompatEpisode
import media.luminary.continuelistening.ContinueListeningDataRepository
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeDataItem
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListData
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository
import media.luminary.phone.luminary.views.recyclerview.widget.GridItemViewType

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

@FragmentScope
class SeeMoreListDirector @Inject constructor(
    private val continueListeningDataRepository: ContinueListeningDataRepository,
    private val widgetDataRepository: WidgetDataRepository,
    private val lastPositionHeardDataRepository: LastPositionHeardDataRepository,
    @Named("seeMoreRoute") private val seeMoreRoute:String,
    private val playbackContext:PlaybackContext,
    ):
    BaseDVICEFragmentDirector(), IEpisodeListDataProvider {

    /**
     * Holds the latest list, so a subscriber that arrives after the fetch still gets it at once;
     * it stays empty if the first fetch fails.
     */
    private var episodeBehaviorSubject : BehaviorSubject<EpisodeListData> = BehaviorSubject.create()
    private val dynamicLiveData = MutableLiveData<List<GridItemViewType>>()
    init {
        disposable.add(
            getEndpointForRoute(seeMoreRoute).map {
                // A null list becomes an empty item list, so the screen still gets an emission
                // rather than nothing.
                it?.map { toEpisodeDataItem(it) } ?: emptyList<EpisodeDataItem>()
            }
                .subscribe(
                    {
                        episodeBehaviorSubject.onNext(EpisodeListData(it,
                            isContinueListening = isContinueListeningService(seeMoreRoute)
                        ))
                        // The playback observer starts only after the first fetch succeeds, so a
                        // failed first fetch leaves the list without live updates.
                        if(isContinueListeningService(seeMoreRoute)) {
                            observeNewEpisodeOnContinueListening(seeMoreRoute)
                        }
                    },
                    { Timber.e(it, "Error Setting EpisodeListWidgetDirector isContinueListeningEpisodeList") }
                )
        )
    }

    fun observeDynamicData(): LiveData<List<GridItemViewType>> = dynamicLiveData

    /**
     * The checks run in a fixed order, so a route that contains both the recommendation and the
     * continue-listening prefix is served as recommendations. Any route for which supportsRouteUrl
     * returns false reaches the error branch, and the init block only logs that error.
     */
    private fun getEndpointForRoute(routeUrl: String):Single<out List<CompatEpisode>> {
        return if(isRecommendationsService(routeUrl)) {
            widgetDataRepository.getEpisodeRecommendationForPath(routeUrl)
                .map {
                    // Recommendation responses wrap the episodes, and a null items field becomes
                    // an empty list.
                    it.items.orEmpty()
                }
        } else if(isBrowseService(routeUrl)) {
            widgetDataRepository.getEpisodeList(routeUrl)
        } else if(isContinueListeningService(routeUrl)) {
            continueListeningDataRepository.fetchContinueListeningUsingPath(routeUrl)
        } else {
            return Single.error(Throwable("Error, List Widget not supported"))
        }
    }

    /**
     * Called once from the init block, so each director has one playback subscription at most.
     */
    private fun observeNewEpisodeOnContinueListening(routeUrl: String) {
        disposable.add(
            lastPositionHeardDataRepository.observeNewEpisodePlaying()
                .flatMapMaybe {
                    // Each new-episode event re-fetches the whole list. A failed fetch is logged
                    // and skipped, so later plays still refresh it.
                    getEndpointForRoute(routeUrl)
                        .toMaybe()
                        .doOnError { Timber.e(it, "Error EpisodeListWidgetDirector observeChangesOnContinueListening") }
                        .onErrorComplete()
                }
                .map { episodeList ->
                    episodeList.map { toEpisodeDataItem(it) }
                }
                .subscribe(
                    {
                        episodeBehaviorSubject.onNext(EpisodeListData(it, isContinueListening = isContinueListeningService(seeMoreRoute)))
                    },
                    { Timber.e(it, "Error EpisodeListWidgetDirector observeChangesOnContinueListening") }
                )
        )
    }

    override fun observeEpisodeListData(): Observable<EpisodeListData> {
        return episodeBehaviorSubject.hide()
    }

    override fun playbackContext(): PlaybackContext {
        return playbackContext
    }

    override fun episodeLayoutType(): EpisodeListDirector.EpisodeLayoutType {
        return EpisodeListDirector.EpisodeLayoutType.WIDGET_EPISODE
    }

    /**
     * Flattens a CompatEpisode into a list row. The image uses the thumbnail, then the default,
     * then an empty string. releasedAt is read as epoch milliseconds in the device's time zone, so
     * 0 becomes midnight 1 January 1970 UTC shown as local time. Season fills both the numeric and
     * the text season fields, and the episode number and description are fixed values.
     */
    private fun toEpisodeDataItem(episode: CompatEpisode) = EpisodeDataItem(
        uuid = episode.id,
        podcastUuid = episode.showId,
        title = episode.title,
        description = "",
        imageUrl = episode.images.thumbnail ?: episode.images.default ?: "",
        date = LocalDateTime.ofInstant(Instant.ofEpochMilli(episode.releasedAt), ZoneId.systemDefault()),
        isPremium = episode.isExclusive,
        seasonNumber = episode.season.toLong(),
        episodeNumber = 0,
        season = episode.season.toString(),
        duration = episode.runtime,
        podcastName = episode.showTitle,
        isPodcastPremium = episode.isShowExclusive,
        mediaType = episode.mediaType,
    )

    override fun fetchMoreEpisodes(page: Int) { }

    companion object {
        private const val CONTINUE_LISTENING_PREFIX ="/v2/playback/continuelistening"
        private const val RECOMMENDATIONS_PREFIX ="/v2/recommendation/"
        private const val BROWSE_PREFIX ="/v2/episodes/compact?"
        /**
         * Matching uses contains, not startsWith, so a full URL with host and query still matches;
         * a null route matches nothing.
         */
        private fun isContinueListeningService(routeUrl:String?) = routeUrl?.contains(CONTINUE_LISTENING_PREFIX) ?: false
        private fun isRecommendationsService(routeUrl:String?) = routeUrl?.contains(RECOMMENDATIONS_PREFIX) ?: false
        private fun isBrowseService(routeUrl:String?) = routeUrl?.contains(BROWSE_PREFIX) ?: false

        /**
         * Lets callers test a route before opening the screen. It uses the same three checks as
         * getEndpointForRoute, so an accepted route never reaches that method's error branch.
         */
        fun supportsRouteUrl(routeUrl:String?): Boolean {
            return isContinueListeningService(routeUrl) ||
                    isRecommendationsService(routeUrl) ||
                    isBrowseService(routeUrl)
        }
    }
}
