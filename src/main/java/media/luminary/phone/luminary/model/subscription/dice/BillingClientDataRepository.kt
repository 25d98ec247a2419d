/*
 * Wraps the Play billing client's callback queries in RxJava Singles and keeps a small cache
 * between calls. getBillingQuerySkuDetails fetches SKU details, stores them in skuDetailsList and
 * starts caching a subscription purchase token. getBillingFlowParams and switchPlanType build flow
 * parameters only from that stored list, so a successful SKU query must come first. Each query
 * first obtains a connected client from BillingClientProvider and writes the provider's state on
 * success or failure, while getPurchaseTokens reads purchase history without touching the cache.
 */
package media.luminary.phone.luminary.model.subscription.dice

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BillingClientDataRepository
@Inject constructor(
    private val billingClientProvider: BillingClientProvider
) : IBillingClientDataRepository {

    // Null until a successful SKU query; both flow-parameter methods fail while it is null.
    private var skuDetailsList: List<SkuDetails>? = null
    // Empty until getPurchaseToken finds a subscription purchase; once set it is never refetched.
    private var purchaseToken: String = ""

    override fun getBillingQuerySkuDetails(
        params: SkuDetailsParams
    ): Single<List<SkuDetails>> {
        return Single.create { emitter ->
            billingClientProvider.getBillingClient()
                .subscribe({ billingClient ->

                    billingClient.querySkuDetailsAsync(
                        params,
                        SkuDetailsResponseListener { billingResult, skuDetailsList ->
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                // Stored even when the list is empty, so later lookups then find
                                // no match and fail.
                                this.skuDetailsList = skuDetailsList
                                if (!skuDetailsList.isNullOrEmpty()) {
                                    // cache purchase token.
                                    getPurchaseToken()
                                    billingClientProvider.state = SubscriptStateError.SUCCESS
                                    emitter.onSuccess(skuDetailsList)
                                }
                            } else {
                                // process sku fetching failure.
                                billingClientProvider.state = SubscriptStateError.BILLING_CLIENT_ERROR
                                emitter.onError(SubscriptionException.BillingClientException(
                                    error = Throwable(message =
                                        "Error fetching Sku list, responseCode:${billingResult.responseCode},  debugMessage:${billingResult.debugMessage}"
                                    )
                                ))
                            }
                        }
                    )
                }, {
                    // billing client error.
                    billingClientProvider.state = SubscriptStateError.BILLING_CLIENT_ERROR
                    // Connection failures from the provider are wrapped as BillingClientException
                    // and also set the provider's error state.
                    emitter.onError(SubscriptionException.BillingClientException(it))
                })
        }
    }

    /*
    * queries the subscription purchase history from Google Play
    * */
    override fun getPurchaseTokens(): Single<MutableList<PurchaseHistoryRecord>> {
        // flatMap runs the history query only after the client is connected; a connection error
        // skips the query and reaches the subscriber directly.
        return billingClientProvider.getBillingClient()
            .flatMap { billingClient ->
                Single.create<MutableList<PurchaseHistoryRecord>> { emitter ->
                    billingClient.queryPurchaseHistoryAsync(
                        BillingClient.SkuType.SUBS,
                        PurchaseHistoryResponseListener{ responseCode, purchasesList ->
                            if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                                // A null history list becomes an empty mutable list, so
                                // subscribers never receive null.
                                emitter.onSuccess(purchasesList ?: arrayListOf())
                            } else {
                                emitter.onError(
                                    SubscriptionException.GetPurchaseTokenHistoryException(
                                        error = Throwable(
                                            message = "queryPurchaseHistoryAsync has error responseCode:${responseCode.responseCode}, " +
                                                    " debugMessage:${responseCode.debugMessage}, response: $responseCode"
                                        )
                                    ))
                            }
                        }
                    )
                }
            }
    }

    private fun getPurchaseToken() {
        // The early return keeps the first token found; later calls do not refresh it.
        if (purchaseToken.isNotEmpty()) return
        // The token is set inside the subscription callback, so this method returns before it is
        // filled in; with several subscription purchases, each overwrites the previous one and the
        // last in the list wins.
        billingClientProvider.getBillingClient()
            .subscribe({ billingClient ->
                billingClient
                    .queryPurchases(BillingClient.SkuType.SUBS)
                    ?.purchasesList
                    ?.forEach { purchase ->
                        purchaseToken = purchase.purchaseToken
                    }
            }, {
                // Failures are only logged, and purchaseToken stays empty.
                Timber.e(it, "Verify Purchase failed: message =${it.message} cause=${it.cause}")
            })
    }

    override fun getBillingFlowParams(sku: String): Single<BillingFlowParams> {
        return Single.create { emitter ->
            val skuDetails = skuDetailsList?.singleOrNull { s -> s.sku == sku }
            // singleOrNull yields null both when no SKU matches and when two entries share the
            // same sku, and either case ends in the error below.
            if (skuDetails == null) {
                emitter.onError(SubscriptionException.GetBillingFlowParamsException(Throwable("No Sku Details found with that sku")))
            } else {
                emitter.onSuccess(
                    BillingFlowParams.newBuilder()
                        .setSkuDetails(skuDetails)
                        .build()
                )
            }
        }
    }

    override fun switchPlanType(sku: String): Single<BillingFlowParams> {
        return Single.create { emitter ->
            getPurchaseToken()
            // Picks the one cached SKU that differs from the current sku: with [monthly, annual]
            // and sku = monthly it returns annual, but with three SKUs two differ and it returns
            // null.
            val skuDetails = skuDetailsList?.singleOrNull { s -> s.sku != sku }
            if (skuDetails != null) {
                // The passed sku is the plan being replaced, paired with the cached token, and the
                // switch applies at once with no proration credit.
                val flowParams = BillingFlowParams.newBuilder()
                    .setOldSku(sku, purchaseToken)
                    .setReplaceSkusProrationMode(BillingFlowParams.ProrationMode.IMMEDIATE_WITHOUT_PRORATION)
                    .setSkuDetails(skuDetails)
                    .build()
                emitter.onSuccess(flowParams)
            } else {
                emitter.onError(SubscriptionException.GetBillingFlowParamsException(
                    Throwable("No Sku Details found with that sku")
                ))
            }
        }
    }
}
