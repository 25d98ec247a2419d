/*
 * Retrofit endpoints for catalog search, pre-search data and typeahead suggestions, each emitting
 * one result through a Single.
 */
package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.PreSearchResult
import media.luminary.client.model.SearchResultList
import media.luminary.client.model.SearchResults
import media.luminary.client.model.TypeaheadResultList
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {

 /**
  * Paging uses the Int values max_results and offset. Any null argument, including content and
  * omit_blocked, is left out of the query.
  */
 @GET("/v1/search")
 fun searchCatalogElastic(
         @Query("q") q: String,
         @Query("max_results") maxResults: Int? = null,
         @Query("offset") offset: Int? = null,
         @Query("content") content: String? = null,
         @Query("omit_blocked") omitBlocked: String? = null
 ): Single<SearchResultList>

 @GET("/v1/presearch")
 fun preSearch(): Single<PreSearchResult>

 /**
  * min_query and max_results are Ints, and any that are null are omitted.
  */
 @GET("/v1/typeahead")
 fun typeahead(
         @Query("q") q: String,
         @Query("min_query") minQuery: Int? = null,
         @Query("max_results") maxResults: Int? = null,
         @Query("omit_blocked") omitBlocked: String? = null,
 ): Single<TypeaheadResultList>

 /**
  * Takes only the query text, and the path keeps its trailing slash as written.
  */
 @GET("/v2/typeahead/")
 fun typeaheadV2(
         @Query("q") searchText: String
 ): Single<SearchResults>
}
