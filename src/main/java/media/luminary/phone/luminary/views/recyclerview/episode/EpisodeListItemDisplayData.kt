/*
 * Bundles one episode's fixed list-entry values (text, image URL, date, length, premium flags),
 * with free and continue-listening flags defaulting to false.
 */
package media.luminary.phone.luminary.views.recyclerview.episode

import org.threeten.bp.LocalDateTime

data class EpisodeListItemDisplayData(
    val title: String,
    val subtitle: String?,
    val description: String,
    val imageUrl: String,
    val date: LocalDateTime,
    val isPremium: Boolean,
    val duration: Int,
    val isFreeEpisode: Boolean = false,
    val isContinueListening: Boolean = false,
    val showIsPremium: Boolean
)
