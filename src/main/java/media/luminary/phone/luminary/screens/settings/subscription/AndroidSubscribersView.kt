/*
 * Shows the user's current subscription on a settings screen and lets Android subscribers open a
 * plan-switch dialog. On view creation it first builds monthly and annual display entries from the
 * repository's premium product list, then binds the subscription passed in the navigation
 * arguments. Binding fills the renewal line, then branches on subscription type: only Android
 * subscriptions get status header text and switch controls, while iOS, web and Alexa subscriptions
 * get a price line and a hint text instead. The entries must be built before binding, because the
 * Android branch reads their display prices. Events from the director navigate back and show a
 * toast.
 */
package media.luminary.phone.luminary.screens.settings.subscription

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.android.support.AndroidSupportInjection
import media.luminary.client.model.UserSubscription
import media.luminary.featureflags.CommonRoxContainer
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.model.subscription.SubscriptionPeriod
import media.luminary.phone.luminary.model.subscription.dice.IPurchaseUpdateListener
import media.luminary.phone.luminary.model.subscription.dice.SubscriptionDataRepository
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.screens.offline.BaseOfflineBannerFragment
import media.luminary.phone.luminary.setVisible
import media.luminary.utils.LuminaryErrorMessenger
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class AndroidSubscribersView : BaseOfflineBannerFragment() {

    companion object {
        /**
         * These values are matched against planType and nextPlanType, shown directly as the header
         * text for non-Android subscribers, and used as the first field of each
         * ProductItemDisplayData.
         */
        const val MONTHLY = "monthly"
        const val ANNUAL = "yearly"

        /**
         * subscriptionType is lowercased with Locale.US before matching, so "Android" or "IOS"
         * match too; a null or any other value matches no branch and leaves the type-specific
         * views as the layout defines them.
         */
        private const val SUBSCRIPTION_TYPE_ANDROID = "android"
        private const val SUBSCRIPTION_TYPE_IOS = "ios"
        private const val SUBSCRIPTION_TYPE_WEB = "web"
        private const val SUBSCRIPTION_TYPE_ALEXA = "alexa"
    }

    @Inject
    lateinit var mViewModelFactory: ViewModelFactory
    /**
     * Lazy, so the factory injected in onAttach is already set when onViewCreated first touches
     * the director.
     */
    internal val director: AndroidSubscribersDirector by lazy {
        ViewModelProvider(this, mViewModelFactory).get(AndroidSubscribersDirector::class.java)
    }

    @Inject
    lateinit var messageSender: IPurchaseUpdateListener

    @Inject
    lateinit var luminaryErrorMessenger: LuminaryErrorMessenger

    @Inject
    lateinit var subscriptionDataRepository: SubscriptionDataRepository

    private val subscriptionFragmentArgs: AndroidSubscribersViewArgs by navArgs()
    /**
     * Formats instants as full month name, day and four-digit year in UTC rather than the device
     * zone; month names follow the default locale.
     */
    private val formatter = DateTimeFormatter.ofPattern("MMMM d, yyyy").withZone(ZoneId.of("UTC"))

    private val saveBySwitchingPercentage: String

    /**
     * The flag is read once when the fragment is constructed, so later flag changes do not reach
     * this instance.
     */
    init {
        saveBySwitchingPercentage = CommonRoxContainer.save_by_switching_to_annual.value
    }

    /**
     * Each call to getPremiumSubscriptionList appends to this list without clearing it; the whole
     * list goes to the switch-plan dialog.
     */
    private val productItemsDisplayData = mutableListOf<ProductItemDisplayData>()

    /**
     * Holds the last entry seen for each period; stays null when the repository has none, and the
     * price text bound from it is then null.
     */
    private var monthlySubscription: ProductItemDisplayData? = null
    private var annualSubscription: ProductItemDisplayData? = null


    /**
     * Products are loaded before bindViews because handleAndroidSubscription reads
     * monthlySubscription and annualSubscription.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPremiumSubscriptionList()

        bindViews(subscriptionFragmentArgs.subscription)

        // Observation is tied to the view lifecycle, so events stop being handled once the view is
        // destroyed.
        director.observeViewEventData().observe(viewLifecycleOwner) {
            handleViewEvent(it)
        }
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun bindViews(subscription: UserSubscription) {
        // This default renewal text is overwritten later by setPlanSwitches or
        // setCancelledSubscription when those cases apply.
        requireView().findViewById<TextView>(R.id.renewal_date).text =
            getString(
                R.string.renews,
                subscription.expireAt?.let { formatter.format(it) } ?: "-"
            )

        when (subscription.subscriptionType?.toLowerCase(Locale.US)) {
            SUBSCRIPTION_TYPE_ANDROID -> {
                handleHeaderText(subscription)
                handleAndroidSubscription(subscription)
            }
            SUBSCRIPTION_TYPE_IOS -> {
                setSubTypeAndPrice(subscription)
                hideOrShowViewsForNonAndroidSubscribers()
                requireView().findViewById<TextView>(R.id.hint_message_for_non_android_subscribers).text =
                    getString(R.string.subscription_ios_with_steps)
            }

            SUBSCRIPTION_TYPE_WEB -> {
                setSubTypeAndPrice(subscription)
                hideOrShowViewsForNonAndroidSubscribers()
                requireView().findViewById<TextView>(R.id.hint_message_for_non_android_subscribers).text =
                    getString(R.string.subscription_web)
            }
            SUBSCRIPTION_TYPE_ALEXA -> {
                setSubTypeAndPrice(subscription)
                hideOrShowViewsForNonAndroidSubscribers()
                requireView().findViewById<TextView>(R.id.hint_message_for_non_android_subscribers).text =
                    getString(R.string.subscription_alexa_with_steps)
            }
        }
    }

    /**
     * Every event first navigates up, then shows a toast; PlanSwitchSucceed gets the success
     * message, and both failure events share one generic message.
     */
    private fun handleViewEvent(viewEvents: AndroidSubscribersViewEvents) {
        findNavController().navigateUp()
        when (viewEvents) {
            is AndroidSubscribersViewEvents.PlanSwitchSucceed -> Toast.makeText(
                requireContext(),
                resources.getString(R.string.subscription_plan_switch_successful),
                Toast.LENGTH_LONG
            ).show()
            is AndroidSubscribersViewEvents.UploadPurchaseTokenToZuoraFailed -> {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.something_went_wrong),
                    Toast.LENGTH_LONG
                ).show()
            }
            is AndroidSubscribersViewEvents.PurchaseFailed -> {
                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.something_went_wrong),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun setSubTypeAndPrice(subscription: UserSubscription) {
        // finalPrice is turned into a Double and then into a string, so a price of 9.99 prints as
        // "9.99"; a null finalPrice reaches toString as null and appears as the text "null".
        requireView().findViewById<TextView>(R.id.subscription_price_text).text = getString(
            R.string.subscription_price,
            subscription.currencySymbol,
            subscription.finalPrice?.toDouble().toString(),
            subscription.planType
        )

        // Plan types other than the two constants leave the header text as it was.
        when (subscription.planType) {
            MONTHLY -> requireView().findViewById<TextView>(R.id.subscription_type_header).text =
                MONTHLY
            ANNUAL -> requireView().findViewById<TextView>(R.id.subscription_type_header).text =
                ANNUAL
        }
    }

    /**
     * Hides the free-trial header and the manage link, and shows the update text and the hint,
     * whose text each caller sets afterwards.
     */
    private fun hideOrShowViewsForNonAndroidSubscribers() {
        requireView().findViewById<LinearLayout>(R.id.free_trail_header_layout).setVisible(false)
        requireView().findViewById<TextView>(R.id.manage_your_subscription)
            .setVisible(false)
        requireView().findViewById<TextView>(R.id.want_to_update_text)
            .setVisible(true)
        requireView().findViewById<TextView>(R.id.hint_message_for_non_android_subscribers)
            .setVisible(true)
    }

    /**
     * Stays false unless the plan is ANNUAL; both click listeners capture its final value.
     */
    private fun handleAndroidSubscription(subscription: UserSubscription) {
        var isAnnualSubscription = false

        when (subscription.planType) {
            MONTHLY -> {
                // The switch panel is made visible only for monthly plans.
                requireView().findViewById<ConstraintLayout>(R.id.switch_subscription)
                    .setVisible(true)

                requireView().findViewById<TextView>(R.id.subscription_type_header).text =
                    getString(R.string.monthly_text)

                requireView().findViewById<TextView>(R.id.subscription_price_text).text =
                    monthlySubscription?.displayPrice

                requireView().findViewById<TextView>(R.id.save_by_switching).text =
                    getString(
                        R.string.save_by_switching_to_annual,
                        saveBySwitchingPercentage
                    )


                requireView().findViewById<TextView>(R.id.save_by_switching_subtitle).text =
                    getString(R.string.billed_annually_at, annualSubscription?.displayPrice)
            }

            ANNUAL -> {
                requireView().findViewById<TextView>(R.id.subscription_type_header).text =
                    getString(R.string.annual_text)
                requireView().findViewById<TextView>(R.id.subscription_price_text).text =
                    annualSubscription?.displayPrice
                isAnnualSubscription = true
            }
        }

        // Both controls do the same thing: they start the director's purchase-update observation
        // and then open the dialog; the resulting events arrive through the observer set in
        // onViewCreated.
        requireView().findViewById<Button>(R.id.switch_subscription_button).setOnClickListener {
            director.startObservingPurchasesUpdates()
            navigateToSwitchPlanDialog(isAnnualSubscription)
        }

        requireView().findViewById<TextView>(R.id.manage_your_subscription).setOnClickListener {
            director.startObservingPurchasesUpdates()
            navigateToSwitchPlanDialog(isAnnualSubscription)
        }
    }

    /**
     * Passes the full product list together with the current-plan flag to the dialog.
     */
    private fun navigateToSwitchPlanDialog(isAnnualSubscription: Boolean) {
        findNavController().navigateSafe(
            AndroidSubscribersViewDirections
                .actionAndroidSubscribersViewToSwitchPlanDialogView(
                    ProductItemsDisplayData(
                        productItemsDisplayData,
                        isAnnualSubscription
                    )
                )
        )
    }

    /**
     * Checks run in a fixed order of precedence: on hold, then cancelled, then a monthly-to-annual
     * switch, then trial, and otherwise the header is hidden. For example, a cancelled
     * subscription that is still in its trial shows only the cancelled text.
     */
    private fun handleHeaderText(subscription: UserSubscription) {
        val expireDate = subscription.expireAt?.let { formatter.format(it) } ?: "-"
        val cancelledDate = subscription.cancelledAt?.let { formatter.format(it) } ?: "-"
        val freeTrailEndDate = subscription.trialEndDate?.let { formatter.format(it) } ?: "-"

        if (subscription.isOnHold) {
            requireView().findViewById<TextView>(R.id.free_trail_header_text).text =
                getString(R.string.you_re_currently_on_hold, expireDate)
            return
        }

        if (subscription.isCancelled) {
            setCancelledSubscription(subscription, cancelledDate)
            return
        }

        // The switch message uses the cancelledAt date as the date the plan changes.
        if (subscription.planType == MONTHLY && subscription.nextPlanType == ANNUAL) {
            setPlanSwitches(cancelledDate)
            return
        }

        // inTrialPeriod is nullable, and a null value is treated like false, which hides the
        // header.
        if (subscription.inTrialPeriod == true) {
            requireView().findViewById<TextView>(R.id.free_trail_header_text).text =
                getString(R.string.you_re_currently_in_the_free_trial_period, freeTrailEndDate)

        } else {
            requireView().findViewById<LinearLayout>(R.id.free_trail_header_layout)
                .setVisible(false)
        }
    }

    /**
     * Replaces the renewal text set in bindViews with the switch date and colours it peach.
     */
    private fun setPlanSwitches(cancelledDate: String) {
        requireView().findViewById<TextView>(R.id.free_trail_header_text).text =
            getString(R.string.you_re_subscription_has_been_updated_to_annual, cancelledDate)
        requireView().findViewById<TextView>(R.id.renewal_date).text =
            getString(R.string.switches, cancelledDate)
        requireView().findViewById<TextView>(R.id.renewal_date)
            .setTextColor(resources.getColor(R.color.item_peach))
    }

    /**
     * Replaces the renewal line with the end date in red and adds an error icon on its left.
     */
    private fun setCancelledSubscription(subscription: UserSubscription, cancelledDate: String) {
        requireView().findViewById<TextView>(R.id.free_trail_header_text)
            .text =
            getString(R.string.you_re_cancelled_your_subscription_on, cancelledDate)
        requireView().findViewById<TextView>(R.id.renewal_date).text =
            getString(
                R.string.ends,
                subscription.expireAt?.let { formatter.format(it) } ?: "-"
            )
        requireView().findViewById<TextView>(R.id.renewal_date)
            .setTextColor(resources.getColor(R.color.error_red))
        requireView().findViewById<TextView>(R.id.renewal_date)
            .setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error_icon, 0, 0, 0)
        // Sets the gap between the icon and the text.
        requireView().findViewById<TextView>(R.id.renewal_date).compoundDrawablePadding = resources
            .getDimensionPixelOffset(R.dimen.spacing_xx_small)
    }

    /**
     * Reads the subject's current value once; a null value adds nothing and leaves both period
     * fields null. Entries with periods other than P1M and P1Y are logged and skipped. If two P1M
     * entries arrive, both are added to the list and the second becomes monthlySubscription.
     */
    private fun getPremiumSubscriptionList() {
        subscriptionDataRepository.premiumSubscriptionListSubject.value?.forEach {
            when (it.subscriptionPeriod) {
                SubscriptionPeriod.P1M -> {

                    val data = ProductItemDisplayData(
                        MONTHLY,
                        getString(R.string.month, it.price),
                        it.sku
                    )
                    productItemsDisplayData.add(data)
                    monthlySubscription = data
                }
                SubscriptionPeriod.P1Y -> {
                    val data = ProductItemDisplayData(
                        ANNUAL,
                        getString(R.string.year, it.price),
                        it.sku
                    )
                    productItemsDisplayData.add(data)
                    annualSubscription = data
                }
                else ->
                    Timber.e("Error: not supported SubscriptionPeriod=${it.subscriptionPeriod}, it=${it}")
            }
        }
    }

    override fun layoutResourceId(): Int {
        return R.layout.android_subscribers_view
    }
}
