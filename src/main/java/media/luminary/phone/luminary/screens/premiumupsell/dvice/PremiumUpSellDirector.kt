/*
 * Drives the premium up-sell screen by turning subscription offers into display items and mapping
 * user actions to navigation, logout or billing. Items and one-off view events reach the view
 * through two LiveData streams. initDirector must run first, because it fills productItemList,
 * which SeeMoreOption later reads. Tapping an item runs its click lambda: behind a feature flag it
 * may first check for a duplicate account, then it fetches billing params, listens for the next
 * purchase update and starts the billing flow. All Rx subscriptions are added to the inherited
 * disposable.
 */
package media.luminary.phone.luminary.screens.premiumupsell.dvice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.rxkotlin.addTo

import javax.inject.Inject

import media.luminary.auth.AuthDataRepository
import media.luminary.featureflags.CommonRoxContainer
import media.luminary.featureflags.FeatureFlags
import media.luminary.featureflags.IFeatures
import media.luminary.log.operational.IOperationalMetricLogger
import media.luminary.log.operational.OperationalMetric
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.dvice.base.BaseDVICEFragmentDirector
import media.luminary.phone.luminary.model.subscription.PremiumSubscription
import media.luminary.phone.luminary.model.subscription.SubscriptionPeriod
import media.luminary.phone.luminary.model.subscription.dice.BillingClientDataRepository
import media.luminary.phone.luminary.model.subscription.dice.IPurchaseUpdateListener
import media.luminary.phone.luminary.model.subscription.dice.PurchaseUpdateResult
import media.luminary.phone.luminary.model.subscription.dice.SubscriptionDataRepository
import media.luminary.phone.luminary.utils.DirectorStringBuilder

import timber.log.Timber

@FragmentScope
internal class PremiumUpSellDirector @Inject constructor(
    private val subscriptionDataRepository: SubscriptionDataRepository,
    private val upSellFlowCoordinator: PremiumUpsellFlowCoordinator,
    private val directorStringBuilder: DirectorStringBuilder,
    private val billingClientDataRepository: BillingClientDataRepository,
    private val messageSender: IPurchaseUpdateListener,
    private val operationalMetricLogger: IOperationalMetricLogger,
    private val authDataRepository: AuthDataRepository,
    private val iFeatures: IFeatures
) : BaseDVICEFragmentDirector(), IPremiumUpSellDirector {

    /**
     * Holds the full mapped list from the latest emission; getProductList and getAnnualProduct
     * change bestValue on these same item objects.
     */
    private var productItemList: List<ProductItemDisplayData> = listOf()

    private val productListLiveData = MutableLiveData<List<ProductItemDisplayData>>()
    private val viewEventsLiveData = MutableLiveData<PremiumUpSellViewEvents>()
    /**
     * Read once when the director is built, and a null flag value becomes an empty string.
     * toProductDisplayData uses the cost strings without the trial argument while this is empty.
     */
    private val freeTrailR = CommonRoxContainer.free_trail.value ?: ""

    override fun observeProductListData(): LiveData<List<ProductItemDisplayData>> = productListLiveData
    override fun observeViewEventData(): LiveData<PremiumUpSellViewEvents> = viewEventsLiveData

    override fun initDirector() {
        // Each emission replaces the whole list. Subscriptions whose period is neither P1M nor P1Y
        // map to null, and mapNotNull drops them.
        subscriptionDataRepository.startObservingSubDisplayData()
            .map { list ->
                list.mapNotNull {
                    it.toProductDisplayData(
                        directorStringBuilder,
                        operationalMetricLogger
                    )
                }
            }.subscribe({
                // Stored before posting, so a later SeeMoreOption shows the same items that were
                // just mapped.
                productItemList = it
                // Keeps the full list for SeeMoreOption but shows only one product at first. An
                // empty list is posted as it is.
                productListLiveData.postValue(if (it.isEmpty()) it else listOf(getAnnualProduct(it)))
            }, {
                Timber.e(it, "Error observing Subscription Display data message=${it.message}, cause=${it.cause}")
            }).addTo(disposable)
    }

    /**
     * Observes the next purchase update and reacts to its result
     */
    private fun startObservingPurchasesUpdates() {
        // take(1) ends the subscription after the first result. Each billing start therefore
        // registers its own listener just before the flow is launched.
        messageSender.observePurchaseUpdates()
            .take(1)
            .subscribe({ updates ->
                when (updates) {
                    is PurchaseUpdateResult.PurchaseSuccessful -> {
                        // success, navigate up
                        upSellFlowCoordinator.navigateUp()
                    }
                    is PurchaseUpdateResult.UserCancelled -> {
                        // user cancel, do nothing
                    }
                    is PurchaseUpdateResult.ItemAlreadyOwned -> {
                        // These alerts stay in the LiveData until AcknowledgeMessage posts
                        // EventAcknowledged over them.
                        viewEventsLiveData.postValue(PremiumUpSellViewEvents.DisplayItemAlreadyOwnedAlert)
                    }
                    is PurchaseUpdateResult.PurchaseError -> {
                        viewEventsLiveData.postValue(PremiumUpSellViewEvents.DisplayPremiumSubscriptionErrorAlert)
                    }
                    is PurchaseUpdateResult.UploadPurchaseTokenToZuoraError ->{
                        viewEventsLiveData.postValue(PremiumUpSellViewEvents.DisplayUploadPurchaseTokenToZuoraError)
                    }
                }

            }, {
                Timber.e(it, "Error observing Purchases update messages: message=${it.message}, cause=${it.cause}")
            }).addTo(disposable)
    }

    /**
     * Each action triggers exactly one side effect. NoThanks and Close both leave the screen the
     * same way.
     */
    override fun handleDirectorActions(action: PremiumUpSellDirectorActions) {
        when (action) {
            PremiumUpSellDirectorActions.TermsAndConditionsClicked -> {
                upSellFlowCoordinator.navigateToTermsAndConditions()
            }
            PremiumUpSellDirectorActions.PrivacyPolicyClicked -> {
                upSellFlowCoordinator.navigateToPrivacyPolicy()
            }
            PremiumUpSellDirectorActions.NoThanksButtonClicked,
            PremiumUpSellDirectorActions.CloseButtonClicked -> {
                upSellFlowCoordinator.navigateUp()
            }
            PremiumUpSellDirectorActions.AcknowledgeMessage -> {
                viewEventsLiveData.postValue(PremiumUpSellViewEvents.EventAcknowledged)
            }
            PremiumUpSellDirectorActions.SendFeedbackPressed -> {
                upSellFlowCoordinator.goToFeedbackForm()
            }
            PremiumUpSellDirectorActions.LogOutPressed -> {
                // The returned Completable is subscribed directly and not added to disposable, so
                // clearing the director does not cancel it.
                authDataRepository.logOut().subscribe()
            }
            PremiumUpSellDirectorActions.SeeMoreOption -> {
                // Swaps the single annual item for the full list in reversed order, with the
                // annual entry marked as best value.
                productListLiveData.postValue(getProductList())
            }
        }
    }

    /**
     * The listener and the billing flow start only after the params arrive, so no purchase update
     * is awaited for a SKU whose params failed to load.
     */
    private fun goThroughBillingFlow(sku: String) :Completable{
        return billingClientDataRepository.getBillingFlowParams(sku)
            .flatMapCompletable {
                Completable.fromAction {
                    startObservingPurchasesUpdates()
                    upSellFlowCoordinator.startBillingFlow(it)
                }
            }
    }

    private fun displayDuplicateAccountMessage(email: String): Completable {
        return Completable.fromAction {
            viewEventsLiveData.postValue(PremiumUpSellViewEvents.DuplicateAccount(email))
        }
    }

    /**
     * When DUPLICATE_ACCOUNT is on, a non-empty result from fetchForDuplicateAccount is passed as
     * the email to show instead of billing, and an empty result goes on to billing. When the flag
     * is off, the same steps as goThroughBillingFlow run with no check.
     */
    private fun startBillingFlowForSku(sku: String) {
        if (iFeatures.isEnabled(FeatureFlags.DUPLICATE_ACCOUNT)) {
            subscriptionDataRepository.fetchForDuplicateAccount()
                .flatMapCompletable {
                    if (it.isNotEmpty()) {
                        displayDuplicateAccountMessage(it)
                    } else {
                        goThroughBillingFlow(sku)
                    }
                }
                .subscribe({

                }, {
                    Timber.e(it, "Error when subscription selected: message=${it.message}, cause=${it.cause}")
                }).addTo(disposable)
        } else {
            billingClientDataRepository.getBillingFlowParams(sku)
                .subscribe({
                    startObservingPurchasesUpdates()
                    upSellFlowCoordinator.startBillingFlow(it)
                }, {
                    Timber.e(it, "Error when subscription selected: message=${it.message}, cause=${it.cause}")
                }).addTo(disposable)
        }
    }

    /**
     * Builds the title, subtitle and cost text for one subscription. Any period other than P1M or
     * P1Y logs SubscriptionPeriodNotFound and returns null, and initDirector's mapNotNull drops
     * it. The returned item's click lambda captures this subscription's sku.
     */
    private fun PremiumSubscription.toProductDisplayData(
        directorStringBuilder: DirectorStringBuilder,
        operationalMetricLogger: IOperationalMetricLogger
    ): ProductItemDisplayData? {
        return if (iFeatures.isEnabled(FeatureFlags.FREE_TRAIL)) {
            return when (subscriptionPeriod) {
                SubscriptionPeriod.P1M -> {
                    val titleText = directorStringBuilder.getStringForResource(R.string.monthly_text)
                    val subtitleText = directorStringBuilder.getStringForResource(R.string.billed_monthly_text)
                    // For example, a monthly plan with an empty flag value gets month_cost_text
                    // formatted with price alone. Otherwise the flag value is passed as a second
                    // argument.
                    val costText = if (freeTrailR.isEmpty()) {
                        directorStringBuilder.getStringForResource(R.string.month_cost_text, price)
                    } else {
                        directorStringBuilder.getStringForResource(R.string.month_cost_text_free_trail, price,freeTrailR)
                    }
                    // bestValue is taken from the subscription here, but getAnnualProduct or
                    // getProductList may overwrite it later.
                    ProductItemDisplayData(titleText, subtitleText, costText, bestValue) {
                        startBillingFlowForSku(sku)
                    }
                }
                SubscriptionPeriod.P1Y -> {
                    val titleText = directorStringBuilder.getStringForResource(R.string.annual_text)
                    val subtitleText = directorStringBuilder.getStringForResource(R.string.annually_billed_cost_text)
                    val costText = if (freeTrailR.isEmpty()) {
                        directorStringBuilder.getStringForResource(R.string.annual_cost_text, price)
                    } else {
                        directorStringBuilder.getStringForResource(R.string.annual_cost_text_free_trail, price,freeTrailR)
                    }
                    ProductItemDisplayData(titleText, subtitleText, costText, bestValue) {
                        startBillingFlowForSku(sku)
                    }
                }
                else -> {
                    operationalMetricLogger.log(OperationalMetric.SubscriptionPeriodNotFound)
                    null
                }
            }
        } else {
            // With FREE_TRAIL off, the older strings are formatted with the subscription's own
            // freeTrial field instead of the flag value.
            return when (subscriptionPeriod) {
                SubscriptionPeriod.P1M -> {
                    ProductItemDisplayData(
                        directorStringBuilder.getStringForResource(R.string.monthly_text),
                        directorStringBuilder.getStringForResource(R.string.billed_monthly_text),
                        directorStringBuilder.getStringForResource(R.string.month_cost_text_old, price, freeTrial),
                        bestValue
                    ) {
                        startBillingFlowForSku(sku)
                    }
                }
                SubscriptionPeriod.P1Y -> {
                    ProductItemDisplayData(
                        directorStringBuilder.getStringForResource(R.string.annual_text),
                        directorStringBuilder.getStringForResource(R.string.annually_billed_cost_text),
                        directorStringBuilder.getStringForResource(R.string.annual_cost_text_old, price, freeTrial),
                        bestValue
                    ) {
                        startBillingFlowForSku(sku)
                    }
                }
                else -> {
                    operationalMetricLogger.log(OperationalMetric.SubscriptionPeriodNotFound)
                    null
                }
            }
        }

    }

    companion object {
        /**
         * Compared against titleText, which comes from R.string.annual_text. An item counts as
         * annual only when that resource resolves to exactly this text.
         */
        private const val ANNUAL = "Annual"
    }
    /**
     * map is used only for its side effect of setting bestValue on every item titled ANNUAL. The
     * list is then reversed, for example [Monthly, Annual] becomes [Annual, Monthly]. The flags
     * change on the same objects already posted, so earlier holders of those items see the change
     * too.
     */
    private fun getProductList(): List<ProductItemDisplayData> {
        productItemList
            .map {
                if (it.titleText == ANNUAL) {
                    it.bestValue = true
                }
            }
        return productItemList.reversed()
    }
    /**
     * Because map is inline, the return inside the lambda exits this function with the first item
     * titled ANNUAL, after clearing its bestValue. If no title matches, the last item is returned.
     * An empty list would make last() throw, which is why initDirector posts empty lists without
     * calling this.
     */
    private fun getAnnualProduct(products: List<ProductItemDisplayData>): ProductItemDisplayData {
        products
            .map {
                if (it.titleText == ANNUAL) {
                    it.bestValue = false
                    return it
                }
            }
        return products.last()
    }

}
