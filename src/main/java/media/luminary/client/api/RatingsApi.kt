/*
 * One parameterless GET that emits the ratings as a single value.
 */
package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.Ratings
import retrofit2.http.GET

interface RatingsApi {

    @GET("/v1/ratings")
    fun getRatings(): Single<Ratings>

}
