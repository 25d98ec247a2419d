/*
 * Declares Retrofit GET calls for Alexa products, trending podcasts, auxiliary podcast fields
 * keyed by a podcast id in the path, and a paged show-details page, each returned as an RxJava
 * Single.
 */
package media.luminary.client.api

import io.reactivex.Single

import media.luminary.client.model.AlexaProductResponse
import media.luminary.client.model.AuxPodcastFields
import media.luminary.client.model.ShowDetailsResponseFields
import media.luminary.client.model.TrendingPodcasts

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VoiceApi {
    @GET("/v1/voice/alexa/products")
    fun getAlexaProducts(): Single<AlexaProductResponse>

    @GET("/v1/voice/podcasts/trending")
    fun getTrendingPodcasts(): Single<TrendingPodcasts>

    @GET("/v1/voice/podcasts/auxfields/{excl_podcast_uuid}")
    fun getAuxFields(@Path("excl_podcast_uuid") excl_podcast_uuid: String): Single<AuxPodcastFields>

    /**
     * The podcast id fills the path, while from and size page through the show details; when
     * either is null, Retrofit leaves it out of the query.
     */
    @GET("/v1/show-details/{podcast_uuid}")
    fun getShowDetailsPage(
        @Path("podcast_uuid") podcastId: String,
        @Query("from") from: Int? = null,
        @Query("size") size: Int? = null
    ): Single<ShowDetailsResponseFields>
}
