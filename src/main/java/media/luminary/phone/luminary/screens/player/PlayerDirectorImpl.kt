/*
 * Bridges the media controller and the player repositories to the player screen. Playback,
 * load-content, player-size and sleep-timer streams are subscribed during construction, observed
 * on the main thread and registered with autoDispose, and each feeds one of the LiveData fields
 * the screen observes. User actions go back out to the media controller or to the bookmark,
 * last-position and download repositories. Playback states also set currentItem, which the queue,
 * show, bookmark, mark-as-played and download handlers read. A seek sets isContentLoading, which
 * holds back progress and end-of-episode posts until the load-content repository reports
 * STATE_READY.
 */
package media.luminary.phone.luminary.screens.player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import media.luminary.MediaItem
import media.luminary.uuid
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.PlaybackState
import media.luminary.audioplayer.sleeptimer.SleepTimerState
import media.luminary.audioplayer.sleeptimer.SleepTimerStateRepository
import media.luminary.audioplayer.sleeptimer.SleepTimerViewState
import media.luminary.audioplayer.state.LoadContentState
import media.luminary.audioplayer.state.LoadContentStateRepository
import media.luminary.bookmarks.BookmarkDataRepository
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.EventType
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.PlayerType
import media.luminary.client.analytics.setParamEpisode
import media.luminary.client.analytics.setParamPlayerNewPlaybackSpeed
import media.luminary.client.analytics.setParamPlayerRewind
import media.luminary.client.analytics.setParamPlayerTime
import media.luminary.client.analytics.setParamStreamSessionUuid
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.screens.player.entity.PlayerItem
import media.luminary.phone.luminary.screens.player.entity.PlayerState
import media.luminary.phone.luminary.screens.player.entity.SleepTimerType
import media.luminary.phone.luminary.screens.player.repo.size.PlayerSize
import media.luminary.phone.luminary.screens.player.repo.size.PlayerSizeRepository
import media.luminary.phone.luminary.utils.DirectorStringBuilder
import timber.log.Timber

@FragmentScope
class PlayerDirectorImpl @Inject constructor(
    private val mediaHelper: MediaControllerHelper,
    private val playerSizeRepository: PlayerSizeRepository,
    private val playerStateRepository: LoadContentStateRepository,
    private val sleepTimerStateRepository: SleepTimerStateRepository,
    private val directorStringBuilder: DirectorStringBuilder,
    private val bookmarkRepository: BookmarkDataRepository,
    private val lastPositionHeardDataRepository: LastPositionHeardDataRepository,
    private val downloadsDataRepository: DownloadsDataRepository
) : BaseDVICEFragmentDirector(), PlayerDirector {

    /**
     * Replaced on every Buffering, Playing or Paused state and never cleared here, so after
     * Unprepared it still holds the last item; it stays null until the first of those states, and
     * the handlers that read it do nothing until then.
     */
    private var currentItem: PlayerItem? = null
    // Set while a seek is pending; progress and sleep timer updates are held back until content is ready
    private var isContentLoading = false
    /**
     * Has no initial value, so observers receive nothing until the first Buffering, Playing or
     * Paused state arrives.
     */
    private val stateLiveData = MutableLiveData<PlayerState>()
    private val playerSizeLiveData = MutableLiveData<PlayerSize>(PlayerSize.HIDDEN)
    /**
     * Starts at 0 and changes only through postProgressInfo.
     */
    private val playerProgressLiveData = MutableLiveData(0L)
    /**
     * Shows DEFAULT_PLAYBACK_SPEED until the saved speed posted by loadPlaybackSpeed is delivered.
     */
    private val playbackSpeedLiveData = MutableLiveData(DEFAULT_PLAYBACK_SPEED)
    private val sleepTimerStateLiveData = MutableLiveData<SleepTimerViewState>(SleepTimerViewState.Disabled)
    /**
     * Carries one-off navigation and share requests; as with any LiveData, an observer that
     * attaches later receives the last posted action.
     */
    private val playerActionsLiveData = MutableLiveData<PlayerActions>()
    /**
     * Latest value from the sleep timer repository, read by postSleepTimerInfo on each playback
     * update to decide whether to post a remaining time.
     */
    private var sleepTimerState: SleepTimerState = SleepTimerState.Disabled

    /**
     * Every subscription starts here, so the director reacts to streams as soon as it is injected,
     * before any view observes it.
     */
    init {
        observePlaybackState()
        observeLoadContentState()
        observePlayerSize()
        loadPlaybackSpeed()
        observeSleepTimer()
    }

    override fun observeState(): LiveData<PlayerState> = stateLiveData

    override fun observeSize(): LiveData<PlayerSize> = playerSizeLiveData

    override fun observeProgress(): LiveData<Long> = playerProgressLiveData

    override fun observePlaybackSpeed(): LiveData<Float> = playbackSpeedLiveData

    override fun observeSleepTimerState(): LiveData<SleepTimerViewState> = sleepTimerStateLiveData

    override fun observePlayerActions(): LiveData<PlayerActions> = playerActionsLiveData

    private fun observePlaybackState() {
        autoDispose(
            mediaHelper.observePodcastPlaybackState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Timber.e(it, "Error in PlaybackState") },
                    onNext = { processPlaybackState(it) }
                )
        )
    }

    /**
     * Buffering, Playing and Paused run the same steps and differ only in the PlayerState they
     * wrap. Each call to toPlayerItem builds a new PlayerItem and formats the release date again.
     * Error and Stopped change nothing.
     */
    private fun processPlaybackState(state: PlaybackState) {
        when (state) {
            is PlaybackState.Unprepared -> {
                // Only hides the player; currentItem and the LiveData values keep their last
                // contents.
                playerSizeRepository.hidePlayer()
            }
            is PlaybackState.Buffering -> {
                currentItem = state.item.toPlayerItem()
                showPlayerIfNeed(state)
                stateLiveData.postValue(PlayerState.Buffering(state.item.toPlayerItem()))
                postProgressInfo(state.item.progress)
                postSleepTimerInfo(state.item)
            }
            is PlaybackState.Playing -> {
                currentItem = state.item.toPlayerItem()
                showPlayerIfNeed(state)
                stateLiveData.postValue(PlayerState.Playing(state.item.toPlayerItem()))
                postProgressInfo(state.item.progress)
                postSleepTimerInfo(state.item)
            }
            is PlaybackState.Paused -> {
                currentItem = state.item.toPlayerItem()
                showPlayerIfNeed(state)
                stateLiveData.postValue(PlayerState.Paused(state.item.toPlayerItem()))
                postProgressInfo(state.item.progress)
                postSleepTimerInfo(state.item)
            }
            is PlaybackState.Error,
            is PlaybackState.Stopped -> {

            }
        }
    }

    /**
     * Drops progress while a seek is pending, so updates that arrive before STATE_READY cannot
     * overwrite the progress.
     */
    private fun postProgressInfo(progress: Long) {
        if (isContentLoading) return
        playerProgressLiveData.postValue(progress)
    }

    /**
     * Posts only in end-of-episode mode, deriving the remaining time from the item, for example
     * duration 3600 and progress 3540 give Enabled(60). Posts are also skipped while a seek is
     * pending.
     */
    private fun postSleepTimerInfo(mediaItem: MediaItem) {
        if (sleepTimerState == SleepTimerState.EndOfEpisode && !isContentLoading) {
            val remaining = mediaItem.duration - mediaItem.progress
            sleepTimerStateLiveData.postValue(SleepTimerViewState.Enabled(remaining))
        }
    }


    /**
     * Only STATE_READY clears the loading flag; other states leave it as it is, and errors are
     * ignored.
     */
    private fun observeLoadContentState() {
        autoDispose(
            playerStateRepository.observeLoadContentState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { },
                    onNext = {
                        if (it == LoadContentState.STATE_READY) {
                            isContentLoading = false
                        }
                    }
                )
        )
    }

    /**
     * If the player is EXPANDED it stays so; otherwise, HIDDEN or COLLAPSED, it is collapsed. A
     * hidden player therefore appears in collapsed form on the first playback state. Callers here
     * pass only Buffering, Playing or Paused.
     */
    private fun showPlayerIfNeed(newState: PlaybackState) {
        // This compares against the last size delivered to the LiveData, which follows the
        // repository through setValue on the main thread.
        if (newState !is PlaybackState.Unprepared && playerSizeLiveData.value != PlayerSize.EXPANDED) {
            playerSizeRepository.collapsePlayer()
        }
    }

    /**
     * Assigns the value directly because this runs on the main thread, so showPlayerIfNeed reads
     * the new size at once.
     */
    private fun observePlayerSize() {
        autoDispose(
            playerSizeRepository.observePlayerSize()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Timber.e(it, "Error in PlayerSize") },
                    onNext = { playerSizeLiveData.value = it }
                )
        )
    }

    /**
     * The saved speed is posted, so it reaches observers after the current main-thread work.
     */
    private fun loadPlaybackSpeed() {
        playbackSpeedLiveData.postValue(Preferences.userPlaybackSpeed)
    }

    /**
     * Stores each state for postSleepTimerInfo before updating the view. For EndOfEpisode, the
     * remaining time is posted only on later playback updates.
     */
    private fun observeSleepTimer() {
        autoDispose(
            sleepTimerStateRepository.sleepTimerState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { Timber.e(it, "Error in SleepTimerState") },
                    onNext = {
                        sleepTimerState = it
                        when (it) {
                            is SleepTimerState.Disabled -> sleepTimerStateLiveData.postValue(SleepTimerViewState.Disabled)
                            is SleepTimerState.Enabled -> sleepTimerStateLiveData.postValue(
                                SleepTimerViewState.Enabled(it.time)
                            )
                            // The view has no end-of-episode state and keeps what it shows.
                            SleepTimerState.EndOfEpisode -> Unit
                        }
                    }
                )
        )
    }

    override fun onPlayButtonClick() {
        mediaHelper.play()
    }

    override fun onPauseButtonClick() {
        mediaHelper.pause()
    }

    override fun onCollapseButtonClick() {
        playerSizeRepository.collapsePlayer()
    }

    override fun onExpandButtonClick() {
        playerSizeRepository.expandPlayer()
    }

    override fun onPlayerCollapsed() {
        playerSizeRepository.collapsePlayer()
    }

    override fun onPlayerExpanded() {
        playerSizeRepository.expandPlayer()
    }

    /**
     * The flag is raised before the seek so that any playback update arriving before the
     * repository reports STATE_READY leaves the progress and sleep timer views unchanged.
     */
    override fun onPlaybackControlChanged(position: Long) {
        isContentLoading = true
        mediaHelper.seekTo(position)
    }

    /**
     * Applies the speed to the controller, saves it for the next session, updates the view and
     * then logs it.
     */
    override fun onPlayerSpeedSelect(newSpeed: Float) {
        mediaHelper.setPlaybackSpeed(newSpeed)
        Preferences.userPlaybackSpeed = newSpeed
        playbackSpeedLiveData.postValue(newSpeed)
        logPlaybackSpeed(newSpeed)
    }

    override fun onSleepTimerTypeSelect(sleepTimerType: SleepTimerType) {
        // Only forwards the type's command code; the displayed timer changes when the sleep timer
        // repository emits.
        mediaHelper.setSleepTimer(sleepTimerType.commandCode)
    }

    override fun onSleepTimerCancelClick() {
        // Uses the same controller call as onSleepTimerTypeSelect with a code of 0L; the view
        // again waits for the repository to emit.
        mediaHelper.setSleepTimer(0L)
    }

    override fun onFastForwardButtonClick(playerType: PlayerType) {
        mediaHelper.fastForward(playerType)
    }

    /**
     * The log runs after the rewind call, so it records whatever position the controller reports
     * at that moment.
     */
    override fun onRewindButtonClick() {
        mediaHelper.rewind()
        logRewind()
    }

    /**
     * Uses the last item from the playback stream and posts both its podcast and episode uuids.
     */
    override fun onQueueButtonClick() {
        currentItem?.let {
            playerActionsLiveData.postValue(PlayerActions.OpenQueue(it.podcastUuid, it.uuid))
        }
    }

    /**
     * Reads the controller's current MediaItem rather than currentItem, because the share action
     * and the analytics take a MediaItem.
     */
    override fun onShareButtonClick() {
        mediaHelper.currentPlaying()?.let {
            playerActionsLiveData.postValue(PlayerActions.ShareEpisode(it))
            logShare(it)
        }
    }

    /**
     * Collapses the player before posting the navigation, so the show details are not covered by
     * the expanded player.
     */
    override fun onShowButtonClick() {
        currentItem?.let {
            playerSizeRepository.collapsePlayer()
            playerActionsLiveData.postValue(PlayerActions.OpenShowDetails(it.podcastUuid))
        }

    }

    /**
     * A failed request is only logged; completion has no effect on any LiveData.
     */
    override fun onAddToBookmarksClick() {
        currentItem?.let {
            autoDispose(
                bookmarkRepository
                    .setEpisodeBookmarkApi(it.uuid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = { error ->
                            Timber.e(error)
                        },
                        onComplete = {

                        }
                    )
            )
        }
    }

    /**
     * Writes the item's duration for both numeric arguments. Once the write completes, it advances
     * to the next item only if the controller is still playing.
     */
    override fun onMarkAsPlayedClick() {
        currentItem?.let {
            autoDispose(
                lastPositionHeardDataRepository.updateLastPositionHeardForEpisode(
                    it.uuid,
                    it.duration,
                    it.duration
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (mediaHelper.isPlaying()) mediaHelper.playNext(true)
                    }
            )
        }
    }

    /**
     * Starts the download service before enqueueing the item. Both completion and error are only
     * logged, on the io scheduler.
     */
    override fun onDownloadButtonClick() {
        currentItem?.let {
            downloadsDataRepository.startDownloadService()
            autoDispose(
                downloadsDataRepository
                    .addDownload(it.uuid)
                    .observeOn(Schedulers.io())
                    .subscribe(Action {
                                Timber.i("error while downloading item Download Button: addDownload")
                            },
                                   Consumer<Throwable> { t ->
                                       Timber.i(t, "error while downloading item Download Button: addDownload")
                                   }
                    ))

        }
    }

    /**
     * Copies the MediaItem fields one to one, except the release field, which is the formatted
     * season, episode and release text.
     */
    private fun MediaItem.toPlayerItem() = PlayerItem(
        uuid,
        podcastUuid,
        imageUrl,
        title,
        podcast,
        description,
        formatReleaseDate(this),
        isPremium,
        progress,
        duration
    )

    /**
     * Combines release time, season number and track number into one display string.
     */
    private fun formatReleaseDate(mediaItem: MediaItem) = directorStringBuilder.getPrettySeasonEpisodeAndRelease(
        mediaItem.releasedAt,
        mediaItem.seasonNumber,
        mediaItem.trackNumber
    )

    /**
     * Each log helper builds a new AnalyticsEventLogger, so parameters never carry over between
     * events.
     */
    private fun logShare(currentItem: MediaItem) {
        val eventLogger = AnalyticsEventLogger()
        eventLogger.setParamEpisode(currentItem)
        eventLogger.log(EventType.SOCIAL.eventType, R.string.analytics_content_share)
    }

    /**
     * Records the current item and the controller's playback position with the rewind event.
     */
    private fun logRewind() {
        val eventLogger = AnalyticsEventLogger()
        eventLogger.setParamPlayerRewind(mediaHelper.currentPlaying())
        eventLogger.setParamPlayerTime(mediaHelper.currentPlaybackPosition)
        eventLogger.log(EventType.OTHER.eventType, R.string.analytics_episode_rewind)
    }

    /**
     * Adds the new speed, the current position and the stream session uuid to the event.
     */
    private fun logPlaybackSpeed(speed: Float) {
        val eventLogger = AnalyticsEventLogger()
        eventLogger.setParamPlayerNewPlaybackSpeed(speed)
        eventLogger.setParamPlayerTime(mediaHelper.currentPlaybackPosition)
        eventLogger.setParamStreamSessionUuid()
        eventLogger.log(EventType.OTHER.eventType, R.string.analytics_episode_playback_speed)
    }

    companion object {
        /**
         * Normal speed, shown until the saved preference is delivered.
         */
        const val DEFAULT_PLAYBACK_SPEED = 1F
    }
}
