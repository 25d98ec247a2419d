/*
 * Reads and writes episode rows through the generated media item queries, turning rows into domain
 * MediaItem values. The Observable methods wrap a query with asObservable, so they re-emit
 * whenever the underlying table changes; they run the query on the IO scheduler and map each
 * result. getEpisode instead runs once on the calling thread and returns the raw generated row.
 * The setters and the insert pass their arguments straight through to the matching query.
 */
package media.luminary.datastore.episode

import com.squareup.sqldelight.runtime.rx.asObservable
import com.squareup.sqldelight.runtime.rx.mapToList
import com.squareup.sqldelight.runtime.rx.mapToOne
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import media.luminary.MediaId
import media.luminary.MediaItem
import media.luminary.sqldelight.MediaItemQueries
import media.luminary.toMediaItem
import org.threeten.bp.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EpisodePersistence @Inject constructor(
    private val mediaItemQueries: MediaItemQueries,
) {
    fun getEpisodeObservable(episodeUuid: String): Observable<MediaItem> {
        // mapToOne expects exactly one row, so the stream errors if no episode has this id.
        return mediaItemQueries.mediaItemWithId(MediaId(episodeUuid))
            .asObservable()
            .subscribeOn(Schedulers.io())
            .mapToOne()
            .map { it.toMediaItem() }
    }

    fun getEpisode(episodeUuid: String): media.luminary.sqldelight.MediaItem? {
        // Returns null when no row matches.
        return mediaItemQueries.mediaItemWithId(MediaId(episodeUuid))
            .executeAsOneOrNull()
    }

    fun getDownloads(): Observable<List<MediaItem>> {
        return mediaItemQueries.getAllDownloads()
            .asObservable()
            .subscribeOn(Schedulers.io())
            .mapToList()
            .map { it.map { it.toMediaItem() } }
    }

    fun getDownload(uuid: String): Observable<MediaItem> {
        // Filters the full download list in memory on every table change; single() errors the
        // stream if zero or several downloads share this uuid.
        return mediaItemQueries.getAllDownloads()
            .asObservable()
            .subscribeOn(Schedulers.io())
            .mapToList()
            .map { it.filter { it.mediaId.id == uuid }.single().toMediaItem() }
    }

    fun setIsBookmarked(isBookmarked: String?, bookmarkPosition: Long?, mediaId: MediaId) {
        mediaItemQueries.setIsBookmarked(isBookmarked, bookmarkPosition, mediaId)
    }

    fun setIsPlayed(isPlayed: Boolean, progress: Long, mediaId: MediaId) {
        mediaItemQueries.setIsPlayed(isPlayed, progress, mediaId)
    }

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
    ) {
        // Arguments are positional, so their order must match the generated query's parameter
        // order.
        mediaItemQueries.insertOrReplaceEpisodeWithProgress(
            mediaId, mediaUrl, title, podcast, author, imageUrl,
            duration, progress, isPremium, trackNumber, trackCount, description, releasedAt, seasonNumber, type,
            isPremiumPodcast, isPlayed, podcastUuid, podcastImageUrl, mediaType,
        )
    }
}
