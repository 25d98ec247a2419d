/*
 * Wraps the search API for the search screens. Each call runs on the IO scheduler and maps the raw
 * response into screen entities, turning null sections into empty lists, zeros or empty strings.
 * Pre-search, suggestions and the combined searches return a single Single. The paged show and
 * episode methods turn a zero-based page into an offset of page * pageSize and pass a content
 * filter. Private toEntity overloads, picked by argument type, do all the mapping, and combined
 * results keep each section's total next to its items.
 */
package media.luminary.phone.luminary.screens.search

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import media.luminary.client.api.search.PreSearchResponse
import media.luminary.client.api.search.RestCompatEpisode
import media.luminary.client.api.search.RestCompatShow
import media.luminary.client.api.search.RestPublisher
import media.luminary.client.api.search.SearchApi
import media.luminary.client.api.search.SearchResponse
import media.luminary.client.model.Category
import media.luminary.phone.luminary.screens.search.entity.CompactEpisode
import media.luminary.phone.luminary.screens.search.entity.CompactShow
import media.luminary.phone.luminary.screens.search.entity.PreSearchData
import media.luminary.phone.luminary.screens.search.entity.Publisher
import media.luminary.phone.luminary.screens.search.entity.SearchCategory
import media.luminary.phone.luminary.screens.search.entity.SearchResult
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

class SearchRepository @Inject constructor(
    private val searchApi: SearchApi
) {

    companion object {
        /**
         * These content filter values are passed to the search calls so that a paged request
         * returns only shows or only episodes.
         */
        const val SHOWS_CONTENT = "podcasts"
        const val EPISODES_CONTENT = "episodes"
    }

    /**
     * subscribeOn moves the network call onto the IO pool, and map runs on that same thread, so
     * results arrive off the main thread unless the caller adds observeOn.
     */
    fun getPreSearch(): Single<PreSearchData> =
        searchApi.getPreSearch()
            .subscribeOn(Schedulers.io())
            .map { toEntity(it) }

    fun getSuggestionList(
        query: String,
        maxResults: Int
    ): Single<List<String>> =
        searchApi.getSuggestionList(query, maxResults = maxResults)
            .subscribeOn(Schedulers.io())
            .map { result -> result.suggestions?.map { it.suggestion }.orEmpty() }

    /**
     * The offset is fixed at 0, so each section holds at most its first maxResults items. The
     * totals in the result show how many more exist.
     */
    fun search(query: String, maxResults: Int): Single<SearchResult> =
        searchApi.search(query, 0, maxResults)
            .subscribeOn(Schedulers.io())
            .map { toEntity(it) }

    fun searchShows(query: String, page: Int, pageSize: Int): Single<List<CompactShow>> =
        searchApi.search(query, page * pageSize, pageSize, SHOWS_CONTENT)
            .subscribeOn(Schedulers.io())
            .map { response -> response.podcasts?.items?.map { toEntity(it) } ?: emptyList() }

    fun searchEpisodes(query: String, page: Int, pageSize: Int): Single<List<CompactEpisode>> =
        searchApi.search(query, page * pageSize, pageSize, EPISODES_CONTENT)
            .subscribeOn(Schedulers.io())
            .map { response -> response.episodes?.items?.map { toEntity(it) } ?: emptyList() }

    /**
     * This has the same shape as search but calls the library search endpoint.
     */
    fun librarySearch(query: String, maxResults: Int): Single<SearchResult> =
        searchApi.librarySearch(query, 0, maxResults)
            .subscribeOn(Schedulers.io())
            .map { toEntity(it) }

    fun searchLibraryShows(query: String, page: Int, pageSize: Int): Single<List<CompactShow>> =
        searchApi.librarySearch(query, page * pageSize, pageSize, SHOWS_CONTENT)
            .subscribeOn(Schedulers.io())
            .map { response -> response.podcasts?.items?.map { toEntity(it) } ?: emptyList() }

    fun searchLibraryEpisodes(query: String, page: Int, pageSize: Int): Single<List<CompactEpisode>> =
        searchApi.librarySearch(query, page * pageSize, pageSize, EPISODES_CONTENT)
            .subscribeOn(Schedulers.io())
            .map { response -> response.episodes?.items?.map { toEntity(it) } ?: emptyList() }


    /**
     * Trending searches pass through unchanged, and each category is mapped to a SearchCategory.
     */
    private fun toEntity(response: PreSearchResponse): PreSearchData {
        val trendingSearches = response.trendingSearches ?: emptyList()
        val topCategories = response.topCategories?.map { toEntity(it) } ?: emptyList()
        return PreSearchData(
            trendingSearches,
            topCategories
        )
    }

    /**
     * A null uuid or name becomes an empty string, so the entity never holds null.
     */
    private fun toEntity(category: Category): SearchCategory = SearchCategory(
        category.uuid ?: "",
        category.name ?: ""
    )

    /**
     * Each section is mapped on its own, and a missing section gives a total of 0 and an empty
     * list. The SearchResult constructor takes shows, episodes, then publishers, which differs
     * from the order mapped here.
     */
    private fun toEntity(searchResponse: SearchResponse): SearchResult {
        val showsTotal = searchResponse.podcasts?.totalItems ?: 0
        val shows = searchResponse.podcasts?.items?.map {
            toEntity(it)
        } ?: emptyList()

        val publishersTotal = searchResponse.publishers?.totalItems ?: 0
        val publishers = searchResponse.publishers?.items?.map {
            toEntity(it)
        } ?: emptyList()

        val episodesTotal = searchResponse.episodes?.totalItems ?: 0
        val episodes = searchResponse.episodes?.items?.map {
            toEntity(it)
        } ?: emptyList()

        return SearchResult(
            showsTotal,
            shows,
            episodesTotal,
            episodes,
            publishersTotal,
            publishers
        )
    }

    /**
     * releasedAt is read as epoch seconds and shown in the device's default zone, so 0 becomes 1
     * January 1970 00:00 UTC in local time.
     */
    private fun toEntity(episode: RestCompatEpisode): CompactEpisode =
        CompactEpisode(
            episode.uuid,
            episode.title,
            episode.description,
            episode.isExclusive,
            episode.showTitle,
            episode.podcastIsExclusive,
            episode.images.thumbnail,
            LocalDateTime.ofInstant(
                Instant.ofEpochSecond(episode.releasedAt),
                ZoneId.systemDefault()
            ),
            episode.duration
        )

    /**
     * Only the thumbnail image is kept from the show's images.
     */
    private fun toEntity(show: RestCompatShow): CompactShow =
        CompactShow(
            show.uuid,
            show.images.thumbnail,
            show.title,
            show.isExclusive
        )

    private fun toEntity(publisher: RestPublisher): Publisher =
        Publisher(publisher.uuid, publisher.name)
}
