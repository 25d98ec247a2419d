package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.FeaturedModel
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * featured_path is inserted with encoded=true, so slashes and escapes pass through unchanged and
 * the caller supplies the whole path.
 */
interface FeaturedServiceApi {

    /**
     * Get the Featured service page
     * The current featured service page can be reached using this endpoint
     * @return [FeaturedModel]
     */
    @GET("{featured_path}")
    fun getFeaturedShow(@Path(value = "featured_path", encoded=true) featuredPath: String): Single<FeaturedModel>

    /**
     * Get the Featured service page
     * The current featured service page can be reached using this endpoint
     * @return [FeaturedModel]
     */
    @GET("/v2/recommendation/featured/myshows")
    fun getFeaturedShowQuery(@Query("default") showUuid: String): Single<FeaturedModel>

}
