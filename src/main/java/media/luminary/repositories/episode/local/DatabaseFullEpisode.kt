/*
 * Flat record of one episode as kept in local storage, with the show's title, id and exclusivity
 * copied in beside the episode's own fields.
 */
package media.luminary.repositories.episode.local

/**
 * Only the four image URLs and hlsUrl are nullable; mediaUrl, title, description and the show
 * fields must be present. releasedAt and runtime are Longs, while season and number are Ints.
 */
data class DatabaseFullEpisode(val id: String,
                               val title: String,
                               val defaultImage: String?,
                               val thumbnailImage: String?,
                               val featuredImage: String?,
                               val wideImage: String?,
                               val mediaUrl: String,
                               val hlsUrl: String?,
                               val season: Int,
                               val isExclusive: Boolean,
                               val type: String,
                               val showTitle: String,
                               val showId: String,
                               val isShowExclusive: Boolean,
                               val description: String,
                               val releasedAt: Long,
                               val runtime: Long,
                               val number: Int,
                               val mediaType: String)
