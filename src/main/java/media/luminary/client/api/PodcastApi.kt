/*
 * Declares the Retrofit endpoints for reading podcasts, their episodes and trailers, and searching
 * within a show, across v1, v1.1 and v2 paths. Retrofit builds the implementation, and no request
 * is sent until the returned Single is subscribed or the Call is executed. Nullable query
 * arguments left as null are dropped from the URL.
 */
package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.EpisodeSearchResponse
import media.luminary.client.model.FullEpisode
import media.luminary.client.model.FullShow
import media.luminary.client.model.Podcast
import media.luminary.client.model.PodcastEpisodeResultResponse
import media.luminary.client.model.PodcastWithTrailers
import media.luminary.client.model.Trailer
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PodcastApi {

    @GET("/v1/podcasts/{podcast_uuid}")
    fun getPodcast(@Path("podcast_uuid") podcastUuid: String): Single<Podcast>

    /**
     * page, limit and is_exclusive are strings, so callers format numbers or flags themselves.
     * With no arguments, the request has no query string.
     */
    @GET("/v1/podcasts")
    fun getPodcasts(
         @Query("p") page: String? = null,
         @Query("limit") limit: String? = null,
         @Query("is_exclusive") isExclusive: String? = null
         ): Single<List<Podcast>>

    @GET("/v1.1/podcasts/{podcast_uuid}/episodes")
    fun getPodcastWithEpisodesV11(
        @Path("podcast_uuid") podcastUuid: String,
        @Query("p") page: String? = null,
        @Query("limit") limit: String? = null,
        @Query("sortBy") sortBy: String? = null,
        @Query("sortOrder") sortOrder: String? = null
    ): Single<PodcastEpisodeResultResponse>

    @GET("/v1/podcasts/{podcast_uuid}/trailers")
    fun getPodcastWithTrailers(@Path("podcast_uuid") podcastUuid: String): Single<PodcastWithTrailers>

    @GET("/v1.1/podcasts/{podcast_uuid}")
    fun getPodcastV11(@Path("podcast_uuid") podcastUuid: String): Single<Podcast>

    /**
     * uuids is sent as one query value, so any joining of several ids into it is up to the caller.
     */
    @GET("/v1/podcasts-uuids")
    fun getPodcastsByUUIDs(@Query("uuids") uuids: String): Single<List<Podcast>>

    @GET("/v2/podcasts/{podcast_uuid}")
    fun getPodcastV2(@Path("podcast_uuid") podcastUuid: String): Single<FullShow>

    @GET("/v2/podcasts/{podcast_uuid}/trailer")
    fun getTrailerForShow(@Path("podcast_uuid") podcastUuid: String): Single<Trailer>

    /**
     * Wrapping the body in Response means a non-2xx status still emits successfully under the
     * RxJava adapter, so callers must check isSuccessful themselves.
     */
    @GET("/v2/podcasts/{podcast_uuid}/episodes")
    fun getEpisodesForShow2(
        @Path("podcast_uuid") podcastUuid: String,
        @Query("from") from: String? = null,
        @Query("size") size: String,
        @Query("sortOrder") sortOrder: String
    ): Single<Response<List<FullEpisode>>>

    /**
     * Sends the same request as getEpisodesForShow2 but returns a Call, which runs only through
     * execute or enqueue.
     */
    @GET("/v2/podcasts/{podcast_uuid}/episodes")
    fun getEpisodesForShow(
        @Path("podcast_uuid") podcastUuid: String,
        @Query("from") from: String? = null,
        @Query("size") size: String,
        @Query("sortOrder") sortOrder: String
    ): Call<List<FullEpisode>>

    /**
     * Unlike the other paged methods here, from and size are Ints rather than strings.
     */
    @GET("/v2/podcasts/{podcast_uuid}/search")
    fun searchEpisodesForShow(
        @Path("podcast_uuid") podcastUuid: String,
        @Query("from") from: Int? = null,
        @Query("size") size: Int,
        @Query("query") query: String
    ): Single<EpisodeSearchResponse>
}
