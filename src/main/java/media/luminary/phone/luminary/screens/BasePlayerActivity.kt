/*
 * Bridges local playback through the media controller helper with Google Cast sessions: local
 * playback pauses and hands over to the remote client when a session starts or a Playing state
 * arrives while one is active, and comes back when the session is suspended or ending. Session
 * events arrive through SessionManagerListener, remote playback events through
 * CastRemoteMediaClientCb and the progress listener, and both paths also log analytics.
 * castSession, isRemoteMCStarted and isRouteSelected are the shared state; the listener is added
 * in onCreate and removed in onDestroy, and the controller connects in onStart and disconnects in
 * onStop.
 */
package media.luminary.phone.luminary.screens

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.TextView

import androidx.mediarouter.app.MediaRouteChooserDialog
import androidx.mediarouter.media.MediaRouteSelector

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

import media.luminary.ConnectivityData
import media.luminary.MediaItem
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.PlaybackState
import media.luminary.audioplayer.services.PlayerService
import media.luminary.audioplayer.stateChanges
import media.luminary.client.analytics.*
import media.luminary.effectMap
import media.luminary.filterMap
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.utils.showSnackBar
import media.luminary.uuid

import timber.log.Timber

abstract class BasePlayerActivity : BaseActivity(), SessionManagerListener<Session>, RemoteMediaClient.ProgressListener {

    /**
     * Read first in onCreate, so subclasses must have it ready by then.
     */
    abstract val mediaControllerHelper: MediaControllerHelper

    /**
     * Set in onResume and onSessionStarted and cleared on session end and destroy; while null,
     * Playing states do not hand over to the remote client.
     */
    private var castSession: CastSession? = null

    /**
     * Becomes true only when the remote load succeeds, and gates play and stop analytics in
     * onStatusUpdated.
     */
    private var isRemoteMCStarted = false

    private lateinit var castContext: CastContext

    private var sessionManager: SessionManager? = null

    /**
     * False while the route chooser is open and true once it is dismissed, so the device-selected
     * event is logged only after the dialog was shown.
     */
    private var isRouteSelected = false

    /**
     * One shared instance, so the unregister calls remove the same object that was registered.
     */
    private val castRemoteMediaClientCb by lazy { CastRemoteMediaClientCb() }

    private val routeSelector: MediaRouteSelector by lazy { routeSelectorFactory() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaControllerHelper.registerCallback(MediaBrowserListener())
        mediaControllerHelper.connectionStatus.observe(this, MediaBrowserConnectionObserver(this))
        // Each Playing state reloads the item on the cast device when a session exists;
        // AutoDispose ends the subscription with the activity lifecycle.
        mediaControllerHelper.playback.stateChanges()
                .filterMap { it as? PlaybackState.Playing }
                .effectMap {
                    if (castSession != null) setupCastSession(it.item)
                }
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe()
        castContext = CastContext.getSharedInstance(this)
        sessionManager = castContext.sessionManager
        sessionManager?.addSessionManagerListener(this)
    }

    override fun onStart() {
        super.onStart()
        mediaControllerHelper.connect()
    }

    override fun onResume() {
        super.onResume()
        // Picks up a session that started or ended while the activity was not in the foreground.
        castSession = sessionManager?.currentCastSession
    }

    override fun onStop() {
        super.onStop()
        mediaControllerHelper.disconnect()
    }

    override fun onDestroy() {
        super.onDestroy()
        sessionManager?.removeSessionManagerListener(this)
        // Detaches the status callback and the heartbeat listener so the remote client stops
        // calling into this activity.
        castSession?.remoteMediaClient?.let { rmc ->
            rmc.unregisterCallback(castRemoteMediaClientCb)
            rmc.removeProgressListener(this)
        }
        castSession = null
    }

    private inner class MediaBrowserListener : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            super.onPlaybackStateChanged(state)
            Timber.i("On playback state changed! $state")
            // Local state changes feed the same heartbeat method, which logs only while a cast
            // device is playing.
            onProgressUpdated(state.position, mediaControllerHelper.playbackDuration())
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat) {
            Timber.i("onMetadataChanged! $metadata")
            super.onMetadataChanged(metadata)
        }
    }

    /**
     * Heartbeat logger, called by the remote client at the interval given in setupCastSession; it
     * logs only when a session exists, its remote client is playing and the helper has a current
     * item.
     */
    override fun onProgressUpdated(progress: Long, duration: Long) {
        castSession?.remoteMediaClient?.let { rmc ->
            if (rmc.isPlaying) {
                mediaControllerHelper.currentPlaying()?.let { mi ->
                    AnalyticsEventLogger().apply {
                        setParamEpisodeUuid(mi.uuid)
                        setParamScreenName(getString(R.string.external_player))
                        setParamPlayerTime(progress)
                        setParamStreamSessionUuid()
                        setParamEpisodeExclusive(mi.isPremium)
                        setParamShowExclusive(mi.isPremiumPodcast)
                        setParamPlayerPlaybackSpeed(Preferences.userPlaybackSpeed)
                        setParamAccountType()
                        val connected = ConnectivityData.status.connected
                        setParamOnline(connected)
                        setParamInterval(connected)
                    }.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_episode_heartbeat)
                }
            }
        }
    }

    /**
     * Listeners are detached first so no heartbeats or status events arrive during the handback;
     * then the local player seeks to the remote position and mirrors its state. For example, a
     * remote player that is playing at 125000 ms makes the local player seek to 125000 and play,
     * while any other remote state makes it seek there and pause.
     */
    private fun resumeFromCast() {
        castSession?.remoteMediaClient?.let { rmc ->
            rmc.unregisterCallback(castRemoteMediaClientCb)
            rmc.removeProgressListener(this)
        }
        isRemoteMCStarted = false
        val state = castSession?.remoteMediaClient?.playerState
        Timber.i("Cast Session state: $state")
        castSession?.remoteMediaClient?.let { rmc ->
            val position = rmc.approximateStreamPosition
            mediaControllerHelper.seekTo(position)
            if (state == MediaStatus.PLAYER_STATE_PLAYING)
                mediaControllerHelper.play()
            else
                mediaControllerHelper.pause()
        }
    }

    fun showCastOptions() {
        isRouteSelected = false
        MediaRouteChooserDialog(this).apply {
            setRouteSelector(this@BasePlayerActivity.routeSelector)
            // Runs on any dismissal, whether or not a route was picked.
            setOnDismissListener { isRouteSelected = true }
            show()
        }
        AnalyticsEventLogger().apply {
            setParamPopupInfo(AnalyticsInfo.popupInfo(javaClass.simpleName, "Cast Options Popup"))
        }.logPopup()
    }

    override fun onSessionStarted(session: Session, sessionId: String) {
        Timber.i("Cast Session started")
        if (castSession == null) {
            // Adopts the manager's current session; with none, the method returns without handing
            // over.
            castSession = sessionManager?.currentCastSession ?: return
        }
        if (isRouteSelected) {
            AnalyticsEventLogger().apply {
                setParamCastDeviceSelected(castSession?.castDevice?.modelName)
            }.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, R.string.analytics_cast_device_select)
        }
        // The current local item is loaded onto the cast device and the casting overlay is shown.
        mediaControllerHelper.currentPlaying()?.let { mi ->
            setupCastSession(mi)
            // The overlay shows only when there was an item to hand over.
            findViewById<TextView>(R.id.player_casting_overlay).visibility = View.VISIBLE
        }
    }

    override fun onSessionResumeFailed(session: Session, error: Int) {
        Timber.w("Cast Session resume failed")
    }

    override fun onSessionSuspended(session: Session, reason: Int) {
        Timber.i("Cast Session Suspended")
        // A suspended session hands playback back to the device.
        resumeFromCast()
    }

    override fun onSessionEnded(session: Session, error: Int) {
        Timber.i("Cast Session Ended")
        castSession = null
    }

    override fun onSessionResumed(session: Session, wasSuspended: Boolean) {
        Timber.d("Cast Session resumed")
    }

    override fun onSessionStarting(session: Session) {
        Timber.i("Cast Session starting")
        // Local audio is paused as soon as a session starts connecting, before any item is loaded
        // remotely.
        mediaControllerHelper.pause()
    }

    override fun onSessionResuming(session: Session, sessionId: String) {
        Timber.i("Cast Session resuming")
    }

    override fun onSessionEnding(session: Session) {
        Timber.i("Cast Session Ending")
        resumeFromCast()
    }

    override fun onSessionStartFailed(session: Session, error: Int) {
        Timber.w("Cast Session failed to start")
        // The overlay is hidden and a snackbar reports the failure.
        findViewById<TextView>(R.id.player_casting_overlay).visibility = View.GONE
        showSnackBar(findViewById(R.id.container), R.string.cast_failed_to_start)
    }

    /**
     * Pauses local playback, builds Cast metadata and load options from the item, loads it on the
     * remote client and attaches the status callback and the heartbeat listener at
     * PlayerService.trackInterval.
     */
    private fun setupCastSession(mi: MediaItem) {
        mediaControllerHelper.pause()

        val mm = MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK).apply {
            putString(MediaMetadata.KEY_TITLE, mi.title)
            putString(MediaMetadata.KEY_SUBTITLE, mi.podcast)
            addImage(WebImage(Uri.parse(mi.imageUrl)))
        }

        val mediaInfo = MediaInfo.Builder(mi.mediaUrl)
                .setStreamType(MediaInfo.STREAM_TYPE_NONE)
                .setContentType("audio/mp3")
                .setMetadata(mm)
                .setStreamDuration(if (mi.duration < -1) 0 else mi.duration)
                .build()
        val options = MediaLoadOptions.Builder()
                .setAutoplay(true)
                .setPlayPosition(mi.progress)
                .build()

        castSession?.remoteMediaClient?.let { rmc ->
            rmc.load(mediaInfo, options)
                    .addStatusListener { status ->
                        isRemoteMCStarted = status.isSuccess
                    }
            rmc.registerCallback(castRemoteMediaClientCb)
            rmc.addProgressListener(this, PlayerService.trackInterval())
        }
    }

    private inner class CastRemoteMediaClientCb : RemoteMediaClient.Callback() {
        override fun onSendingRemoteMediaRequest() {
        }

        override fun onMetadataUpdated() {
        }

        /**
         * After a successful load, a playing remote client logs a play event with the current
         * local position and any other status logs a pause stop, both under the external-player
         * screen name.
         */
        override fun onStatusUpdated() {
            super.onStatusUpdated()
            if (isRemoteMCStarted) {
                when {
                    castSession?.remoteMediaClient?.isPlaying == true -> mediaControllerHelper.run {
                        logPlay(AnalyticsEventLogger.Companion.PlayReason.PRESS_PLAY,getString(R.string.external_player), currentPlaying(), currentPlaybackPosition)
                    }
                    else -> {
                        mediaControllerHelper.logStop(AnalyticsEventLogger.Companion.StopReason.PAUSE, getString(R.string.external_player))
                    }
                }
            }
        }

        override fun onQueueStatusUpdated() {
        }

        override fun onPreloadStatusUpdated() {
        }
    }
}
