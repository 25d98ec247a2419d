/*
 * Connects to Google Play Billing, loads subscription plans from the backend products endpoint,
 * merges them with the store's SKU details, and runs purchases. There are two setup paths. init()
 * is an Rx chain that connects, fetches products and queries the store. The callback form of
 * setupBillingClient does the same through loadProductsList and then checks cached purchases. Both
 * paths rebuild the shared productsList, premiumSubscriptionList and skuDetailsList and set state.
 * Purchase results arrive in onPurchasesUpdated, and handlePurchase sends the token to the
 * backend, refreshes the stored user, logs analytics and acknowledges the purchase.
 */
package media.luminary.phone.luminary.model.subscription

import android.app.Dialog
import android.widget.TextView

import media.luminary.phone.luminary.R
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PriceChangeFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Currency
import java.util.Locale
import media.luminary.client.SwaggerApiClient
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.AnalyticsEventLogger.Companion.SubscriptionType
import media.luminary.client.analytics.setParamEmail
import media.luminary.client.analytics.setParamSubscriptionType
import media.luminary.client.analytics.setParamUserUuid
import media.luminary.client.model.PriceChange
import media.luminary.client.model.ZuoraRatePlansSchema
import media.luminary.client.model.ZuoraSubscriptionAndroidRequest
import media.luminary.client.model.toUserInfo
import media.luminary.client.requestData
import media.luminary.featureflags.AppConfigurations
import media.luminary.log.operational.NewRelicObject
import media.luminary.log.operational.NewRelicOperationMetricLogger
import media.luminary.log.operational.OperationalMetric
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.BuildConfig
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.utils.showCustomAlert
import org.threeten.bp.Period
import timber.log.Timber

/**
 * Text comes from message if given, else from the string resource, else is empty. The dialog is
 * shown only when it is not already showing, so repeated calls just replace the text. The view
 * lookup tolerates a layout without loading_text. This extension is chosen only when an argument
 * is passed; a bare show() call resolves to Dialog's own member.
 */
private fun Dialog.show(message: String? = null, stringResId: Int? = null) {
    val resultMessage = message ?: stringResId?.let { context.getString(it) } ?: ""
    findViewById<TextView>(R.id.loading_text)?.text = resultMessage
    if(!isShowing) {
        show()
    }
}

/**
 * As a single object, it is the PurchasesUpdatedListener of every BillingClient built here, so all
 * purchase-flow results land in onPurchasesUpdated.
 */
object SubscriptionManager : PurchasesUpdatedListener {

    /**
     * Replaced by each setup call. Apart from verifyPurchase, every method uses it without an
     * initialization check, so a setup method must run first or lateinit throws.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Called once the backend answers a purchase: with (true, null) on success and (false, error
     * text) on failure.
     */
    var onPurchaseComplete: ((Pair<Boolean, String?>) -> Unit)? = null
    /**
     * Holds only the days part of a store free-trial period, overwritten for each merged SKU, so
     * the last one merged wins. For example, "P7D" gives 7, while "P1M" gives 0.
     */
    var freeTrial = 0
    /**
     * Null until purchasePremium creates it. The purchase and user-update steps show and dismiss
     * this same dialog.
     */
    private var dialog: Dialog? = null
    /**
     * Store product IDs, one per backend rate plan, rebuilt by each product fetch and passed as
     * the SKU list to the store query. When it is empty, checkProductListAndHandlePurchase reloads
     * products first.
     */
    private var productsList = mutableListOf<String>()
    /**
     * Details from the last successful store query. purchasePremium looks up the chosen SKU here
     * and reloads when the list is empty.
     */
    private var skuDetailsList: List<SkuDetails> = mutableListOf()
    /**
     * Set by handlePurchase from the purchased plan's period and attached to every analytics
     * event; it is null before any purchase is handled.
     */
    private var subscriptionType: SubscriptionType? = null
    private val logger = AppEventsLogger.newLogger(App.context())
    /**
     * Plans built from backend rate plans, then updated in place with the store's period, price
     * and currency-specific market price; entries are matched to store details by sku.
     */
    val premiumSubscriptionList = mutableListOf<PremiumSubscription>()
    /**
     * Only a fully merged product load sets SUCCESS. The setup and query steps set an error value
     * when they fail.
     */
    var state = SubscriptManagerState.UNINITIATED
    /**
     * Read once, when the object is created, from the default locale. A later locale change is not
     * picked up. Currency.getInstance throws IllegalArgumentException if the locale has no
     * supported country; the code is empty then.
     */
    private val currencyCode = try {
        Currency.getInstance(Locale.getDefault()).currencyCode
    } catch (e: IllegalArgumentException) {
        ""
    }
    /**
     * True until init's chain completes. It is read only in log lines, to tell errors from the
     * first setup apart from later ones.
     */
    private var onInit = true
    /**
     * Connects, builds the products request after moving to an io thread, then switches to the
     * main thread. There flatMap subscribes to that request, and its result drives the store
     * query. A failure at any step errors the Completable, and state records which step failed.
     */
    fun init(): Completable {
        return setupBillingClient()
            .observeOn(Schedulers.io())
            .map {
                // This only returns the request as a Single; nothing is fetched until the flatMap
                // below subscribes to it.
                getZuoraProducts()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                it
            }
            .flatMapCompletable {
                // it.first is the store query for every product's plans. it.second holds only the
                // first product's rate plans, which are searched for per-currency prices.
                getProductsFromBillingClient(it.first, it.second)
            }.doOnComplete {
                // Cleared only on success; an error leaves onInit true.
                onInit = false
            }
    }

    /**
     * Shows a non-cancelable progress dialog and reconnects through the callback setup, which
     * reloads products and checks cached purchases. It then launches the Play purchase flow for
     * sku, and the outcome arrives later in onPurchasesUpdated.
     */
    fun purchasePremium(activity: Activity, sku: String) {
        dialog = Dialog(activity).apply {
            setContentView(LayoutInflater.from(activity).inflate(R.layout.progress_dialog, null))
            setCancelable(false)
            window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }
        dialog?.show("Finding Available Purchases")
        // success is false when the connection fails, the product load fails or the service
        // disconnects. In all those cases the dialog is just dismissed.
        setupBillingClient { success ->
            if (success) {
                // Build-time flag. When it is off, a coming-soon alert is shown instead of a
                // purchase.
                if (BuildConfig.PREMIUM_UPSELL_ENABLED) {
                    fun doPurchase() {
                        dialog?.dismiss()

                        // Subscription support is checked on every purchase. Any non-OK code shows
                        // the not-supported alert instead of a purchase flow.
                        val featureSupport =
                            billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
                        val purchaseSuccess = featureSupport.responseCode == BillingClient.BillingResponseCode.OK

                        if (purchaseSuccess) {

                            // single throws unless exactly one loaded store entry has this sku, so
                            // callers must pass a SKU that was returned by the store query.
                            val skuDetails = skuDetailsList.single { it.sku == sku }

                            val purchaseParams =
                                BillingFlowParams.newBuilder().setSkuDetails(skuDetails)
                                    .build()
                            // This only starts the Play flow; the purchase result is delivered to
                            // onPurchasesUpdated.
                            billingClient.launchBillingFlow(activity, purchaseParams)
                        } else {
                            activity.showCustomAlert(
                                R.string.feature_not_supported,
                                R.string.feature_not_supported_body,
                                android.R.string.ok
                            )
                        }
                    }

                    // With no store details loaded, products are reloaded once. If that fails, an
                    // error alert replaces the purchase.
                    if (skuDetailsList.isEmpty()) {
                        loadProductsList { loadedCompleted ->
                            if (loadedCompleted) {
                                doPurchase()
                            } else {
                                dialog?.dismiss()
                                activity.showCustomAlert(
                                    R.string.subscriptions_missing_error_title,
                                    R.string.subscriptions_missing_error_message,
                                    android.R.string.ok
                                )
                            }
                        }
                    } else {
                        doPurchase()
                    }
                } else {
                    activity.showCustomAlert(
                        R.string.subscriptions_coming_soon_title,
                        R.string.subscriptions_coming_soon_message,
                        R.string.done
                    )
                }
            } else {
                dialog?.dismiss()
            }
        }


    }

    /**
     * Rx form of setup: builds a fresh client with this object as purchase listener and emits true
     * once it connects. A failed setup sets BILLING_CLIENT_ERROR and errors the Single. Unlike the
     * callback form, it neither loads products nor checks purchases. subscribeOn makes the
     * connection start on the main thread.
     */
    private fun setupBillingClient(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            billingClient = BillingClient.newBuilder(App.context()).setListener(this)
                .enablePendingPurchases().build()
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        emitter.onSuccess(true)
                    } else {
                        state = SubscriptManagerState.BILLING_CLIENT_ERROR
                        emitter.onError(Throwable("Error connecting to the billing client $billingResult"))
                    }
                }

                // Only logged; nothing reconnects from here.
                override fun onBillingServiceDisconnected() {
                    Timber.d("onBillingServiceDisconnected()")
                }
            })
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Fetches GooglePlay products in the device currency and rebuilds productsList and
     * premiumSubscriptionList from every rate plan of every product. It returns store query params
     * for all of them, together with the first product's rate plans. Any error, including an empty
     * product list failing at products[0], sets PRODUCTS_API_ERROR.
     */
    private fun getZuoraProducts(): Single<Pair<SkuDetailsParams, List<ZuoraRatePlansSchema>>> {
        return SwaggerApiClient.userSubscriptionEndpoint.getZuoraProducts(
            "GooglePlay",
            currencyCode
        )
            .map {
                // Both lists are cleared and filled together, one entry per rate plan, so they
                // stay index-aligned.
                productsList.clear()
                premiumSubscriptionList.clear()
                val products = it.products
                products.forEach { product ->
                    product.productRatePlans.forEach { productRatePlan ->
                        productsList.add(productRatePlan.googleProductIDC?.removeSuffix(" ") ?: "")
                        val premiumSub = PremiumSubscription(
                            productRatePlan.googleProductIDC ?: "",
                            productRatePlan.productRatePlanCharges[0].marketPrice,
                            productRatePlan.isBestValue
                        )

                        premiumSubscriptionList.add(premiumSub)
                    }
                }
                val params = SkuDetailsParams.newBuilder()
                    .setSkusList(productsList)
                    .setType(BillingClient.SkuType.SUBS)
                    .build()
                return@map Pair(params, products[0].productRatePlans)
            }
            .doOnError {
                state = SubscriptManagerState.PRODUCTS_API_ERROR
            }
    }

    /**
     * Queries the store for params, stores the returned details and merges each one into its
     * matching plan. It completes with SUCCESS, or errors with BILLING_CLIENT_ERROR when the query
     * fails, returns nothing, or reports a period other than P1M or P1Y.
     */
    private fun getProductsFromBillingClient(
        params: SkuDetailsParams,
        ratePlanCharges: List<ZuoraRatePlansSchema>
    ): Completable {
        return Completable.create { emitter ->
            billingClient.querySkuDetailsAsync(
                params
            ) { responseCode, skuDetailsList ->
                if (responseCode.responseCode != BillingClient.BillingResponseCode.OK) {
                    Timber.e("Error: querySkuDetailsAsync, responseCode: ${responseCode.responseCode}, ProductList: $productsList, onInit:, $onInit")
                    state =
                        SubscriptManagerState.BILLING_CLIENT_ERROR
                    emitter.onError(Throwable("Error: querySkuDetailsAsync, responseCode: ${responseCode.responseCode}"))
                    return@querySkuDetailsAsync
                }

                if (skuDetailsList.isNullOrEmpty()) {
                    Timber.e("Error: skuDetailsList is null or empty ProductList: $productsList, onInit:, $onInit")
                    state =
                        SubscriptManagerState.BILLING_CLIENT_ERROR
                    emitter.onError(Throwable("Error: skuDetailsList is null or empty"))
                    return@querySkuDetailsAsync
                }

                Timber.d("Success querySkuDetailsAsync, responseCode: $responseCode")
                // Stored before merging, so the details stay in place even if an unsupported
                // period fails the Completable below.
                this.skuDetailsList = skuDetailsList
                            // Store entries that match no plan sku are skipped.
                            skuDetailsList.forEach { skuDetail ->
                                val skuItem =
                                    premiumSubscriptionList.firstOrNull { it.sku == skuDetail.sku }
                                skuItem?.apply {
                                    // Only monthly and yearly periods pass here. loadProductsList
                                    // accepts any SubscriptionPeriod name.
                                    if (isSupportedSubscriptionPeriod(skuDetail.subscriptionPeriod)) {
                                        subscriptionPeriod =
                                            SubscriptionPeriod.valueOf(skuDetail.subscriptionPeriod)
                                        price = skuDetail.price
                                        SubscriptionManager.freeTrial =
                                            Period.parse(skuDetail.freeTrialPeriod).days
                                        // Finds the plan by exact store SKU among the first
                                        // product's rate plans, then takes the first charge's
                                        // price in the store's currency. !! throws if the SKU is
                                        // not among those plans.
                                        val priceCharge =
                                            ratePlanCharges.firstOrNull { it.googleProductIDC == skuDetail.sku }!!.productRatePlanCharges[
                                                0
                                            ].pricing.firstOrNull { it.currency == skuDetail.priceCurrencyCode }
                                        // The earlier market price is kept when no pricing entry
                                        // matches the store currency.
                                        marketPrice =
                                            priceCharge?.marketPriceStr ?: marketPrice
                                    } else {
                                        state =
                                            SubscriptManagerState.BILLING_CLIENT_ERROR
                                        // Plans merged before this one keep their new values,
                                        // while the rest keep their backend values.
                                        emitter.onError(Throwable("Error: Subscription period by google is not supported"))
                                        return@querySkuDetailsAsync
                                    }
                                }
                            }
                // Reached only after every store entry passes the period check.
                state = SubscriptManagerState.SUCCESS
                emitter.onComplete()

            }
        }
    }


    /**
     * Callback form of setup, used by purchasePremium and verifyPurchase. It builds a fresh
     * client. On a good connection it loads products, checks cached purchases if the load
     * succeeded, and then reports the load result. The callback gets false for a failed setup, a
     * failed load or a disconnect, and a disconnect after a successful setup calls it a second
     * time.
     */
    fun setupBillingClient(onLoadCompleted: ((success: Boolean) -> Unit)? = null) {
        billingClient = BillingClient.newBuilder(App.context()).setListener(this)
            .enablePendingPurchases().build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Timber.d("onBillingSetupFinished")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    loadProductsList { loadedCompleted ->
                        if (loadedCompleted) {
                            // Cached purchases are handled only after products load, so
                            // handlePurchase can find the purchased plan in
                            // premiumSubscriptionList.
                            checkCachedPurchase()
                        }
                        onLoadCompleted?.invoke(loadedCompleted)
                    }
                } else {
                    state = SubscriptManagerState.BILLING_CLIENT_ERROR
                    Timber.e("onBillingSetupFinished: code was not ok -> ${billingResult.responseCode}, reason: ${billingResult.debugMessage}, onInit:, $onInit")
                    onLoadCompleted?.invoke(false)
                }
            }

            override fun onBillingServiceDisconnected() {
                Timber.d("onBillingServiceDisconnected()")
                onLoadCompleted?.invoke(false)
            }
        })
    }

    /**
     * Reads subscription purchases from the client's local cache synchronously and passes each
     * qualifying one to handlePurchase, with no dialog. A null purchases list is skipped.
     */
    fun checkCachedPurchase() {
        billingClient.queryPurchases(BillingClient.SkuType.SUBS).purchasesList?.forEach { purchase ->
            if (purchase.isAcknowledged) {
                // The developer payload is parsed only when it is non-empty. A payload without
                // user_uuid makes fromJson throw JsonDataException out of this loop.
                val billingPayload : BillingPayload? = if (!purchase.developerPayload.isNullOrEmpty()) {
                    val moshi = Moshi.Builder().build()
                    val jsonAdapter = BillingPayloadJsonAdapter(moshi)
                    jsonAdapter.fromJson(purchase.developerPayload)
                } else {
                    null
                }

                if (Preferences.userInfo.isSubscribed != true && Preferences.userInfo.uuid?.equals(billingPayload) == true) {
                    checkProductListAndHandlePurchase(purchase)

                }
            } else if (Preferences.userInfo.isSubscribed != true) {
                // An unacknowledged purchase is sent to the backend whenever the stored user is
                // not marked subscribed, and handlePurchase acknowledges it only after the backend
                // accepts it.
                checkProductListAndHandlePurchase(purchase)
            }
        }
    }

    /**
     * Ensures products are loaded before handling the purchase. If the reload fails, the purchase
     * is not handled in this call.
     */
    private fun checkProductListAndHandlePurchase(purchase: Purchase) {
        if (productsList.size <= 0) {
            loadProductsList { loadedCompleted ->
                if (loadedCompleted) {
                    handlePurchase(purchase, false)
                }
            }
        } else {
            handlePurchase(purchase, false)
        }
    }

    /**
     * Does nothing until a setup method has created the client. A ready client re-checks cached
     * purchases directly; otherwise a full reconnect does, because the callback setup checks them
     * after loading.
     */
    fun verifyPurchase() {
        if (::billingClient.isInitialized) {
            billingClient.apply {
                if (isReady) {
                    checkCachedPurchase()
                } else {
                    setupBillingClient(null)
                }
            }
        }
    }

    /**
     * Callback version of the product fetch and store query. It needs a ready client, rebuilds
     * both lists, stores the store details and merges period, price, trial and market price into
     * matching plans. Then it sets SUCCESS and reports true. Every failure reports false and
     * leaves state unchanged.
     */
    private fun loadProductsList(onLoadCompleted: (success: Boolean) -> Unit) {
        if (!billingClient.isReady) {
            Timber.d("Billing client not ready")
            onLoadCompleted.invoke(false)
            return
        }

        requestData(SwaggerApiClient.userSubscriptionEndpoint.getZuoraProducts("GooglePlay",
            currencyCode)) { products, error ->
            error?.let {
                Timber.e("Error: getZuoraProducts failed. $it, onInit:, $onInit")
                onLoadCompleted.invoke(false)
            }

            products?.let {
                productsList.clear()
                premiumSubscriptionList.clear()
                val productList = it.products
                productList.forEach { products ->
                    products.productRatePlans.forEach { productRatePlan ->
                        productsList.add(productRatePlan.googleProductIDC?.removeSuffix(" ") ?: "")
                        val premiumSub = PremiumSubscription(
                            productRatePlan.googleProductIDC ?: "",
                            productRatePlan.productRatePlanCharges[0].marketPrice,
                            productRatePlan.isBestValue
                        )
                        premiumSubscriptionList.add(premiumSub)
                    }
                }

                val params = SkuDetailsParams.newBuilder()
                    .setSkusList(productsList)
                    .setType(BillingClient.SkuType.SUBS)
                    .build()
                billingClient.querySkuDetailsAsync(
                    params
                ) { responseCode, skuDetailsList ->
                    if (responseCode.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Stored even when empty, so purchasePremium's isEmpty check still sees a
                        // failed load.
                        this.skuDetailsList = skuDetailsList ?: mutableListOf()
                        if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                            skuDetailsList.forEach { skuDetail ->
                                val skuItem =
                                    premiumSubscriptionList.firstOrNull { it.sku == skuDetail.sku }
                                skuItem?.apply {
                                    // Any period string that names a SubscriptionPeriod constant
                                    // is accepted; any other string makes valueOf throw
                                    // IllegalArgumentException.
                                    subscriptionPeriod =
                                        SubscriptionPeriod.valueOf(skuDetail.subscriptionPeriod)
                                    price = skuDetail.price
                                    SubscriptionManager.freeTrial =
                                        Period.parse(skuDetail.freeTrialPeriod).days
                                    // Searches only the first product's rate plans; !! throws if
                                    // the store SKU is not among them.
                                    val priceCharge =
                                        productList[0].productRatePlans.firstOrNull { it.googleProductIDC == skuDetail.sku }!!.productRatePlanCharges[
                                            0
                                        ].pricing.firstOrNull { it.currency == skuDetail.priceCurrencyCode }
                                    marketPrice =
                                        priceCharge?.marketPriceStr ?: marketPrice
                                }
                            }
                            // Set only when at least one store entry came back.
                            state = SubscriptManagerState.SUCCESS
                            onLoadCompleted.invoke(true)
                        } else {
                            Timber.e("Error: skuDetailsList is null or empty ProductList: $productsList, onInit:, $onInit")
                            onLoadCompleted.invoke(false)
                        }
                    } else {
                        Timber.e("Error: querySkuDetailsAsync, responseCode: ${responseCode.responseCode}, onInit:, $onInit")
                        onLoadCompleted.invoke(false)
                    }
                }
            }
        }
    }

    /**
     * Receives the result of every purchase flow launched on a client built here. On OK, only the
     * first purchase in the list is handled, and the dialog is shown while the backend call runs.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            handlePurchase(purchases.first(), true)
        }
        else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Timber.d("User cancelled")
            // A user cancellation is recorded as a subscription-cancelled analytics event.
            setAnalyticsSubscription(R.string.analytics_subscription_cancelled)
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Timber.d("User already purchased")
        } else {
            Timber.e("Error - Unknown errror: ${billingResult.responseCode}")
        }
    }

    /**
     * Logs an OTHER analytics event named by the given string resource, tagged with the user's
     * UUID, email and the last subscription type set by handlePurchase (null before any).
     */
    private fun setAnalyticsSubscription(eventName: Int) {
        AnalyticsEventLogger().apply {
            setParamUserUuid()
            setParamEmail()
            setParamSubscriptionType(subscriptionType?.subscriptionType)
        }.log(AnalyticsEventLogger.Companion.EventType.OTHER.eventType, eventName)
    }

    /**
     * Sends a subscribe event to the app-events logger, carrying the backend's final price and
     * currency together with the store order ID.
     */
    private fun logSubscribeEvent(orderId: String, currency: String, price: Double) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_ORDER_ID, orderId)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        logger.logEvent(AppEventsConstants.EVENT_NAME_SUBSCRIBE, price, params)
    }

    /**
     * Acts only on purchases in the PURCHASED state and sends their token and SKU to the backend.
     * On error it refreshes the user without a dialog and reports (false, error). On a
     * subscription response it logs the revenue event, refreshes the user, reports (true, null)
     * and acknowledges the purchase if it is not yet acknowledged.
     */
    private fun handlePurchase(purchase: Purchase, showDialog: Boolean) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val plan = purchase.sku
            val zuoraSubscriptionAndroidRequest =
                ZuoraSubscriptionAndroidRequest(purchase.purchaseToken, plan)
            if (showDialog) dialog?.show(stringResId = R.string.processing_user_update_text)
            requestData(
                SwaggerApiClient.userSubscriptionEndpoint.subscribeGooglePlayUser(
                    zuoraSubscriptionAndroidRequest
                )
            ) { subscription, error ->
                error?.let {
                    Timber.e("Error - subscribeGooglePlayUser failed. $it")
                    updateUser(false)
                    onPurchaseComplete?.invoke(Pair(false, it.toString()))
                }

                if (error == null) {
                    // The plan's period picks the analytics subscription type. If no plan has this
                    // sku, the previous type stays.
                    premiumSubscriptionList.firstOrNull { it.sku == plan }?.apply {
                        when (subscriptionPeriod) {
                            SubscriptionPeriod.P1Y -> subscriptionType = SubscriptionType.ANNUAL
                            SubscriptionPeriod.P1M -> subscriptionType = SubscriptionType.MONTHLY
                            SubscriptionPeriod.P3M -> subscriptionType = SubscriptionType.QUARTERLY
                            SubscriptionPeriod.P6M -> subscriptionType = SubscriptionType.BIANNUAL
                        }
                    }
                    setAnalyticsSubscription(R.string.analytics_subscription_created)
                }

                subscription?.let {
                    val currency = subscription.currency
                    val finalPrice = subscription.finalPrice
                    if (currency != null && finalPrice != null) {
                        // Logged only when both currency and final price are present.
                        logSubscribeEvent(purchase.orderId, currency, finalPrice.toDouble())
                    }
                    Timber.w("UserSubscription - isCancelled: $subscription")
                    // successResponseFromApi is true here, so a refreshed user who is still not
                    // subscribed triggers the operational metric in updateUser.
                    updateUser(showDialog, true)
                    onPurchaseComplete?.invoke(Pair(true, null))
                    if (!purchase.isAcknowledged) {
                        // Acknowledged only after the backend accepts the purchase. Until then it
                        // stays unacknowledged, and checkCachedPurchase sends it again while the
                        // user is not marked subscribed.
                        acknowledgePurchase(purchase)
                    }
                }
            }
        }
    }

    /**
     * Refreshes the user first. For a subscribed user with an unconfirmed price change whose
     * product is in the loaded store details, it opens Play's price-change confirmation at most
     * once per configured interval. For example, a setting of 86400 seconds gives 86,400,000 ms,
     * so a prompt last seen 23 hours ago is not repeated.
     */
    fun shouldShowPriceChangedDialog(activity: Activity) {
        updateUser(false) {
            Preferences.userInfo.let { userInfo ->
                if (userInfo.isSubscribed == true) {
                    userInfo.priceChange?.let { priceChange ->
                        if (priceChange.hasConfirmedPriceChange == false) {
                            priceChange.productId?.let { productId ->
                                val skuDetail = skuDetailsList.firstOrNull { it.sku == productId }
                                    ?: return@updateUser
                                val minPromptTimeInMilliseconds =
                                    AppConfigurations.price_change_min_duration_before_reprompt_in_seconds.value * 1000
                                if (Calendar.getInstance().timeInMillis - Preferences.priceChangeLastSeenTime >= minPromptTimeInMilliseconds) {
                                    val flowParams =
                                        PriceChangeFlowParams.newBuilder().setSkuDetails(skuDetail)
                                            .build()
                                    // The last-seen time is saved before the flow opens, so a
                                    // cancelled prompt still starts a new waiting interval.
                                    Preferences.priceChangeLastSeenTime =
                                        Calendar.getInstance().timeInMillis
                                    setAnalyticsSubscription(R.string.analytics_subscription_price_change_opened)

                                    billingClient.launchPriceChangeConfirmationFlow(
                                        activity, flowParams
                                    ) { result ->
                                        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                                            // Only a confirmed result marks the change as
                                            // confirmed and saves it, and that stops further
                                            // prompts for this change.
                                            userInfo.priceChange =
                                                PriceChange(true, userInfo.priceChange?.productId)
                                            Preferences.userInfo = userInfo
                                            setAnalyticsSubscription(R.string.analytics_subscription_price_change_confirmed)
                                        } else if (result.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                                            setAnalyticsSubscription(R.string.analytics_subscription_price_change_cancelled)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Acknowledges by purchase token. The callback only writes a debug log line.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) {
            Timber.d("Acknowledge Success")
        }
    }

    /**
     * Fetches the user, saves it as Preferences.userInfo and runs onSuccess only when a user comes
     * back. The dialog is dismissed after any response. If successResponseFromApi is true and the
     * fetched user is still not subscribed, an operational metric records the mismatch.
     */
    private fun updateUser(
        showDialog: Boolean,
        successResponseFromApi: Boolean = false,
        onSuccess: (() -> Unit)? = null
    ) {
        if (showDialog) dialog?.show(stringResId = R.string.processing_user_update_text)
        requestData(SwaggerApiClient.user.getUser()) { user, error ->
            user?.let {
                Preferences.userInfo = it.toUserInfo()
                onSuccess?.invoke()
                // New relic telemetry
                if (successResponseFromApi && it.isSubscribed != true) {
                    NewRelicOperationMetricLogger(NewRelicObject()).log(
                        OperationalMetric.PurchaseSuccessfulUserNotSubscribed
                    )
                }
            }
            error?.let {
                Timber.e("Update user error: $it")
            }
            // Closes the dialog opened by purchasePremium or handlePurchase, on both success and
            // error.
            dialog?.dismiss()
        }
    }

    /**
     * Accepts only the monthly and yearly store period strings; the Rx store query is the only
     * caller.
     */
    private fun isSupportedSubscriptionPeriod(subscriptionPeriod: String): Boolean {
        return subscriptionPeriod == "P1M" ||
                subscriptionPeriod == "P1Y"
    }
}
