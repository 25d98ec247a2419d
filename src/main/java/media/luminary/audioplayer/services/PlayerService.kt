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

/**
 * Media browser service that owns the ExoPlayer, the media session and the playback notification,
 * and wires player events into progress and state tracking.
 */
class PlayerService : MediaBrowserServiceCompat(), HasAndroidInjector {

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

    @Inject
    lateinit var mediaSession: MediaSessionCompat

    @Inject
    lateinit var operationMetricsLogger: IOperationalMetricLogger

    @Inject
    lateinit var features: IFeatures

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

    @Inject
    lateinit var loadContentStateRepository: LoadContentStateRepository

    // =================================================================================

    override fun onCreate() {
        // Injection runs before anything else because every injected property is lateinit and
        // throws if read before it is set.
        AndroidInjection.inject(this)
        super.onCreate()

        // HLS playback is only enabled behind a feature flag
        playbackPreparer.setHlsSupported(features.isEnabled(FeatureFlags.HLS_SUPPORT))

        // The flag is set after injection and before the session and notification are configured.
        isRunning = true

        // Initialize PlayerNotificationManager
        setSessionToken(mediaSession.sessionToken)

        // This first access creates the lazy notification manager and its notification channel.
        notificationManager.apply {
            // hides the stop and previous/next actions
            setSmallIcon(R.drawable.ic_luminary_lock)
            setUseStopAction(false)
            setUseNavigationActions(false)
            // These increments (30 000 ms forward, 15 000 ms back) match the connector's values
            // below. Change both together, or the notification and session controls will skip by
            // different amounts.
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
            connector.setPlaybackPreparer(playbackPreparer)
            // This must stay equal to the notification's rewind increment set above.
            connector.setRewindIncrementMs(15000)
            connector.setFastForwardIncrementMs(30000)
            connector.setControlDispatcher(MediaControlDispatcher())
            connector.setErrorMessageProvider(ErrorMessageProvider(this@PlayerService))
            connector.setMediaButtonEventHandler(CustomMediaButtonEventHandler(mediaHelper))

            connector.setQueueNavigator(object : TimelineQueueNavigator(connector.mediaSession) {
                // A single Window is reused for every lookup instead of allocating one per
                // description request.
                private val window = Timeline.Window()

                override fun getMediaDescription(player: Player, windowIndex: Int): MediaDescriptionCompat {
                    player.run {
                        // the window tag holds the MediaMetadataCompat of the item
                        val mediaMetadata = currentTimeline.getWindow(windowIndex, window, true).tag as MediaMetadataCompat
                        // If the description has no extras bundle, the metadata bundle is not
                        // attached and clients see only the description fields.
                        return mediaMetadata.description.apply {
                            extras?.putAll(mediaMetadata.bundle)
                        }
                    }
                }
            })
        }

        // Handle player events for tracking progress and messaging
        player.addListener(progressHandler)
        player.addListener(continueListenerHandler(controller, playbackDataRepository, musicPlaybackDataRepository, mediaHelper))
        player.addListener(playbackSeekEventHandler(player, mediaHelper))
        // Handle player state events, storing data in shared state value via `LoadContentStateRepository` for consumption elsewhere
        player.addListener(playerStateEventHandler())

        // Grab user-preference playback speed and set it as playback speed
        val userPref = Preferences.userPlaybackSpeed
        PlaybackParameters.DEFAULT
        player.playbackParameters = PlaybackParameters(userPref, player.playbackParameters.speed, player.playbackParameters.skipSilence)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val result = super.onStartCommand(intent, flags, startId)
        // The intent can be null when the system restarts the service. Media button key events
        // carried by the intent are routed to the session.
        MediaButtonReceiver.handleIntent(mediaSession, intent)
        return result
    }

    override fun onDestroy() {
        // Passing true resets the player and clears its position before it is released.
        player.stop(true)
        player.release()

        // The notification is detached from the player before the session is released, so it no
        // longer reflects a released player.
        notificationManager.setPlayer(null)
        mediaSession.isActive = false
        mediaSession.release()

        // The flag is cleared before super.onDestroy, so isRunning() reports false once teardown
        // of the player and session has run.
        isRunning = false

        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)

        Timber.d("onTaskRemoved($rootIntent: Intent)")
        // Playback is stopped and reset when the app's task is removed, but the service itself is
        // not stopped here.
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
        if (allowBrowsing(clientPackageName, clientUid)) {
            // These root ids must match the strings checked in onLoadChildren.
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
        // Each id handled here must match the ids returned from onGetRoot.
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
        return object : Player.EventListener {

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // Only the playback state is mirrored. Changes to playWhenReady alone leave the
                // stored state unchanged.
                when (playbackState) {
                    Player.STATE_IDLE -> loadContentStateRepository.loadContentState = LoadContentState.STATE_IDLE
                    Player.STATE_BUFFERING -> loadContentStateRepository.loadContentState = LoadContentState.STATE_BUFFERING
                    Player.STATE_READY -> loadContentStateRepository.loadContentState = LoadContentState.STATE_READY
                    Player.STATE_ENDED -> loadContentStateRepository.loadContentState = LoadContentState.STATE_ENDED
                }

                super.onPlayerStateChanged(playWhenReady, playbackState)
            }
        }
    }

    /**
     * The [PlayerNotificationManager] that updates the player notification.
     */
    private val notificationManager: PlayerNotificationManager by lazy {
        // baseContext is used to build the manager, and the channel is created on first access,
        // which happens in onCreate.
        PlayerNotificationManager.createWithNotificationChannel(
            baseContext,
            "media.luminary.CHANNEL_ID2",
            R.string.notification_channel,
            R.string.app_name,
            2,
            DescriptionAdapter(this@PlayerService, mediaSession),
            createNotificationListener(this)
        )
    }

    companion object {

        /**
         * Progress is tracked every 60 s while offline and every 10 s while online. Both values
         * are in milliseconds.
         */
        private const val ANALYTICS_PLAYER_TRACK_INTERVAL_OFFLINE: Long = 60_000

        private const val ANALYTICS_PLAYER_TRACK_INTERVAL_ONLINE: Long = 10_000

        /**
         * This flag is shared process-wide across all instances. It is set in onCreate, cleared in
         * onDestroy, and setRunning can also overwrite it from outside.
         */
        private var isRunning: Boolean = false

        fun isRunning(): Boolean {
            return isRunning
        }

        fun setRunning(running: Boolean) {
            isRunning = running
        }

        const val SLEEP_TIMER_CANCEL = 0

        const val SLEEP_TIMER_END_OF_PLAYBACK = -1

        fun trackInterval(): Long {
            // Connectivity is read on each call, so the interval follows the current network
            // status rather than the status when playback started.
            return if (ConnectivityData.getStatus().connected)
                ANALYTICS_PLAYER_TRACK_INTERVAL_ONLINE else
                ANALYTICS_PLAYER_TRACK_INTERVAL_OFFLINE
        }
    }
}
