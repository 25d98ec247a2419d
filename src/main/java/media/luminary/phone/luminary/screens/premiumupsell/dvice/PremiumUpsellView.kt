/*
 * Shows the premium upsell screen: a vertical list of subscription products plus close, see-more,
 * no-thanks, terms and privacy controls. The file-level adapter factory builds an async-diffing
 * list adapter whose single delegate inflates a product_button row and binds each
 * ProductItemDisplayData, running the item's own onClick when the row is tapped. The fragment gets
 * its dependencies in onAttach, obtains the director lazily through the injected factory, and
 * turns every tap into a PremiumUpSellDirectorActions value. It observes two streams from the
 * director: product lists go straight into the adapter, and view events become alert dialogs,
 * after which the fragment sends AcknowledgeMessage back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package media.luminary.phone.luminary.screens.premiumupsell.dvice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.di.vm.ViewModelFactory
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics
import media.luminary.utils.LuminaryErrorMessenger
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.utils.itemCallback

/**
 * Rows are matched by titleText alone, so two products with the same title count as one item.
 * Contents are compared by hashCode, which for the data class covers all five properties,
 * including bestValue and the onClick function object. The lambda after the callback gives each
 * item a Long id from the same hashCode.
 */
fun premiumUpsellProductAdapter(): AsyncListDifferDelegationAdapter<ProductItemDisplayData> =
    asyncListDelegationAdapter(
        itemCallback(
            areItemsTheSame = { oldItem: ProductItemDisplayData, newItem: ProductItemDisplayData ->
                oldItem.titleText == newItem.titleText
            },
            areContentsTheSame = { oldItem: ProductItemDisplayData, newItem: ProductItemDisplayData ->
                oldItem.hashCode() == newItem.hashCode()
            }
        ),
        { it: ProductItemDisplayData ->
            it.hashCode().toLong()
        },
        productsAdapter()
    )

/**
 * One delegate handles the whole list because the type check is always true for a
 * ProductItemDisplayData. The last lambda inflates the given layout with parent but without
 * attaching it, leaving that to the RecyclerView.
 */
private fun productsAdapter(): AdapterDelegate<List<ProductItemDisplayData>> =
    DslLayoutContainerListAdapterDelegate<ProductItemDisplayData, ProductItemDisplayData>(
        R.layout.product_button,
        { item, _, _ ->
            item is ProductItemDisplayData
        },
        onBind@{
            // Runs on every bind, so the views are looked up again each time and the click
            // listener on premium_button is replaced with one that calls the current item's
            // onClick. The purchase action therefore comes from the data, not from this file.
            bind {
                val titleText = itemView.findViewById<TextView>(R.id.title_text)
                titleText.text = item.titleText

                val annualBilledText = itemView.findViewById<TextView>(R.id.annual_billed_text)
                annualBilledText.text = item.billedEvery

                val monthlyCostText = itemView.findViewById<TextView>(R.id.monthly_cost_text)
                monthlyCostText.text = item.monthlyCost

                val bestValue = itemView.findViewById<TextView>(R.id.best_value)
                bestValue.setVisible(item.bestValue)

                itemView.findViewById<RelativeLayout>(R.id.premium_button).setOnClickListener { _ ->
                    item.onClick.invoke()
                }
            }
        },
        { parent, layoutId ->
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }
    )

/**
 * Upsell of the subscription engine: shows the products the director posts (first the annual one,
 * all of them after "see more options"), starts billing when one is tapped and shows the billing
 * outcome alerts, whose buttons send their actions back to the director.
 */
class PremiumUpsellView : BaseOfflineFullScreenFragment() {

    // Set by AndroidSupportInjection in onAttach; reading any of these four fields earlier throws
    // because they are lateinit.
    @Inject
    lateinit var mViewModelFactory: ViewModelFactory

    @Inject
    lateinit var luminaryErrorMessenger: LuminaryErrorMessenger

    @Inject
    lateinit var iFeatures: IFeatures

    @Inject
    lateinit var luminaryAnalytics: LuminaryAnalytics

    /**
     * Lazy so the director is first requested after onAttach has injected mViewModelFactory.
     */
    internal val director: IPremiumUpSellDirector by lazy {
        ViewModelProvider(this, mViewModelFactory).get(PremiumUpSellDirector::class.java)
    }

    // Created with the fragment, not the view, so it outlives view recreation; onViewCreated
    // attaches it to each new RecyclerView.
    private val productsAdapter = premiumUpsellProductAdapter()

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so the lateinit fields are filled before the rest
        // of the lifecycle, including the lazy director, can touch them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun layoutResourceId(): Int = R.layout.premium_upsell_view

    override fun screenNameRes(): Int = R.string.premium_upsell_screen_name

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(R.id.premium_upsell_products).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = productsAdapter
        }
        view.findViewById<ImageButton>(R.id.premium_upsell_close).setOnClickListener {
            director.handleDirectorActions(PremiumUpSellDirectorActions.CloseButtonClicked)
        }
        view.findViewById<TextView>(R.id.premium_upsell_see_more).setOnClickListener {
            // Hiding the link after a tap means SeeMoreOption is sent at most once per created
            // view.
            it.setVisible(false)
            director.handleDirectorActions(PremiumUpSellDirectorActions.SeeMoreOption)
        }
        view.findViewById<Button>(R.id.premium_upsell_no_thanks).setOnClickListener {
            // The button's current label is what gets logged, so a changed string changes the
            // analytics value.
            luminaryAnalytics.logButtonClickedBG((it as Button).text.toString())
            director.handleDirectorActions(PremiumUpSellDirectorActions.NoThanksButtonClicked)
        }
        view.findViewById<TextView>(R.id.premium_upsell_terms).setOnClickListener {
            director.handleDirectorActions(PremiumUpSellDirectorActions.TermsAndConditionsClicked)
        }
        view.findViewById<TextView>(R.id.premium_upsell_privacy).setOnClickListener {
            director.handleDirectorActions(PremiumUpSellDirectorActions.PrivacyPolicyClicked)
        }

        // Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again with the next view. Setting items hands the new list to the
        // adapter's async differ.
        director.observeProductListData().observe(viewLifecycleOwner, Observer { products ->
            productsAdapter.items = products
        })
        director.observeViewEventData().observe(viewLifecycleOwner, Observer { event ->
            handleViewEvent(event)
        })
        // Called after both observers are registered, so whatever the director posts while
        // initialising already has a listener.
        director.initDirector()

        luminaryAnalytics.logScreenViewed()
    }

    // Every alert's button listeners receive the activity and this fragment. The DuplicateAccount
    // alert puts event.email into the message and hands it to the log-out listener; its Close
    // button has no listener and only dismisses the dialog.
    private fun handleViewEvent(event: PremiumUpSellViewEvents) {
        val activity = requireActivity()
        when (event) {
            PremiumUpSellViewEvents.DisplayItemAlreadyOwnedAlert -> AlertDialog.Builder(activity)
                .setMessage(R.string.premium_upsell_view_item_already_owned)
                .setPositiveButton(R.string.close, ItemAlreadyOwnedCloseListener(activity, this))
                .setNeutralButton(R.string.send_feedback, ItemAlreadyOwnedFeedbackListener(activity, this))
                .setNegativeButton(R.string.logout, ItemAlreadyOwnedLogOutListener(activity, this))
                .show()
            // Both error events share one message and offer only Close and Send feedback.
            PremiumUpSellViewEvents.DisplayPremiumSubscriptionErrorAlert,
            PremiumUpSellViewEvents.DisplayUploadPurchaseTokenToZuoraError -> AlertDialog.Builder(activity)
                .setMessage(R.string.premium_upsell_view_subscription_error)
                .setPositiveButton(R.string.close, GeneralSubscriptionErrorCloseListener(activity, this))
                .setNeutralButton(R.string.send_feedback, GeneralSubscriptionErrorFeedbackListener(activity, this))
                .show()
            is PremiumUpSellViewEvents.DuplicateAccount -> AlertDialog.Builder(activity)
                .setMessage(getString(R.string.premium_upsell_view_duplicate_account, event.email))
                .setPositiveButton(R.string.logout, DuplicateAccountLogOutListener(activity, this, event.email))
                .setNegativeButton(R.string.close, null)
                .show()
            // Returns before the acknowledge step, so this event shows nothing and sends nothing
            // back.
            PremiumUpSellViewEvents.EventAcknowledged -> return
        }
        // The alert is on screen; acknowledging it keeps it from showing again on re-observe.
        director.handleDirectorActions(PremiumUpSellDirectorActions.AcknowledgeMessage)
    }
}
