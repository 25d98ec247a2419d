/*
 * Logs ExoPlayer analytics callbacks through Timber under one tag and has no effect on playback.
 * Player state changes and load starts and completions are logged at debug level. Player errors
 * and load errors are wrapped in PlayerLoadErrorException, with the player's exception as the
 * cause, and logged at error level, so error reporting receives a throwable with its position and
 * URI context. Only these five callbacks are overridden, and all other analytics events keep the
 * interface defaults.
 */
package media.luminary.audioplayer

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData

import java.io.IOException

import javax.inject.Inject

import media.luminary.exception.PlayerLoadErrorException

import timber.log.Timber

/**
 * Has no dependencies, so injection can create it with no arguments.
 */
class PlayerAnalyticsEventListener @Inject constructor() : AnalyticsListener {
    companion object {
        const val TAG = "PlayerAnalyticsEvent"
    }

    override fun onPlayerStateChanged(
        eventTime: AnalyticsListener.EventTime,
        playWhenReady: Boolean,
        playbackState: Int
    ) {
        // Logs the position together with the raw playWhenReady and playback-state values, so
        // state transitions can be read in order.
        Timber.tag(TAG).d("PlaybackAction onPlayerStateChanged: currentPlaybackPositionMs = ${eventTime?.currentPlaybackPositionMs}, playWhenReady = $playWhenReady, playbackState = $playbackState")
    }

    override fun onPlayerError(
        eventTime: AnalyticsListener.EventTime,
        error: ExoPlaybackException
    ) {
        // The message carries the event's playback position, and the original exception is kept as
        // the cause.
        Timber.tag(TAG).e(
            PlayerLoadErrorException(
                "PlaybackAction onPlayerError= playbackTime: ${eventTime?.eventPlaybackPositionMs}",
                error
            )
        )
    }

    override fun onLoadStarted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        Timber.tag(TAG).d(
            "PlaybackAction onLoadStarted= playbackTime: ${eventTime?.eventPlaybackPositionMs}, mediaUri: ${loadEventInfo?.uri}, bytesLoaded: ${loadEventInfo?.loadDurationMs}")
    }

    override fun onLoadCompleted(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData
    ) {
        Timber.tag(TAG).d(
            "PlaybackAction onLoadCompleted= playbackTime: ${eventTime?.eventPlaybackPositionMs}, mediaUri: ${loadEventInfo?.uri}, bytesLoaded: ${loadEventInfo?.bytesLoaded}")
    }

    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // wasCanceled is included so that cancelled loads can be told apart from real failures in
        // the logs.
        Timber.tag(TAG).e(
            PlayerLoadErrorException(
                "PlaybackAction onLoadError= playbackTime: ${eventTime?.eventPlaybackPositionMs}, mediaUri: ${loadEventInfo?.uri}, bytesLoaded: ${loadEventInfo?.bytesLoaded}, wasCancelled: $wasCanceled",
            error)
        )
    }
}
