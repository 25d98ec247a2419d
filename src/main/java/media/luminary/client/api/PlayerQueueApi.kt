package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.FullEpisode
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Unlike the other interfaces, this path has no leading slash, so Retrofit resolves it under the
 * base URL's path instead of from the host root. All five query values are required.
 */
interface PlayerQueueApi {

    /**
     * Gets player queue episodes
     * This endpoint retrieves list of episodes related to given parameters
     * @param from From index of episode
     * @param size Size of result
     * @param showId ID of Show
     * @param episodeId ID of Episode
     * @param context Context of the request
     * @return List<FullEpisode>
     */
    @GET("v2/playback/queue")
    fun getQueue(
        @Query("from") from: Int,
        @Query("size") size: Int,
        @Query("podcastID") showId: String,
        @Query("episodeID") episodeId: String,
        @Query("ctx") context: String,
    ): Single<List<FullEpisode>>

}
