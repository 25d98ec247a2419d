/*
 * Loads a continue-listening episode list for one server-described widget and keeps it current.
 * fetchWidgetData runs the first fetch on the injected dispatcher. Once that fetch finishes,
 * whether it succeeds or fails, it subscribes to two repository event streams: new episode playing
 * and episode removed. Each event triggers a refetch through the same fetchWidgetFromApi path.
 * Each result posts display data through postStaticData and pushes an EpisodeListData into a
 * BehaviorSubject, which list screens read through observeEpisodeListData. All subscriptions go
 * into the inherited disposable, so disposing it stops the refreshes.
 */
package media.luminary.phone.luminary.views.widgets.continuelistening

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
import media.luminary.continuelistening.ContinueListeningDataRepository
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.di.scope.WidgetScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEWidgetDirector
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeDataItem
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListData
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.EpisodeListDirector
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListDataProvider
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListDirector

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

import timber.log.Timber

/**
 * One instance exists per widget scope, and it serves as both the widget director and the episode
 * list data provider.
 */
@WidgetScope
class ContinueListeningWidgetDirector @Inject constructor(
    private val flowCoordinator: ContinueListeningWidgetFlowCoordinator,
    private val continueListeningDataRepository: ContinueListeningDataRepository,
    private val lastPositionHeardDataRepository: LastPositionHeardDataRepository,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val features: IFeatures
) : BaseDVICEWidgetDirector<ContinueListeningWidgetDisplayData, Any>(), IContinueListeningWidgetDirector,
    IEpisodeListDataProvider {

    private lateinit var recommendationTitleSubject: SingleSubject<String>
    /**
     * A BehaviorSubject replays the latest list to each new subscriber, so a screen that
     * subscribes after the fetch still gets the current episodes.
     */
    private var episodeBehaviorSubject: BehaviorSubject<EpisodeListData> = BehaviorSubject.create()

    override fun fetchWidgetData(genericWidgetModel: GenericWidgetModel) {

        GlobalScope.launch(coroutineDispatcher) {
            recommendationTitleSubject = SingleSubject.create<String>()

            disposable.add(
                fetchWidgetFromApi(genericWidgetModel).subscribe({
                    // Both update observers are registered once the first fetch completes, whether
                    // it succeeds or fails, so later plays or removals can refresh the widget.
                    getStaticData(genericWidgetModel, it.isNotEmpty())
                    observeChangesOnContinueListening(genericWidgetModel)
                    observeEpisodeWasDeleted(genericWidgetModel)
                    // This success path pushes the list even when it is empty, so the list
                    // observers are updated too.
                    episodeBehaviorSubject.onNext(
                        EpisodeListData(
                            episodeList = it,
                            currentDataId = genericWidgetModel.widgetUuid,
                            isContinueListening = isContinueListeningEpisodeList(genericWidgetModel)
                        )
                    )
                }, {
                    // On failure, no display data is posted and no list is emitted, so the widget
                    // keeps whatever state it had before.
                    Timber.e(it, "Error Setting EpisodeListWidgetDirector fetchWidgetData")
                    observeChangesOnContinueListening(genericWidgetModel)
                    observeEpisodeWasDeleted(genericWidgetModel)
                })
            )
        }
    }

    /**
     * Each play event starts a new fetch. Errors are logged and then turned into an empty
     * completion through toMaybe().onErrorComplete(), so one failed fetch does not end the
     * subscription and later events still refresh the widget.
     */
    private fun observeChangesOnContinueListening(genericWidgetModel: GenericWidgetModel) {
        disposable.add(
            lastPositionHeardDataRepository.observeNewEpisodePlaying()
                .flatMapMaybe {
                    fetchWidgetFromApi(genericWidgetModel)
                        .doOnError { error -> Timber.e(error, "Error Setting EpisodeListWidgetDirector fetchWidgetData") }
                        .toMaybe()
                        .onErrorComplete()
                }
                .filter { it.isNotEmpty() }
                .subscribe({
                    // Because of the filter above, this branch only sees non-empty lists, so
                    // showWidget is always true here. An empty response after a play event leaves
                    // the widget unchanged.
                    getStaticData(genericWidgetModel, it.isNotEmpty())
                    episodeBehaviorSubject.onNext(
                        EpisodeListData(
                            episodeList = it,
                            currentDataId = genericWidgetModel.widgetUuid,
                            isContinueListening = isContinueListeningEpisodeList(genericWidgetModel)
                        )
                    )

                }, {
                    Timber.e(it, "Error Setting EpisodeListWidgetDirector fetchWidgetData")
                })
        )
    }


    /**
     * Unlike the play observer, this one does not filter out empty results. Removing the last
     * episode yields an empty list, and showWidget becomes false, which hides the widget.
     */
    private fun observeEpisodeWasDeleted(genericWidgetModel: GenericWidgetModel) {
        disposable.add(
            continueListeningDataRepository.observeEpisodeWasRemoved()
                .flatMapMaybe {
                    fetchWidgetFromApi(genericWidgetModel)
                        .doOnError { error -> Timber.e(error, "Error ContinueListeningListDirector observeEpisodeWasDeleted") }
                        .toMaybe()
                        .onErrorComplete()
                }
                .subscribe({
                    getStaticData(genericWidgetModel, it.isNotEmpty())
                    episodeBehaviorSubject.onNext(
                        EpisodeListData(
                            episodeList = it,
                            currentDataId = genericWidgetModel.widgetUuid,
                            isContinueListening = isContinueListeningEpisodeList(genericWidgetModel)
                        )
                    )
                }, {
                    Timber.e(it, "Error ContinueListeningListDirector observeEpisodeWasDeleted")
                })
        )
    }

    /**
     * Converts each CompatEpisode into the EpisodeDataItem that the list UI uses. Errors from the
     * endpoint pass through unchanged.
     */
    private fun fetchWidgetFromApi(genericWidgetModel: GenericWidgetModel): Single<List<EpisodeDataItem>> {
        return getEndpointForWidgetType(genericWidgetModel).map { episodeList ->
            episodeList.map { episode ->
                toEpisodeDataItem(episode)
            }
        }
    }

    /**
     * Only continue-listening models get a real request; any other model gets an error Single. The
     * !! here cannot throw for models that reach this branch, because a null serviceUrl makes
     * contains(...) == true false in the check.
     */
    private fun getEndpointForWidgetType(genericWidgetModel: GenericWidgetModel): Single<List<CompatEpisode>> {
        return when {
            isContinueListeningEpisodeList(genericWidgetModel) ->
                continueListeningDataRepository.fetchContinueListeningUsingPath(genericWidgetModel.serviceUrl!!)
            else -> Single.error(Throwable("Endpoint not supported"))
        }
    }

    /**
     * The CONTINUE_LISTENING playback context is attached so the see-more flow knows where
     * playback started.
     */
    override fun seeMoreRoutePressed(seeMoreRouteUrl: String, widgetTitle: String) {
        flowCoordinator.seeMoreRoutePressed(
            seeMoreUrl = seeMoreRouteUrl,
            widgetTitle = widgetTitle,
            playbackContext = playbackContext()
        )
    }

    /**
     * A null title becomes an empty string. seeMoreRoute is passed on only when
     * SeeMoreListDirector supports it; otherwise seeAllServiceUrl is null.
     */
    private fun getStaticData(genericWidgetModel: GenericWidgetModel, showWidget: Boolean) {
        val data = genericWidgetModel.run {
            ContinueListeningWidgetDisplayData(
                title = title ?: "",
                seeAllText = seeMoreText,
                seeAllServiceUrl = if (SeeMoreListDirector.supportsRouteUrl(seeMoreRoute)) seeMoreRoute else null,
                showWidget = showWidget
            )
        }
        postStaticData(data, genericWidgetModel.widgetUuid)
    }

    /**
     * The image falls back from thumbnail to default to an empty string. releasedAt is read as
     * epoch seconds and turned into a local time in the device's zone. An episode is premium only
     * when it is exclusive and not free; for example, exclusive with isFree true gives false.
     * episodeNumber is fixed at 0, and both season fields come from the same season value.
     */
    private fun toEpisodeDataItem(episode: CompatEpisode): EpisodeDataItem {
        return EpisodeDataItem(
            uuid = episode.id,
            podcastUuid = episode.showId,
            title = episode.title,
            description = "",
            imageUrl = episode.images.thumbnail ?: episode.images.default ?: "",
            date = LocalDateTime.ofInstant(
                Instant.ofEpochSecond(episode.releasedAt),
                ZoneId.systemDefault()
            ),
            isPremium = episode.isExclusive && !episode.isFree,
            seasonNumber = episode.season.toLong(),
            episodeNumber = 0,
            season = episode.season.toString(),
            duration = episode.runtime,
            podcastName = episode.showTitle,
            isPodcastPremium = episode.isShowExclusive,
            mediaType = episode.mediaType
        )
    }

    /**
     * hide() exposes the subject only as an Observable, so callers can observe the list but cannot
     * push values into it.
     */
    override fun observeEpisodeListData(): Observable<EpisodeListData> {
        return episodeBehaviorSubject.hide()
    }

    /**
     * The whole list comes from a single fetch, so page requests are ignored.
     */
    override fun fetchMoreEpisodes(page: Int) {
        // No op
    }

    override fun playbackContext(): PlaybackContext {
        return PlaybackContext.CONTINUE_LISTENING
    }

    /**
     * The REMOVE_FROM_CONTINUE_LISTENING flag decides whether rows use the continue-listening
     * layout or the plain widget episode layout.
     */
    override fun episodeLayoutType(): EpisodeListDirector.EpisodeLayoutType {
        return if (features.isEnabled(FeatureFlags.REMOVE_FROM_CONTINUE_LISTENING)) {
            EpisodeListDirector.EpisodeLayoutType.CONTINUE_LISTENING_EPISODE
        } else {
            EpisodeListDirector.EpisodeLayoutType.WIDGET_EPISODE
        }
    }

    companion object {
        /**
         * Support is exactly the same test that getEndpointForWidgetType uses, so any model
         * accepted here gets a real endpoint.
         */
        fun isModelSupported(genericWidgetModel: GenericWidgetModel): Boolean {
            return isContinueListeningEpisodeList(genericWidgetModel)
        }

        /**
         * All five conditions must hold. The URL test uses contains, not startsWith, so
         * "/api/v2/playback/continuelistening" also passes. A null serviceUrl fails because null
         * == true is false.
         */
        internal fun isContinueListeningEpisodeList(genericWidgetModel: GenericWidgetModel): Boolean {
            return genericWidgetModel.widgetType == GenericWidgetModel.WidgetType.SERVICE &&
                    genericWidgetModel.layoutType == GenericWidgetModel.LayoutType.LIST &&
                    genericWidgetModel.serviceType == GenericWidgetModel.ServiceType.CONTINUE_LISTENING &&
                    genericWidgetModel.itemType == GenericWidgetModel.ItemType.EPISODE &&
                    genericWidgetModel.serviceUrl?.contains(CONTINUE_LISTENING_PREFIX) == true
        }

        /**
         * The prefix can match anywhere inside serviceUrl.
         */
        private const val CONTINUE_LISTENING_PREFIX = "/v2/playback/continuelistening"
    }

}
