/*
 * Picks between the ALL_PODCASTS and MY_SHOWS search scopes, the only two values.
 */
package media.luminary.phone.luminary.screens.search.entity

enum class GlobalSearchType {
    ALL_PODCASTS, MY_SHOWS
}
