/*
 * Same fields as CompactEpisode but a separate type, so values never compare equal across the two;
 * EpisodeInfo wraps this one.
 */
package media.luminary.phone.luminary.screens.search.entity

import org.threeten.bp.LocalDateTime

data class Episode(
    val uuid: String,
    val title: String,
    val description: String,
    val isExclusive: Boolean,
    val showTitle: String,
    val showIsExclusive: Boolean,
    val imageUrl: String? = null,
    val releasedAt: LocalDateTime,
    val duration: Long,
)
