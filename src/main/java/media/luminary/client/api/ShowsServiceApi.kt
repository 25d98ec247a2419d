/*
 * Retrofit endpoints on the v2 podcasts paths for compact show lists, a full show and its
 * episodes.
 */
package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.CompatShow
import media.luminary.client.model.FullEpisode
import media.luminary.client.model.FullShow
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ShowsServiceApi {

    /**
     * Each list element becomes a repeated id parameter, so [a, b] gives ?id=a&id=b.
     */
    @GET("/v2/podcasts/compact")
    fun getCompatShowList(
        @Query("id") showsList: List<String>
    ): Single<List<CompatShow>>

    @GET("/v2/podcasts/{id}")
    fun getShow(
            @Path("id") showId: String
    ): Single<FullShow>

    /**
     * When the caller omits sortOrder, it defaults to release_desc.
     */
    @GET("/v2/podcasts/{id}/episodes")
    fun getEpisodesForShow(
            @Path("id") showId: String,
            @Query("size") size: String,
            @Query("sortOrder") sortOrder: String = "release_desc"
    ): Single<List<FullEpisode>>
}
