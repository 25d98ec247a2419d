/*
 * One GET that looks up a season by uuid, which Retrofit URL-encodes into the path.
 */
package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.Season
import retrofit2.http.GET
import retrofit2.http.Path

interface SeasonApi {

    @GET("/v1/seasons/{season_uuid}")
    fun getSeasonByUUID(@Path("season_uuid") seasonUuid: String): Single<Season>
}
