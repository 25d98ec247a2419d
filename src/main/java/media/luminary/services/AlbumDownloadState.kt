/*
 * Lifecycle states of an album download, each carrying the uuid so a state can be matched to its
 * album.
 */
package media.luminary.services

sealed class AlbumDownloadState {
    abstract val uuid: String

    data class NotRequested(override val uuid: String) : AlbumDownloadState()
    data class Ongoing(override val uuid: String) : AlbumDownloadState()
    data class Complete(override val uuid: String) : AlbumDownloadState()
    data class Failed(override val uuid: String) : AlbumDownloadState()
    data class Removed(override val uuid: String) : AlbumDownloadState()
}
