package media.luminary.phone.luminary.model.subscription.dice

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * One instance holds the shared connection state for all repositories.
 */
@Singleton
class BillingClientProvider @Inject constructor(
    private val billingClientBuilder: BillingClient.Builder,
    private val listener: Provider<PurchasesUpdatedListener>
): IBillingProvider {

    /**
     * Only SUCCESS skips setup; every other value, including one set by the repository, makes
     * initBillingClient build a new client.
     */
    var state: SubscriptStateError = SubscriptStateError.UNINITIATED

    @get:JvmName("getBillingClient_2")
    var billingClient: BillingClient? = null

    /*
    * wraps the billing client in a single subscription.
    * if the billing client is not available, start connection to server and create a new Billing Client
    * */
    override fun getBillingClient(): Single<BillingClient> {
        return initBillingClient()
            .andThen(Single.just(billingClient!!))
    }

    override fun initBillingClient(): Completable {
        return Completable.create { completableEmitter ->
            // complete right away if the connection has already been established i.e.
            // state == SubscriptStateError.SUCCESS
            if (state == SubscriptStateError.SUCCESS) {
                completableEmitter.onComplete()
            } else {
                // Each setup builds a fresh client and replaces the previous reference.
                billingClient = billingClientBuilder.setListener(listener.get())
                    .enablePendingPurchases()
                    .build()
                    .apply {
                        // Completion is driven by the setup callback, not by this call returning.
                        startConnection(object : BillingClientStateListener {
                            override fun onBillingSetupFinished(billingResult: BillingResult) {
                                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                    // The BillingClient is ready. You can query purchases here.
                                    state = SubscriptStateError.SUCCESS
                                    completableEmitter.onComplete()
                                } else {
                                    state = SubscriptStateError.BILLING_CLIENT_ERROR
                                    completableEmitter.onError(
                                        SubscriptionException.BillingClientException(
                                            Throwable(message = "Error connecting to the billing client responseCode=${billingResult.responseCode}, debugMessage=${billingResult.debugMessage}")
                                        )
                                    )
                                }
                            }

                            // A disconnect only changes state; the emitter is not signalled.
                            override fun onBillingServiceDisconnected() {
                                Timber.d("onBillingServiceDisconnected()")
                                // Mark as disconnected so the next request sets up a new connection
                                state = SubscriptStateError.BILLING_SERVER_DISCONNECTED
                            }
                        })
                    }
            }
        }.subscribeOn(Schedulers.io()) // ensure billing client is initiated on IO thread
    }
}
