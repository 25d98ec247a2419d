/*
 * Immutable record for one playable item, holding its display text, premium flag, and progress and
 * duration as Long values.
 */
package media.luminary.phone.luminary.screens.player.entity

data class PlayerItem(
    val uuid: String,
    val podcastUuid: String,
    val imageUrl: String,
    val title: String,
    val subTitle: String,
    val description: String,
    val releaseDate: String,
    val isPremium: Boolean,
    val progress: Long,
    val duration: Long
)
