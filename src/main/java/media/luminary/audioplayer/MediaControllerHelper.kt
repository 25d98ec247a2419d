/*
 * Connects to PlayerService through a MediaBrowserCompat and exposes its transport controls,
 * playback state streams and analytics logging for podcast episodes and music tracks. When the
 * connection is made, the inner callback builds a MediaControllerCompat, publishes it as Connected
 * in connectionStatus, registers a callback that feeds playbackSubject, and stores it in
 * mediaController. Until then every command that goes through mediaController? does nothing.
 * playbackSubject starts as Unprepared and is the one state source behind isPlaying, isPaused and
 * state(), and behind the podcast-only and music-only streams. The play-button handlers combine
 * those state checks with transport commands, analytics events and emissions on
 * userTriggeredPlaySubject. Listening stats start only when setListeningStatsEnabled is called.
 */
package media.luminary.audioplayer

import android.content.ComponentName
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.work.WorkManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import media.luminary.MediaItem
import media.luminary.MusicItem
import media.luminary.uuid
import media.luminary.audioplayer.listeningstats.ListeningStatsManager
import media.luminary.audioplayer.listeningstats.ListeningStatsUploadWorkerHandler
import media.luminary.audioplayer.services.PlaybackEvent
import media.luminary.audioplayer.services.PlayerService
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.PlayReason
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.StopReason
import media.luminary.client.analytics.setParamEpisodeExclusive
import media.luminary.client.analytics.setParamEpisodeUuid
import media.luminary.client.analytics.setParamPlayReason
import media.luminary.client.analytics.setParamPlayerFastfwd
import media.luminary.client.analytics.setParamPlayerPlay
import media.luminary.client.analytics.setParamPlayerStopReason
import media.luminary.client.analytics.setParamPlayerTime
import media.luminary.client.analytics.setParamPlayerType
import media.luminary.client.analytics.setParamScreenName
import media.luminary.client.analytics.setParamShowExclusive
import media.luminary.client.model.MediaType
import media.luminary.client.util.NetworkStateManager
import media.luminary.datastore.playback.MusicPlaybackDataRepository
import media.luminary.datastore.playback.PlaybackDataRepository
import media.luminary.datastore.playback.RepeatState
import media.luminary.persistence.PlaybackContext
import media.luminary.persistence.autoStart
import media.luminary.persistence.playbackContext
import media.luminary.persistence.playbackContext
import media.luminary.persistence.room.LuminaryRoomDatabase
import org.threeten.bp.Duration
import timber.log.Timber

@Singleton
class MediaControllerHelper @Inject constructor(
    private val context: Context,
    private val playbackDataRepository: PlaybackDataRepository,
    private val musicPlaybackDataRepository: MusicPlaybackDataRepository
) {
    /**
     * Declared before mediaBrowser because property initializers run top to bottom and the browser
     * receives this callback when it is constructed.
     */
    private val connectionCallback = MediaBrowserConnectionCallback()
    /**
     * The trailing null passes no root hints to the service.
     */
    private val mediaBrowser = MediaBrowserCompat(
        context,
        ComponentName(context, PlayerService::class.java),
        connectionCallback, null
    )

    /**
     * Stays null until setListeningStatsEnabled runs, and a later call replaces the stored manager
     * with a new one.
     */
    private var listeningStatsManager: ListeningStatsManager? = null

    /**
     * Assigned only in onConnected, so play, pause, seek, prepare and the other controller calls
     * are no-ops before the first connection.
     */
    internal var mediaController : MediaControllerCompat? = null

    /**
     * createDefault gives the subject a value from the start, so new subscribers get the latest
     * state at once and the !! in state() holds; nothing here completes or errors the subject.
     */
    private val playbackSubject: BehaviorSubject<PlaybackState> = BehaviorSubject.createDefault(PlaybackState.Unprepared)

    /**
     * Events are not replayed, so only subscribers already present when onPlaybackEvent fires
     * receive them.
     */
    private val playbackEventSubject: PublishSubject<PlaybackEvent> = PublishSubject.create()

    /**
     * Emits only from playButtonPressedForEpisodeByUUID, playButtonPressedForMusicTrack and
     * playPause, never for state changes that the service reports.
     */
    private val userTriggeredPlaySubject: PublishSubject<UserAction> = PublishSubject.create()

    fun observeUserTriggeredPlayAction(): Observable<UserAction> = userTriggeredPlaySubject.hide()

    /**
     * Music states are mapped to Unprepared, so while a track plays a podcast screen sees nothing
     * prepared; every subject change still emits, so the same Unprepared value can repeat.
     */
    fun observePodcastPlaybackState(): Observable<PlaybackState> {
        return  playbackSubject.map { state ->
            if (state.item.mediaType.isMusic())
                PlaybackState.Unprepared
            else
                state
        }
    }

    /**
     * The mirror of the podcast stream: any non-music state becomes Unprepared here.
     */
    fun observeMusicPlaybackState(): Observable<PlaybackState> {
        return playbackSubject.map { state ->
            if (!state.item.mediaType.isMusic())
                PlaybackState.Unprepared
            else
                state
        }
    }

    /**
     * Builds the whole stats pipeline on each call: network monitor, periodic upload worker (by
     * default repeated every 15 minutes with a limit of 100) and the manager backed by the Room
     * DAO.
     */
    fun setListeningStatsEnabled(
        uploadRepeatDuration: Duration = Duration.ofMinutes(15),
        uploadLimit: Long = 100,
        listeningStatsInterval: Long = 10
    ) {

        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val networkStateManager = NetworkStateManager(connectivityManager)

        val uploadWorkerHandler = ListeningStatsUploadWorkerHandler(
            WorkManager.getInstance(context),
            uploadRepeatDuration,
            uploadLimit)

        // The Provider lambdas hand over objects that are already built; reading
        // playbackStateProvider here triggers its lazy creation.
        val listeningStatsManager = ListeningStatsManager(
            Provider { playbackStateProvider },
            Provider { uploadWorkerHandler },
            LuminaryRoomDatabase.getDatabase(context).listeningStatsDao(),
            networkStateManager,
            listeningStatsInterval)

        // Initialized before it is stored, so listeningStatsManager is never set to a manager that
        // has not started.
        listeningStatsManager.initListeningStats()

        this.listeningStatsManager = listeningStatsManager
    }

    fun currentPlaying(): MediaItem? = playbackSubject.value?.item

    val connectionStatus: LiveData<MediaBrowserConnection> = connectionCallback.liveData

    val playback: Observable<PlaybackState> = playbackSubject

    /**
     * Created on first access and then shared, so every consumer sees the same subjects and
     * connection observable.
     */
    val playbackStateProvider: PlaybackStateProvider by lazy {
        object : PlaybackStateProvider {
            override val playback: BehaviorSubject<PlaybackState>
                get() = playbackSubject
            /**
             * Each subscriber adds its own forever observer, and LiveData replays the last posted
             * status to it at once; cancelling the subscription removes that observer.
             * observeForever has to be called on the main thread, so this observable must be
             * subscribed there.
             */
            override val playerConnection: Observable<Boolean> = Observable.create<Boolean> { emitter ->
                val observer = Observer<MediaBrowserConnection> {
                    // Suspended and Failed both map to false.
                    val status = it is MediaBrowserConnection.Connected
                    emitter.onNext(status)
                }
                connectionStatus.observeForever(observer)
                emitter.setCancellable { connectionStatus.removeObserver(observer) }
            }
            /**
             * Read live from the controller on every access; 0 while disconnected.
             */
            override val playbackPosition: Long get() = currentPlaybackPosition

            override val playbackEvent: PublishSubject<PlaybackEvent>
                get() = playbackEventSubject
        }
    }

    /**
     * MediaBrowserCompat.connect throws IllegalStateException when called while a connection is
     * already in progress; that case is logged and not rethrown.
     */
    fun connect() {
        if (!mediaBrowser.isConnected)
            try {
                mediaBrowser.connect()
            } catch (e: IllegalStateException) {
                Timber.e("Exception thrown while connecting to MediaBrowser: $e")
            }
    }

    /**
     * mediaController is not cleared here, so it still refers to the last session's controller
     * after a disconnect.
     */
    fun disconnect() {
        if (mediaBrowser.isConnected)
            mediaBrowser.disconnect()
    }

    /**
     * A null callback is ignored, and without a controller the registration is dropped; the
     * function then returns null.
     */
    fun registerCallback(callback: MediaControllerCompat.Callback?) = callback?.let {
        mediaController?.registerCallback(it)
    }

    /**
     * Dropped without a controller, like every command sent through mediaController?.
     */
    fun setSleepTimer(timeInMs: Long) {
        mediaController?.let {
            it.send(PlayerCommand.SetSleepTimer(timeInMs))
        }
    }

    fun setPlaybackSpeed(speed: Float) {
        mediaController?.let {
            it.send(PlayerCommand.SetPlaybackSpeed(speed))
        }
    }

    /**
     * With isMarkedAsPlayed it first seeks to the item's duration (0 if nothing is playing) and
     * then pauses. The next item is looked up asynchronously for the current uuid; an empty result
     * means there is nothing left to play and playback stops, and so does an error. If nothing is
     * playing, only the seek and pause happen.
     */
    fun playNext(isMarkedAsPlayed: Boolean = false) {
        if (isMarkedAsPlayed) {
            seekTo(currentPlaying()?.duration ?: 0)
        }
        pause()

        // Taken from the session extras; CONTINUE_LISTENING is used when the session carries no
        // context.
        val playbackContext = mediaController?.extras?.playbackContext
            ?: PlaybackContext.CONTINUE_LISTENING

        // Determine next episode to play
        currentPlaying()?.uuid?.also { playingSpokenUuid ->
            playbackDataRepository.getNextPlayItem(playingSpokenUuid, playbackContext).subscribe(
                { nextPlayUuid ->
                    if (nextPlayUuid.isNotEmpty()) {
                        // Starts through the prepare path with autoStart true, in the same context
                        // as the item that just ended.
                        playEpisodeByUUID(nextPlayUuid, playbackContext)
                    } else {
                        Timber.i("PlaybackAction USER: No next episode to play")
                        stop()
                    } },
                { throwable ->
                    Timber.e(throwable, "PlaybackAction USER: Error thrown while play next : ${throwable.message}")
                    stop()
                }
            )
        }
    }

    /**
     * Nothing is logged during the trailer experience or when mediaItem is null; playerTime comes
     * from the caller, because a newly started item has no live position yet.
     */
    fun logPlay(
        action: AnalyticsEventLogger.Companion.PlayReason = AnalyticsEventLogger.Companion.PlayReason.PRESS_PLAY,
        screenName: String? = null,
        mediaItem: MediaItem?,
        playerTime: Long
    ) {

        if(isTrailerExperience()) return


        mediaItem?.also {
            AnalyticsEventLogger().apply {
                setParamPlayerPlay(it)
                setParamPlayerTime(playerTime)
                setParamPlayReason(action.reason)
                screenName?.apply { setParamScreenName(this) }
                log(AnalyticsEventLogger.Companion.EventType.NAVIGATION.eventType, R.string.analytics_episode_play)
            }
            Timber.d("PlaybackAction USER: PLAY, action: ${action.name}, in screen: $screenName, for media Item: ${it.title}, uuid: ${it.mediaId}")
        }
    }

    companion object {
        /**
         * In milliseconds, used by the previous button on music. Example: at 5000 ms it moves to
         * the previous track; at 12000 ms it restarts the current one.
         */
        const val PLAYER_PLAY_FROM_START_THRESHOLD = 7*1000
    }

    /**
     * Uses the current item and the live position; a null stopReason is logged as PAUSE, and
     * nothing is logged when nothing is playing or during the trailer experience.
     */
    fun logStop(
        stopReason: AnalyticsEventLogger.Companion.StopReason? = null,
        screenName: String? = null
    ) {

        if(isTrailerExperience()) return

        currentPlaying()?.also { media ->
            Timber.d("PlaybackAction USER: PAUSE, stop reason: ${stopReason?.name}, in screen: $screenName")
            (stopReason ?: StopReason.PAUSE).also { safeStopReason ->
                AnalyticsEventLogger().apply {
                    setParamEpisodeUuid(media.uuid)
                    setParamEpisodeExclusive(media.isPremium)
                    setParamShowExclusive(media.isPremiumPodcast)
                    setParamPlayerTime(currentPlaybackPosition)
                    setParamPlayerStopReason(safeStopReason.reason)
                    setParamScreenName(screenName)
                    log(AnalyticsEventLogger.Companion.EventType.NAVIGATION.eventType, R.string.analytics_episode_stop)
                }
            }
        }
    }

    /**
     * The player time comes from the position read when this runs, right after the fast-forward
     * command is sent.
     */
    private fun logFastForward(playerType: AnalyticsEventLogger.Companion.PlayerType) {
        AnalyticsEventLogger().apply {
            setParamPlayerFastfwd(currentPlaying())
            setParamPlayerTime(currentPlaybackPosition)
            setParamPlayerType(playerType)
            log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_episode_fastfwd)
        }
    }

    /**
     * Prepares with autoStart false, so the item is loaded but does not start.
     */
    fun prepareEpisodeByUuid(uuid: String, context: PlaybackContext) {
        mediaController?.transportControls?.prepareFromMediaId(uuid, Bundle().playbackContext(context).autoStart(false))
    }

    /**
     * The url and duration travel in the prepare extras together with the context and autoStart
     * false.
     */
    fun prepareEpisodeByUuid(uuid: String, url: String, duration: Long, context: PlaybackContext) {
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putLong("duration", duration)
        mediaController?.transportControls?.prepareFromMediaId(uuid, bundle.playbackContext(context).autoStart(false))
    }

    /**
     * An empty uuid is only logged as an error and nothing is sent. Otherwise play happens through
     * prepareFromMediaId with autoStart true, not through play().
     */
    fun playEpisodeByUUID(uuid: String, context: PlaybackContext) {
        if (uuid.isEmpty()) {
            Timber.e(Throwable(message = "Trying to play with empty uuid"), "Trying to play with empty uuid")
        } else {
            mediaController?.transportControls?.prepareFromMediaId(uuid, Bundle().playbackContext(context).autoStart(true))
        }
    }

    /**
     * Three cases. If this uuid is playing, it pauses and logs a stop. If it is paused, it resumes
     * and logs with the live position. Anything else, such as another item or no prepared item,
     * pauses the current item and starts this one. Each case emits the matching UserAction.
     */
    fun playButtonPressedForEpisodeByUUID(
        uuid: String,
        context: PlaybackContext,
        screenName: String? = null,
        playbackReason: AnalyticsEventLogger.Companion.PlayReason = AnalyticsEventLogger.Companion.PlayReason.PRESS_PLAY
    ) {
        when {
            isPlaying(uuid) -> {
                pause()
                logStop()
                userTriggeredPlaySubject.onNext(UserAction.Pause)
            }
            isPaused(uuid) -> {
                play()
                logPlay(playbackReason, screenName, state().item, currentPlaybackPosition)
                userTriggeredPlaySubject.onNext(UserAction.Play)
            }
            else -> {
                pause()
                playEpisodeByUUID(uuid, context)
                // The analytics event is sent only after the repository returns the item, and it
                // uses the stored progress as player time; on error only a log line is written.
                playbackDataRepository.getMediaItemForId(uuid).subscribe(
                    { episode -> logPlay(playbackReason, screenName, episode, episode.progress) },
                    { throwable ->
                        Timber.e(
                            throwable,
                            "Can not get media item for UUID = $uuid message = ${throwable.message}"
                        )
                    }
                )
                userTriggeredPlaySubject.onNext(UserAction.Play)
            }
        }
    }

    /**
     * Null while there is no controller.
     */
    fun getPlaybackContext(): PlaybackContext? = mediaController?.playbackContext

    /**
     * False while disconnected, because a null context never equals TRAILER_EXPERIENCE.
     */
    fun isTrailerExperience() = getPlaybackContext() ==  PlaybackContext.TRAILER_EXPERIENCE

    /**
     * Chooses by state alone, whatever the item, and logs no analytics, unlike the play-button
     * handlers.
     */
    fun playPause() {
        when {
            isPlaying() -> {
                pause()
                userTriggeredPlaySubject.onNext(UserAction.Pause)
            }
            else -> {
                 play()
                userTriggeredPlaySubject.onNext(UserAction.Play)
            }
        }
    }

    /**
     * Replays the current state's item in the session's context, or NONE when no context can be
     * read.
     */
    fun retryPlaybackAfterError() {
        val mediaId = state().item.mediaId
        val context = getPlaybackContext() ?: PlaybackContext.NONE
        playEpisodeByUUID(mediaId.id, context)
    }

    fun play() = mediaController?.transportControls?.play()

    fun pause() = mediaController?.transportControls?.pause()

    fun stop() = mediaController?.transportControls?.stop()

    /**
     * 0 without a controller or metadata; MediaMetadataCompat.getLong also returns 0 when the key
     * is missing.
     */
    fun playbackDuration() = mediaController?.metadata?.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) ?: 0L

    val currentPlaybackPosition: Long
        get() = mediaController?.playbackState?.position ?: 0L

    fun seekTo(pos : Long) = mediaController?.transportControls?.seekTo(pos)

    fun isPlaying() = state() is PlaybackState.Playing

    /**
     * Safe to force because the subject is created with a default value.
     */
    fun state() = playbackSubject.value!!

    /**
     * The command is sent first and then logged, even when no controller exists.
     */
    fun fastForward(playerType: AnalyticsEventLogger.Companion.PlayerType) {
        mediaController?.transportControls?.fastForward()
        logFastForward(playerType)
    }

    fun rewind() = mediaController?.transportControls?.rewind()

    /**
     * Music skips to the next track; anything else fast-forwards and is logged as a media-button
     * action.
     */
    fun onNextButtonEvent() {
        if(currentPlaying()?.mediaType == MediaType.MUSIC) {
            playNextMusicTrack()
        } else {
            fastForward(AnalyticsEventLogger.Companion.PlayerType.MEDIA_BUTTON)
        }
    }

    /**
     * Music goes to the previous track or restarts; anything else rewinds, and no analytics event
     * is logged.
     */
    fun onPreviousButtonEvent() {
        if(currentPlaying()?.mediaType == MediaType.MUSIC) {
            playPrevMusicTrack()
        } else {
            rewind()
        }
    }

    /**
     * REPEAT_ONE is dropped first so a manual skip actually moves. With a previous item inside the
     * first 7 seconds it plays that item; otherwise, or with no previous item, it seeks to 0.
     */
    private fun playPrevMusicTrack() {
        changeMusicRepeatState()
        currentPlaying()?.also {media ->
            musicPlaybackDataRepository.getPrevItem(media.uuid)?.also { item ->
                if(currentPlaybackPosition <= PLAYER_PLAY_FROM_START_THRESHOLD) {
                    playEpisodeByUUID(item.uuid, PlaybackContext.MUSIC)
                } else  {
                    seekTo(0L)
                }
            } ?: run {
                seekTo(0L)
            }
        }
    }

    /**
     * When the repository has no next item, nothing happens.
     */
    private fun playNextMusicTrack() {
        changeMusicRepeatState()
        currentPlaying()?.also { media ->
            musicPlaybackDataRepository.getNextItem(media.uuid)?.also { item ->
                playEpisodeByUUID(item.uuid, PlaybackContext.MUSIC)
            }
        }
    }

    /**
     * Only REPEAT_ONE changes, to REPEAT_ALL; other repeat states are left as they are.
     */
    private fun changeMusicRepeatState() {
        if(musicPlaybackDataRepository.getRepeatState() == RepeatState.REPEAT_ONE) {
            musicPlaybackDataRepository.setRepeatState(RepeatState.REPEAT_ALL)
        }
    }

    /**
     * False unless the state is Playing and the uuids match; the overloads below follow the same
     * pattern.
     */
    fun isPlaying(mediaItem: MediaItem) = ((playbackSubject.value as? PlaybackState.Playing)?.item?.uuid == mediaItem.uuid)

    fun isPlaying(mediaItemUuid: String) = ((playbackSubject.value as? PlaybackState.Playing)?.item?.uuid == mediaItemUuid)

    /**
     * Matches on the podcast's uuid, so any playing episode of that podcast counts.
     */
    fun isPlayingPodcast(id: String) = ((playbackSubject.value as? PlaybackState.Playing)?.item?.podcastUuid == id)

    fun isPaused(mediaItem: MediaItem) = ((playbackSubject.value as? PlaybackState.Paused)?.item?.uuid == mediaItem.uuid)

    fun isPaused(mediaItemUuid: String) = ((playbackSubject.value as? PlaybackState.Paused)?.item?.uuid == mediaItemUuid)

    internal fun onPlaybackEvent(event: PlaybackEvent) =  playbackEventSubject.onNext(event)

    /**
     * Inner so it can reach mediaBrowser, context, playbackSubject and mediaController.
     */
    private inner class MediaBrowserConnectionCallback : MediaBrowserCompat.ConnectionCallback() {

        val liveData = MutableLiveData<MediaBrowserConnection>()

        // The session token is only valid once connected. postValue delivers later on the main
        // thread, so when this runs on the main thread observers see Connected after
        // mediaController has been assigned.
        override fun onConnected() {
            MediaControllerCompat(context, mediaBrowser.sessionToken).apply {
                liveData.postValue(MediaBrowserConnection.Connected(this))
                // Session updates reach playbackSubject through this callback, so state streams
                // stay at their last value until the service reports.
                this.registerCallback(playbackCallback(this, playbackSubject))
                this@MediaControllerHelper.mediaController = this
            }
        }

        // Only the status changes; the old mediaController is kept.
        override fun onConnectionSuspended() {
            super.onConnectionSuspended()
            liveData.postValue(MediaBrowserConnection.Suspended)
        }

        override fun onConnectionFailed() {
            super.onConnectionFailed()
            liveData.postValue(MediaBrowserConnection.Failed)
        }
    }

    /**
     * Works like playButtonPressedForEpisodeByUUID but always uses MUSIC and PRESS_PLAY with no
     * screen name, and it stores the track list before starting.
     */
    fun playButtonPressedForMusicTrack(
        uuid: String,
        trackList: List<MusicItem>
    ) {
        when {
            isPlaying(uuid) -> {
                pause()
                logStop()
                userTriggeredPlaySubject.onNext(UserAction.Pause)
            }
            isPaused(uuid) -> {
                play()
                logPlay(PlayReason.PRESS_PLAY, null, state().item, currentPlaybackPosition)
                userTriggeredPlaySubject.onNext(UserAction.Play)
            }
            else -> {
                pause()
                // Saved before playback starts so the repository can resolve the previous and next
                // tracks for the new item.
                prepareMusicList(trackList)
                playEpisodeByUUID(uuid, PlaybackContext.MUSIC)
                playbackDataRepository.getMediaItemForId(uuid).subscribe(
                    { episode -> logPlay(PlayReason.PRESS_PLAY, null, episode, episode.progress) },
                    { throwable ->
                        Timber.e(
                            throwable,
                            "Can not get media item for UUID = $uuid message = ${throwable.message}"
                        )
                    }
                )
                userTriggeredPlaySubject.onNext(UserAction.Play)
            }
        }
    }

    /**
     * Replaces the list that the music next and previous lookups use.
     */
    fun prepareMusicList(trackUuidList: List<MusicItem>) {
        musicPlaybackDataRepository.saveTrackList(trackUuidList)
    }
}
