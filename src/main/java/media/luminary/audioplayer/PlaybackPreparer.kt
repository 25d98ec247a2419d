package media.luminary.audioplayer

import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat

/**
 * Copies the metadata bundle into the description's extras. If those extras are null, nothing is
 * copied.
 */
val MediaMetadataCompat.fullDescription: MediaDescriptionCompat
    get() = description.apply {
        extras?.putAll(bundle)
    }

fun String.isLuminaryExclusive(): Boolean {
    return (contains("/exclusive/") || contains("api")) && contains("streamhost.example")
}
