package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.CompatEpisode
import media.luminary.client.model.Episode
import media.luminary.client.model.EpisodeWithSeasonNum
import media.luminary.client.model.FullEpisode
import media.luminary.client.model.TranscriptResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Routes span v1, v1.1 and v2 and return different episode models, so swapping one call for
 * another changes the fields a caller gets. The two batch calls encode ids differently.
 * getEpisodes sends one "uuids" string the caller has already joined, while getEpisodesCompat
 * repeats "id" once per element: ["a", "b"] becomes ?id=a&id=b, and an empty list sends no id at
 * all. getNextEpisode leaves out "context" when it is null, but the deprecated variant always
 * sends it. The v1.1 and deprecated routes use a singular "episode" segment.
 */
interface EpisodeApi {

    /**
     * Gets Edp recommended episodes
     * This endpoint retrieves list of episodes related to given parameters
     * @param episodeUuid Episode UUID
     * @return [List&lt;EpisodeWithSeasonNum&gt;]
     */
    @GET("/v1.1/episode/{episode_uuid}/episodes")
    fun getEdpEpisodesV11(@Path("episode_uuid") episodeUuid: String): Single<List<EpisodeWithSeasonNum>>

    /**
     * Gets episode details
     * This endpoint retrieves details about a specified episode (if found).
     * @param episodeUuid Episode UUID
     * @return [Episode]
     */
    @GET("/v1/episodes/{episode_uuid}")
    fun getEpisode(@Path("episode_uuid") episodeUuid: String): Single<Episode>

    /**
     * Gets batch of episodes
     * This endpoint retrieves the specified episodes.
     * @param uuids Episode UUIDS to get
     * @return [List&lt;Episode&gt;]
     */
    @GET("/v1/episodes")
    fun getEpisodes(@Query("uuids") uuids: String): Single<List<Episode>>

    /**
     * Gets multiple compact episode details
     * This endpoint retrieves details about a list of episodes(if found).
     * @param episodeList
     * @return [List&lt;CompatEpisode&gt;]
     */
    @GET("/v2/episodes/compact")
    fun getEpisodesCompat(@Query("id") episodeList: List<String>): Single<List<CompatEpisode>>

    /**
     * Gets full episode details
     * This endpoint retrieves details about a specified episode (if found).
     * @param episodeUuid Episode UUID
     * @return [FullEpisode]
     */
    @GET("/v2/episodes/{episode_uuid}")
    fun getFullEpisode(@Path("episode_uuid") episodeUuid: String): Single<FullEpisode>

    /**
     * Get next episode in the feed
     * This endpoint retrieves the next episode details or the latest episode.
     * @param episodeUuid Episode UUID
     * @param context Context of the request (optional)
     * @return [Episode]
     */
    @GET("/v1/episodes/next/{episode_uuid}")
    fun getNextEpisode(@Path("episode_uuid") episodeUuid: String, @Query("context") context: String? = null): Single<Episode>

    /**
     * @deprecated *DEPRECATED* Get next played episode
     * This endpoint retrieves the next episode will be played by given episodeUuid.
     * @param episodeUuid Episode UUID
     * @param context Context of the request
     * @return [Episode]
     */
    @Deprecated("")
    @GET("/v1/episode/{episode_uuid}/next")
    fun getNextEpisodeDeprecated(@Path("episode_uuid") episodeUuid: String, @Query("context") context: String): Single<Episode>

    /**
     * Get next episode in the playlist
     * This endpoint retrieves the next episode of a playlist based on current episode.
     * @param episodeUuid Episode UUID
     * @return [Episode]
     */
    @GET("/v1/user/playlist/next/{episode_uuid}")
    fun getPlaylistNextEpisode(@Path("episode_uuid") episodeUuid: String): Single<Episode>

    /**
     * Get episode transcript
     * This endpoint retrieves the transcript of a specified episode.
     * @param episodeUuid Episode UUID
     * @return [TranscriptResponse]
     */
    @GET("/v1/episodes/transcript/{episode_uuid}")
    fun getTranscript(@Path("episode_uuid") episodeUuid: String): Single<TranscriptResponse>

}
