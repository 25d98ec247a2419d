/*
 * Two GET endpoints that return the same PremiumUpsellResult shape, one on a general path and one
 * on an Android path.
 */
package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.PremiumUpsellResult
import retrofit2.http.GET

interface PremiumUpsellApi {
    @GET("/v1/premium_upsells")
    fun getPremiumUpsells(): Single<PremiumUpsellResult>

    @GET("/v1/premium_upsells_android")
    fun getPremiumUpsellsAndroid(): Single<PremiumUpsellResult>
}
