/*
 * Retrofit endpoints that list, save and delete the user's recent searches. Every write returns a
 * RecentSearchSuccessResult.
 */
package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.RecentSearch
import media.luminary.client.model.RecentSearchSuccessResult
import media.luminary.client.model.SearchKeyword
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RecentSearchApi {
    @GET("/v1/user/recent_searches")
    fun getRecentSearches(): Single<List<RecentSearch>>

    /**
     * The keyword is URL-encoded as a single path segment, so spaces or slashes in it are escaped.
     */
    @DELETE("/v1/user/recent_searches/{keyword}")
    fun deleteRecentSearch(@Path("keyword") keyword: String): Single<RecentSearchSuccessResult>

    @POST("/v1/user/recent_searches")
    fun saveRecentSearch(@Body searchAttrs: SearchKeyword? = null): Single<RecentSearchSuccessResult>

    /**
     * force is required and is passed through as a string.
     */
    @DELETE("/v1/user/recent_searches/clear_all")
    fun deleteAllRecentSearch(@Query("force") force: String): Single<RecentSearchSuccessResult>
}
