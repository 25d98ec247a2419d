/*
 * Immutable episode record whose equals, hashCode and copy use every property; only imageUrl may
 * be null or left out.
 */
package media.luminary.phone.luminary.screens.search.entity

import org.threeten.bp.LocalDateTime

data class CompactEpisode(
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
