package media.luminary.client.api

import io.reactivex.Single
import media.luminary.client.model.UserSubscription
import media.luminary.client.model.ZuoraPaymentRequest
import media.luminary.client.model.ZuoraProductResponse
import media.luminary.client.model.ZuoraPromoValidationResult
import media.luminary.client.model.ZuoraSubscriptionAndroidRequest
import media.luminary.client.model.ZuoraSubscriptionAppRequest
import media.luminary.client.model.ZuoraSubscriptionRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The subscribe methods differ only by path and request type, with one per platform: the Apple Pay
 * app, Google Play and web. Their bodies are not interchangeable. In getZuoraProducts, productType
 * is required and a null currency is omitted. In validatePromo, the promo code is encoded into the
 * path. Its optional parameters use the camelCase key "productRatePlans" and "currency", and each
 * is dropped when null. Unsubscribe takes no arguments and returns the resulting subscription.
 */
interface UserSubscriptionApi {

    /**
     * Returns the user subscription.
     * @return [Single] of [UserSubscription]
     */
    @GET("/v1/zuora/subscription")
    fun getSubscription(): Single<UserSubscription>

    /**
     * Return list of products
     */
    @GET("/v1/zuora/products")
    fun getZuoraProducts(@Query("product_type") productType: String, @Query("currency") currency: String? = null): Single<ZuoraProductResponse>

    /**
     * Create a payment for a Credit Card
     * @param paymentAttrs  (optional)
     * @return [Single] of [UserSubscription]
     */
    @POST("/v1/zuora/payment/credit-card")
    fun makeZuoraPayment(@Body paymentAttrs: ZuoraPaymentRequest? = null): Single<UserSubscription>

    /**
     * Create a new Zuora subscription (App users)
     * @param subscriptionAttrs The subscription information  (optional)
     * @return [Single] of [UserSubscription]
     */
    @POST("/v1/zuora/subscribe/apple-pay")
    fun subscribeAppUser(@Body subscriptionAttrs: ZuoraSubscriptionAppRequest? = null): Single<UserSubscription>

    /**
     * Create a new Zuora subscription (Google app users)
     * @param subscriptionAttrs The subscription information  (optional)
     * @return [Single] of [UserSubscription]
     */
    @POST("/v1/zuora/subscribe/google-play")
    fun subscribeGooglePlayUser(@Body subscriptionAttrs: ZuoraSubscriptionAndroidRequest? = null): Single<UserSubscription>

    /**
     * Create a new Zuora subscription (Web users)
     * @param subscriptionAttrs The subscription information  (optional)
     * @return [Single] of [UserSubscription]
     */
    @POST("/v1/zuora/subscribe/web")
    fun subscribeWebUser(@Body subscriptionAttrs: ZuoraSubscriptionRequest? = null): Single<UserSubscription>

    /**
     * Unsubscribe a Zuora user
     * @return [Single] of [UserSubscription]
     */
    @POST("/v1/zuora/unsubscribe")
    fun unsubscribeUser(): Single<UserSubscription>

    /**
     * Validate promo code
     * @param promoCode The promo code  (required)
     * @param productRatePlans Product rate plans (optional)
     * @param currency The currency (optional)
     * @return [Single] of [ZuoraPromoValidationResult]
     */
    @GET("/v1/zuora/promo/{promo_code}/validate")
    fun validatePromo(@Path("promo_code") promoCode: String, @Query("productRatePlans") productRatePlans: String? = null, @Query("currency") currency: String? = null): Single<ZuoraPromoValidationResult>
}
