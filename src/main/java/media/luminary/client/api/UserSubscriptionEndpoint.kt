/*
 * Declares the Retrofit calls for a user's subscription: reading the current subscription and the
 * product list, subscribing through web, Apple Pay or Google Play request bodies, paying by credit
 * card, validating promo codes, unsubscribing and switching an Android plan. Each call returns an
 * RxJava Single, so the HTTP request is made only when that Single is subscribed to.
 */
package media.luminary.client.api

import io.reactivex.Single

import media.luminary.client.model.DuplicateAccountResponse
import media.luminary.client.model.UserSubscription
import media.luminary.client.model.UserSubscriptionSwitch
import media.luminary.client.model.ZuoraPaymentRequest
import media.luminary.client.model.ZuoraProductResponseSchema
import media.luminary.client.model.ZuoraPromoValidationResult
import media.luminary.client.model.ZuoraSubscriptionAndroidRequest
import media.luminary.client.model.ZuoraSubscriptionAppRequest
import media.luminary.client.model.ZuoraSubscriptionRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserSubscriptionEndpoint {
    @GET("/v1/zuora/subscription")
    fun getSubscription(): Single<UserSubscription>

    @GET("/v2/zuora/products")
    fun getZuoraProducts(
        @Query("product_type") productType: String,
        @Query("currency") currency: String? = null
    ): Single<ZuoraProductResponseSchema>

    @POST("/v1/zuora/subscribe/web")
    fun subscribeWebUser(@Body subscriptionAttrs: ZuoraSubscriptionRequest? = null):
            Single<UserSubscription?>

    @POST("/v1/zuora/subscribe/apple-pay")
    fun subscribeAppUser(
        @Body subscriptionAttrs: ZuoraSubscriptionAppRequest? = null
    ): Single<UserSubscription>

    @POST("/v1/zuora/subscribe/google-play")
    fun subscribeGooglePlayUser(
        @Body subscriptionAttrs: ZuoraSubscriptionAndroidRequest? = null
    ):
            Single<UserSubscription?>

    @POST("/v1/zuora/payment/credit-card")
    fun makeZuoraPayment(
        @Body paymentAttrs: ZuoraPaymentRequest? = null
    ): Single<UserSubscription?>

    @POST("/v2/google/receipt/info")
    fun getDuplicateAccountEmail(@Body purchases: List<String>): Single<DuplicateAccountResponse>

    /**
     * The promo code fills the path segment and is URL-encoded by Retrofit; a null
     * productRatePlans or currency is omitted from the query.
     */
    @GET("/v1/zuora/promo/{promo_code}/validate")
    fun validatePromo(
        @Path("promo_code") promoCode: String,
        @Query("productRatePlans") productRatePlans: String? = null,
        @Query("currency") currency: String? = null
    ): Single<ZuoraPromoValidationResult>

    @POST("/v1/zuora/unsubscribe")
    fun unsubscribeUser(): Single<UserSubscription>

    /**
     * Unlike the subscribe calls, this posts to an account path and returns a
     * UserSubscriptionSwitch rather than a UserSubscription.
     */
    @POST("/v1/account/subscription/switch-plan/android")
    fun switchPlanToZuora(
        @Body subscriptionAttrs: ZuoraSubscriptionAndroidRequest? = null
    ): Single<UserSubscriptionSwitch>
}
