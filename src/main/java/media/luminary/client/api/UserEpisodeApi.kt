package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.AddEpisodeAttrs
import media.luminary.client.model.EpisodeAttrs
import media.luminary.client.model.UserEpisode
import media.luminary.client.model.UserEpisodeUpdateResult
import media.luminary.client.model.UserLibraryEpisode
import media.luminary.client.model.UserLibraryEpisodePagingResponse
import media.luminary.client.model.UserPodcastSuccessResult
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit turns each method into one HTTP call, and each Single emits one result or one error.
 * Paths start with "/", so they resolve from the host root and replace any path on the base URL.
 * The two delete methods take different keys: v1 wants the user-episode UUID, while v1.2 wants the
 * episode UUID. A null page or limit drops that query parameter from the URL.
 */
interface UserEpisodeApi {

    /**
     * Adds a single episode to the user's library.
     * @param episodeAddAttrs  (optional)
     * @return [Single] of [UserPodcastSuccessResult]
     */
    @POST("/v1/user/episode")
    fun addLibraryEpisode(@Body episodeAddAttrs: AddEpisodeAttrs? = null): Single<UserPodcastSuccessResult>

    /**
     * Removes an episode from the user's library.
     * @param userEpisodeUuid The UUID for the user episode.  (required)
     * @return [Single] of [UserPodcastSuccessResult]
     */
    @DELETE("/v1/user/episode/{user_episode_uuid}")
    fun deleteLibraryEpisode(@Path("user_episode_uuid") userEpisodeUuid: String): Single<UserPodcastSuccessResult>

    /**
     * Removes an episode from the user's library.
     * @param episodeUuid The UUID for the episode. (required)
     * @return [Single] of [UserPodcastSuccessResult]
     */
    @DELETE("/v1.2/user/episode/{episode_uuid}")
    fun deleteLibraryEpisodeV12(@Path("episode_uuid") episodeUuid: String): Single<UserPodcastSuccessResult>

    /**
     * Returns the episode ids in a user's library.
     * @return [Single] of [List] of [UserLibraryEpisode]
     */
    @GET("/v1/user/library/episodeids")
    fun getLibraryEpisodeids(): Single<List<UserLibraryEpisode>>

    /**
     * Returns all episodes added by user to his/her library.
     * @param page The page of results for the given limit. (optional)
     * @param limit The number of results. (optional)
     * @return [Single] of [List] of [UserEpisode]
     */
    @GET("/v1/user/episode")
    fun getLibraryEpisodes(@Query("p") page: String? = null, @Query("limit") limit: String? = null): Single<List<UserEpisode>>

    /**
     * Returns all episodes added by user to his/her library with pagination support.
     * @param page The page of results for the given limit. (optional)
     * @param limit The number of results. (optional)
     * @return [Single] of [UserLibraryEpisodePagingResponse]
     */
    @GET("/v1.1/user/episode")
    fun getLibraryEpisodesV11(@Query("p") page: String? = null, @Query("limit") limit: String? = null): Single<UserLibraryEpisodePagingResponse>

    /**
     * Updates a single episode in the user's library.
     * @param userEpisodeUuid The UUID for the user episode. (required)
     * @param episodeAttrs  (optional)
     * @return [Single] of [UserEpisodeUpdateResult]
     */
    @PUT("/v1/user/episode/{user_episode_uuid}")
    fun updateLibraryEpisode(@Path("user_episode_uuid") userEpisodeUuid: String, @Body episodeAttrs: EpisodeAttrs? = null): Single<UserEpisodeUpdateResult>
}
