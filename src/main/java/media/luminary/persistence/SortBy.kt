package media.luminary.persistence

/**
 * Sort key whose type holds the string value released_at.
 */
enum class SortBy(val type: String) {
    RELEASED_AT("released_at"),
}
