/*
 * Holds the download states a media item can be in, and each state carries the MediaId it belongs
 * to.
 */
package media.luminary.audioplayer.services

import media.luminary.MediaId

sealed class MyDownload {
    abstract val id: MediaId

    data class NotRequested(override val id: MediaId) : MyDownload()
    data class Ongoing(override val id: MediaId) : MyDownload()
    data class Complete(override val id: MediaId) : MyDownload()
    data class Failed(override val id: MediaId) : MyDownload()
    data class Removed(override val id: MediaId) : MyDownload()
}
