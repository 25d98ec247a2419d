package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import media.luminary.MusicItem
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.bookmarks.BookmarkDataRepository
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.EventType
import media.luminary.client.analytics.setParamEpisodeExclusive
import media.luminary.client.analytics.setParamEpisodeNumber
import media.luminary.client.analytics.setParamEpisodeTitle
import media.luminary.client.analytics.setParamEpisodeUuid
import media.luminary.client.analytics.setParamPlayerPlaybackSpeed
import media.luminary.client.analytics.setParamPlayerTime
import media.luminary.client.analytics.setParamPodcastIsExclusive
import media.luminary.client.analytics.setParamPodcastTitle
import media.luminary.client.analytics.setParamPodcastUuid
import media.luminary.client.analytics.setParamScreenName
import media.luminary.client.analytics.setParamSeasonNumber
import media.luminary.continuelistening.ContinueListeningDataRepository
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.datastore.playback.PlaybackDataRepository
import media.luminary.persistence.Preferences
import media.luminary.persistence.SortType
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.scope.EpisodeListScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEViewDirector
import media.luminary.phone.luminary.utils.DirectorStringBuilder
import media.luminary.phone.luminary.views.recyclerview.episode.EpisodeItemOnClickListeners
import media.luminary.phone.luminary.views.recyclerview.episode.EpisodeItemViewType
import media.luminary.phone.luminary.views.recyclerview.episode.EpisodeListItemDisplayData
import media.luminary.phone.luminary.views.recyclerview.episode.EpisodeListItemObservableData
import media.luminary.utils.LuminaryErrorMessenger

@EpisodeListScope
class EpisodeListDirector @Inject constructor(private val flowCoordinator: IEpisodeListFlowCoordinator,
                                              private val episodeListDataProvider: IEpisodeListDataProvider,
                                              private val mediaControllerHelper: MediaControllerHelper,
                                              private val stringBuilder: DirectorStringBuilder,
                                              private val lastPositionHeard: LastPositionHeardDataRepository,
                                              private val bookmarkDataRepository: BookmarkDataRepository,
                                              private val downloadsDataRepository: DownloadsDataRepository,
                                              private val continueListeningRepository : ContinueListeningDataRepository,
                                              @Named("isUserPremium") private val isUserPremium: Boolean,
                                              private val coroutineDispatcher: CoroutineDispatcher,
                                              private val luminaryErrorMessenger: LuminaryErrorMessenger,
                                              private val playbackDataRepository: PlaybackDataRepository) : BaseDVICEViewDirector() {

    private val staticLiveData = MutableLiveData<EpisodeStaticDisplayData>()

    fun startObservingDataProvider(dataUuid: String? = null) {
        GlobalScope.launch(coroutineDispatcher) {
            episodeListDataProvider
                    .observeEpisodeListData(dataUuid)
                    .subscribe { episodeListData ->
                        val header = episodeListData.header?.let { EpisodeItemViewType.Header(episodeListData.podcastUuid, it) }
                        val isContinueListening = episodeListData.isContinueListening
                        // When the list is null or empty, no header is shown. If the provider also
                        // gives no placeholder text, the posted list is null rather than empty.
                        val episodeList = if (episodeListData.episodeList.isNullOrEmpty()) {
                            episodeListDataProvider.getEmptyListPlaceholder()?.let { emptyListPlaceholderString ->
                                listOf(EpisodeItemViewType.EmptyListMessage(emptyListPlaceholderString))
                            }
                        } else {
                            val generateEpisodeItems = generateEpisodeItems(
                                    episodeListData.episodeList,
                                    isContinueListening
                            )
                            // In both branches the optional header ends up at index 0, ahead of
                            // any season headers.
                            if (isContinueListening) {
                                separateBySeason(
                                        generateEpisodeItems.filterIsInstance<EpisodeItemViewType.Episode>(),
                                        header,
                                        episodeListData.newestOldestSort.sortType
                                )
                            } else {
                                val result = separateBySeason(
                                        generateEpisodeItems.filterIsInstance<EpisodeItemViewType.Episode>(),
                                        null,
                                        episodeListData.newestOldestSort.sortType
                                ).toMutableList()
                                header?.let { headerItem ->
                                    result.add(0, headerItem)
                                }
                                result
                            }
                        }

                        // The icon type depends only on whether the raw episode list is empty, not
                        // on whether a placeholder was produced.
                        val iconType = if (episodeListData.episodeList.isNullOrEmpty()) {
                            IconType.FILL_LAYOUT
                        } else {
                            IconType.EDGE_ALIGN
                        }

                        // postValue is used because this runs on the coroutine dispatcher, not
                        // necessarily the main thread. If several values are posted before the
                        // main thread handles them, only the latest is delivered.
                        staticLiveData.postValue(EpisodeStaticDisplayData(episodeList, episodeListData.showErrorState,
                                episodeListData.showLoading, episodeListData.fetchMorePageNumber, iconType))
                    }
        }
    }

    private fun generateEpisodeItems(episodeList: List<EpisodeDataItem>, isContinueListening: Boolean): List<EpisodeItemViewType> {
        // The layout type is read from the provider on every emission, so a change there affects
        // the next list built.
        return when (episodeListDataProvider.episodeLayoutType()) {
            EpisodeLayoutType.COMPAT_EPISODE -> episodeList.mapIndexed { idx, item ->
                if (item.mediaType.isMusic()) {
                    EpisodeItemViewType.MusicTrack(
                            uuid = item.uuid,
                            seasonNumber = item.seasonNumber ?: 0,
                            displayData = item.toDisplayData(),
                            observableData = item.toObservableData(),
                            onClickListeners = item.generateItemOnClickListeners(idx))
                } else {
                    EpisodeItemViewType.Episode(
                            uuid = item.uuid,
                            seasonNumber = item.seasonNumber ?: 0,
                            displayData = item.toDisplayData(),
                            observableData = item.toObservableData(),
                            onClickListeners = item.generateItemOnClickListeners(idx))
                }
            }
            EpisodeLayoutType.WIDGET_EPISODE -> episodeList.mapIndexed { idx, item ->
                if (item.mediaType.isMusic()) {
                    EpisodeItemViewType.MusicTrack(
                            uuid = item.uuid,
                            seasonNumber = item.seasonNumber ?: 0,
                            displayData = item.toDisplayData(),
                            observableData = item.toObservableData(),
                            onClickListeners = item.generateItemOnClickListeners(idx))
                } else {
                    EpisodeItemViewType.WidgetEpisode(
                            uuid = item.uuid,
                            seasonNumber = item.seasonNumber ?: 0,
                            displayData = item.toDisplayData(isContinueListening),
                            observableData = item.toWidgetObservableData(),
                            onClickListeners = item.generateItemOnClickListeners(idx))
                }
            }

            // This layout maps every item the same way, whatever its media type, so music items do
            // not become MusicTrack here.
            EpisodeLayoutType.CONTINUE_LISTENING_EPISODE -> episodeList.mapIndexed { idx, item ->
                EpisodeItemViewType.ContinueListeningEpisode(
                        uuid = item.uuid,
                        seasonNumber = item.seasonNumber ?: 0,
                        displayData = item.toDisplayData(isContinueListening),
                        observableData = item.toWidgetObservableData(),
                        onClickListeners = item.generateItemOnClickListeners(idx))
            }
        }
    }

    /**
     * This exposes the same object typed as read-only LiveData, so callers cannot post values.
     */
    fun observeLiveData() = staticLiveData as LiveData<EpisodeStaticDisplayData>

    private fun separateBySeason(episodeListData: List<EpisodeItemViewType.Episode>,
                                 header: EpisodeItemViewType?,
                                 sortOrder: SortType): List<EpisodeItemViewType> {

        return if (episodeListDataProvider.separateBySeason()) {
            val tempListWithSectionHeader = arrayListOf<EpisodeItemViewType>()
            // Starting at -1 means the first item with any season other than -1 opens a section.
            var currentSeasonIndex: Long = -1

            // A section header is added only when the season differs from the last one that had a
            // header, so headers assume the list is already grouped by season. Seasons 2,2,1 give
            // header 2, two items, header 1, one item. Seasons 1,2,1 give three headers. Items
            // with season -1 get no header and do not reset the current season, so 1,-1,1 gives a
            // single header.
            episodeListData.forEach { item ->
                if (item.seasonNumber != -1L && currentSeasonIndex != item.seasonNumber) {
                    currentSeasonIndex = item.seasonNumber
                    tempListWithSectionHeader.add(EpisodeItemViewType.SectionHeader(stringBuilder.getSeasonNumberString(currentSeasonIndex.toString())))
                }
                tempListWithSectionHeader.add(item)
            }

            header?.let { headerItem ->
                tempListWithSectionHeader.add(0, headerItem)
            }
            tempListWithSectionHeader
        } else {
            val result = episodeListData.toMutableList()
            header?.let { headerItem ->
                result.add(0, headerItem)
            }
            result
        }

    }

    /**
     * The index is the item's position in the incoming data list, counted before any section
     * headers or the header row are inserted.
     */
    private fun EpisodeDataItem.generateItemOnClickListeners(index: Int) =
            EpisodeItemOnClickListeners(
                    itemClickAction1 = {
                        if (this.mediaType.isVideo()) {
                            this@EpisodeListDirector.flowCoordinator.openVideoPlayer(this.episodeUrl, episodeList = episodeListDataProvider.getEpisodeFullListData(), episodeUuid = this.uuid)
                        } else {
                            // premiumContent is true only when the episode is premium and the user
                            // is not.
                            this@EpisodeListDirector.flowCoordinator.openEpisodePlayer(this.uuid, episodeUrl = this.episodeUrl, premiumContent = this.isPremium && !this@EpisodeListDirector.isUserPremium, episodeDuration = this.duration, index = index, podcastUuid = this.podcastUuid)
                        }
                    },
                    itemClickAction2 = { this@EpisodeListDirector.flowCoordinator.showBookmarkDialog(this) },
                    itemClickAction3 = {
                        getTracksUuidList().subscribeBy(
                                onError = {},
                                onSuccess = { tracksList ->
                                    this@EpisodeListDirector.flowCoordinator.musicEpisodeOptionsSheet(
                                            isDownloaded = this.isDownloaded,
                                            episodeList = tracksList,
                                            episodeUuid = this.uuid,
                                            podcastUuid = this.podcastUuid,
                                            podcastName = this.podcastName
                                    )
                                }
                        )
                    },
                    itemClickAction4 = {},
                    itemClickAction5 = {
                        val showBuyEpisode = this.mediaType.isMusic() && this.isPodcastPremium && !this.isPremium && !this@EpisodeListDirector.isUserPremium
                        if (showBuyEpisode) {
                            this@EpisodeListDirector.flowCoordinator.showBuyEpisodeDialog(this)
                        } else {
                            this@EpisodeListDirector.flowCoordinator.openClipsBottomSheet(this)
                        }
                    },
                    itemClickAction6 = { position ->
                        WeakReference(this@EpisodeListDirector).get()?.logRemoveFromContinueListeningEvent(this, position)
                        this@EpisodeListDirector.continueListeningRepository.remove(this.uuid)
                    },
                    itemClickAction7 = {
                        WeakReference(this@EpisodeListDirector).get()?.flowCoordinator?.showUpSellDialog()
                    },
                    itemClickAction8 = {
                        this@EpisodeListDirector.flowCoordinator.openEpisodeDetailsScreen(this.uuid)
                    }
            )

    /**
     * Each call builds a new Single from the full episode list and maps it to music items.
     */
    private fun getTracksUuidList(): Single<List<MusicItem>> = episodeListDataProvider.observeEpisodeFullListData().map(tracksUuidListMapper())

    private fun logRemoveFromContinueListeningEvent(podcastEpisode: EpisodeDataItem, position: Long) {
        val removeFromContinueListeningEvent = AnalyticsEventLogger().apply {
            setParamEpisodeUuid(podcastEpisode.uuid)
            setParamEpisodeTitle(podcastEpisode.title)
            setParamEpisodeExclusive(podcastEpisode.isPremium)
            setParamPlayerTime(position)
            setParamPodcastIsExclusive(podcastEpisode.isPodcastPremium)
            setParamPodcastTitle(podcastEpisode.podcastName)
            setParamPodcastUuid(podcastEpisode.podcastUuid)
            setParamScreenName()
            setParamPlayerPlaybackSpeed(Preferences.userPlaybackSpeed)
            setParamSeasonNumber(podcastEpisode.seasonNumber)
            setParamEpisodeNumber(podcastEpisode.episodeNumber)
        }
        removeFromContinueListeningEvent.log(EventType.OTHER.eventType, R.string.analytics_cl_remove)
    }

    private fun EpisodeDataItem.toDisplayData(continueListening: Boolean = false) =
            EpisodeListItemDisplayData(this.title,
                    stringBuilder.getSubtitleForEpisode(this.podcastName, this.seasonNumber, this.episodeNumber),
                    this.description,
                    this.imageUrl,
                    this.date,
                    this.isPremium,
                    this.duration.toInt(),
                    this.isPodcastPremium && !this.isPremium,
                    continueListening,
                    this.isPodcastPremium
            )


    private fun EpisodeDataItem.toObservableData(): EpisodeListItemObservableData {
        return EpisodeListItemObservableData(
                bookmarkDataRepository.observeBookmarkForEpisode(this.uuid),
                lastPositionHeard.observeIsEpisodeCompleted(this.uuid, this.duration),
                lastPositionHeard.observeLastPositionHeardForEpisode(this.uuid).map { it.toInt() },
                lastPositionHeard.observeLastPositionHeardForEpisode(this.uuid).map { pos ->
                    stringBuilder.getPrettyReleaseAndDuration(pos,this.duration,this.date)
                },
                mediaControllerHelper.playback.observeOn(Schedulers.io()).map(observableDataPlayingMapper(this)).distinctUntilChanged(),
                mediaControllerHelper.playback.observeOn(Schedulers.io()).map(observableDataBufferingMapper(this)),
                downloadsDataRepository.observeIsEpisodeDownloaded(this.uuid))
    }

    private fun EpisodeDataItem.toWidgetObservableData(): EpisodeListItemObservableData {
        return EpisodeListItemObservableData(
                bookmarkDataRepository.observeBookmarkForEpisode(this.uuid),
                lastPositionHeard.observeIsEpisodeCompleted(this.uuid, this.duration),
                lastPositionHeard.observeLastPositionHeardForEpisode(this.uuid).map { it.toInt() },
                lastPositionHeard.observeLastPositionHeardForEpisode(this.uuid).map { pos ->
                    stringBuilder.prettyDuration(this.duration,pos)
                },
                mediaControllerHelper.playback.observeOn(Schedulers.io()).map(widgetObservableDataPlayingMapper(this)).distinctUntilChanged(),
                mediaControllerHelper.playback.observeOn(Schedulers.io()).map(widgetObservableDataBufferingMapper(this)),
                downloadsDataRepository.observeIsEpisodeDownloaded(this.uuid))
    }

    companion object {
        private const val TAG = "EpisodeListDirector"
    }

    fun handleAction(action: EpisodeListDirectorActions) {
        when (action) {
            is EpisodeListDirectorActions.LoadMoreEpisodes -> {
                // The page number is passed straight to the provider, and the result arrives
                // through the observed episode list data.
                episodeListDataProvider.fetchMoreEpisodes(action.page)
            }
        }
    }

    enum class EpisodeLayoutType {
        COMPAT_EPISODE,
        WIDGET_EPISODE,         // For use in Widget
        CONTINUE_LISTENING_EPISODE // For use in Continue Listening Widget
    }
}
