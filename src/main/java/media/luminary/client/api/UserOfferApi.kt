/*
 * Declares three Retrofit endpoints for a user's offers (an eligibility check, a signature request
 * and an acceptance notice), each returning an RxJava Single that emits the parsed response or an
 * error.
 */
package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.OfferEligibility
import media.luminary.client.model.SuccessResult
import media.luminary.client.model.UserOfferSignature
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Only the signature call takes arguments, and both are non-null, so Retrofit always sends
 * product_identifier and offer_identifier as query parameters.
 */
interface UserOfferApi {

    /**
     * Determine a user's offer eligibility
     */
    @GET("/v1/user/offer/eligibility")
    fun checkOfferEligibility(): Single<OfferEligibility>

    /**
     * Generate an offer signature
     */
    @GET("/v1/user/offer/signature")
    fun generateOfferSignature(@Query("product_identifier") productIdentifier: String, @Query("offer_identifier") offerIdentifier: String): Single<UserOfferSignature>

    /**
     * Notify offer acceptance
     */
    @POST("/v1/user/offer/accepted")
    fun offerAccepted(): Single<SuccessResult>
}
