/*
 * Reports whether a search found anything: true when at least one of the four result lists, with
 * null counted as empty, has an entry.
 */
package media.luminary.phone.luminary.model.extensions

import media.luminary.client.model.SearchResultList

fun SearchResultList.hasResults(): Boolean {
    return !(episodes.orEmpty().isEmpty() && trailers.orEmpty().isEmpty() && podcasts.orEmpty().isEmpty() && publishers.orEmpty().isEmpty())
}
