/*
 * Singleton that connects to Google Play Billing, loads subscription products from the backend
 * Zuora endpoint, matches them with Play SKU details, and completes purchases. Products load
 * either through the Rx chain started by init or through the callback path of setupBillingClient
 * and loadProductsList. Both paths refill productsList, premiumSubscriptionList, skuDetailsList
 * and freeTrial. A purchase starts in purchasePremium, is launched by doPurchase, returns through
 * onPurchasesUpdated, and is sent to the backend by handlePurchase, which acknowledges it with the
 * user's uuid as payload and refreshes the stored user. The billing client and progress dialog are
 * shared fields that each setup or purchase replaces.
 */
package media.luminary.phone.luminary.model.subscription

import android.app.Dialog
import android.widget.TextView

import androidx.annotation.StringRes

import media.luminary.phone.luminary.R
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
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
import java.util.Currency
import java.util.Locale
import media.luminary.client.SwaggerApiClient
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.setParamEmail
import media.luminary.client.analytics.setParamFirstName
import media.luminary.client.analytics.setParamLastName
import media.luminary.client.analytics.setParamSubscriptionStatus
import media.luminary.client.model.ZuoraRatePlansSchema
import media.luminary.client.model.ZuoraSubscriptionAndroidRequest
import media.luminary.client.model.toUserInfo
import media.luminary.client.requestData
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.BuildConfig
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.utils.showCustomAlert
import org.threeten.bp.Period
import timber.log.Timber

/**
 * Sets the loading text, then shows the dialog if it is hidden. An explicit message wins over the
 * resource, and with neither the text is empty. The bare show() call resolves to the platform
 * member, not to this extension, because members take precedence.
 */
private fun Dialog.show(message: String? = null, @StringRes stringResId: Int? = null) {
	val subscriptionUpdateMessage = message
		?: (if (stringResId != null) context.getString(stringResId) else null) ?: ""
	findViewById<TextView>(R.id.loading_text)?.text = subscriptionUpdateMessage
	if (!isShowing) show()
}

object SubscriptManagerNew : PurchasesUpdatedListener {

    /**
     * Facebook App Events logger, used only by logSubscribeEvent.
     */
    private val logger = AppEventsLogger.newLogger(App.context())
    /**
     * Holds one entry per backend rate plan. It is rebuilt on every product load and then filled
     * in with the Play period, price and market price.
     */
    val premiumSubscriptionList = mutableListOf<PremiumSubscription>()
    /**
     * Recreated by each setupBillingClient call; every other method works with the latest
     * instance.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Progress dialog of the current purchase. It stays null until purchasePremium first builds
     * it, so earlier show or dismiss calls do nothing.
     */
    private var dialog: Dialog? = null
    /**
     * Free trial length in days. It is overwritten for each matched Play SKU, so the last one
     * wins.
     */
    var freeTrial: Int = 0
    /**
     * Moves to BILLING_CLIENT_ERROR, PRODUCTS_API_ERROR or SUCCESS as loading proceeds; onboarding
     * checks for SUCCESS before offering the new upsell.
     */
    var state = SubscriptManagerState.UNINITIATED
    /**
     * Read once when the object is first used. A later locale change does not alter the currency
     * sent to Zuora. A locale with no supported country gives an empty code.
     */
    private val currencyCode = try {
        Currency.getInstance(Locale.getDefault()).currencyCode
    } catch (e: IllegalArgumentException) {
        ""
    }
    /**
     * Stays true until init completes. It is only read in log messages, to tell startup failures
     * apart.
     */
    private var onInit = true
    /**
     * Trimmed Play product IDs sent to Play. A non-empty list is what
     * checkProductListAndHandlePurchase takes as proof that products are loaded.
     */
    private var productsList = mutableListOf<String>()

    /**
     * Called with true after the backend accepts a purchase and with false when that request
     * fails.
     */
    var onPurchaseComplete: ((isSuccess: Boolean) -> Unit)? = null
    /**
     * Last SKU details returned by Play. doPurchase picks the chosen SKU from here, and an empty
     * list makes purchasePremium load products first.
     */
    private var skuDetailsList: List<SkuDetails> = listOf()

    /**
     * Connects first. It then maps to the backend request on the io scheduler, flattens that
     * request after switching back to the main thread, and queries Play with the returned params.
     * An error at any step ends the Completable with state already set by the failing step.
     */
    fun init() = setupBillingClient()
            .observeOn(Schedulers.io())
            .map { getZuoraProducts() }
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap { it }
            .flatMapCompletable { getProductsFromBillingClient(it.first, it.second) }
            .doOnComplete { onInit = false }

    /**
     * Shows the progress dialog and reconnects; the reconnect itself reloads products. If the SKU
     * list is still empty it tries one more load, and only then shows the missing-subscriptions
     * alert.
     */
    fun purchasePremium(activity: Activity, sku: String) {

        dialog = Dialog(activity).apply {
            val inflater: LayoutInflater = LayoutInflater.from(activity)
            setContentView(inflater.inflate(R.layout.progress_dialog, null))
            setCancelable(false)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.show("Finding Available Purchases")

        setupBillingClient {
            if (it) {
                // With the upsell build flag off, a coming-soon alert replaces the purchase.
                if (BuildConfig.PREMIUM_UPSELL_ENABLED) {
                    if (skuDetailsList.isEmpty()) {
                        loadProductsList {
                            if (it) doPurchase(activity, sku, skuDetailsList)
                            else {
                                dialog?.dismiss()
                                activity.showCustomAlert(R.string.subscriptions_missing_error_title, R.string.subscriptions_missing_error_message, android.R.string.ok)
                            }
                        }
                    } else doPurchase(activity, sku, skuDetailsList)
                } else {
                    activity.showCustomAlert(
                            R.string.subscriptions_coming_soon_title,
                            R.string.subscriptions_coming_soon_message,
                            R.string.done
                    )
                }
            } else {
                // On a connection or load failure the dialog closes with no message.
                dialog?.dismiss()
            }
        }
    }

    /**
     * The device must support subscriptions, and selectedSku must match exactly one entry, since
     * single throws otherwise. The outcome arrives later in onPurchasesUpdated, because this
     * object is the client's listener.
     */
    private fun doPurchase(activity: Activity, selectedSku: String, skuDetailsList: List<SkuDetails>) {
        dialog?.dismiss()
        val responseCode = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            val skuDetails = skuDetailsList.single { it.sku == selectedSku }
            val flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetails)
                    .build()
            billingClient.launchBillingFlow(activity, flowParams)
        } else {
            activity.showCustomAlert(R.string.feature_not_supported, R.string.feature_not_supported_body, android.R.string.ok)
        }
    }

    /**
     * Rx form of the connection. It emits true on OK and otherwise sets BILLING_CLIENT_ERROR and
     * errors; a later disconnect is only logged. It is subscribed on the main thread, so the
     * client is built and started there.
     */
    private fun setupBillingClient(): Single<Boolean> = Single
            .create<Boolean> { emitter ->
                billingClient = BillingClient.newBuilder(App.context())
                        .setListener(this)
                        .enablePendingPurchases()
                        .build()

                billingClient.startConnection(object : BillingClientStateListener {

                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) emitter.onSuccess(true)
                        else {
                            state = SubscriptManagerState.BILLING_CLIENT_ERROR
                            emitter.onError(Throwable("Error connecting to the billing client $billingResult"))
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        Timber.d("onBillingServiceDisconnected()")
                    }
                })
            }
            .subscribeOn(AndroidSchedulers.mainThread())

    /**
     * Calls the backend for Google Play products in the device currency and flattens every
     * product's rate plans into productsList and premiumSubscriptionList.
     */
    internal fun getZuoraProducts(): Single<Pair<SkuDetailsParams, List<ZuoraRatePlansSchema>>> = SwaggerApiClient
            .userSubscriptionEndpoint.getZuoraProducts("GooglePlay", currencyCode)
            .map {
                productsList.clear()
                premiumSubscriptionList.clear()
                val zuoraProductsList = it.products

                for (products in zuoraProductsList)
                    for (product in products.productRatePlans) {
                        // Only one trailing space is removed: "gold " becomes "gold" in
                        // productsList, while the PremiumSubscription keeps "gold ". A null ID
                        // becomes an empty string in both lists.
                        productsList.add(product.googleProductIDC?.removeSuffix(" ") ?: "")
                        // The starting marketPrice comes from the plan's first charge; a later
                        // currency match from Play replaces it.
                        premiumSubscriptionList.add(PremiumSubscription(product.googleProductIDC
                                ?: "", product.productRatePlanCharges[0].marketPrice, product.isBestValue))
                    }

                // Only the first product's rate plans travel on, for the market-price lookup.
                return@map Pair(
                        SkuDetailsParams.newBuilder()
                                .setSkusList(productsList)
                                .setType(BillingClient.SkuType.SUBS).build(),
                        zuoraProductsList[0].productRatePlans
                )
            }
            .doOnError { state = SubscriptManagerState.PRODUCTS_API_ERROR }

    /**
     * Queries Play for the requested SKUs and stores the result. It then copies period, display
     * price, trial and market price onto PremiumSubscription entries whose sku equals the Play sku
     * exactly.
     */
    internal fun getProductsFromBillingClient(params: SkuDetailsParams, ratePlanCharges: List<ZuoraRatePlansSchema>): Completable = Completable
            .create { emitter ->
                billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->

                    if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                        Timber.e("Error: querySkuDetailsAsync, responseCode: ${billingResult.responseCode}, ProductList: $productsList, onInit:, $onInit")
                        state = SubscriptManagerState.BILLING_CLIENT_ERROR
                        emitter.onError(Throwable("Error: querySkuDetailsAsync, responseCode: ${billingResult.responseCode}"))
                        return@querySkuDetailsAsync
                    }

                    // An OK response with no details counts as a failure, so SUCCESS is only
                    // reached with at least one SKU.
                    if (skuDetailsList.isNullOrEmpty()) {
                        Timber.e("Error: skuDetailsList is null or empty ProductList: $productsList, onInit:, $onInit")
                        state = SubscriptManagerState.BILLING_CLIENT_ERROR
                        emitter.onError(Throwable("Error: skuDetailsList is null or empty"))
                        return@querySkuDetailsAsync
                    }
                    Timber.d("Success querySkuDetailsAsync, responseCode: $billingResult")

                    this@SubscriptManagerNew.skuDetailsList = skuDetailsList

                    for (product in skuDetailsList) {
                        premiumSubscriptionList.find { product.sku == it.sku }?.let {
                            // The Play period text must equal a SubscriptionPeriod constant name,
                            // or valueOf throws.
                            it.subscriptionPeriod = SubscriptionPeriod.valueOf(product.subscriptionPeriod)
                            it.price = product.price
                            // Only the days field is read. "P7D" gives 7, and "P1W" also gives 7
                            // because weeks are folded into days, but "P1M" gives 0.
                            freeTrial = Period.parse(product.freeTrialPeriod).days

                            // Picks the Zuora price whose currency matches Play's currency code
                            // and otherwise keeps the current value. The !! requires the SKU to
                            // appear among the first product's rate plans.
                            it.marketPrice = ratePlanCharges
                                    .find { record -> record.googleProductIDC == product.sku }!!
                                    .productRatePlanCharges[0].pricing
                                    .find { pricing -> pricing.currency == product.priceCurrencyCode }?.marketPriceStr
                                    ?: it.marketPrice
                        }
                    }

                    state = SubscriptManagerState.SUCCESS
                    emitter.onComplete()
                }
            }


    /**
     * Callback form of the connection. On OK it loads products and, if that succeeds, checks
     * cached purchases before reporting the result. A setup failure or a disconnect reports false.
     */
    private fun setupBillingClient(onLoadCompleted: ((isSuccess: Boolean) -> Unit)? = null) {
        billingClient = BillingClient.newBuilder(App.context())
                .setListener(this)
                .enablePendingPurchases()
                .build()

        billingClient.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Timber.d("onBillingSetupFinished")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    loadProductsList { isSuccess ->
                        if (isSuccess) checkCachedPurchase()
                        onLoadCompleted?.invoke(isSuccess)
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
     * Reads locally known subscription purchases and passes to handlePurchase those the stored
     * user does not yet show as subscribed.
     */
    fun checkCachedPurchase() {
        val result = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
        result.purchasesList?.forEach { purchase ->
            if (purchase.isAcknowledged) {
                // The developer payload is the JSON that acknowledgePurchase writes; an absent or
                // empty payload gives null.
                val payload = purchase.developerPayload?.takeIf { it.isNotEmpty() }?.let {
                    val moshi = Moshi.Builder().build()
                    BillingPayloadJsonAdapter(moshi).fromJson(it)
                }

                // An acknowledged purchase is replayed only for an unsubscribed user whose stored
                // uuid equals the parsed payload. An unacknowledged one is replayed for any
                // unsubscribed user.
                if (Preferences.userInfo.isSubscribed != true && Preferences.userInfo.uuid?.equals(payload) == true) checkProductListAndHandlePurchase(purchase)
            } else if (Preferences.userInfo.isSubscribed != true) checkProductListAndHandlePurchase(purchase)
        }
    }

    /**
     * Makes sure products are loaded before handling; if the reload fails, the purchase is not
     * handled in this call.
     */
    private fun checkProductListAndHandlePurchase(purchase: Purchase) {
        if (productsList.size > 0) handlePurchase(purchase, false)
        else loadProductsList { if (it) handlePurchase(purchase, false) }
    }

    /**
     * Does nothing until some setup has created the client. A ready client is checked directly;
     * otherwise a reconnect runs, which checks after reloading products.
     */
    fun verifyPurchase() {
        if (this::billingClient.isInitialized) {
            if (billingClient.isReady) checkCachedPurchase()
            else setupBillingClient(null)
        }
    }

    /**
     * Callback twin of the init chain, with the same product flattening, Play query and
     * enrichment. It reports true only when Play returns at least one SKU. A client that is not
     * ready fails at once, without a network call.
     */
    internal fun loadProductsList(onLoadCompleted: (isSuccess: Boolean) -> Unit) {
        if (!billingClient.isReady) {
            Timber.d("Billing client not ready")
            onLoadCompleted.invoke(false)
            return
        }
        requestData(SwaggerApiClient.userSubscriptionEndpoint.getZuoraProducts("GooglePlay", currencyCode)) { zuoraProducts, error ->

            if (error != null) {
                Timber.e("Error: getZuoraProducts failed. $error, onInit:, $onInit")
                onLoadCompleted.invoke(false)
            }

            zuoraProducts?.let {
                productsList.clear()
                premiumSubscriptionList.clear()
                val zuoraProductsList = zuoraProducts.products

                for (products in zuoraProductsList)
                    for (product in products.productRatePlans) {
                        productsList.add(product.googleProductIDC?.removeSuffix(" ") ?: "")
                        premiumSubscriptionList.add(PremiumSubscription(product.googleProductIDC
                                ?: "", product.productRatePlanCharges[0].marketPrice, product.isBestValue))
                    }

                val params = SkuDetailsParams.newBuilder()
                        .setSkusList(productsList)
                        .setType(BillingClient.SkuType.SUBS).build()

                billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        Timber.e("Error: querySkuDetailsAsync, responseCode: ${billingResult.responseCode}, ProductList: $productsList, onInit:, $onInit")

                        this.skuDetailsList = skuDetailsList

                        if (skuDetailsList.isNotEmpty()) {
                            for (product in skuDetailsList) {
                                premiumSubscriptionList.find { product.sku == it.sku }?.let {
                                    it.subscriptionPeriod = SubscriptionPeriod.valueOf(product.subscriptionPeriod)
                                    it.price = product.price
                                    freeTrial = Period.parse(product.freeTrialPeriod).days

                                    // Same currency lookup as the Rx path, against the first
                                    // backend product's rate plans.
                                    it.marketPrice = zuoraProductsList[0].productRatePlans
                                            .find { data -> data.googleProductIDC == product.sku }!!
                                            .productRatePlanCharges[0].pricing
                                            .find { pricing -> pricing.currency == product.priceCurrencyCode }?.marketPriceStr
                                            ?: it.marketPrice
                                }
                            }
                            // Only the success path updates state here; failures in this method
                            // leave it as it was.
                            state = SubscriptManagerState.SUCCESS
                            onLoadCompleted.invoke(true)
                        } else {
                            Timber.e("Error: skuDetailsList is null or empty ProductList: $productsList, onInit:, $onInit")
                            onLoadCompleted.invoke(false)
                        }
                    } else {
                        Timber.e("Error: querySkuDetailsAsync, responseCode: ${billingResult.responseCode}, onInit:, $onInit")
                        onLoadCompleted.invoke(false)
                    }
                }
            }
        }
    }

    /**
     * Only the first purchase in the list is handled, with the progress dialog shown. Cancel,
     * already-owned and all other codes are only logged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult?, purchases: MutableList<Purchase>?) {
        if ((billingResult?.responseCode == BillingClient.BillingResponseCode.OK) && (purchases != null)) {
            handlePurchase(purchases.first(), true)
        } else if (billingResult?.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Timber.d("User cancelled")
        } else if (billingResult?.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            Timber.d("User already purchased")
        } else {
            Timber.e("Error - Unknown errror: ${billingResult?.responseCode}")
        }
    }

    /**
     * Sends the Facebook subscribe event with the backend's final price as its value and the order
     * id and currency as parameters.
     */
    internal fun logSubscribeEvent(orderId: String, currency: String, price: Double) {
        Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_ORDER_ID, orderId)
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)

            logger.logEvent(
                    AppEventsConstants.EVENT_NAME_SUBSCRIBE,
                    price,
                    this
            )
        }
    }

    /**
     * Pending and other non-purchased states are ignored. The backend gets the token and sku. On
     * success it logs analytics and the subscribe event, refreshes the user and reports true. On
     * error it refreshes the user without a dialog and reports false.
     */
    internal fun handlePurchase(purchase: Purchase, showDialog: Boolean) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            val request = ZuoraSubscriptionAndroidRequest(purchase.purchaseToken, purchase.sku)

            if (showDialog) {
                dialog?.show(null, R.string.processing_user_update_text)
            }

            requestData(SwaggerApiClient.userSubscriptionEndpoint.subscribeGooglePlayUser(request)) { subscription, error ->

                if (error != null) {
                    Timber.e("Error - subscribeGooglePlayUser failed. $error")
                    updateUser(false)
                    onPurchaseComplete?.invoke(false)
                }

                subscription?.let {
                    AnalyticsEventLogger().apply {
                        setParamEmail()
                        setParamFirstName()
                        setParamLastName()
                        setParamSubscriptionStatus()
                        log(R.string.analytics_subscription_created)
                    }

                    val currency = subscription.currency
                    val price = subscription.finalPrice?.toDouble()
                    // The app event is skipped unless the backend returned both a currency and a
                    // final price.
                    if (currency != null && price != null) logSubscribeEvent(purchase.orderId, currency, price)

                    Timber.w("UserSubscription - isCancelled: $subscription")
                    updateUser(showDialog)
                    onPurchaseComplete?.invoke(true)
                }

            }
            // Acknowledgement does not depend on the backend outcome; every purchased,
            // unacknowledged purchase reaching this point is acknowledged.
            if (!purchase.isAcknowledged) acknowledgePurchase(purchase)
        }
    }

    /**
     * Stores the user's uuid as the JSON developer payload, so checkCachedPurchase can later match
     * the purchase to this user.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        val payload = BillingPayload(Preferences.userInfo.uuid ?: "null")
        val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
        val moshi = Moshi.Builder().build()

        val billingParams = params.setDeveloperPayload(BillingPayloadJsonAdapter(moshi).toJson(payload)).build()
        billingClient.acknowledgePurchase(billingParams) { Timber.d("Acknowledge Success") }
    }

    /**
     * Reloads the user from the API into Preferences and closes the dialog whether or not the
     * request failed.
     */
    internal fun updateUser(showDialog: Boolean) {
        if (showDialog) dialog?.show(null, R.string.processing_user_update_text)

        requestData(SwaggerApiClient.user.getUser()) { user, error ->
            user?.let { Preferences.userInfo = it.toUserInfo() }
            error?.let { Timber.e("Update user error: $it") }

            dialog?.dismiss()
        }
    }
}
