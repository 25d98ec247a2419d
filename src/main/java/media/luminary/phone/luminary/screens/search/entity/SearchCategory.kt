/*
 * Immutable pair of a uuid string and a display name, compared by value.
 */
package media.luminary.phone.luminary.screens.search.entity

data class SearchCategory (
    val uuid: String,
    val name: String
)
