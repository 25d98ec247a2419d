/*
 * Backs the episode details screen: it loads one episode, publishes its state through four
 * LiveData streams, and turns user events into navigation, playback or repository writes. The
 * constructor starts the episode fetch, and the two live subscriptions begin only once that fetch
 * succeeds, because they read the loaded episode. mediaItem is the shared state set by that fetch.
 * Until it is set, every action that needs the episode does nothing. The play, mark-played,
 * mark-not-played and bookmark actions run in viewModelScope on the injected dispatcher, and the
 * marking and bookmark actions patch the dynamic LiveData directly rather than waiting for the
 * repositories to emit.
 */
package media.luminary.phone.luminary.screens.episodedetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function5
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import media.luminary.MediaId
import media.luminary.MediaItem
import media.luminary.uuid
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.PlaybackState
import media.luminary.bookmarks.BookmarkDataRepository
import media.luminary.client.model.FullEpisode
import media.luminary.client.model.MediaType
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.datastore.episode.EpisodeDataRepository
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.persistence.PlaybackContext
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.helpers.BugReportHelper
import media.luminary.phone.luminary.kotlin.Quintuple
import media.luminary.phone.luminary.utils.DirectorStringBuilder

import org.threeten.bp.Instant.ofEpochSecond
import org.threeten.bp.LocalDateTime.ofInstant
import org.threeten.bp.ZoneId.systemDefault

import timber.log.Timber

/**
 * The named flags are fixed for the director's lifetime, while isConnected is a Provider so
 * connectivity is read fresh each time goToShow runs.
 */
class EpisodeDetailsDirectorNew @Inject constructor(
        @Named("episodeUuid") private val episodeUuid: String,
        @Named("edpScreenName") private val screenName: String,
        @Named("isFromPodcast") private val isFromPodcast: Boolean,
        @Named("isUserPremium") private val isUserPremium: Boolean,
        private val playbackContext: PlaybackContext,
        private val episodeDataRepository: EpisodeDataRepository,
        private val mediaHelper: MediaControllerHelper,
        @Named("isConnected") private val isConnected: Provider<Boolean>,
        private val directorStringBuilder: DirectorStringBuilder,
        private val flowCoordinator: IEpisodeDetailsFlowCoordinator,
        private val bookmarkDataRepository: BookmarkDataRepository,
        private val lastPositionHeardDataRepository: LastPositionHeardDataRepository,
        private val downloadsDataRepository: DownloadsDataRepository,
        private val instabug: BugReportHelper,
        private val dispatcher: CoroutineDispatcher
): BaseDVICEFragmentDirector(), IEpisodeDetailsDirector {

    /**
     * Static episode data (image, title, description, show, lock state), posted once per
     * successful fetch.
     */
    private val displayLiveData = MutableLiveData<EpisodeDisplayData>()
    /**
     * Bookmark, played, downloaded, play-button and formatted text state; also patched by the
     * marking and bookmark actions.
     */
    private val dynamicLiveData = MutableLiveData<EpisodeDynamicData>()
    private val progressLiveData = MutableLiveData<ProgressData>()
    /**
     * One-off UI requests such as the cast dialog, posted through LiveData rather than returned.
     */
    private val viewEventsLiveData = MutableLiveData<EpisodeDetailsViewEvents>()
    /**
     * Null until the initial fetch maps its result; later methods use !! or ?.let on it
     * accordingly.
     */
    private var mediaItem: FullEpisode? = null

    init {
        // Tags later bug reports with the episode this screen was opened for.
        instabug.setUserAttribute("last_accessed_episode", episodeUuid)
        disposable.add(getInitialDisplayData())
    }

    /**
     * The map step stores the episode before the display data is posted, so the follow-up
     * subscriptions always see a non-null mediaItem.
     */
    private fun getInitialDisplayData(): Disposable = episodeDataRepository.getEpisodeFromApi2(episodeUuid)
            .map { episode ->
                mediaItem = episode
                episode.toEpisodeDisplayData(isUserPremium)
            }
            .subscribe({ displayData ->
                displayLiveData.postValue(displayData)
                // Started here rather than in init because getDynamicData reads mediaItem?.runtime
                // when the stream is built and dereferences mediaItem!! on every emission; built
                // earlier, the runtime would be 0 and the mapping would throw.
                disposable.add(getProgress())
                disposable.add(getDynamicData())
            }, { throwable ->
                Timber.e(throwable, "Error on getting Media item")
            })

    /**
     * combineLatest emits nothing until all five sources have emitted once, then re-emits when any
     * of them changes, pairing it with the latest value of the others.
     */
    private fun getDynamicData(): Disposable =
            Observable.combineLatest(bookmarkDataRepository.observeBookmarkForEpisode(episodeUuid),
                    lastPositionHeardDataRepository.observeIsEpisodeCompleted(episodeUuid, mediaItem?.runtime ?: 0),
                    downloadsDataRepository.observeIsEpisodeDownloaded(episodeUuid),
                    lastPositionHeardDataRepository.observeLastPositionHeardForEpisode(episodeUuid),
                    observePlaybackState(),
                    Function5 { t1: Boolean, t2: Boolean, t3: Boolean, t4: Long, t5: PlayButtonStates ->
                        Quintuple(t1,t2,t3,t4,t5) })
                    .map {
                        // Destructuring order follows the Function5 arguments: bookmark,
                        // completed, downloaded, last position, play button. EpisodeDynamicData is
                        // copied elsewhere, so it is a data class and the distinctUntilChanged
                        // below compares by value, dropping emissions that render identically.
                        val (isBookmarked, isEpisodePlayed, isDownloaded, lastPosition, playButton) = it
                        EpisodeDynamicData(
                                isBookmarked,
                                playButton,
                                directorStringBuilder.getPrettySeasonEpisodeAndRelease(
                                        ofInstant(ofEpochSecond(mediaItem!!.releasedAt), systemDefault()),
                                        mediaItem!!.season.toLong(), mediaItem!!.number.toLong()),
                                isEpisodePlayed,
                                directorStringBuilder.prettyDuration(mediaItem!!.runtime, lastPosition, isEpisodePlayed),
                                isDownloaded)
                    }
                    .distinctUntilChanged()
                    .subscribe({ dynamicData ->
                        dynamicLiveData.postValue(dynamicData)
                    }, { throwable ->
                        Timber.e(throwable, "Error on getting Dynamic Media item")
                    })

    /**
     * Feeds the progress bar separately from the dynamic stream. The position Long is narrowed
     * with toInt for ProgressData.
     */
    private fun getProgress(): Disposable = lastPositionHeardDataRepository.observeLastPositionHeardForEpisode(episodeUuid)
            .subscribeOn(Schedulers.io())
            .subscribe({ progress ->
                progressLiveData.postValue(ProgressData(progress.toInt()))
            }, { throwable ->
                Timber.e(throwable, "Error on getting Dynamic Media item")
            })


    /**
     * Maps the player's global playback state to the button for this episode only. For example, if
     * another episode is playing, the first branch gives PLAY. If this episode is playing, the
     * result is PAUSE.
     */
    private fun observePlaybackState(): Observable<PlayButtonStates> = mediaHelper.playback
            .subscribeOn(Schedulers.io())
            .map { playbackState ->
                when {
                    // State isn't involved in this item. Show as "Play"
                    playbackState.item.uuid != mediaItem?.id -> PlayButtonStates.PLAY

                    // Reached only when the state belongs to this episode, so PAUSE never shows
                    // for another episode's playback.
                    playbackState is PlaybackState.Playing -> PlayButtonStates.PAUSE

                    playbackState is PlaybackState.Buffering -> PlayButtonStates.BUFFERING

                    // State is involved and has state we aren't looking for. Show as "Play"
                    else -> PlayButtonStates.PLAY
                }
            }
            .distinctUntilChanged()

    /**
     * Single entry point for view events; each event maps to exactly one private handler.
     */
    override fun handleEvents(event: EpisodeDetailsDirectorEvents) {
        when (event) {
            EpisodeDetailsDirectorEvents.GoToShow                 -> goToShow()
            EpisodeDetailsDirectorEvents.CastToDevice             -> castToDevice()
            EpisodeDetailsDirectorEvents.MarkAsPlayed             -> markAsPlayed()
            EpisodeDetailsDirectorEvents.MarkAsNotPlayed          -> markAsNotPlayed()
            EpisodeDetailsDirectorEvents.NavigateBack             -> navigateBack()
            EpisodeDetailsDirectorEvents.PremiumDetailsClicked    -> premiumDetailsClicked()
            EpisodeDetailsDirectorEvents.ShareEpisode             -> shareEpisode()
            EpisodeDetailsDirectorEvents.PlayEpisode              -> playEpisode()
            EpisodeDetailsDirectorEvents.BookmarkEpisode          -> bookmarkEpisode()
        }
    }

    /**
     * Does nothing before the episode has loaded, since the share payload is built from it.
     */
    private fun shareEpisode() {
        mediaItem?.toMediaItem()?.let {
            flowCoordinator.shareEpisode(it)
        }
    }

    private fun premiumDetailsClicked() {
        flowCoordinator.showPremiumUpsellDialog()
    }

    private fun navigateBack() {
        flowCoordinator.endFlow()
    }

    /**
     * Marks the episode played by storing a last position equal to its runtime. Non-playable
     * episodes get the upsell dialog instead.
     */
    private fun markAsPlayed() = viewModelScope.launch (dispatcher) {
        mediaItem?.let { mutableMediaItem ->
            if (isPlayable()) {
                disposable.add(
                    lastPositionHeardDataRepository.updateLastPositionHeardForEpisode(
                        mutableMediaItem.id,
                        mutableMediaItem.runtime,
                        mutableMediaItem.runtime
                    )
                        .subscribe({
                            // If this episode is the one playing, the player moves on so it does
                            // not keep playing an episode now marked finished.
                            if (mediaHelper.isPlaying(mutableMediaItem.id))
                                mediaHelper.playNext(true)

                            // Sets the shown flag right away, without waiting for the repository
                            // stream to emit.
                            dynamicLiveData.value?.let {
                                // Copies only the played flag onto the current dynamic value;
                                // nothing is posted if no dynamic value has been emitted yet.
                                dynamicLiveData.postValue((
                                        it.copy(isEpisodePlayed = true)))
                            }
                        }, { e ->
                            Timber.e(e, "Error marking the episode as played")
                        })

                )
            } else {
                // Locked episodes cannot be marked played by non-premium users; they see the
                // upsell instead.
                flowCoordinator.showPremiumUpsellDialog()
            }
        }
    }

    /**
     * Resets the stored position to 0 with the same runtime, clearing completion. This path has no
     * playability check.
     */
    private fun markAsNotPlayed() = viewModelScope.launch(dispatcher) {
        mediaItem?.let { mutableMediaItem ->
            disposable.add(
                    lastPositionHeardDataRepository.updateLastPositionHeardForEpisode(
                        mutableMediaItem.id,
                        0,
                        mutableMediaItem.runtime)
                            .subscribe({
                                // Patches the played flag immediately, as in markAsPlayed,
                                // skipping the wait for the completion stream to emit.
                                dynamicLiveData.value?.let { dynamicData ->
                                    dynamicLiveData.postValue(dynamicData.copy(isEpisodePlayed = false))
                                }
                            }, { e ->
                                Timber.e(e, "Error marking the episode as notPlayed")
                            })

            )
        }
    }

    private fun castToDevice() {
        // The fragment shows the cast dialog when it observes this event.
        viewEventsLiveData.postValue(EpisodeDetailsViewEvents.DisplayCastDialog)
    }

    private fun goToShow() {
        mediaItem?.let {
            // When the screen was opened from a podcast, going back returns to that show instead
            // of opening it again.
            if (isFromPodcast) {
                navigateBack()
            } else {
                // Opening a show needs a connection; offline users are sent to the offline screen.
                if (isConnected.get()) {
                    flowCoordinator.goToShow(it.showId, it.isExclusive)
                } else if (!isConnected.get()) {
                    flowCoordinator.goToOfflineFragment()
                }
            }
        }
    }

    /**
     * Optimistic toggle: a null bookmark flag counts as not bookmarked, so the request sets the
     * bookmark. The flipped value is posted right after the request is subscribed.
     */
    private fun bookmarkEpisode() = viewModelScope.launch(dispatcher) {
        dynamicLiveData.value?.let { dynamicData ->
            val isBookmarking = !(dynamicData.isBookmarked ?: false)

            (if (isBookmarking) {
                // Chooses set or remove from the displayed state, not from a fresh repository
                // read.
                bookmarkDataRepository.setEpisodeBookmarkApi(episodeUuid)
            } else {
                bookmarkDataRepository.removeEpisodeBookmarkApi(episodeUuid)
            }).subscribe({
                // success in saving/removing bookmark, use the UI's assumed value
            }, {
                // error thrown; restore to original state from value
                dynamicLiveData.postValue(dynamicData)
            })

            // Shown immediately; the error handler above reposts the captured dynamicData, undoing
            // this on failure.
            dynamicLiveData.postValue(dynamicData.copy(isBookmarked = isBookmarking))
        }
    }

    private fun playEpisode() = viewModelScope.launch(dispatcher) {
        mediaItem?.let { mediaItem ->
            if (isPlayable()) {
                // The media helper decides play versus pause from the episode id; playbackContext
                // and screenName travel with the request.
                mediaHelper.playButtonPressedForEpisodeByUUID(mediaItem.id, playbackContext, screenName)
            } else {
                flowCoordinator.showPremiumUpsellDialog()
            }
        }
    }

    /**
     * Exposed as read-only LiveData so only this director posts values.
     */
    override fun observeDisplayData(): LiveData<EpisodeDisplayData> = displayLiveData

    override fun observeDynamicData(): LiveData<EpisodeDynamicData> = dynamicLiveData

    override fun observeProgressData(): LiveData<ProgressData> = progressLiveData

    override fun observeViewEvents(): LiveData<EpisodeDetailsViewEvents> = viewEventsLiveData


    /**
     * Parsed as (loaded and not exclusive) or premium. For example, an exclusive episode with a
     * non-premium user gives false, while a premium user gives true even before the episode loads.
     */
    private fun isPlayable(): Boolean = (mediaItem != null && !mediaItem!!.isExclusive || isUserPremium)

    /**
     * The unlocked flag uses the same rule as isPlayable for a loaded episode. The author field is
     * the fixed literal "author", a missing image becomes an empty string, and runtime is narrowed
     * with toInt.
     */
    private fun FullEpisode.toEpisodeDisplayData(isUserPremium: Boolean ): EpisodeDisplayData {
        return EpisodeDisplayData(
                this.images.default ?: "",
                this.title,
                this.description,
                "author",
                this.showTitle,
                this.isShowExclusive,
                isUserPremium || !this.isExclusive,
                this.toMediaItem(),
                this.runtime.toInt()
        )
    }

    /**
     * Fields that FullEpisode does not carry are filled with empty strings or fixed defaults. The
     * episode counts as one track of one, not yet played or downloaded.
     */
    private fun FullEpisode.toMediaItem(): MediaItem = MediaItem(
            mediaId = MediaId(this.id),
            mediaUrl = this.mediaUrl,
            hlsUrl = this.hlsUrl ?: "",
            title = this.title,
            author = this.showTitle,
            imageUrl = this.images.default ?: "",
            duration = this.runtime,
            progress = 0,
            isPremium = this.isExclusive,
            trackNumber = this.number.toLong(),
            trackCount = 1,
            podcast = this.description,
            description = this.description,
            releasedAt = ofInstant(ofEpochSecond(this.releasedAt), systemDefault()),
            seasonNumber = this.season.toLong(),
            type = this.type,
            isPremiumPodcast = this.isShowExclusive,
            isDownloaded = false,
            isPlayed = false,
            podcastUuid = this.showId,
            podcastImageUrl = "",
            mediaType = MediaType.PODCAST
    )
}
