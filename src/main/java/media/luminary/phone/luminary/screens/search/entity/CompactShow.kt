/*
 * Immutable show record; imageUrl defaults to null, so callers may omit it.
 */
package media.luminary.phone.luminary.screens.search.entity

data class CompactShow(
    val uuid: String,
    val imageUrl: String? = null,
    val title: String,
    val isExclusive: Boolean,
)
