package media.luminary.phone.luminary.model.subscription.dice

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.squareup.moshi.Moshi

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import media.luminary.auth.AuthDataRepository
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setCurrentPlan
import media.luminary.client.analytics.setParamEmail
import media.luminary.client.analytics.setParamSubscriptionType
import media.luminary.client.analytics.setParamUserUuid
import media.luminary.client.analytics.setPlan
import media.luminary.client.model.ZuoraSubscriptionAndroidRequest
import media.luminary.client.requestData
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.log.operational.IOperationalMetricLogger
import media.luminary.log.operational.OperationalMetric
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.model.subscription.BillingPayloadJsonAdapter
import media.luminary.phone.luminary.model.subscription.SubscriptionPeriod

import timber.log.Timber

/**
 *
 * This class is responsible handling all of the Subscription purchase aspects.
 * It utilizes the [BillingClientProvider] in order to initialize the [BillingClient] from Google and expose it to the rest
 * of the app. It also generates the subscription display data in the [dataRepository] for displaying the pricing to users.
 *
 * This class also handles verifying a purchase after a user purchases a subscription. Along with handling errors
 * that happen during the purchase process
 *
 *
 * @property [isUserPremium] Indicating whether the current user has a premium account or not, is used to determine if a
 * purchase should be processed or not.
 * @property [currentUserUuid] The UUID of the current user, used to determine if a purchase should be processed or not
 * @property [dataRepository] The SubscriptionDataRepository used for displaying the subscription data to users
 * @property [billingClient] The [BillingClientProvider] object used to interact with the Google [BillingClient]
 * @property [paymentApiHandler] The [PaymentApiHandler] to handle sending a purchase to Zuora to process the purchase
 * @property [messageSender] The [PurchaseUpdatesHandler] which is used to send updates about a purchase and handle
 * errors should an error occur during the purchase flow
 * @property [authDataRepository] [AuthDataRepository] is used to refresh User Data once a purchase is accepted by ZUORA
 * @property [operationalMetricLogger] [IOperationalMetricLogger] is used for operational logging of errors
 *
 *
 */
@Singleton
class SubscriptionDirector @Inject constructor(
        @Named("isUserPremium")
        private val isUserPremium: Boolean,
        @Named("currentUserUuid")
        private val currentUserUuid: String,
        private val dataRepository: SubscriptionDataRepository,
        private val billingClient: BillingClientProvider,
        private val paymentApiHandler: PaymentApiHandler,
        private val messageSender: PurchaseUpdatesHandler,
        private val authDataRepository: AuthDataRepository,
        private val operationalMetricLogger: IOperationalMetricLogger,
        private val iFeatures: IFeatures,
) : ISubscriptionDirector {
    /**
     * Holds the verifyPurchase subscriptions.
     */
    private val composeDispose = CompositeDisposable()

    override fun initDirector(): Completable {
        // observeOn moves generateSubDisplayData and everything downstream onto the io scheduler
        // once the client is initialised.
        return billingClient.initBillingClient()
                .observeOn(Schedulers.io())
                .andThen(dataRepository.generateSubDisplayData())
                .doOnError {
                    Timber.e(it, "Initializing SubscriptionDirector failed: message =${it.message} cause=${it.cause}")
                }
    }

    override fun verifyPurchase() {
        billingClient.getBillingClient()
                .subscribe({
                    it.queryPurchases(BillingClient.SkuType.SUBS)?.purchasesList?.forEach { purchase ->
                        if (purchase.isAcknowledged) {
                                // The payload is parsed as JSON with a new Moshi instance for each
                                // purchase.
                                val payload = purchase.developerPayload?.takeIf { p -> p.isNotEmpty() }
                                    ?.let { p ->
                                        val moshi = Moshi.Builder().build()
                                        BillingPayloadJsonAdapter(moshi).fromJson(p)
                                    }
                                // An acknowledged purchase is re-sent only for a non-premium user
                                // whose UUID equals the payload's string form. This covers a
                                // purchase that was acknowledged but whose account never became
                                // premium. The payload is null when developerPayload is null or
                                // empty.
                                if (!isUserPremium && currentUserUuid == payload.toString()) {
                                    checkProductListAndHandlePurchase(purchase)
                                }
                        } else {
                                // An unacknowledged purchase is sent for any non-premium user. A
                                // premium user's purchase is sent only while
                                // Preferences.planSwitch is set.
                                if (!isUserPremium || Preferences.planSwitch) {
                                    checkProductListAndHandlePurchase(purchase)
                                }
                        }
                    }
                }, {
                    Timber.e(it, "Verify Purchase failed: message =${it.message} cause=${it.cause}")
                }).addTo(composeDispose)
    }

    private fun checkProductListAndHandlePurchase(purchase: Purchase) {
        // Purchases are handled only once product IDs are loaded. With an empty list the purchase
        // is skipped, and nothing here retries it.
        if (dataRepository.productIds.isNotEmpty()) {
            handlePurchase(purchase)
        }
    }

    /**
     *
     * Callback used by Google Play Billing for sending updates about a purchase and handling potential errors
     * that happen during the purchase phase
     *
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        when {
            // An OK response with a null list does not match this branch. It falls to else and is
            // reported as an unknown error.
            billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null -> {
                purchases.forEach {
                    handlePurchase(it)
                }
            }
            billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED -> {
                // onErrorComplete keeps an analytics failure from reaching the caller. The
                // disposable is not kept, so the event is fire-and-forget.
                setAnalyticsSubscription(R.string.analytics_subscription_cancelled)
                        .onErrorComplete()
                        .subscribe()
                messageSender.sendUpdatedPurchase(PurchaseUpdateResult.UserCancelled)
            }
            billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                messageSender.sendUpdatedPurchase(PurchaseUpdateResult.ItemAlreadyOwned)
                operationalMetricLogger.log(OperationalMetric.SubscriptionFailure("User already purchased"))
            }
            else -> {
                // The same response code goes to the UI message, the log and the operational
                // metric. The debug message goes to the log only.
                messageSender.sendUpdatedPurchase(PurchaseUpdateResult.PurchaseError("Error - Unknown error onPurchasesUpdated: ${billingResult.responseCode}"))
                Timber.e("Error - Unknown error onPurchasesUpdated: responseCode=${billingResult.responseCode}, debugMessage=${billingResult.debugMessage}")
                operationalMetricLogger.log(OperationalMetric.SubscriptionFailure("Error - Unknown error onPurchasesUpdated: ${billingResult.responseCode}"))
            }
        }
    }

    /**
     * In the case a purchase is valid, it will create a [ZuoraSubscriptionAndroidRequest] and upload it to ZUORA
     * when the upload is successful, it will acknowledge the purchase with Google
     */
    private fun handlePurchase(purchase: Purchase) {
        // When the DUPLICATE_CALLS flag is on, acknowledged purchases stop here. The acknowledged
        // branch in verifyPurchase can then never reach an upload, so it only has an effect with
        // the flag off.
        if((iFeatures.isEnabled(FeatureFlags.DUPLICATE_CALLS)) && purchase.isAcknowledged){
            return
        }
        // Only PURCHASED purchases are uploaded. Every other state is ignored.
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                val zuoraRequest = generateZuoraRequest(purchase)
                // The switch endpoint is used only when both conditions hold. A non-premium user
                // always takes the normal upload, even with planSwitch set.
                if (isUserPremium && Preferences.planSwitch) {
                    uploadSwitchedPurchaseTokenToZuora(zuoraRequest, purchase)
                } else {
                    uploadPurchaseTokenToZuora(zuoraRequest, purchase)
                }
            }
        }
    }

    /**
     * The response function for the [paymentApiHandler] for sending a switch plans request.
     */
    private fun uploadSwitchedPurchaseTokenToZuora(request: ZuoraSubscriptionAndroidRequest, purchase: Purchase) {
        requestData(paymentApiHandler.uploadSwitchedPurchaseTokenToZuora(request)) { uss, error ->
            uss?.let {
                // This follows the same order as the normal upload: backend result, then
                // acknowledge, then refresh user data.
                acknowledgePurchase(purchase)
                        .andThen(authDataRepository.refreshUserData())
                        .subscribe({
                            messageSender.sendUpdatedPurchase(PurchaseUpdateResult.PurchaseSuccessful)
                        }, {
                            messageSender.sendUpdatedPurchase(PurchaseUpdateResult.PurchaseError("Error Handling purchase"))
                            Timber.e(it, "Error Handling purchase message=${it.message}, cause=${it.cause}, stackTrace=${it.stackTrace}")
                        })
            }
            // The plan_switch event is logged for every response, including errors. When there is
            // no result, both plan types are null.
            val analyticsLog = AnalyticsEventLogger().apply {
                setParamUserUuid()
                setParamEmail()
                setPlan(uss?.plan?.type)
                setCurrentPlan(uss?.currentPlan?.type)
            }
            analyticsLog.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, "plan_switch")
            error?.let {
                messageSender.sendUpdatedPurchase(PurchaseUpdateResult.UploadPurchaseTokenToZuoraError)
                Timber.e("Error - uploadSwitchedPurchaseTokenToZuora failed. statusCode=${it.statusCode}, error=$error")
                operationalMetricLogger.log(OperationalMetric.ErrorUploadingPurchaseToZoura("Error - uploadSwitchedPurchaseTokenToZuora failed: $error"))
            }
        }
    }

    /**
     * The response function for the [paymentApiHandler] for sending a purchase request.
     */
    private fun uploadPurchaseTokenToZuora(request: ZuoraSubscriptionAndroidRequest, purchase: Purchase) {
        requestData(paymentApiHandler.uploadPurchaseTokenToZuora(request)) { subscription, error ->
            subscription?.let {
                // The purchase is acknowledged only after the payment backend returns a
                // subscription. User data is refreshed only after the acknowledgement completes. A
                // failure in either step reports PurchaseError rather than success.
                acknowledgePurchase(purchase)
                        .andThen(authDataRepository.refreshUserData())
                        .subscribe({
                            messageSender.sendUpdatedPurchase(PurchaseUpdateResult.PurchaseSuccessful)
                        }, {
                            messageSender.sendUpdatedPurchase(PurchaseUpdateResult.PurchaseError("Error Handling purchase"))
                            Timber.e(it, "Error Handling purchase message=${it.message}, cause=${it.cause}, stackTrace=${it.stackTrace}")
                        })
            }
            // The success and error branches are checked independently. Each one fires only for
            // its own non-null argument.
            error?.let {
                messageSender.sendUpdatedPurchase(PurchaseUpdateResult.UploadPurchaseTokenToZuoraError)
                Timber.e("Error - uploadPurchaseTokenToZuora failed. statusCode=${it.statusCode}, error=$error")
                operationalMetricLogger.log(OperationalMetric.ErrorUploadingPurchaseToZoura("Error - uploadPurchaseTokenToZuora failed: $error"))
            }

            // This step runs whatever the upload outcome was. It takes only the first emission of
            // the display data and maps the purchase's SKU to an analytics subscription type. If
            // the SKU is not in that data, the filter yields nothing and no "created" event is
            // logged.
            dataRepository.startObservingSubDisplayData()
                    .firstOrError()
                    .map { pSubs ->
                        pSubs.filter { pSub ->
                            pSub.sku == purchase.sku
                        }.map { pSub ->
                            when (pSub.subscriptionPeriod) {
                                SubscriptionPeriod.P1M -> AnalyticsEventLogger.Companion.SubscriptionType.MONTHLY
                                SubscriptionPeriod.P3M -> AnalyticsEventLogger.Companion.SubscriptionType.QUARTERLY
                                SubscriptionPeriod.P6M -> AnalyticsEventLogger.Companion.SubscriptionType.BIANNUAL
                                SubscriptionPeriod.P1Y -> AnalyticsEventLogger.Companion.SubscriptionType.ANNUAL
                            }
                        }
                    }
                    .filter {
                        it.isNotEmpty()
                    }
                    .subscribe({
                        // The filter guarantees that index 0 exists. If several entries share the
                        // SKU, the first one's period is used.
                        setAnalyticsSubscription(R.string.analytics_subscription_created, it[0])
                                .onErrorComplete()
                                .subscribe()
                    }, {
                        Timber.e(it, "Error setting Analytics Subscription Type message=${it.message}, stackTrace=${it.stackTrace}")
                    })
        }
    }

    private fun generateZuoraRequest(purchase: Purchase): ZuoraSubscriptionAndroidRequest {
        return ZuoraSubscriptionAndroidRequest(
                purchase.purchaseToken ?: "",
                purchase.sku ?: ""
        )
    }

    /**
     * This function acknowledges the purchase with Google.
     */
    private fun acknowledgePurchase(purchase: Purchase): Completable {
        return Completable.create {
            // An already-acknowledged purchase completes without calling Google. This lets the
            // user-data refresh and the success update still run.
            if (purchase.isAcknowledged) {
                Timber.e("purchase.isAcknowledged ${purchase.developerPayload}")
                it.onComplete()
            } else {
                val acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.purchaseToken)
                                .build()
                billingClient.billingClient?.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> it.onComplete()
                        else -> {
                            Timber.e("Error Handling purchase: responseCode=${billingResult.responseCode}, debugMessage=${billingResult.debugMessage}")
                            it.onError(SubscriptionException.BillingClientAcknowledgeException(Throwable("Error Acknowledging purchase: responseCode${billingResult.responseCode}, debugMessage=${billingResult.debugMessage}")))
                        }
                    }
                }
            }
        }
    }

    private fun setAnalyticsSubscription(eventNameRes: Int, subscriptionType: AnalyticsEventLogger.Companion.SubscriptionType? = null): Completable {
        // fromAction defers the logging until the returned Completable is subscribed, so callers
        // must subscribe for the event to be sent.
        return Completable.fromAction {
            val analyticsLog = AnalyticsEventLogger().apply {
                setParamUserUuid()
                setParamEmail()
                subscriptionType?.let { st ->
                    setParamSubscriptionType(st.subscriptionType)
                }
            }
            analyticsLog.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, eventNameRes)
        }
    }
}
