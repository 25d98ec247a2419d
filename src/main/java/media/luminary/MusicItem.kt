/*
 * Immutable value record for one music item, compared by all six fields.
 */
package media.luminary

data class MusicItem(
	val uuid: Uuid,
	val albumUuid: Uuid,
	val imageUrl: String,
	val title: String,
	val subTitle: String,
	val isPremium: Boolean,
)
