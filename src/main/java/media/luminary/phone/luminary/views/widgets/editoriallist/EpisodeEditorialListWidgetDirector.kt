/*
 * Loads the episodes for an editorial list widget of either the browse or the recommendation kind.
 * It reads a per-widget cache first and falls back to a network endpoint chosen from the widget
 * model. fetchWidgetData drives the flow: each list it gets triggers getStaticData for the header
 * text, then is pushed into episodeBehaviorSubject for observeEpisodeListData. For recommendation
 * widgets, the header title comes from whichever arrives first, the cached title or
 * recommendationTitleSubject, which the API path completes. getNumberOfItemsForSkeleton reads the
 * item count that the API path stores, so a later load can size its placeholders.
 */
package media.luminary.phone.luminary.views.widgets.editoriallist

import io.reactivex.Observable
import io.reactivex.Single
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

/**
 * Acts both as the widget's director and as the episode data provider, so an episode list can
 * observe it directly.
 */
@WidgetScope
class EpisodeEditorialListWidgetDirector @Inject constructor(
    private val flowCoordinator: EpisodeEditorialListWidgetFlowCoordinator,
    private val episodeDataRepository: EpisodeDataRepository,
    private val widgetDataRepository: WidgetDataRepository,
    private val coroutineDispatcher: CoroutineDispatcher
) : BaseDVICEWidgetDirector<EpisodeEditorialListWidgetDisplayData, Any>(),
    IEpisodeEditorialListWidgetDirector,
    IEpisodeListDataProvider {
    /**
     * Fixed layout, so the episode list always renders these rows as widget episodes.
     */
    override fun episodeLayoutType(): EpisodeListDirector.EpisodeLayoutType {
        return EpisodeListDirector.EpisodeLayoutType.WIDGET_EPISODE
    }

    /**
     * NONE is also what seeMoreRoutePressed forwards to the flow coordinator.
     */
    override fun playbackContext(): PlaybackContext {
        return PlaybackContext.NONE
    }

    /**
     * Created at the start of each fetchWidgetData. getEndpointForWidgetType and getStaticData
     * both read it, so neither may run before fetchWidgetData has started.
     */
    private lateinit var recommendationTitleSubject: SingleSubject<String>
    /**
     * A BehaviorSubject replays the latest list to any observer that subscribes after it was
     * loaded.
     */
    private var episodeBehaviorSubject = BehaviorSubject.create<EpisodeListData>();

    override fun fetchMoreEpisodes(page: Int) {
        //Not supported here
    }

    override fun fetchWidgetData(genericWidgetModel: GenericWidgetModel) {
        // GlobalScope ties the launch to no lifecycle; only the Rx subscription is tracked,
        // through disposable.
        GlobalScope.launch(coroutineDispatcher) {
            recommendationTitleSubject = SingleSubject.create()
            // Cache first; an empty cache or a cache error both fall back to the API. A successful
            // API result is cached by fetchWidgetFromApi for the next load.
            disposable.add(widgetDataRepository.retrieveEpisodeListFromCache(genericWidgetModel.widgetUuid)
                .switchIfEmpty(fetchWidgetFromApi(genericWidgetModel))
                .onErrorResumeNext(fetchWidgetFromApi(genericWidgetModel))
                .subscribe({ episodeList ->
                    getStaticData(
                        genericWidgetModel,
                        episodeList.isNotEmpty()
                    )
                    // The header is requested before the list is published; an empty list still
                    // gets posted, with shouldShowWidget false.
                    episodeBehaviorSubject.onNext(
                        EpisodeListData(
                            episodeList,
                            currentDataId = genericWidgetModel.widgetUuid
                        )
                    )
                }, { err ->
                    Timber.e(
                        err,
                        "Error Setting EpisodeEditorialListWidgetDirector fetchWidgetData"
                    )
                }))
        }
    }

    /**
     * Converts each CompatEpisode and, on success only, stores both the list and its size under
     * the widget uuid. A null uuid skips caching entirely. For example, 5 episodes store a count
     * of 5, which getNumberOfItemsForSkeleton later returns.
     */
    private fun fetchWidgetFromApi(genericWidgetModel: GenericWidgetModel): Single<List<EpisodeDataItem>> {
        return getEndpointForWidgetType(genericWidgetModel).map { compatEpisodes ->
            compatEpisodes.map { compatEpisode -> toEpisodeDataItem(compatEpisode) }
        }.doOnEvent { dataItems, throwable ->
            if (throwable == null) {
                genericWidgetModel.widgetUuid?.let { widgetUuid ->
                    widgetDataRepository.addEpisodeListToCache(widgetUuid, dataItems)
                    widgetDataRepository.addNumberOfItemsOnWidget(widgetUuid, dataItems.size)
                }
            }
        }
    }

    /**
     * Fails with an error Single when the uuid is null; otherwise any stored count is returned
     * unchanged.
     */
    fun getNumberOfItemsForSkeleton(genericWidgetModel: GenericWidgetModel): Single<Int> {
        return genericWidgetModel.widgetUuid?.let { widgetUuid ->
            widgetDataRepository.getNumberOfItemsOnWidget(widgetUuid)
                .map { numberOfItems ->
                    return@map if (numberOfItems == -1) {
                        // A stored value of -1 is treated as "no count yet" and replaced by an
                        // estimate from the model.
                        getExpectedItemsSizeForWidget(genericWidgetModel)
                    } else {
                        numberOfItems
                    }
                }
        } ?: Single.error(Throwable("getNumberOfItemsForSkeleton: widget uuid is null"))
    }

    /**
     * Falls back to DEFAULT_SKELETON_ITEMS (3) whenever the model lacks the data the estimate
     * needs.
     */
    private fun getExpectedItemsSizeForWidget(genericWidgetModel: GenericWidgetModel): Int {
        return when {
            isBrowseEpisodeList(genericWidgetModel) -> {
                // Browse widgets list their episode ids up front, so that list's size is the
                // expected count.
                genericWidgetModel.items?.size ?: DEFAULT_SKELETON_ITEMS
            }
            isRecommendationEpisodeList(genericWidgetModel) -> {
                // A null serviceUrl falls back to 3.
                genericWidgetModel.serviceUrl?.let { serviceUrl ->
                    extractFromAndSizeFromPath(serviceUrl)
                } ?: DEFAULT_SKELETON_ITEMS
            }
            else -> {
                // Models that fit neither kind also get 3.
                DEFAULT_SKELETON_ITEMS
            }
        }
    }

    /**
     * Builds the API Single for the model; which branch applies is decided by the same checks that
     * isModelSupported uses.
     */
    private fun getEndpointForWidgetType(genericWidgetModel: GenericWidgetModel): Single<List<CompatEpisode>> {
        return when {
            isBrowseEpisodeList(genericWidgetModel) -> {
                // serviceUrlFull wins when present; otherwise episodes are looked up by the ids in
                // items, an empty list when items is null.
                genericWidgetModel.serviceUrlFull?.let { fullServiceUrl ->
                    widgetDataRepository.getEpisodeList(
                        fullServiceUrl
                    )
                } ?: episodeDataRepository.getCompatEpisodes(genericWidgetModel.items ?: emptyList())
            }
            isRecommendationEpisodeList(genericWidgetModel) -> {
                // The path is passed as it stands; the response carries an optional title
                // alongside its items.
                widgetDataRepository.getEpisodeRecommendationForPath(
                    genericWidgetModel.serviceUrl
                )
                    .doOnEvent { recommendations, error ->
                        if (error == null) {
                            // A title is written to the cache and handed to the subject; without
                            // one, neither happens, and null items map to an empty list.
                            recommendations.title?.let { title ->
                                genericWidgetModel.widgetUuid?.let { widgetUuid ->
                                    widgetDataRepository.addTitleToCache(widgetUuid, title)
                                }
                                // A SingleSubject keeps only its first success, so later calls on
                                // the same instance are ignored.
                                recommendationTitleSubject.onSuccess(title)
                            }
                        }
                    }
                    .map { recommendations ->
                        recommendations.items ?: emptyList()
                    }
            }
            else -> {
                // Unsupported models end here; the error reaches fetchWidgetData's error handler,
                // which only logs it.
                Single.error(Throwable("Endpoint not supported"))
            }
        }
    }

    /**
     * Forwards the route and title with this director's playback context.
     */
    override fun seeMoreRoutePressed(seeMoreRouteUrl: String, widgetTitle: String) {
        flowCoordinator.seeMoreRoutePressed(
            seeMoreRouteUrl,
            widgetTitle,
            playbackContext()
        )
    }

    /**
     * Builds the header display data; shouldShowWidget is whether the episode list was non-empty.
     */
    private fun getStaticData(
        genericWidgetModel: GenericWidgetModel,
        shouldShowWidget: Boolean
    ) {
        if (isRecommendationEpisodeList(genericWidgetModel)) {
            // ambArray mirrors whichever source signals first, the cached title or the one just
            // fetched, and drops the other.
            disposable.add(
                Single.ambArray(
                        widgetDataRepository.retrieveTitleFromCache(genericWidgetModel.widgetUuid),
                        recommendationTitleSubject.hide()
                    )
                    .subscribe({ recommendationTitle ->
                        val title = if (recommendationTitle.isNotEmpty()) {
                            // The recommendation title fills the {title} placeholder: "More like
                            // {title}" with "Night Shift" gives "More like Night Shift". A null
                            // model title gives "".
                            genericWidgetModel.title?.replace("{title}", recommendationTitle) ?: ""
                        } else {
                            // An empty recommendation title leaves the model title as it is.
                            genericWidgetModel.title ?: ""
                        }
                        postStaticData(
                            EpisodeEditorialListWidgetDisplayData(
                                title,
                                genericWidgetModel.subTitle ?: "",
                                genericWidgetModel.descriptionText ?: "",
                                genericWidgetModel.seeMoreText,
                                if (
                                    SeeMoreListDirector.supportsRouteUrl(genericWidgetModel.seeMoreRoute)
                                ) {
                                    // The route is kept only when SeeMoreListDirector reports
                                    // support for it.
                                    genericWidgetModel.seeMoreRoute
                                } else {
                                    null
                                },
                                shouldShowWidget
                            ), genericWidgetModel.widgetUuid
                        )
                    }, { error ->
                        Timber.e(
                            error,
                            "EpisodeListWidgetDirector getStaticData failed $error"
                        )
                    })
            )
        } else {
            // Non-recommendation widgets need no fetched title, so their header is posted at once.
            postStaticData(
                EpisodeEditorialListWidgetDisplayData(
                    genericWidgetModel.title ?: "",
                    genericWidgetModel.subTitle ?: "",
                    genericWidgetModel.descriptionText ?: "",
                    genericWidgetModel.seeMoreText,
                    if (SeeMoreListDirector.supportsRouteUrl(genericWidgetModel.seeMoreRoute)) {
                        genericWidgetModel.seeMoreRoute
                    } else {
                        null
                    },
                    shouldShowWidget
                ), genericWidgetModel.widgetUuid
            )
        }
    }

    /**
     * Prefers the thumbnail over the default image, or "" when both are null. releasedAt is read
     * as epoch seconds in the device time zone, so 0 gives 1970-01-01T00:00 in a UTC zone. An
     * episode counts as locked only when it is exclusive and not free. The season fills both a
     * Long and a String field.
     */
    private fun toEpisodeDataItem(episode: CompatEpisode): EpisodeDataItem {
        return EpisodeDataItem(
            episode.id,
            episode.showId,
            episode.title,
            "",
            episode.images.thumbnail ?: episode.images.default ?: "",
            LocalDateTime.ofInstant(
                Instant.ofEpochSecond(episode.releasedAt),
                ZoneId.systemDefault()
            ),
            episode.isExclusive && !episode.isFree,
            episode.season.toLong(),
            0,
            episode.season.toString(),
            episode.runtime,
            episode.showTitle,
            episode.isShowExclusive,
            episode.mediaType
        )
    }

    /**
     * hide() stops callers from pushing values into the subject.
     */
    override fun observeEpisodeListData(): Observable<EpisodeListData> {
        return episodeBehaviorSubject.hide()
    }

    companion object {
        /**
         * Placeholder count used when no better estimate exists.
         */
        private const val DEFAULT_SKELETON_ITEMS = 3
        /**
         * Substring that serviceUrl must contain for a browse widget.
         */
        private const val COMPAT_EPISODE_SERVICE_URL_PREFIX = "v2/episodes/compact"
        /**
         * Substring that serviceUrl must contain for a recommendation widget.
         */
        private const val RECOMMENDATIONS_PREFIX = "/v2/recommendation/"

        /**
         * Requires all five conditions; a null serviceUrl fails the last one.
         */
        private fun isBrowseEpisodeList(genericWidgetModel: GenericWidgetModel): Boolean {
            return genericWidgetModel.widgetType == GenericWidgetModel.WidgetType.SERVICE
                    && genericWidgetModel.layoutType == GenericWidgetModel.LayoutType.EDITORIAL_LIST
                    && genericWidgetModel.serviceType == GenericWidgetModel.ServiceType.BROWSE
                    && genericWidgetModel.itemType == GenericWidgetModel.ItemType.EPISODE
                    && genericWidgetModel.serviceUrl?.contains(COMPAT_EPISODE_SERVICE_URL_PREFIX) == true
        }

        /**
         * Matches isBrowseEpisodeList except for the service type and the URL substring.
         */
        private fun isRecommendationEpisodeList(genericWidgetModel: GenericWidgetModel): Boolean {
            return genericWidgetModel.widgetType == GenericWidgetModel.WidgetType.SERVICE
                    && genericWidgetModel.layoutType == GenericWidgetModel.LayoutType.EDITORIAL_LIST
                    && genericWidgetModel.serviceType == GenericWidgetModel.ServiceType.RECOMMENDATIONS
                    && genericWidgetModel.itemType == GenericWidgetModel.ItemType.EPISODE
                    && genericWidgetModel.serviceUrl?.contains(RECOMMENDATIONS_PREFIX) == true
        }

        /**
         * True for exactly the models that getEndpointForWidgetType has a branch for.
         */
        fun isModelSupported(genericWidgetModel: GenericWidgetModel): Boolean {
            return isBrowseEpisodeList(genericWidgetModel) || isRecommendationEpisodeList(genericWidgetModel)
        }
    }
}
