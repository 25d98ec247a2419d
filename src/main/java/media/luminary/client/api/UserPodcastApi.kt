package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.Episode
import media.luminary.client.model.IsInMyShowsResponse
import media.luminary.client.model.PodcastAttrs
import media.luminary.client.model.UserAddPodcast
import media.luminary.client.model.UserLibraryPodcast
import media.luminary.client.model.UserLibraryPodcastEpisodesPagingResponse
import media.luminary.client.model.UserLibraryPodcastPagingResponse
import media.luminary.client.model.UserPodcast
import media.luminary.client.model.UserPodcastSuccessResult
import media.luminary.client.model.UserPodcastUpdateResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The v1 list methods return plain lists, while the v1.1 methods return paging responses driven by
 * "p" and "limit". A null page or limit omits that parameter. Delete and update are keyed by the
 * user-podcast UUID, not the podcast UUID. In isInMyShows, every UUID in the list becomes a
 * separate repeated "id" parameter, for example id=a&id=b. An empty list sends no "id" parameter
 * at all.
 */
interface UserPodcastApi {

    /**
     * Add a podcast to the user library.
     * @param podcastPostAttrs  (optional)
     * @return [Single] of [UserPodcastSuccessResult]
     */
    @POST("/v1/user/podcast")
    fun addLibraryPodcast(@Body podcastPostAttrs: UserAddPodcast? = null): Single<UserPodcastSuccessResult>

    /**
     * Remove a podcast from the user's library
     * @param userPodcastUuid The UUID for the user podcast. (required)
     * @return [Single] of [UserPodcastSuccessResult]
     */
    @DELETE("/v1/user/podcast/{user_podcast_uuid}")
    fun deleteLibraryPodcast(@Path("user_podcast_uuid") userPodcastUuid: String): Single<UserPodcastSuccessResult>

    /**
     * Returns the episodes of the podcasts in a user's library
     */
    @GET("/v1/user/podcast/episodes")
    fun getLibraryPodcastEpisodes(): Single<List<Episode>>

    /**
     * Returns the episodes of the podcasts in a user's library with pagination support
     * @param page The page of results for the given limit. (optional)
     * @param limit The number of results. (optional)
     * @return [Single] of [UserLibraryPodcastEpisodesPagingResponse]
     */
    @GET("/v1.1/user/podcast/episodes")
    fun getLibraryPodcastEpisodesV11(@Query("p") page: String? = null, @Query("limit") limit: String? = null): Single<UserLibraryPodcastEpisodesPagingResponse>

    /**
     * Returns a user's full library of podcasts ids.
     * @return [Single] of [List] of [UserLibraryPodcast]
     */
    @GET("/v1/user/library/podcastids")
    fun getLibraryPodcastIds(): Single<List<UserLibraryPodcast>>

    /**
     * This returns the set of podcasts that belong to the user's library.
     * @return [Single] of [List] of [UserPodcast]
     */
    @GET("/v1/user/podcast")
    fun getLibraryPodcasts(): Single<List<UserPodcast>>

    /**
     * This returns the set of podcasts that belong to the user's library
     * @param page The page of results for the given limit. (optional)
     * @param limit The number of results. (optional)
     * @return [Single] of [UserLibraryPodcastPagingResponse]
     */
    @GET("/v1.1/user/podcast")
    fun getLibraryPodcastsV11(@Query("p") page: String? = null, @Query("limit") limit: String? = null): Single<UserLibraryPodcastPagingResponse>

    /**
     * Checks if a set of podcasts are in user's My Shows
     * @param id List of podcast uuid
     * @return [Single] of [IsInMyShowsResponse]
     */
    @GET("/v2/user/is-in-my-shows")
    fun isInMyShows(@Query("id") id: List<String>): Single<IsInMyShowsResponse>

    /**
     * Update a library podcast
     * @param userPodcastUuid The UUID for the user podcast.  (required)
     * @param podcastAttrs  (optional)
     * @return [Single] of [UserPodcastUpdateResult]
     */
    @PUT("/v1/user/podcast/{user_podcast_uuid}")
    fun updateLibraryPodcast(@Path("user_podcast_uuid") userPodcastUuid: String, @Body podcastAttrs: PodcastAttrs? = null): Single<UserPodcastUpdateResult>
}
