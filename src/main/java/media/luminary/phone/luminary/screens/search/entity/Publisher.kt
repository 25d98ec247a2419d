/*
 * Publisher record of a uuid and a name, compared by both.
 */
package media.luminary.phone.luminary.screens.search.entity

data class Publisher(
    val uuid: String,
    val name: String
)
