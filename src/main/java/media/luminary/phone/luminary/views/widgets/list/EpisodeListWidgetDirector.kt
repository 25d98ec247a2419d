/*
 * Drives an episode-list widget that is either a browse list or a recommendation list, chosen by
 * matching the widget model's type fields and service URL. fetchWidgetData reads the episode list
 * from the widget cache and falls back to the network; fetchWidgetFromApi maps the response and
 * writes it back to the cache. The list goes out through a BehaviorSubject, and header data is
 * posted through getStaticData. For recommendation lists, a per-fetch SingleSubject carries the
 * server-supplied title, which races against a cached title to fill the header. fetchWidgetData
 * must run before anything touches that subject.
 */
package media.luminary.phone.luminary.views.widgets.list

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.SingleSubject

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import media.luminary.client.model.CompatEpisode
import media.luminary.client.model.GenericWidgetModel
import media.luminary.datastore.episode.EpisodeDataRepository
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.di.scope.WidgetScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEWidgetDirector
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeDataItem
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListData
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListDirector
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

import timber.log.Timber

@WidgetScope
class EpisodeListWidgetDirector @Inject constructor(
    private val flowCoordinator: EpisodeListWidgetFlowCoordinator,
    private val episodeDataRepository: EpisodeDataRepository,
    private val widgetDataRepository: WidgetDataRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : BaseDVICEWidgetDirector<EpisodeListWidgetDisplayData, Any>(),
    IEpisodeListWidgetDirector,
    IEpisodeListDataProvider {

    /**
     * Replays the latest list to late subscribers; each successful fetch pushes a new
     * EpisodeListData tagged with the widget uuid.
     */
    private var episodeBehaviorSubject: BehaviorSubject<EpisodeListData> =
        BehaviorSubject.create()

    /**
     * Recreated at the start of every fetchWidgetData, so reading it before the first fetch throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recommendationTitleSubject: SingleSubject<String>

    companion object {

        // Skeleton row count used when neither the cache nor the model gives a better estimate.
        private const val DEFAULT_SKELETON_ITEMS = 3
        // Matched with contains, so it may appear anywhere in serviceUrl, not only at its start.
        private const val RECOMMENDATIONS_PREFIX = "/v2/recommendation/"
        private const val COMPAT_EPISODE_SERVICE_URL_PREFIX = "v2/episodes/compact"

        // All five checks must hold; a null serviceUrl makes the comparison with true fail, so the
        // model is rejected.
        private fun isBrowseEpisodeList(genericWidgetModel: GenericWidgetModel): Boolean {
            return genericWidgetModel.widgetType == GenericWidgetModel.WidgetType.SERVICE &&
                genericWidgetModel.layoutType == GenericWidgetModel.LayoutType.LIST &&
                genericWidgetModel.serviceType == GenericWidgetModel.ServiceType.BROWSE &&
                genericWidgetModel.itemType == GenericWidgetModel.ItemType.EPISODE &&
                genericWidgetModel.serviceUrl?.contains(COMPAT_EPISODE_SERVICE_URL_PREFIX) == true
        }

        private fun isRecommendationEpisodeList(genericWidgetModel: GenericWidgetModel): Boolean {
            return genericWidgetModel.widgetType == GenericWidgetModel.WidgetType.SERVICE &&
                genericWidgetModel.layoutType == GenericWidgetModel.LayoutType.LIST &&
                genericWidgetModel.serviceType == GenericWidgetModel.ServiceType.RECOMMENDATIONS &&
                genericWidgetModel.itemType == GenericWidgetModel.ItemType.EPISODE &&
                genericWidgetModel.serviceUrl?.contains(RECOMMENDATIONS_PREFIX) == true
        }

        // The two predicates require different serviceType values, so a model matches at most one
        // of them.
        fun isModelSupported(genericWidgetModel: GenericWidgetModel) =
            isBrowseEpisodeList(genericWidgetModel) ||
                isRecommendationEpisodeList(genericWidgetModel)
    }

    /**
     * Runs on the injected dispatcher. An empty cache goes to the API through switchIfEmpty, and a
     * cache error goes to it through onErrorResumeNext. Because onErrorResumeNext sits after
     * switchIfEmpty, a failing first API call is also caught and the API is subscribed a second
     * time before the error handler logs.
     */
    override fun fetchWidgetData(genericWidgetModel: GenericWidgetModel) {
        GlobalScope.launch(coroutineDispatcher) {
            // A SingleSubject succeeds only once, so a fresh one per fetch keeps getStaticData
            // from seeing a title from an earlier fetch.
            recommendationTitleSubject = SingleSubject.create()
            with(genericWidgetModel) {
                disposable.add(
                    widgetDataRepository.retrieveEpisodeListFromCache(widgetUuid)
                        .switchIfEmpty(fetchWidgetFromApi(this))
                        .onErrorResumeNext(fetchWidgetFromApi(this))
                        .subscribe({
                            // Posting happens only after the list arrives, and the widget is shown
                            // only when the list has at least one episode.
                            getStaticData(this, it.isNotEmpty())
                            episodeBehaviorSubject.onNext(
                                EpisodeListData(
                                    episodeList = it,
                                    currentDataId = widgetUuid
                                )
                            )
                        }, {
                            Timber.e(it, "Error Setting EpisodeListWidgetDirector fetchWidgetData")
                        })
                )
            }
        }
    }

    /**
     * Maps each DTO in order and then caches the list and its size, but only on success and only
     * when the model has a uuid.
     */
    private fun fetchWidgetFromApi(genericWidgetModel: GenericWidgetModel) =
        getEndpointForWidgetType(genericWidgetModel)
            .map {
                val episodeList: MutableList<EpisodeDataItem> = ArrayList()
                for (episodeDto in it) {
                    // The premium flag is exclusive and not free, and season feeds both the Long
                    // and the String slots. Images fall back from thumbnail to default to "", so a
                    // null thumbnail with default "a.jpg" gives "a.jpg".
                    episodeList.add(
                        EpisodeDataItem(
                            episodeDto.id,
                            episodeDto.showId,
                            episodeDto.title,
                            "",
                            episodeDto.images.thumbnail ?: episodeDto.images.default ?: "",
                            LocalDateTime.ofInstant(
                                Instant.ofEpochSecond(episodeDto.releasedAt),
                                ZoneId.systemDefault()
                            ),
                            episodeDto.isExclusive && !episodeDto.isFree,
                            episodeDto.season.toLong(),
                            0,
                            episodeDto.season.toString(),
                            episodeDto.runtime,
                            episodeDto.showTitle,
                            episodeDto.isShowExclusive,
                            episodeDto.mediaType
                        )
                    )
                }
                episodeList
            }
            .doOnEvent { list, e ->
                if (e == null) {
                    genericWidgetModel.widgetUuid?.let { uuid ->
                        widgetDataRepository.addEpisodeListToCache(uuid, list)
                        // The stored count lets getNumberOfItemsForSkeleton return the real size
                        // on the next load instead of an estimate.
                        widgetDataRepository.addNumberOfItemsOnWidget(uuid, list.size)
                    }
                }
            }

    /**
     * Fails immediately without a uuid; otherwise the count last saved by fetchWidgetFromApi is
     * used.
     */
    fun getNumberOfItemsForSkeleton(genericWidgetModel: GenericWidgetModel): Single<Int> {
        val widgetUuid = genericWidgetModel.widgetUuid
        return if (widgetUuid == null) Single.error(Throwable("getNumberOfItemsForSkeleton: widget uuid is null"))
        else widgetDataRepository.getNumberOfItemsOnWidget(widgetUuid).map {
            // -1 is the repository's value for no stored count, which routes to an estimate from
            // the model.
            if (it == -1) {
                getExpectedItemsSizeForWidget(genericWidgetModel)
            } else {
                it
            }
        }
    }

    /**
     * For a browse list the estimate is the number of configured items, so 5 items gives 5 and
     * null items gives 3. For a recommendation list it is extractFromAndSizeFromPath on
     * serviceUrl, or 3 when the URL or that result is null.
     */
    private fun getExpectedItemsSizeForWidget(genericWidgetModel: GenericWidgetModel) =
        when {
            isBrowseEpisodeList(genericWidgetModel) -> {
                genericWidgetModel.items?.size ?: DEFAULT_SKELETON_ITEMS
            }
            isRecommendationEpisodeList(genericWidgetModel) -> {
                genericWidgetModel.serviceUrl?.let {
                    extractFromAndSizeFromPath(it)
                } ?: DEFAULT_SKELETON_ITEMS
            }
            else -> {
                DEFAULT_SKELETON_ITEMS
            }
        }

    /**
     * Browse lists use serviceUrlFull when present and otherwise look up compat episodes by the
     * model's items, using an empty list if those are null. Recommendation lists unwrap the
     * response items, using an empty list if they are null.
     */
    private fun getEndpointForWidgetType(genericWidgetModel: GenericWidgetModel): Single<List<CompatEpisode>> = when {
        isBrowseEpisodeList(genericWidgetModel) -> {
            genericWidgetModel.serviceUrlFull?.let {
                widgetDataRepository.getEpisodeList(it)
            } ?: episodeDataRepository.getCompatEpisodes(
                genericWidgetModel.items ?: emptyList()
            )
        }
        isRecommendationEpisodeList(genericWidgetModel) -> {
            // The title is cached and published only on success and only when non-null; a null
            // title leaves the subject pending, so the race in getStaticData depends on the cached
            // title.
            widgetDataRepository.getEpisodeRecommendationForPath(genericWidgetModel.serviceUrl).doOnEvent { response, e ->
                if (e == null) {
                    response.title?.let {
                        genericWidgetModel.widgetUuid?.let { uuid ->
                            widgetDataRepository.addTitleToCache(uuid, it)
                        }
                        // Completing the subject here can win the amb race in getStaticData when
                        // no cached title arrives first.
                        recommendationTitleSubject.onSuccess(it)
                    }
                }
            }.map { it.items ?: emptyList() }
        }
        else -> {
            // For models that match neither predicate, this error makes fetchWidgetData log and
            // post nothing.
            Single.error(Throwable("Endpoint not supported"))
        }
    }

    /**
     * Passes the route and title through unchanged, with this director's playback context.
     */
    override fun seeMoreRoutePressed(seeMoreRouteUrl: String, widgetTitle: String) {
        flowCoordinator.seeMoreRoutePressed(
            seeMoreRouteUrl,
            widgetTitle,
            playbackContext()
        )
    }

    /**
     * Recommendation lists race the cached title against the live one, and the first to succeed or
     * fail decides. A non-empty title fills the {title} placeholder, so "More like {title}" with
     * "Jazz" becomes "More like Jazz". Other lists post at once. Either way the see-more route is
     * dropped unless SeeMoreListDirector supports it.
     */
    private fun getStaticData(genericWidgetModel: GenericWidgetModel, showWidget: Boolean) {
        if (isRecommendationEpisodeList(genericWidgetModel)) {
            with(genericWidgetModel) {
                val singles: MutableList<SingleSource<String>> = ArrayList()
                singles.add(widgetDataRepository.retrieveTitleFromCache(widgetUuid))
                singles.add(recommendationTitleSubject.hide())

                disposable.add(
                    Single.ambArray(*singles.toTypedArray()).subscribe({
                        var newTitle = ""
                        if (it.isNotEmpty()) {
                            // A null model title yields "" even when a recommendation title
                            // arrived.
                            newTitle = title?.replace("{title}", it) ?: ""
                        } else {
                            newTitle = title ?: ""
                        }
                        postStaticData(
                            EpisodeListWidgetDisplayData(
                                newTitle,
                                seeMoreText,
                                if (SeeMoreListDirector.supportsRouteUrl(seeMoreRoute)) seeMoreRoute else null,
                                showWidget
                            ),
                            widgetUuid
                        )
                    }) {
                        Timber.e(it, "EpisodeListWidgetDirector getStaticData failed $it")
                    }
                )
            }
        } else {
            postStaticData(
                EpisodeListWidgetDisplayData(
                    genericWidgetModel.title ?: "",
                    genericWidgetModel.seeMoreText,
                    if (SeeMoreListDirector.supportsRouteUrl(genericWidgetModel.seeMoreRoute))
                        genericWidgetModel.seeMoreRoute
                    else null,
                    showWidget
                ),
                genericWidgetModel.widgetUuid
            )
        }
    }

    /**
     * Hidden so callers can observe the list but cannot push items into it.
     */
    override fun observeEpisodeListData(): Observable<EpisodeListData> =
        episodeBehaviorSubject.hide()

    /**
     * Reads seeAllServiceUrl from the last posted static data, so before any post, or with no URL,
     * it emits an empty list. Items are mapped the same way as in fetchWidgetFromApi, but nothing
     * is cached.
     */
    override fun observeEpisodeFullListData(): Single<List<EpisodeDataItem>> =
        staticLiveData.value?.data?.seeAllServiceUrl?.let { url ->
            widgetDataRepository.getEpisodeList(url).map { list ->
                list.map {
                    EpisodeDataItem(
                        it.id,
                        it.showId,
                        it.title,
                        "",
                        it.images.thumbnail ?: it.images.default ?: "",
                        LocalDateTime.ofInstant(
                            Instant.ofEpochSecond(it.releasedAt),
                            ZoneId.systemDefault()
                        ),
                        it.isExclusive && !it.isFree,
                        it.season.toLong(),
                        0,
                        it.season.toString(),
                        it.runtime,
                        it.showTitle,
                        it.isShowExclusive,
                        it.mediaType
                    )
                }
            }
        } ?: Single.just(emptyList())

    /**
     * Widgets carry no playback context, and seeMoreRoutePressed forwards this value.
     */
    override fun playbackContext(): PlaybackContext {
        return PlaybackContext.NONE
    }

    override fun episodeLayoutType(): EpisodeListDirector.EpisodeLayoutType {
        return EpisodeListDirector.EpisodeLayoutType.WIDGET_EPISODE
    }

    /**
     * Calls with any page have no effect, so the widget never loads further pages.
     */
    override fun fetchMoreEpisodes(page: Int) {
    }
}
