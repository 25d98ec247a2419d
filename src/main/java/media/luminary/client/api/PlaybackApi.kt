package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.Episode
import media.luminary.client.model.EpisodeListenInput
import media.luminary.client.model.EpisodeListenSuccessResult
import media.luminary.client.model.RemoveContinueListeningPut
import media.luminary.client.model.SuccessResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * These are v2 counterparts of the deprecated EpisodeListenApi calls. Last-played mirrors
 * getLastPlayed, and playbackEpisodeListenSave takes a list body for bulk progress. Next-episode
 * lookups come in two scopes, playlist and podcast, both keyed by the current episode's UUID in
 * the path.
 */
interface PlaybackApi {

    /**
     * get last played episode
     * returns the last played episode and the corresponding progress
     * @return [EpisodeListenSuccessResult]
     */
    @GET("/v2/playback/episode-listen/last-played")
    fun getEpisodeListenLastPlayed(

    ): Single<EpisodeListenSuccessResult>

    /**
     * Get next played episode in playlist
     * This endpoint retrieves the next episode will be played by given episodeUuid.
     * @param episodeUuid Episode UUID
     * @return [Episode]
     */
    @GET("/v2/playback/next-in-playlist/{episode_uuid}")
    fun getEpisodeNextInPlaylist(@Path("episode_uuid") episodeUuid: String): Single<Episode>

    /**
     * Get next played episode in podcast
     * This endpoint retrieves the next episode of the podcast based on current episode.
     * @param episodeUuid Episode UUID
     * @return [Episode]
     */
    @GET("/v2/playback/next-in-podcast/{episode_uuid}")
    fun getEpisodeNextInPodcast(@Path("episode_uuid") episodeUuid: String): Single<Episode>

    /**
     * This uses PUT with a RemoveContinueListeningPut body rather than an id in the path.
     */
    @PUT("/v2/playback/removeContinueListening")
    fun removeContinueListening(@Body podcastID: RemoveContinueListeningPut): Single<SuccessResult>

    /**
     * Stores episode progress in bulk
     * This endpoint stores (or updates if exists) a user&#39;s progress in listening to an episode in bulk
     * @param episodeListenInputs  (optional)
     * @return [SuccessResult]
     */
    @POST("/v2/playback/episode-listen")
    fun playbackEpisodeListenSave(@Body episodeListenInputs: List<EpisodeListenInput>? = null): Single<SuccessResult>


}
