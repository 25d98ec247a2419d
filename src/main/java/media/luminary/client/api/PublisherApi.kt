/*
 * Retrofit endpoints for listing publishers and the podcasts under a publisher. Paging uses the
 * string query values p and limit, which are left off the URL when null.
 */
package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.PodcastByPublisher
import media.luminary.client.model.Publisher
import media.luminary.client.model.PublisherWithPodcast
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PublisherApi {

    /**
     * The publisher uuid is URL-encoded into the path, and the result is a plain list with no
     * paging arguments.
     */
    @GET("/v1/publisher/podcasts/{publisher_uuid}")
    fun getPodcastsbyPublishers(@Path("publisher_uuid") publisherUuid: String): Single<List<PodcastByPublisher>>

    @GET("/v1/publishers")
    fun getPublishers(@Query("p") page: String? = null,
                      @Query("limit") limit: String? = null): Single<List<Publisher>>

    /**
     * uuids is a single query value, and each result pairs a publisher with its podcast data,
     * paged by p and limit.
     */
    @GET("/v1/publishers-uuids")
    fun getPublishersByUUID(@Query("uuids") uuids: String,
                            @Query("p") page: String? = null,
                            @Query("limit") limit: String? = null): Single<List<PublisherWithPodcast>>

    @GET("/v1/publishers/{publisher_uuid}")
    fun getPublisherByUUID(@Path("publisher_uuid") publisherUuid: String,
                           @Query("p") page: String? = null,
                           @Query("limit") limit: String? = null): Single<PublisherWithPodcast>

}
