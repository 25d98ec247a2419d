/*
 * Immutable value describing one episode for display, with its download, bookmark, completion and
 * playback state.
 */
package media.luminary.shows.model

import org.threeten.bp.LocalDateTime

/**
 * Season and episode numbers may be null, and date is a ThreeTen LocalDateTime, which has no time
 * zone.
 */
data class ShowEpisodeItem(
    val uuid : String,
    val podcastUuid : String,
    val title : String,
    val description : String,
    val imageUrl : String,
    val date : LocalDateTime,
    val isDownloaded: Boolean,
    val isBookmarked : Boolean,
    val isPremium: Boolean,
    val isCompleted : Boolean,
    val seasonNumber: Long?,
    val episodeNumber: Int?,
    val season: String?,
    val duration : Long,
    val progress : Float
)
