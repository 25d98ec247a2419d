/*
 * Two sort directions, each mapped to a short and a release-prefixed order string.
 */
package media.luminary.persistence

enum class SortType {
    NEWEST,
    OLDEST;

    /**
     * Anything other than NEWEST maps to ascending, so OLDEST gives asc and release_asc.
     */
    val sortOrder: String get() = if (this == SortType.NEWEST) "desc" else "asc"
    val sortOrderV2: String get() = if (this == SortType.NEWEST) "release_desc" else "release_asc"
}
