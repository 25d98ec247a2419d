package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.DiscoveryPage
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Every lookup hits a /v2/pages route and returns the same DiscoveryPage shape. Related and
 * similar shows differ only by route, and both are keyed by the showId query value. Home and
 * originals take no arguments.
 */
interface DiscoveryServiceApi {

    /**
     * Get the discovery service page for related shows
     * This endpoint retrieves data for a Related Shows page.
     * @param showId Show ID to find related shows for.
     * @return [DiscoveryPage]
     */
    @GET("/v2/pages/sdp-related-shows")
    fun getRelatedShows(@Query("showId") showId: String): Single<DiscoveryPage>

    /**
     * Get the discovery service page
     * This endpoint retrieves data for a similar shows page.
     * @param showId Show ID to find similar shows to.
     * @return [DiscoveryPage]
     */
    @GET("/v2/pages/sdp")
    fun getSimilarShowsForShow(@Query("showId") showId: String): Single<DiscoveryPage>

    /**
     * Get the discovery service page for the home page
     * This endpoint retrieves data for the shows that should be displayed on the home page.
     * @return [DiscoveryPage]
     */
    @GET("/v2/pages/home")
    fun getDiscoveryPageForHome(): Single<DiscoveryPage>

    /**
     * Get the discovery service page for the originals page
     * This endpoint retrieves data for the shows that should be displayed on the originals page.
     * @return [DiscoveryPage]
     */
    @GET("/v2/pages/originals")
    fun getDiscoveryPageForOriginals(): Single<DiscoveryPage>

}
