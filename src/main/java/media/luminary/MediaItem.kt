package media.luminary

import media.luminary.client.model.MediaType
import org.threeten.bp.LocalDateTime

data class MediaItem(
    val mediaId: MediaId,
    val mediaUrl: String,
    val hlsUrl: String,
    val title: String,
    val podcast: String,
    val author: String,
    val imageUrl: String,
    val duration: Long,
    val progress: Long,
    val isPremium: Boolean,
    val trackNumber: Long,
    val trackCount: Long,
    val description: String,
    val releasedAt: LocalDateTime,
    val seasonNumber: Long,
    val type: String,
    val isPremiumPodcast: Boolean,
    val isDownloaded: Boolean,
    val downloadDate: LocalDateTime? = null,
    val isPlayed: Boolean,
    val bookmarkUuid: String? = null,
    val bookmarkPosition: Long? = null,
    val podcastUuid: String,
    val podcastImageUrl: String,
    val mediaType: MediaType,
) {
    /**
     * False for both null and "", so `empty` counts as not bookmarked.
     */
    val isBookmarked  = !bookmarkUuid.isNullOrEmpty()

    companion object {
        // releasedAt is read once, when the companion first loads, so every use of `empty` shares
        // that moment rather than a fixed date. Defaults to PODCAST with zero durations and
        // counts.
        val empty = MediaItem(
            mediaId = MediaId.empty,
            mediaUrl = "",
            hlsUrl = "",
            title = "",
            podcast = "",
            author = "",
            imageUrl = "",
            duration = 0,
            progress = 0,
            isPremium = false,
            trackNumber = 0,
            trackCount = 0,
            description = "",
            releasedAt = LocalDateTime.now(),
            seasonNumber = 0,
            type = "",
            isPremiumPodcast = false,
            isDownloaded = false,
            downloadDate = null,
            isPlayed = false,
            bookmarkUuid = "",
            bookmarkPosition = null,
            podcastUuid = "",
            podcastImageUrl = "",
            mediaType = MediaType.PODCAST,
        )
    }
}
