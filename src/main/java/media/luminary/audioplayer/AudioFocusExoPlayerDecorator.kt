package media.luminary.audioplayer

import android.media.AudioManager
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * Holds audio focus for the player while it is meant to play: focus is asked for when playback is
 * requested and given up on pause, stop and release. A lasting loss pauses; a short loss pauses and
 * resumes on regain; a short loss that allows ducking lowers the volume until focus comes back.
 */
class AudioFocusExoPlayerDecorator(
    private val audioManager: AudioManager,
    private val player: SimpleExoPlayer
) : ExoPlayer by player {

    private var resumeOnFocusGain = false

    private val focusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                player.volume = 1f
                if (resumeOnFocusGain) {
                    resumeOnFocusGain = false
                    player.playWhenReady = true
                }
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> player.volume = DUCK_VOLUME
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                resumeOnFocusGain = player.playWhenReady
                player.playWhenReady = false
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                resumeOnFocusGain = false
                setPlayWhenReady(false)
            }
        }
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        if (playWhenReady) {
            // Playback starts only when focus is granted.
            @Suppress("DEPRECATION")
            val result = audioManager.requestAudioFocus(
                focusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
            if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) return
            player.volume = 1f
        } else {
            abandonFocus()
        }
        player.playWhenReady = playWhenReady
    }

    override fun play() = setPlayWhenReady(true)

    override fun pause() = setPlayWhenReady(false)

    override fun stop() {
        abandonFocus()
        player.stop()
    }

    @Suppress("DEPRECATION")
    override fun stop(reset: Boolean) {
        abandonFocus()
        player.stop(reset)
    }

    override fun release() {
        abandonFocus()
        player.release()
    }

    @Suppress("DEPRECATION")
    private fun abandonFocus() {
        audioManager.abandonAudioFocus(focusChangeListener)
    }

    private companion object {
        const val DUCK_VOLUME = 0.2f
    }
}
