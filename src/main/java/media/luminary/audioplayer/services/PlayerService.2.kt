package media.luminary.audioplayer.services

import android.content.Context
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Pair

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.util.ErrorMessageProvider

import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS

import media.luminary.MediaId
import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.R
import media.luminary.client.model.MediaType
import media.luminary.datastore.playback.MusicPlaybackDataRepository
import media.luminary.datastore.playback.PlaybackDataRepository
import media.luminary.persistence.PlaybackContext
import media.luminary.persistence.Preferences
import media.luminary.persistence.autoStart
import media.luminary.persistence.playbackContext

import timber.log.Timber

/**
 * One Window reused by every currentlyPlaying call, so each call overwrites the previous result.
 */
private val window = Timeline.Window()

/**
 * Keeps 30000 ms behind the position and buffers between 30000 and 60000 ms ahead. Playback starts
 * at 1250 ms buffered, or 5000 ms after a rebuffer.
 */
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
 * Fetching the window with the tag set to true fills in the tag. The cast throws if that tag isn't
 * MediaMetadataCompat.
 */
val Player.currentlyPlaying: MediaMetadataCompat get() =
    currentTimeline.getWindow(currentWindowIndex, window, true).tag as MediaMetadataCompat

/**
 * Maps each error type to a numeric code and a message: 1 remote, 2 source, 3 renderer, 4
 * unexpected. Out-of-memory errors are rethrown, and any other type gets -1 with the generic
 * string.
 */
private fun ErrorMessageProvider(context: Context): ErrorMessageProvider<ExoPlaybackException> = object : ErrorMessageProvider<ExoPlaybackException> {
    override fun getErrorMessage(reason: ExoPlaybackException): Pair<Int, String?> {
        return when (reason.type) {
            ExoPlaybackException.TYPE_SOURCE -> Pair(2, reason.sourceException.message)
            ExoPlaybackException.TYPE_RENDERER -> Pair(3, reason.rendererException.message)
            ExoPlaybackException.TYPE_UNEXPECTED -> Pair(4, reason.unexpectedException.message)
            ExoPlaybackException.TYPE_REMOTE -> Pair(1, reason.message)
            ExoPlaybackException.TYPE_OUT_OF_MEMORY -> throw reason
            else -> Pair(-1, context.getString(R.string.error_generic))
        }
    }
}

private fun continueListenerHandler(
    controller: MediaControllerCompat,
    playbackDataRepository: PlaybackDataRepository,
    musicPlaybackDataRepository: MusicPlaybackDataRepository,
    mediaHelper: MediaControllerHelper
) = object : Player.EventListener {

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        super.onPlayerStateChanged(playWhenReady, playbackState)
        // The end-of-episode sleep timer ends playback here, and the 0 clears the timer.
        if (Preferences.sleepTimerForEndOfEpisode && playbackState == Player.STATE_ENDED) {
            mediaHelper.stop()
            mediaHelper.setSleepTimer(0L)
        }
        // Auto-advance runs only without the end-of-episode timer and once the session reports
        // STOPPED.
        if (
            !Preferences.sleepTimerForEndOfEpisode &&
            playbackState == Player.STATE_ENDED &&
            controller.playbackState.state == PlaybackStateCompat.STATE_STOPPED
        ) {
            if (controller.extras?.playbackContext == PlaybackContext.TRAILER_EXPERIENCE) return
            val mediaId = MediaId(controller.metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
            // Extras without a context are treated as CONTINUE_LISTENING.
            val playbackContext = controller.extras?.playbackContext ?: PlaybackContext.CONTINUE_LISTENING
            // A missing media type is parsed as an empty string.
            when (MediaType.fromString(controller.metadata.getString("com.media.luminary.metadata.key.mediaType") ?: "").isMusic) {
                true -> {
                    playNextMusicTrack(mediaId.uuid, controller, playbackDataRepository, musicPlaybackDataRepository, playbackContext)
                }

                false -> {
                    playNextPodcastTrack(mediaId.uuid, controller, playbackDataRepository, playbackContext)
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
        val nextItem = musicPlaybackDataRepository.getNextItem(uuid)
        if (nextItem != null) {
            controller.transportControls?.prepareFromMediaId(nextItem.uuid, Bundle().playbackContext(context).autoStart(true))
        } else {
            // When there is no next music item, the podcast queue is tried instead.
            playNextPodcastTrack(uuid, controller, playbackDataRepository, context)
        }
    }

    private fun playNextPodcastTrack(
        uuid: String,
        controller: MediaControllerCompat,
        playbackDataRepository: PlaybackDataRepository,
        context: PlaybackContext
    ) {
        playbackDataRepository.getNextPlayItem(uuid, context).subscribe({
            // An empty id means nothing is left to play, so playback stops.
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

private fun playbackSeekEventHandler(
        exoPlayer: Player,
        mediaHelper: MediaControllerHelper
) = object : Player.EventListener {
    private val fastForwardSeconds = 30
    private val rewindSeconds = 15

    override fun onSeekProcessed() {
        val mediaItem = mediaHelper.currentPlaying() ?: return
        // The difference from the stored progress is truncated toward zero, so a change of -14999
        // ms gives -14.
        val seconds = (toSeconds(exoPlayer.contentPosition - mediaItem.progress))
        // A zero change, or an item with no stored progress, is not reported.
        if (seconds == 0 || mediaItem.progress == 0L) return
        when {
            // Any positive multiple of 30 counts as fast-forward. For example, 60000 ms to 120000
            // ms is 60 s and reports FastForward.
            seconds > 0 && seconds % fastForwardSeconds == 0 -> {
                mediaHelper.onPlaybackEvent(PlaybackEvent.FastForward(mediaItem, MILLISECONDS.convert(30, SECONDS).toInt()))
            }
            seconds < 0 && (seconds - 1) % rewindSeconds == 0 -> {
                mediaHelper.onPlaybackEvent(PlaybackEvent.Rewind(mediaItem, MILLISECONDS.convert(15, SECONDS).toInt()))
            }
            else -> {
                mediaHelper.onPlaybackEvent(PlaybackEvent.SeekTo(mediaItem, exoPlayer.contentPosition))
            }
        }
    }

    fun toSeconds(millis: Long): Int {
        return MILLISECONDS.toSeconds(millis).toInt()
    }
}
