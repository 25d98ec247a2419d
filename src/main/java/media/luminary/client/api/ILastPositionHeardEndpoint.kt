/*
 * Reads and writes playback positions at one v2 path: GET returns positions filtered by a since
 * value, and POST saves a batch.
 */
package media.luminary.client.api

import io.reactivex.Completable
import io.reactivex.Single
import media.luminary.client.model.LastPositionHeard
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ILastPositionHeardEndpoint {

    @GET("/v2/playback/progress")
    fun getLastPositionsHeard(
        @Query("since") since: Long
    ) : Single<List<LastPositionHeard>>

    /**
     * A Completable carries no response value, so the subscriber sees only success or an error.
     */
    @POST("/v2/playback/progress")
    fun saveLastPositionsHeard(
        @Body lastPositionHeard: List<LastPositionHeard>
    ): Completable
}
