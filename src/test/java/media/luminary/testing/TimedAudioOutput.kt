package media.luminary.testing

import android.media.AudioFormat
import android.media.AudioTrack
import android.os.SystemClock
import java.nio.ByteBuffer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Host stand-in for the audio output: a track plays what it was given at its sample rate while the clock runs and
 * it is not paused, and takes no more than its buffer holds (Robolectric's own track plays all it gets at once).
 */
@Implements(AudioTrack::class)
class TimedAudioOutput : ShadowAudioTrack() {
    @RealObject
    private lateinit var track: AudioTrack
    private var playedBeforeResume = 0L
    private var resumedAt = -1L

    /** Frames played: as many as the time since play allows, at most those received. */
    private fun played(): Long {
        val running = if (resumedAt < 0) 0 else (SystemClock.uptimeMillis() - resumedAt) * track.sampleRate / 1000
        return minOf(super.getPlaybackHeadPosition().toLong(), playedBeforeResume + running)
    }

    private fun room(size: Int): Int {
        val frameBytes = track.channelCount * AudioFormat.getBytesPerSample(track.audioFormat)
        val free = (native_get_buffer_size_frames() - (super.getPlaybackHeadPosition() - played())) * frameBytes
        return minOf(size.toLong(), maxOf(0L, free)).toInt()
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int = played().toInt()

    @Implementation
    override fun play() {
        super.play()
        if (resumedAt < 0) resumedAt = SystemClock.uptimeMillis()
    }

    @Implementation
    fun pause() {
        playedBeforeResume = played()
        resumedAt = -1
        reflector(AudioTrackReflector::class.java, track).pause()
    }

    @Implementation
    override fun flush() {
        super.flush()
        playedBeforeResume = 0
        if (resumedAt >= 0) resumedAt = SystemClock.uptimeMillis()
    }

    @Implementation
    override fun native_write_byte(data: ByteArray, offset: Int, size: Int, format: Int, blocking: Boolean): Int =
        super.native_write_byte(data, offset, room(size), format, blocking)

    @Implementation
    override fun native_write_native_bytes(data: ByteBuffer, position: Int, size: Int, format: Int, blocking: Boolean): Int =
        super.native_write_native_bytes(data, position, room(size), format, blocking)

    @ForType(AudioTrack::class)
    private interface AudioTrackReflector {
        @Direct
        fun pause()
    }
}
