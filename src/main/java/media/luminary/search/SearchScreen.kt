/*
 * Screen side of episode search: asks for pages, renders results.
 */
package media.luminary.search

import io.reactivex.Observable
import media.luminary.MediaItem

interface SearchScreen {
    fun loadMore(): Observable<Int>
    suspend fun renderEpisodes(result: List<MediaItem>)
}
