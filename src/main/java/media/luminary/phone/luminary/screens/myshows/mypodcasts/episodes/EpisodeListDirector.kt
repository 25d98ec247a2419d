/*
 * Turns episode data from the list's data provider into recycler view row models, picking a row
 * type from the provider's layout type and each item's media type. Each row gets its own reactive
 * streams, keyed by the episode uuid, for bookmark state, completion, last position heard,
 * download state and playback, so rows can refresh themselves after they are built. Click handlers
 * get this director as an argument, which lets them reach its coordinator, repositories and
 * analytics logging. Observation of the provider starts in StartObservingDataProvider, season
 * headers are added by separateBySeason, and paging requests come in through handleAction.
 */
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

/**
 * Dependencies marked internal can be reached by module-level helpers such as the click listeners,
 * which are built with this director as a constructor argument.
 */
@EpisodeListScope
class EpisodeListDirector @Inject constructor(internal val flowCoordinator: IEpisodeListFlowCoordinator,
                                              internal val episodeListDataProvider: IEpisodeListDataProvider,
                                              internal val mediaControllerHelper: MediaControllerHelper,
                                              private val stringBuilder: DirectorStringBuilder,
                                              internal val lastPositionHeard: LastPositionHeardDataRepository,
                                              internal val bookmarkDataRepository: BookmarkDataRepository,
                                              private val downloadsDataRepository: DownloadsDataRepository,
                                              internal val continueListeningRepository : ContinueListeningDataRepository,
                                              @Named("isUserPremium") internal val isUserPremium: Boolean,
                                              internal val coroutineDispatcher: CoroutineDispatcher,
                                              internal val luminaryErrorMessenger: LuminaryErrorMessenger,
                                              internal val playbackDataRepository: PlaybackDataRepository) : BaseDVICEViewDirector() {

    /**
     * Holds the screen's static display data; outside code reads it only through observeLiveData.
     */
    internal val staticLiveData = MutableLiveData<EpisodeStaticDisplayData>()

    /**
     * Each call builds a new StartObservingDataProvider for this director and the optional uuid,
     * which is null by default, and starts it right away.
     */
    fun startObservingDataProvider(dataUuid: String? = null) {
        StartObservingDataProvider(this, dataUuid).observe()
    }

    /**
     * Keeps the size and order of the input, and the mapIndexed index is passed only to the
     * item-click listener. A null season becomes 0 in every row type.
     */
    internal fun generateEpisodeItems(episodeList: List<EpisodeDataItem>, isContinueListening: Boolean): List<EpisodeItemViewType> {
        return when (episodeListDataProvider.episodeLayoutType()) {
            // In this layout the isContinueListening flag is not used, so display data falls back
            // to false.
            EpisodeLayoutType.COMPAT_EPISODE -> episodeList.mapIndexed { idx, item ->
                if (item.mediaType.isMusic()) {
                    EpisodeItemViewType.MusicTrack(
                            episodeUuid = item.uuid,
                            seasonNumber = item.seasonNumber ?: 0,
                            episodeData = item.toDisplayData(),
                            observableData = item.toObservableData(),
                            episodeOnClickListeners = item.generateItemOnClickListeners(idx))
                } else {
                    EpisodeItemViewType.Episode(
                            episodeUuid = item.uuid,
                            seasonNumber = item.seasonNumber ?: 0,
                            episodeData = item.toDisplayData(),
                            observableData = item.toObservableData(),
                            episodeOnClickListeners = item.generateItemOnClickListeners(idx))
                }
            }
            // Music items still get the standard observable data. Other items get widget
            // observable data, whose duration text comes from prettyDuration instead of the
            // release-and-duration string.
            EpisodeLayoutType.WIDGET_EPISODE -> episodeList.mapIndexed { idx, item ->
                if (item.mediaType.isMusic()) {
                    EpisodeItemViewType.MusicTrack(
                            episodeUuid = item.uuid,
                            seasonNumber = item.seasonNumber ?: 0,
                            episodeData = item.toDisplayData(),
                            observableData = item.toObservableData(),
                            episodeOnClickListeners = item.generateItemOnClickListeners(idx))
                } else {
                    EpisodeItemViewType.WidgetEpisode(
                            episodeUuid = item.uuid,
                            seasonNumber = item.seasonNumber ?: 0,
                            episodeData = item.toDisplayData(isContinueListening),
                            observableData = item.toWidgetObservableData(),
                            episodeOnClickListeners = item.generateItemOnClickListeners(idx))
                }
            }

            // This layout ignores media type, so music items also become ContinueListeningEpisode
            // rows.
            EpisodeLayoutType.CONTINUE_LISTENING_EPISODE -> episodeList.mapIndexed { idx, item ->
                EpisodeItemViewType.ContinueListeningEpisode(
                        episodeUuid = item.uuid,
                        seasonNumber = item.seasonNumber ?: 0,
                        episodeData = item.toDisplayData(isContinueListening),
                        observableData = item.toWidgetObservableData(),
                        episodeOnClickListeners = item.generateItemOnClickListeners(idx))
            }
        }
    }

    /**
     * The cast exposes the mutable holder as plain LiveData, so callers cannot post values through
     * this reference.
     */
    fun observeLiveData() = staticLiveData as LiveData<EpisodeStaticDisplayData>

    /**
     * Header rows are added only when the provider asks for season separation. Example: seasons
     * [1, 1, 2] with header H give [H, Season 1, e1, e2, Season 2, e3]. A header is added only
     * when the season differs from the previous one, so unsorted input such as [1, 2, 1] produces
     * three headers.
     */
    internal fun separateBySeason(episodeListData: List<EpisodeItemViewType.Episode>,
                                 header: EpisodeItemViewType?,
                                 sortOrder: SortType?): List<EpisodeItemViewType> {

        return if (episodeListDataProvider.separateBySeason()) {
            val tempListWithSectionHeader = arrayListOf<EpisodeItemViewType>()
            // The -1 start value makes sure the first real season always gets a header. Items
            // whose season is -1 never start a section and stay under the previous header.
            var currentSeasonIndex: Long = -1

            episodeListData.forEach { item ->
                if (item.seasonNumber != -1L && currentSeasonIndex != item.seasonNumber) {
                    currentSeasonIndex = item.seasonNumber
                    tempListWithSectionHeader.add(EpisodeItemViewType.SectionHeader(stringBuilder.getSeasonNumberString(currentSeasonIndex.toString())))
                }
                tempListWithSectionHeader.add(item)
            }

            // The header goes in at position 0 after the loop, so it comes before the first season
            // header.
            header?.let { headerItem ->
                tempListWithSectionHeader.add(0, headerItem)
            }
            tempListWithSectionHeader
        } else {
            // Without season separation the rows are copied into a mutable list, and only the
            // optional header is added at the front.
            val result = episodeListData.toMutableList<EpisodeItemViewType>()
            header?.let { headerItem ->
                result.add(0, headerItem)
            }
            result
        }

    }

    /**
     * A row click and a play-button click go to different listener classes. Download clicks do
     * nothing. Mark-as-played and the premium upsell are inline lambdas that call back into this
     * director.
     */
    private fun EpisodeDataItem.generateItemOnClickListeners(index: Int) =
            EpisodeItemOnClickListeners(
                    onItemClicked = MusicEpisodeClickListener(this@EpisodeListDirector, this, index),
                    onPlayButtonClicked = PodcastEpisodeClickListener(this@EpisodeListDirector, this),
                    onBookmarkClicked = BookmarkClickListener(this@EpisodeListDirector, this),
                    onDownloadClicked = NoOpClickListener,
                    onMarkAsPlayedClicked = { updateLastPositionHeard(this@EpisodeListDirector, this) },
                    onRemoveClicked = RemoveClickListener(this@EpisodeListDirector, this),
                    showPremiumDialog = { this@EpisodeListDirector.flowCoordinator.showUpSellDialog() },
                    onShareClicked = ShareClickListener(this@EpisodeListDirector, this)
            )

    /**
     * Single emits once: the provider's full list mapped by TracksUuidMapper into MusicItem
     * values.
     */
    internal fun getTracksUuidList(): Single<List<MusicItem>> = episodeListDataProvider.observeEpisodeFullListData().map(TracksUuidMapper)

    /**
     * Fills one analytics event with episode and podcast fields, the given position as player
     * time, and the current playback speed preference. It then logs the event as an OTHER event
     * under the analytics_cl_remove string resource.
     */
    internal fun logRemoveFromContinueListeningEvent(podcastEpisode: EpisodeDataItem, position: Long) {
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

    /**
     * Duration is truncated to Int. The eighth argument is true only for a free episode of a
     * premium podcast: isPodcastPremium=true with isPremium=false gives true, while both true
     * gives false.
     */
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


    /**
     * Last position heard is observed twice for the uuid: once as an Int for progress and once
     * formatted with duration and release date. Playback updates move to the io scheduler. Only
     * the playing stream drops repeats through distinctUntilChanged, so the buffering stream emits
     * on every playback update.
     */
    private fun EpisodeDataItem.toObservableData(): EpisodeListItemObservableData {
        return EpisodeListItemObservableData(
                bookmarkDataRepository.observeBookmarkForEpisode(this.uuid),
                lastPositionHeard.observeIsEpisodeCompleted(this.uuid, this.duration),
                lastPositionHeard.observeLastPositionHeardForEpisode(this.uuid).map { it.toInt() },
                lastPositionHeard.observeLastPositionHeardForEpisode(this.uuid).map { pos ->
                    stringBuilder.getPrettyReleaseAndDuration(pos,this.duration,this.date)
                },
                mediaControllerHelper.playback.observeOn(Schedulers.io()).map(PlayingEpisodePredicate(this)).distinctUntilChanged(),
                mediaControllerHelper.playback.observeOn(Schedulers.io()).map(BufferingEpisodePredicate(this)),
                downloadsDataRepository.observeIsEpisodeDownloaded(this.uuid))
    }

    /**
     * Same stream layout as toObservableData, but the text uses prettyDuration without the release
     * date, and playback state comes from PlayingStateFilter and BufferingStateFilter instead of
     * the predicate classes.
     */
    private fun EpisodeDataItem.toWidgetObservableData(): EpisodeListItemObservableData {
        return EpisodeListItemObservableData(
                bookmarkDataRepository.observeBookmarkForEpisode(this.uuid),
                lastPositionHeard.observeIsEpisodeCompleted(this.uuid, this.duration),
                lastPositionHeard.observeLastPositionHeardForEpisode(this.uuid).map { it.toInt() },
                lastPositionHeard.observeLastPositionHeardForEpisode(this.uuid).map { pos ->
                    stringBuilder.prettyDuration(this.duration,pos)
                },
                mediaControllerHelper.playback.observeOn(Schedulers.io()).map(PlayingStateFilter(this)).distinctUntilChanged(),
                mediaControllerHelper.playback.observeOn(Schedulers.io()).map(BufferingStateFilter(this)),
                downloadsDataRepository.observeIsEpisodeDownloaded(this.uuid))
    }

    companion object {
        private const val TAG = "EpisodeListDirector"
    }

    /**
     * LoadMoreEpisodes is the only action handled here, and its page number is passed straight to
     * the provider's fetchMoreEpisodes.
     */
    fun handleAction(action: EpisodeListDirectorActions) {
        when (action) {
            is EpisodeListDirectorActions.LoadMoreEpisodes -> {
                episodeListDataProvider.fetchMoreEpisodes(action.page)
            }
        }
    }

    /**
     * The provider's episodeLayoutType returns one of these values, and generateEpisodeItems
     * branches on it to choose the row type.
     */
    enum class EpisodeLayoutType {
        COMPAT_EPISODE,
        WIDGET_EPISODE,         // For use in Widget
        CONTINUE_LISTENING_EPISODE // For use in Continue Listening Widget
    }
}
