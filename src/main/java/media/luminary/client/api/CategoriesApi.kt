package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.Category
import media.luminary.client.model.CategoryWithPodcast
import media.luminary.client.model.ExclusivePodcastPagingResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paging arguments are strings, sent as is under "p" and "limit", and Retrofit leaves out any
 * argument that is null, so the server's defaults apply. A single category takes its UUID in the
 * path, but the batch call takes one "uuids" string that the caller joins beforehand. Each call
 * emits once or fails through its Single.
 */
interface CategoriesApi {

    /**
     * Gets category list
     * This endpoint retrieves a list of categories with their ids and names
     * @param page The page of results (optional)
     * @param limit The number of results to return (optional)
     * @param uncached Returns uncached result (optional)
     * @return [List&lt;Category&gt;]
     */
    @GET("/v1/categories")
    fun getCategories(@Query("p") page: String? = null, @Query("limit") limit: String? = null, @Query("uncached") uncached: String? = null): Single<List<Category>>

    /**
     * @deprecated Gets category related episodes
     * This endpoint retrieves a list of podcasts with episodes of specified topics
     * @param uuids Topic UUIDS to get podcasts/episodes from
     * @param page The page of results (optional)
     * @param limit The number of results to return (optional)
     * @return [List&lt;CategoryWithPodcast&gt;]
     */
    @Deprecated("")
    @GET("/v1/categories-uuids")
    fun getCategoriesByIds(@Query("uuids") uuids: String, @Query("p") page: String? = null, @Query("limit") limit: String? = null): Single<List<CategoryWithPodcast>>

    /**
     * Gets category related episodes
     * This endpoint retrieves a list of podcasts with episodes of a specified category
     * @param categoryUuid Category UUID to get podcasts/episodes from
     * @param page The page of results (optional)
     * @param limit The number of results to return (optional)
     * @return [CategoryWithPodcast]
     */
    @GET("/v1/categories/{category_uuid}")
    fun getCategoryById(@Path("category_uuid") categoryUuid: String, @Query("p") page: String? = null, @Query("limit") limit: String? = null): Single<CategoryWithPodcast>

    /**
     * Gets Exclusive podcasts
     * This endpoint retrieves the exclusive podcasts
     * @param page The page of results (optional)
     * @param limit The number of results to return (optional)
     * @param imagetype imageType size (&#39;big&#39; or &#39;small&#39;) (optional)
     * @return [ExclusivePodcastPagingResponse]
     */
    @GET("/v1/podcasts/exclusive")
    fun getExclusivePodcasts(@Query("p") page: String? = null, @Query("limit") limit: String? = null, @Query("imagetype") imagetype: String? = null): Single<ExclusivePodcastPagingResponse>

}
