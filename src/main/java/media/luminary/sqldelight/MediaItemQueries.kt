/*
 * Declares the read and write operations on MediaItem rows, and extends Transacter so callers can
 * group several of them in one transaction. Reads return Query<MediaItem>, which runs only when
 * executed and can notify listeners when its data changes. Writes return Unit and take their
 * column values as parameters.
 */
package media.luminary.sqldelight

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter
import media.luminary.MediaId
import org.threeten.bp.LocalDateTime

interface MediaItemQueries : Transacter {
    fun getAllDownloads(): Query<MediaItem>

    fun getAllbookmarks(limit: Long): Query<MediaItem>

    fun mediaItemWithId(mediaId: MediaId): Query<MediaItem>

    fun selectAll(): Query<MediaItem>

    fun selectAllLibraryMediaItems(): Query<MediaItem>

    fun selectAllWithPodcastUuidAsc(podcastUuid: String): Query<MediaItem>

    fun selectAllWithPodcastUuidDesc(podcastUuid: String): Query<MediaItem>

    fun selectAllWithPodcastUuidLimit(podcastUuid: String, limit: Long): Query<MediaItem>

    fun selectTrailerEpisodes(
        podcastUuid: String,
        trailerId: MediaId,
        limit: Long,
    ): Query<MediaItem>

    /**
     * Takes a whole MediaItem, whereas the two episode writes below take each column as a separate
     * argument.
     */
    fun insertOrReplace(mediaItem: MediaItem)

    fun insertOrReplaceEpisode(
        mediaId: MediaId,
        mediaUrl: String,
        title: String,
        podcast: String,
        author: String,
        imageUrl: String,
        duration: Long,
        isPremium: Boolean,
        trackNumber: Long,
        trackCount: Long,
        description: String,
        releasedAt: LocalDateTime,
        seasonNumber: Long,
        type: String,
        isPremiumPodcast: Boolean,
        podcastUuid: String,
        podcastImageUrl: String,
        mediaType: String,
    )

    /**
     * Takes the same values as insertOrReplaceEpisode plus progress and isPlayed, the two values
     * that setIsPlayed also takes, so one call can store an episode together with its playback
     * state.
     */
    fun insertOrReplaceEpisodeWithProgress(
        mediaId: MediaId,
        mediaUrl: String,
        title: String,
        podcast: String,
        author: String,
        imageUrl: String,
        duration: Long,
        progress: Long,
        isPremium: Boolean,
        trackNumber: Long,
        trackCount: Long,
        description: String,
        releasedAt: LocalDateTime,
        seasonNumber: Long,
        type: String,
        isPremiumPodcast: Boolean,
        isPlayed: Boolean,
        podcastUuid: String,
        podcastImageUrl: String,
        mediaType: String,
    )

    fun deleteAll()

    fun deleteAllBookmarks()

    fun setIsPlayed(
        isPlayed: Boolean,
        progress: Long,
        mediaId: MediaId,
    )

    /**
     * Both value parameters are nullable, so either can be passed as null; only mediaId is
     * required.
     */
    fun setIsBookmarked(
        isBookmarked: String?,
        bookmarkPosition: Long?,
        mediaId: MediaId,
    )

    /**
     * downloadDate is nullable on its own, and the signature does not tie it to isDownloaded.
     */
    fun markDownloaded(
        isDownloaded: Boolean,
        downloadDate: LocalDateTime?,
        mediaId: MediaId,
    )
}
