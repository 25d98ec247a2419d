/*
 * Carries one episode's display values as an immutable data class, so equality, hashing and copy
 * cover all fourteen fields.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes

import media.luminary.client.model.MediaType
import org.threeten.bp.LocalDateTime

data class EpisodeDataItem(
    val uuid: String,
    val podcastUuid: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val date: LocalDateTime,
    val isPremium: Boolean,
    val seasonNumber: Long?,
    val episodeNumber: Int?,
    val season: String?,
    val duration: Long,
    val podcastName: String,
    val isPodcastPremium: Boolean,
    val mediaType: MediaType
)
