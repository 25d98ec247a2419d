/*
 * Builds the list of premium subscriptions for display from product ids supplied by the rollout
 * handler and SKU details from the billing client, optionally enriched with Zuora market prices
 * and best-value flags. Each built list is stored and pushed into a BehaviorSubject that callers
 * observe. The shared productIds field is set by getProductIdsRollout and read by the Zuora path,
 * so the rollout fetch must run first. The class also looks up a duplicate account's email from
 * existing purchase tokens.
 */
package media.luminary.phone.luminary.model.subscription.dice

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

import media.luminary.client.model.ZuoraProductSchema
import media.luminary.phone.luminary.model.subscription.PremiumSubscription
import media.luminary.phone.luminary.model.subscription.SubscriptionPeriod

import org.threeten.bp.Period

import timber.log.Timber

@Singleton
class SubscriptionDataRepository @Inject constructor(
    private val productRolloutHandler: ProductRolloutHandler,
    private val billingClientDataRepository: BillingClientDataRepository,
    private val paymentApiHandler: PaymentApiHandler
) : ISubscriptionDataRepository {

    /**
     * Empty until getProductIdsRollout runs; the Zuora query is built from whatever this holds at
     * that moment.
     */
    var productIds: List<String> = listOf()
    val premiumSubscriptionListSubject: BehaviorSubject<List<PremiumSubscription>> =
        BehaviorSubject.create()
    private var premiumSubscriptionList: List<PremiumSubscription> = mutableListOf()

    override fun startObservingSubDisplayData(): Observable<List<PremiumSubscription>> {
        // On the first call the rollout path emits a list without Zuora data (empty market prices,
        // no best value), then the Zuora path emits an enriched list, so subscribers can see two
        // emissions.
        if (!premiumSubscriptionListSubject.hasValue()) {
            getProductIdsRollout().andThen(getProductIdsFromZuora()).subscribe(
                { setPremiumSubscriptionList(it) },
                { Timber.e(it, "Error getting startObservingSubDisplayData getProductIdsRollout") }
            )
        } else {
            // Later calls reuse the productIds already set and refresh only with Zuora data.
            getProductIdsFromZuora().subscribe(
                { setPremiumSubscriptionList(it) },
                { Timber.e(it, "Error getting startObservingSubDisplayData getProductIdsFromZuora") }
            )
        }
        // Callers receive the latest list on subscribing, because the subject is a
        // BehaviorSubject, but cannot push values into it.
        return premiumSubscriptionListSubject.hide()
    }

    override fun generateSubDisplayData(): Completable {
        return getProductIdsRollout()
    }

    override fun fetchForDuplicateAccount(): Maybe<String> {
        return billingClientDataRepository.getPurchaseTokens()
            .map { list -> list.map { it.purchaseToken } }
            .flatMapMaybe {
                // No tokens gives "" rather than an empty Maybe; a null email from the API also
                // becomes "".
                if (it.isEmpty()) Maybe.just("")
                else paymentApiHandler.fetchDuplicateAccount(it)
                    .flatMapMaybe { Maybe.just(it.email ?: "") }
            }
    }

    fun getProductIdsRollout(): Completable {
        // Runs when this method is called, not when the Completable is subscribed.
        productIds = productRolloutHandler.fetchProductIdsFromRollout()
        // The map is used only to store and emit the list; ignoreElement then discards it and
        // keeps completion or error.
        return generateSubscriptionList(buildSkuDetailsParams(productIds))
            .map { setPremiumSubscriptionList(it) }
            .ignoreElement()
    }

    /**
     * Zip waits for both sources; if either fails, the whole Single fails and nothing is emitted.
     */
    private fun getProductIdsFromZuora(): Single<List<PremiumSubscription>> {
        val skuDetailsParams = buildSkuDetailsParams(productIds)
        // call billing client to get data, then modify data w/ zuora
        return Single.zip(
            billingClientDataRepository.getBillingQuerySkuDetails(skuDetailsParams),
            paymentApiHandler.fetchProductIdsFromZuora(),
            BiFunction { skuList, zuoraPlanList -> Pair(skuList, zuoraPlanList) }
        ).map { filterSkuList(skuDetailsParams.skusList, it.first, it.second) }
    }

    fun generateSubscriptionList(skuDetailsParams: SkuDetailsParams): Single<List<PremiumSubscription>> {
        // call billing client to get data
        return billingClientDataRepository.getBillingQuerySkuDetails(skuDetailsParams)
            .map { filterSkuList(skuDetailsParams.skusList, it) }
    }

    private fun buildSkuDetailsParams(productIds: List<String>): SkuDetailsParams {
        return SkuDetailsParams.newBuilder()
            .setSkusList(productIds)
            .setType(BillingClient.SkuType.SUBS)
            .build()
    }

    // filter billing client data, with or without already downloaded zuora data
    private fun filterSkuList(
        rolloutSkuList: List<String>,
        billingClientSkuList: List<SkuDetails>,
        zuoraProductsList: List<ZuoraProductSchema> = listOf()
    ): MutableList<PremiumSubscription> {
        val result: MutableList<PremiumSubscription> = mutableListOf()
        // Keeps billing SKUs whose id appears in the rollout list, in the billing client's order;
        // billing SKUs not in the rollout are dropped.
        val rolloutAndBillingClientMatchingSkuList = billingClientSkuList.filter {
            rolloutSkuList.any { rollout -> it.sku == rollout }
        }

        for (sku in rolloutAndBillingClientMatchingSkuList) {

            val marketPrice: String?
            val isBestValue: Boolean
            // Only the first Zuora product is searched for rate plans.
            if (zuoraProductsList.isNotEmpty()) {
                val zuoraProductRatePlan =
                    zuoraProductsList[0].productRatePlans.find { it.googleProductIDC == sku.sku }!!
                val zuoraPricing =
                    zuoraProductRatePlan.productRatePlanCharges[0].pricing.find {
                        // With no pricing in the SKU's currency, marketPrice stays null and is
                        // stored as "".
                        it.currency == sku.priceCurrencyCode
                    }
                isBestValue = zuoraProductRatePlan.isBestValue
                marketPrice = zuoraPricing?.marketPriceStr
            } else {
                marketPrice = ""
                isBestValue = false
            }

            // valueOf needs the SKU's period string to equal an enum constant name. The trial
            // length uses only the parsed period's days field: for "P7D" it is 7, and for "P1M" it
            // is 0.
            result.add(
                PremiumSubscription(
                    sku = sku.sku,
                    marketPrice = marketPrice ?: "",
                    bestValue = isBestValue,
                    subscriptionPeriod = SubscriptionPeriod.valueOf(sku.subscriptionPeriod),
                    price = sku.price,
                    freeTrial = Period.parse(sku.freeTrialPeriod).days
                )
            )
        }

        return result
    }

    /**
     * The list is stored before emission, so the field matches the subject's latest value.
     */
    private fun setPremiumSubscriptionList(value: List<PremiumSubscription>) {
        premiumSubscriptionList = value
        premiumSubscriptionListSubject.onNext(premiumSubscriptionList)
    }
}
