package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.EpisodeListen
import media.luminary.client.model.EpisodeListenSuccessResult
import media.luminary.client.model.EpisodeProgress
import media.luminary.client.model.SuccessResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every call here is deprecated; PlaybackApi's /v2/playback routes cover last-played and bulk
 * progress. storeEpisodeProgress posts with no body, so all values travel as query parameters and
 * null optional ones are left out. elapsed and runtime are Int milliseconds, so the largest value
 * that fits is 2,147,483,647 ms, about 596 hours; 45 minutes is sent as 2700000. Both progress
 * routes store or update, so resending an episode replaces its progress.
 */
interface EpisodeListenApi {

    /**
     * @deprecated *DEPRECATED* Gets the user&#39;s episode progress
     * This endpoint retrieves the user&#39;s episode progress
     * @param episodeUuid Episode UUID
     * @return [EpisodeListenSuccessResult]
     */
    @Deprecated("")
    @GET("/v1/episode_listens/{episode_uuid}")
    fun getEpisodeProgress(@Path("episode_uuid") episodeUuid: String): Single<EpisodeListenSuccessResult>

    /**
     * @deprecated *DEPRECATED* Gets user&#39;s listened episodes
     * This endpoint retrieves a list of episodes the user has either completely listened to or listened to
     * @return [List&lt;EpisodeListen&gt;]
     */
    @Deprecated("")
    @GET("/v1/episodes_listen")
    fun getEpisodesListen(): Single<List<EpisodeListen>>

    /**
     * @deprecated *DEPRECATED* Get Last Played Episode
     * This endpoint returns the last played episode and the corresponding progress
     * @return [EpisodeListenSuccessResult]
     */
    @Deprecated("")
    @GET("/v1/episode_listens/last_played")
    fun getLastPlayed(): Single<EpisodeListenSuccessResult>

    /**
     * @deprecated *DEPRECATED* Stores episode progress
     * This endpoint stores (or updates if one exists) a user&#39;s progress in listening to an episode.
     * @param episodeUuid Episode UUID
     * @param elapsed The number of milliseconds elapsed thus far in listening to the episode
     * @param runtime The total number of milliseconds constituting the runtime of the episode
     * @param isMarkedPlayed Is manually marking audio as played (optional)
     * @param podcastUuid Podcast UUID (optional)
     * @param episodeType Is a part of an Audio/video player (optional)
     * @return [SuccessResult]
     */
    @Deprecated("")
    @POST("/v1/episode_listens")
    fun storeEpisodeProgress(@Query("episode_uuid") episodeUuid: String,
                             @Query("elapsed") elapsed: Int,
                             @Query("runtime") runtime: Int,
                             @Query("is_marked_played") isMarkedPlayed: Boolean? = null,
                             @Query("podcast_uuid") podcastUuid: String? = null,
                             @Query("episode_type") episodeType: String? = null): Single<SuccessResult>

    /**
     * @deprecated *DEPRECATED* Stores bulk episode progress
     * This endpoint stores (or updates if one exists) a user&#39;s progress in listening to an episode.
     * @param bulkAttributes Details necessary to store episode progress of multiple episodes in single call (optional)
     * @return [SuccessResult]
     */
    @Deprecated("")
    @POST("/v1/episode_listen_bulk")
    fun storeEpisodeProgressInBulk(@Body bulkAttributes: List<EpisodeProgress>? = null): Single<SuccessResult>

}
