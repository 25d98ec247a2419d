/*
 * Declares Retrofit endpoints for pre-search, typeahead suggestions, search and library search.
 * Each returns an RxJava Single that emits one parsed response or an error. Search and library
 * search take the same paging parameters and return the same response type.
 */
package media.luminary.client.api.search

import io.reactivex.Single
import media.luminary.client.model.TypeaheadResultList
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {

    @GET("/v1/presearch")
    fun getPreSearch() : Single<PreSearchResponse>

    /**
     * Retrofit leaves null query parameters out of the URL, so only "q" is always sent.
     */
    @GET("/v1/typeahead")
    fun getSuggestionList(
        @Query("q") query: String,
        @Query("min_query") minQuery: Int? = null,
        @Query("max_results") maxResults: Int? = null,
        @Query("omit_blocked") omitBlocked: String? = null,
    ) : Single<TypeaheadResultList>

    /**
     * "from" is an offset that is left out when null, while "size" is always sent.
     */
    @GET("/v2/search")
    fun search(@Query("query") query: String,
               @Query("from") from: Int? = null,
               @Query("size") maxResults: Int,
               @Query("content") content: String? = null): Single<SearchResponse>

    @GET("/v2/user/library/search")
    fun librarySearch(@Query("query") query: String,
                      @Query("from") from: Int? = null,
                      @Query("size") maxResults: Int,
                      @Query("content") content: String? = null): Single<SearchResponse>
}
