/*
 * Runs the background audio playback service, tying one injected ExoPlayer to an injected media
 * session, a media-session connector and a playback notification, all set up in onCreate after
 * Dagger injection. Clients control playback through the session token and media-button intents.
 * Browsing and search yield only empty results, because onGetRoot always hands out the empty root.
 * Player events go to top-level listener factories that record load state, report seeks, and queue
 * the next music or podcast item through the controller's transport controls. onDestroy releases
 * the player and session, and a static flag in the companion records whether a service instance is
 * alive.
 */
package media.luminary.audioplayer.services

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat

import androidx.media.MediaBrowserServiceCompat
import androidx.media.session.MediaButtonReceiver

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator
import com.google.android.exoplayer2.ui.PlayerNotificationManager

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import media.luminary.ConnectivityData
import media.luminary.audioplayer.CustomMediaButtonEventHandler
import media.luminary.audioplayer.DescriptionAdapter
import media.luminary.audioplayer.MediaControlDispatcher
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.PlaybackPreparer
import media.luminary.audioplayer.ProgressHandler
import media.luminary.audioplayer.R
import media.luminary.audioplayer.createNotificationListener
import media.luminary.audioplayer.state.LoadContentState
import media.luminary.audioplayer.state.LoadContentStateRepository
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer
import media.luminary.datastore.playback.MusicPlaybackDataRepository
import media.luminary.datastore.playback.PlaybackDataRepository
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.log.operational.IOperationalMetricLogger
import media.luminary.persistence.Preferences

import timber.log.Timber
import android.content.Context
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Pair
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.util.ErrorMessageProvider
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS
import media.luminary.MediaId
import media.luminary.client.model.MediaType
import media.luminary.persistence.PlaybackContext
import media.luminary.persistence.autoStart
import media.luminary.persistence.playbackContext

class PlayerService : MediaBrowserServiceCompat(), HasAndroidInjector {

    /**
     * Filled by AndroidInjection.inject in onCreate and returned from androidInjector(), so
     * objects that ask this service for an injector are served by the same Dagger graph.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    // =================================================================================
    // Injected properties below
    // =================================================================================
    /**
     * Playback helper that controls all the playback actions.
     */
    @Inject
    lateinit var controller: MediaControllerCompat

    /**
     * The [ExoPlayer] used for playback.
     */
    @Inject
    lateinit var player: ExoPlayer

    /**
     * Playback helper that controls all the playback actions.
     */
    @Inject
    lateinit var mediaHelper: MediaControllerHelper

    /**
     * Handler that updates the PlaybackItem (playback position) as the podcast plays
     */
    @Inject
    lateinit var progressHandler: ProgressHandler

    /**
     * Prepares content for player
     */
    @Inject
    lateinit var playbackPreparer: PlaybackPreparer

    /**
     * Shared by the connector, the notification manager, DescriptionAdapter and
     * MediaButtonReceiver; it is deactivated and released in onDestroy, after which none of them
     * may use it.
     */
    @Inject
    lateinit var mediaSession: MediaSessionCompat

    @Inject
    lateinit var operationMetricsLogger: IOperationalMetricLogger

    @Inject
    lateinit var features: IFeatures

    /**
     * Read only by the continue-listening listener to find the next music item.
     */
    @Inject
    lateinit var musicPlaybackDataRepository: MusicPlaybackDataRepository

    @Inject
    lateinit var playbackDataRepository: PlaybackDataRepository

    @Inject
    lateinit var lastPositionHeardSynchronizer: LastPositionHeardSynchronizer

    @Inject
    lateinit var lastPositionHeardDataRepository: LastPositionHeardDataRepository

    @Inject
    lateinit var downloadsDataRepository: DownloadsDataRepository

    /**
     * Written only by playerStateEventHandler, which mirrors every ExoPlayer state change into it.
     */
    @Inject
    lateinit var loadContentStateRepository: LoadContentStateRepository

    // =================================================================================

    override fun onCreate() {
        // Must run before super.onCreate and before any lateinit field is read, or the first
        // access throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate()

        // HLS playback is only enabled behind a feature flag
        playbackPreparer.isHlsSupported = features.isEnabled(FeatureFlags.HLS_SUPPORT)

        // Companion-level flag read through isRunning(); onDestroy clears it again before
        // super.onDestroy.
        isRunning = true

        // Initialize PlayerNotificationManager
        setSessionToken(mediaSession.sessionToken)

        // This is the first access to the lazy notificationManager, so it is built here, after
        // injection has filled mediaSession for its DescriptionAdapter.
        notificationManager.apply {
            // hides the stop and previous/next actions
            setSmallIcon(R.drawable.ic_luminary_lock)
            setUseStopAction(false)
            setUseNavigationActions(false)
            // Fast-forward 30 s and rewind 15 s match the connector below and the seek listener's
            // fastForwardSeconds and rewindSeconds; change all of them together or seeks get
            // reported as plain SeekTo events.
            setFastForwardIncrementMs(
                30000
            )
            setRewindIncrementMs(
                15000
            )
            setMediaSessionToken(mediaSession.sessionToken)
            setPlayer(player)
        }

        // Initialize MediaSessionConnector
        val connector = MediaSessionConnector(mediaSession).also { connector ->
            connector.setPlayer(player)
            // The preparer handles prepareFromMediaId requests, including those the
            // continue-listening listener sends once an item ends.
            connector.setPlaybackPreparer(playbackPreparer)
            connector.setRewindIncrementMs(15000)
            connector.setFastForwardIncrementMs(30000)
            connector.setControlDispatcher(MediaControlDispatcher())
            connector.setErrorMessageProvider(ErrorMessageProvider(this@PlayerService))
            connector.setMediaButtonEventHandler(CustomMediaButtonEventHandler(mediaHelper))

            // Builds the session queue from the player's timeline, so each window must carry a
            // MediaMetadataCompat tag.
            connector.setQueueNavigator(object : TimelineQueueNavigator(connector.mediaSession) {
                // One Window reused for every lookup, so each getWindow call overwrites the same
                // object instead of allocating a new one.
                private val window = Timeline.Window()

                override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
                    // getWindow is called with setTag true so the tag is filled; a window whose
                    // tag is not MediaMetadataCompat makes the cast throw ClassCastException.
                    player.run {
                        // the window tag holds the MediaMetadataCompat of the item
                        val mediaMetadata = currentTimeline.getWindow(windowIndex, window, true).tag as MediaMetadataCompat
                        return mediaMetadata.description.apply {
                            // The metadata bundle is merged only when the description already has
                            // an extras bundle; with null extras the description is returned
                            // without it.
                            extras?.putAll(mediaMetadata.bundle)
                        }
                    }
                }
            })
        }

        // Handle player events for tracking progress and messaging
        player.addListener(progressHandler)
        // Queues the next item or applies the end-of-episode sleep timer when playback ends.
        player.addListener(continueListenerHandler(controller, playbackDataRepository, musicPlaybackDataRepository, mediaHelper))
        // Reports fast-forward, rewind or seek events to mediaHelper after each processed seek.
        player.addListener(playbackSeekEventHandler(player, mediaHelper))
        // Handle player state events, storing data in shared state value via `LoadContentStateRepository` for consumption elsewhere
        player.addListener(playerStateEventHandler())

        // Grab user-preference playback speed and set it as playback speed
        val userPref = Preferences.userPlaybackSpeed
        PlaybackParameters.DEFAULT
        player.playbackParameters = PlaybackParameters(userPref, player.playbackParameters.speed)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The base result is kept and returned, so forwarding the intent does not change the
        // restart behaviour.
        val result = super.onStartCommand(intent, flags, startId)
        // Passes media-button intents to the session, which turns the key event into a transport
        // action; other intents are ignored here.
        MediaButtonReceiver.handleIntent(mediaSession, intent)
        return result
    }

    override fun onDestroy() {
        // Stops with reset, clearing position and playlist, before release, so listeners see the
        // final state while the player still exists.
        player.stop(true)
        player.release()

        // Detaching the player cancels the notification before the session it points at is
        // deactivated and released.
        notificationManager.setPlayer(null)
        mediaSession.isActive = false
        mediaSession.release()

        isRunning = false

        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)

        Timber.d("onTaskRemoved($rootIntent: Intent)")
        // Only stops and resets playback; the player is not released, so the service stays usable
        // until onDestroy.
        player.stop(true)
    }

    /**
     * Called when a client connects to the service. Returns the browsable root if
     * [allowBrowsing] permits the caller, otherwise an empty root.
     *
     * @param clientPackageName The package name of the application which is requesting access to browse
     * or retrieve its root
     * @param clientUid The uid of the application which is requesting access to browse
     * or retrieve its root
     * @param rootHints An optional bundle of service specific arguments to send to the media
     * browser service when connecting and retrieving the root
     * @return the root or the empty root
     */
    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot {
        // allowBrowsing returns false, so this branch is never taken and every client receives the
        // empty root.
        if (allowBrowsing(clientPackageName, clientUid)) {
            return BrowserRoot("media.luminary.@root@", null)
        } else {
            return BrowserRoot("media.luminary.@empty@", null)
        }
    }

    // Browsing is currently denied to every client
    private fun allowBrowsing(clientPackageName: String, clientUid: Int): Boolean {
        return false
    }

    /**
     * Sends the children of the given node to the client. The empty root gets null, the root
     * gets an empty list; other nodes are not supported.
     *
     * @param parentMediaId The id of the node whose children needs to be sent to the client.
     * @param result Contains the list of children to send to the client back.
     */
    override fun onLoadChildren(parentMediaId: String, result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>) {
        when (parentMediaId) {
            "media.luminary.@empty@" -> return result.sendResult(null)
            "media.luminary.@root@" -> {
                return result.sendResult(emptyList())
            }
        }
        TODO("Examine the passed parentMediaId to see which submenu we're at, and put the children of that menu in the mediaItems list...")
    }

    /**
     * Called when a client searches for content within this service. Always answers with an
     * empty result.
     *
     * @param query The search query sent from the client.
     * @param extras A bundle of service-specific arguments sent from the client.
     * @param result The Result to send the search result.
     */
    override fun onSearch(query: String, extras: Bundle?, result: MediaBrowserServiceCompat.Result<List<MediaBrowserCompat.MediaItem>>) {
        result.sendResult(emptyList())
    }

    /**
     * Listener that mirrors the player state into [loadContentStateRepository]
     */
    private fun playerStateEventHandler(): Player.EventListener {
        // Maps each of ExoPlayer's four playback states one-to-one onto LoadContentState;
        // playWhenReady is not recorded.
        return object : Player.EventListener {

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_IDLE -> loadContentStateRepository.setLoadContentState(LoadContentState.STATE_IDLE)
                    Player.STATE_BUFFERING -> loadContentStateRepository.setLoadContentState(LoadContentState.STATE_BUFFERING)
                    Player.STATE_READY -> loadContentStateRepository.setLoadContentState(LoadContentState.STATE_READY)
                    Player.STATE_ENDED -> loadContentStateRepository.setLoadContentState(LoadContentState.STATE_ENDED)
                }

                super.onPlayerStateChanged(playWhenReady, playbackState)
            }
        }
    }

    /**
     * The [PlayerNotificationManager] that updates the player notification.
     */
    private val notificationManager: PlayerNotificationManager by lazy {
        // Lazy because the adapter needs the injected mediaSession and a base context, neither of
        // which exists when the service is constructed; 2 is the notification id.
        PlayerNotificationManager.createWithNotificationChannel(
            baseContext,
            "media.luminary.CHANNEL_ID2",
            R.string.notification_channel,
            R.string.app_name,
            2,
            DescriptionAdapter(this@PlayerService, mediaSession),
            createNotificationListener()
        )
    }

    companion object {

        /**
         * Used by trackInterval when the device is offline.
         */
        private const val ANALYTICS_PLAYER_TRACK_INTERVAL_OFFLINE: Long = 60_000

        /**
         * Used by trackInterval when the device is online.
         */
        private const val ANALYTICS_PLAYER_TRACK_INTERVAL_ONLINE: Long = 10_000

        /**
         * Static, so it outlives any one instance; setRunning lets other code overwrite the value
         * onCreate and onDestroy write.
         */
        private var isRunning: Boolean = false

        fun isRunning(): Boolean {
            return isRunning
        }

        fun setRunning(running: Boolean) {
            isRunning = running
        }

        /**
         * Same value passed to setSleepTimer when an end-of-episode timer fires.
         */
        const val SLEEP_TIMER_CANCEL = 0

        const val SLEEP_TIMER_END_OF_PLAYBACK = -1

        /**
         * Reads connectivity on every call, so the interval follows the current status: 10,000 ms
         * when connected, 60,000 ms otherwise.
         */
        fun trackInterval(): Long {
            return if (ConnectivityData.status.connected)
                ANALYTICS_PLAYER_TRACK_INTERVAL_ONLINE else
                ANALYTICS_PLAYER_TRACK_INTERVAL_OFFLINE
        }
    }
}

/**
 * File-level Window shared by every currentlyPlaying call and overwritten on each one.
 */
private val window = Timeline.Window()

private val loadControl = DefaultLoadControl.Builder()
    .setBackBuffer(MILLISECONDS.convert(30, SECONDS).toInt(), true)
    .setBufferDurationsMs(
        MILLISECONDS.convert(30, SECONDS).toInt(),
        MILLISECONDS.convert(60, SECONDS).toInt(),
        MILLISECONDS.convert(1250, MILLISECONDS).toInt(),
        MILLISECONDS.convert(5, SECONDS).toInt()
    )
    .createDefaultLoadControl()

/**
 * Requires a current window whose tag is a MediaMetadataCompat; otherwise the cast throws
 * ClassCastException.
 */
val Player.currentlyPlaying: MediaMetadataCompat get() =
    currentTimeline.getWindow(currentWindowIndex, window, true).tag as MediaMetadataCompat

/**
 * Maps each error type to a numeric code and a message: 1 remote, 2 source, 3 renderer, 4
 * unexpected. Any other type gets -1 with the generic
 * string.
 */
private fun ErrorMessageProvider(context: Context): ErrorMessageProvider<ExoPlaybackException> = object : ErrorMessageProvider<ExoPlaybackException> {
    // Each typed exception getter is read only in its matching branch, since
    // ExoPlaybackException's getters throw when the type differs; the remote case uses the
    // exception's own message.
    override fun getErrorMessage(reason: ExoPlaybackException): Pair<Int, String> {
        return when (reason.type) {
            ExoPlaybackException.TYPE_SOURCE -> Pair(2, reason.sourceException.message)
            ExoPlaybackException.TYPE_RENDERER -> Pair(3, reason.rendererException.message)
            ExoPlaybackException.TYPE_UNEXPECTED -> Pair(4, reason.unexpectedException.message)
            ExoPlaybackException.TYPE_REMOTE -> Pair(1, reason.message)
            else -> Pair(-1, context.getString(R.string.error_generic))
        }
    }
}

/**
 * Acts only when playback reaches STATE_ENDED: it either honours the end-of-episode sleep timer or
 * picks the next item, music first, then podcast.
 */
private fun continueListenerHandler(
    controller: MediaControllerCompat,
    playbackDataRepository: PlaybackDataRepository,
    musicPlaybackDataRepository: MusicPlaybackDataRepository,
    mediaHelper: MediaControllerHelper
) = object : Player.EventListener {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        // With the end-of-episode timer set, an ended item stops playback and clears the timer
        // with 0, so the second branch below, which requires the timer off, does not run for this
        // event.
        if (Preferences.sleepTimerForEndOfEpisode && playbackState == Player.STATE_ENDED) {
            mediaHelper.stop()
            mediaHelper.setSleepTimer(0L)
        }
        // Continuation also needs the controller to report STATE_STOPPED, so an ended item whose
        // session state is anything else is not followed by another.
        if (
            !Preferences.sleepTimerForEndOfEpisode &&
            playbackState == Player.STATE_ENDED &&
            controller.playbackState.state == PlaybackStateCompat.STATE_STOPPED
        ) {
            // Trailers never continue into another item.
            if (controller.extras?.playbackContext == PlaybackContext.TRAILER_EXPERIENCE) return
            val mediaId = MediaId(controller.metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
            // With no context in the controller extras, the next item is requested under
            // CONTINUE_LISTENING.
            val playbackContext = controller.extras?.playbackContext ?: PlaybackContext.CONTINUE_LISTENING
            // The media type stored in the metadata decides which repository supplies the next
            // item.
            when (MediaType.fromString(controller.metadata.getString("com.media.luminary.metadata.key.mediaType") ?: "").isMusic()) {
                true -> {
                    playNextMusicTrack(mediaId.id, controller, playbackDataRepository, musicPlaybackDataRepository, playbackContext)
                }

                false -> {
                    playNextPodcastTrack(mediaId.id, controller, playbackDataRepository, playbackContext)
                }
            }
        }
    }

    private fun playNextMusicTrack(
        uuid: String,
        controller: MediaControllerCompat,
        playbackDataRepository: PlaybackDataRepository,
        musicPlaybackDataRepository: MusicPlaybackDataRepository,
        context: PlaybackContext
    ) {
        // Looked up synchronously; when the music repository has no next item, the podcast lookup
        // below gets the same uuid and context.
        val nextItem = musicPlaybackDataRepository.getNextItem(uuid)
        if (nextItem != null) {
            // Extras carry the same playback context and autoStart true, so the preparer starts
            // the next item as soon as it is prepared.
            controller.transportControls?.prepareFromMediaId(nextItem.uuid, Bundle().playbackContext(context).autoStart(true))
        } else {
            playNextPodcastTrack(uuid, controller, playbackDataRepository, context)
        }
    }

    private fun playNextPodcastTrack(
        uuid: String,
        controller: MediaControllerCompat,
        playbackDataRepository: PlaybackDataRepository,
        context: PlaybackContext
    ) {
        // Asynchronous: a non-empty id is prepared with autoStart, while an empty id or an error
        // stops transport, so playback never hangs between items.
        playbackDataRepository.getNextPlayItem(uuid, context).subscribe({
            if (it.length > 0) {
                controller.transportControls.prepareFromMediaId(it, Bundle().playbackContext(context).autoStart(true))
            } else {
                Timber.i("ContinueListenerHandler doesn't have more episodes to play")
                controller.transportControls.stop()
            }
        }, {
            Timber.e(it, "Play next error when playing current uuid = $uuid. Error: $it")
            controller.transportControls.stop()
        })
    }
}

/**
 * Classifies each completed seek by comparing the new content position with the progress stored
 * for the current item.
 */
private fun playbackSeekEventHandler(
        exoPlayer: Player,
        mediaHelper: MediaControllerHelper
) = object : Player.EventListener {
    private val fastForwardSeconds = 30
    private val rewindSeconds = 15

    override fun onSeekProcessed() {
        // Without a current item there is nothing to report.
        val mediaItem = mediaHelper.currentPlaying() ?: return
        // Example: stored progress 60,000 ms and position 90,000 ms give 30 seconds; 75,000 ms
        // gives 15 seconds.
        val seconds = (toSeconds(exoPlayer.contentPosition - mediaItem.progress))
        // Differences under one second and items with no stored progress produce no event.
        if (seconds == 0 || mediaItem.progress == 0L) return
        when {
            // Any forward multiple of 30 s, such as 30 or 90, is reported as FastForward with a
            // fixed 30,000 ms step; 15 s forward falls through to SeekTo.
            seconds > 0 && seconds % fastForwardSeconds == 0 -> {
                mediaHelper.onPlaybackEvent(PlaybackEvent.FastForward(mediaItem, MILLISECONDS.convert(30, SECONDS)))
            }
            seconds < 0 && (seconds - 1) % rewindSeconds == 0 -> {
                mediaHelper.onPlaybackEvent(PlaybackEvent.Rewind(mediaItem, MILLISECONDS.convert(15, SECONDS)))
            }
            else -> {
                // Other seeks report the absolute new position in milliseconds.
                mediaHelper.onPlaybackEvent(PlaybackEvent.SeekTo(mediaItem, exoPlayer.contentPosition))
            }
        }
    }

    // Truncates toward zero, so 30,999 ms becomes 30 and -999 ms becomes 0.
    fun toSeconds(millis: Long): Int {
        return MILLISECONDS.toSeconds(millis).toInt()
    }
}
