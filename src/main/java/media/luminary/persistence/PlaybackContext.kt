/*
 * Saves a PlaybackContext by enum name under a fixed key in a Bundle or a media session's extras,
 * and reads it back from a Bundle, controller extras or a plain string, along with a Bundle
 * auto-start flag. Any missing or unknown name reads as NONE, so the getters never return null.
 */
package media.luminary.persistence

import android.os.Bundle
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat

/**
 * Where playback was started from; stored by name in Bundles and session extras.
 */
enum class PlaybackContext {
    NONE,
    SHOW,
    MY_SHOWS,
    MY_EPISODES,
    MY_DOWNLOADS,
    CONTINUE_LISTENING,
    TRAILER_EXPERIENCE,
    QUEUE,
    MUSIC
}

// Key under which the playback context is stored in a Bundle
private const val PlaybackContextKey = "media.luminary.audioplayer.PlaybackContextKey"

/**
 * Only the Bundle accessors below use this key, and setting session extras here never writes it.
 */
private const val AutoPlayKey = "media.luminary.audioplayer.AutoPlayKey"

/**
 * A missing key yields null, which matches no branch, so null, unknown names and NONE itself all
 * fall to else.
 */
val Bundle.playbackContext: PlaybackContext
    get() = when (getString(PlaybackContextKey)) {
        PlaybackContext.SHOW.name -> PlaybackContext.SHOW
        PlaybackContext.MY_SHOWS.name -> PlaybackContext.MY_SHOWS
        PlaybackContext.MY_EPISODES.name -> PlaybackContext.MY_EPISODES
        PlaybackContext.MY_DOWNLOADS.name -> PlaybackContext.MY_DOWNLOADS
        PlaybackContext.CONTINUE_LISTENING.name -> PlaybackContext.CONTINUE_LISTENING
        PlaybackContext.TRAILER_EXPERIENCE.name -> PlaybackContext.TRAILER_EXPERIENCE
        PlaybackContext.QUEUE.name -> PlaybackContext.QUEUE
        PlaybackContext.MUSIC.name -> PlaybackContext.MUSIC
        else -> PlaybackContext.NONE
    }

/**
 * getBoolean returns false for an absent key, so an unset flag means no auto-start.
 */
val Bundle.autoStart: Boolean
    get() = getBoolean(AutoPlayKey)

/**
 * Returns the same Bundle for chaining, e.g.
 * Bundle().playbackContext(PlaybackContext.QUEUE).autoStart(true).
 */
fun Bundle.playbackContext(playbackContext: PlaybackContext): Bundle =
    apply { putString(PlaybackContextKey, playbackContext.name) }

fun Bundle.autoStart(value: Boolean): Bundle =
    apply { putBoolean(AutoPlayKey, value) }

/**
 * Null extras read as NONE.
 */
val MediaControllerCompat.playbackContext: PlaybackContext
    get() = extras?.playbackContext ?: PlaybackContext.NONE

fun MediaSessionCompat.playbackContext(playbackContext: PlaybackContext): MediaSessionCompat =
    apply {
        // A fresh Bundle replaces all earlier session extras, so only the context key remains.
        val bundle = Bundle().apply {
            putString(PlaybackContextKey, playbackContext.name)
        }
        setExtras(bundle)
    }

/**
 * PlaybackContext does not override toString, so each constant's string equals its name; null or
 * any other text gives NONE.
 */
fun String?.toPlayContext(): PlaybackContext =
    when (this) {
        PlaybackContext.NONE.toString() -> PlaybackContext.NONE
        PlaybackContext.SHOW.toString() -> PlaybackContext.SHOW
        PlaybackContext.MY_SHOWS.toString() -> PlaybackContext.MY_SHOWS
        PlaybackContext.MY_EPISODES.toString() -> PlaybackContext.MY_EPISODES
        PlaybackContext.MY_DOWNLOADS.toString() -> PlaybackContext.MY_DOWNLOADS
        PlaybackContext.CONTINUE_LISTENING.toString() -> PlaybackContext.CONTINUE_LISTENING
        PlaybackContext.TRAILER_EXPERIENCE.toString() -> PlaybackContext.TRAILER_EXPERIENCE
        PlaybackContext.QUEUE.toString() -> PlaybackContext.QUEUE
        PlaybackContext.MUSIC.toString() -> PlaybackContext.MUSIC
        else -> PlaybackContext.NONE
    }
