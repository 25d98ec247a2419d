package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.Playlist
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Only playlistType is required. Any null optional argument is dropped from the query string. A
 * non-null skipPage is sent as "true" or "false", and the page number goes out under the key "p".
 */
interface UserPlaylistApi {

    /**
     * The User's Playlist.
     * @param playlistType The type of playlist.  (required)
     * @param episodeUuid The UUID for the episode to use as the end of the return queue.  (optional)
     * @param page The page of results for the given limit.  (optional)
     * @param limit The number of results.  (optional)
     * @param skipPage Whether the server generates the next page.  (optional)
     * @return [Single] of [Playlist]
     */
    @GET("/v1/playlist")
    fun getUserPlaylist(@Query("playlist_type") playlistType: String, @Query("episode_uuid") episodeUuid: String? = null, @Query("p") page: String? = null, @Query("limit") limit: String? = null, @Query("skip_page") skipPage: Boolean? = null): Single<Playlist>
}
