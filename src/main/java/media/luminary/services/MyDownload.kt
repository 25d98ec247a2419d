/*
 * Models one media item's download state as a closed set of variants, each with the item's id and
 * update time; only Ongoing carries progress, and only Complete carries a media URI.
 */
package media.luminary.services

import media.luminary.MediaId

/**
 * Our representation of a download
 */
sealed class MyDownload {
    abstract val id: MediaId
    abstract val updatedDate: Long

    data class NotRequested(
        override val id: MediaId,
        override val updatedDate: Long,
    ) : MyDownload()

    data class Ongoing(
        override val id: MediaId,
        override val updatedDate: Long,
        val progress: Float,
    ) : MyDownload()

    data class Complete(
        override val id: MediaId,
        override val updatedDate: Long,
        val mediaUri: String,
    ) : MyDownload()

    data class Failed(
        override val id: MediaId,
        override val updatedDate: Long,
    ) : MyDownload()

    /**
     * Kept distinct from NotRequested, though both carry only the id and update time, so a when
     * over the variants can tell them apart.
     */
    data class Removed(
        override val id: MediaId,
        override val updatedDate: Long,
    ) : MyDownload()
}
