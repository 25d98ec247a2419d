/*
 * Builds the RecyclerView adapters for the premium upsell screen. The outer adapter renders two
 * kinds of row: a header that lists one purchase button per premium subscription, and a row that
 * holds a nested list of podcast cards. The caller supplies the callbacks and the nested list
 * adapter, so purchases, skipping, link taps and scrolling between the two rows are all handled
 * outside this code. Items in both adapters count as the same, and get their stable ids, by hash
 * code alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package media.luminary.phone.luminary.screens.premiumupsell

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate
import kotlinx.android.synthetic.main.header_onboarding_premium_upgrade.view.*
import kotlinx.android.synthetic.main.item_upsell_podcast.view.*
import kotlinx.android.synthetic.main.list_onboarding_premium_upgrade.view.*
import kotlinx.android.synthetic.main.product_button.view.*
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.model.subscription.SubscriptionManager
import media.luminary.phone.luminary.model.subscription.SubscriptionPeriod
import media.luminary.phone.luminary.rollout.PremiumUpsellScreenConf
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.utils.itemCallback
import media.luminary.phone.luminary.views.MarginItemDecoration
import media.luminary.utils.ImageUtils
import media.luminary.utils.loadImage

/**
 * Passes each callback only to the delegate that needs it: `startTrial` reaches both delegates,
 * `scrollToListItems` only the header, and `scrollToHeader` only the list row.
 */
internal fun premiumUpsellAdapter(
    startTrial: (String) -> Unit,
    skipPremiumModal: () -> Unit,
    onTermsConditionBtClicked: () -> Unit,
    onPrivacyBtClicked: () -> Unit,
    scrollToHeader: () -> Unit,
    scrollToListItems: () -> Unit,
    adapterListItems: AsyncListDifferDelegationAdapter<PremiumUpsellItems>,
) = asyncListDelegationAdapter(
    itemCallback<PremiumUpsell>({ old, new -> old.hashCode() == new.hashCode() }),
    { it.hashCode().toLong() },
    headerAdapter(
        startTrial,
        skipPremiumModal,
        onTermsConditionBtClicked,
        onPrivacyBtClicked,
        scrollToListItems
    ),
    premiumListItemAdapter(
        startTrial,
        scrollToHeader,
        adapterListItems
    )
)

//AdapterView Model
private fun headerAdapter(
    startTrial: (String) -> Unit,
    skipPremiumModal: () -> Unit,
    onTermsConditionBtClicked: () -> Unit,
    onPrivacyBtClicked: () -> Unit,
    scrollToListItems: () -> Unit
): AdapterDelegate<List<PremiumUpsell>> = DslLayoutContainerListAdapterDelegate<PremiumUpsell.Header, PremiumUpsell>(
    R.layout.header_onboarding_premium_upgrade,
    { item, _, _ -> item is PremiumUpsell.Header },
    {
        // This block runs once per created view holder rather than on each bind, so the click
        // handlers stay attached when the view is recycled.
        itemView.tAndC.movementMethod = LinkMovementMethod.getInstance()
        itemView.privacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        itemView.layoutExplore.setOnClickListener { scrollToListItems() }
        itemView.tAndC.setOnClickListener { onTermsConditionBtClicked() }
        itemView.privacyPolicy.setOnClickListener { onPrivacyBtClicked() }
        itemView.continueFreeButton.setOnClickListener { skipPremiumModal() }

        bind {
            // `bind` only fills in text and product buttons; everything it shows comes from
            // `PremiumUpsellScreenConf` and `SubscriptionManager`, not from the bound item.
            itemView.text_header.text = PremiumUpsellScreenConf.header_one.value

            // Only the first `%@` is replaced, with the string form of `freeTrial`.
            itemView.text_header_two.text = PremiumUpsellScreenConf.header_two.value.replaceFirst(
                "%@",
                SubscriptionManager.freeTrial.toString()
            )

            // These hold the last yearly and monthly prices seen in the loop and feed the
            // disclaimer; each stays empty if no subscription with that period exists.
            var annual = ""
            var monthly = ""

            // The inflater comes from the row's own context, so the product buttons use the same
            // theme as the header.
            val layoutInflater = itemView.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            SubscriptionManager.premiumSubscriptionList.forEach { subscription ->
                val productButton = layoutInflater.inflate(R.layout.product_button, null)

                val monthlyTv = productButton.monthly_cost_text
                // This default cost line uses `marketPrice`, and the P1Y and P1M branches below
                // overwrite it with `price`; any other period keeps it.
                monthlyTv.text = itemView.context.getString(
                    R.string.month_cost_text,
                    subscription.marketPrice, SubscriptionManager.freeTrial
                )

                // The comparison is with `false`, so the badge is hidden only for an explicit
                // false; a null `bestValue` leaves it visible.
                if (subscription.bestValue == false)
                    productButton.best_value.visibility = View.GONE

                productButton.premium_button.setOnClickListener {
                    startTrial(subscription.sku)
                }

                // Besides the text, this branch records `price` into `annual` or `monthly` for the
                // disclaimer.
                when (subscription.subscriptionPeriod) {
                    SubscriptionPeriod.P1Y -> {
                        annual = subscription.price
                        productButton.title_text.text =
                            itemView.context.getString(R.string.annual_text)
                        productButton.annual_billed_text.text =
                            itemView.context.getString(R.string.annually_billed_cost_text)
                        productButton.monthly_cost_text.text =
                            itemView.context.getString(
                                R.string.annual_cost_text,
                                annual, SubscriptionManager.freeTrial
                            )
                    }

                    SubscriptionPeriod.P1M -> {
                        productButton.title_text.text =
                            itemView.context.getString(R.string.monthly_text)
                        productButton.annual_billed_text.text =
                            itemView.context.getString(R.string.billed_monthly_text)
                        monthly = subscription.price
                        productButton.monthly_cost_text.text =
                            itemView.context.getString(
                                R.string.month_cost_text,
                                monthly, SubscriptionManager.freeTrial
                            )
                    }
                    SubscriptionPeriod.P3M -> TODO()
                    SubscriptionPeriod.P6M -> TODO()
                    else -> {}
                }
                // Buttons are appended in the order of `premiumSubscriptionList`.
                itemView.products.addView(productButton)
            }

            // Each `replaceFirst` fills the next `%@` in turn: trial, then monthly, then annual.
            // For example, "Try %@ days, then %@ or %@" with trial 7, monthly "$4.99" and annual
            // "$39.99" gives "Try 7 days, then $4.99 or $39.99".
            itemView.text_disclaimer.text = PremiumUpsellScreenConf.disclaimer.value
                .replaceFirst("%@", SubscriptionManager.freeTrial.toString())
                .replaceFirst("%@", monthly)
                .replaceFirst("%@", annual)
        }
    }, { parent, layoutResId -> LayoutInflater.from(parent.context).inflate(layoutResId, parent, false) }
)

private fun premiumListItemAdapter(
    startTrial: (String) -> Unit,
    scrollToHeader: () -> Unit,
    adapterListItems: AsyncListDifferDelegationAdapter<PremiumUpsellItems>
): AdapterDelegate<List<PremiumUpsell>> = DslLayoutContainerListAdapterDelegate<PremiumUpsell.ListItems, PremiumUpsell>(
    R.layout.list_onboarding_premium_upgrade,
    { item, _, _ -> item is PremiumUpsell.ListItems },
    {
        // Both controls only scroll back to the header, where the purchase buttons are; this row
        // never calls `startTrial`.
        itemView.layoutBack.setOnClickListener { scrollToHeader() }
        itemView.startTrial.setOnClickListener { scrollToHeader() }
        // Add Margin decoration between items
        val marginItemDecoration = MarginItemDecoration(
            marginRes = R.dimen.activity_margin_medium,
        )
        // The nested list shares the adapter instance the caller passed in, so the caller fills it
        // by submitting items to that adapter.
        itemView.recyclerPremium.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.adapter = adapterListItems
            this.addItemDecoration(marginItemDecoration)
        }

        // The nested list is animated to full opacity and the spinner is hidden when the row is
        // created, without waiting for any items.
        itemView.recyclerPremium.animate().alpha(1f)

        itemView.progress.visibility = View.GONE
    }, { parent, layoutResId -> LayoutInflater.from(parent.context).inflate(layoutResId, parent, false) }
)

//AdapterView Items
internal fun premiumUpsellItemAdapter() = asyncListDelegationAdapter(
    itemCallback<PremiumUpsellItems>({ old, new -> old.hashCode() == new.hashCode() }),
    { it.hashCode().toLong() },
    premiumListItemsAdapter()
)

/**
 * Each podcast card switches between a title view and a description view.
 */
private fun premiumListItemsAdapter(): AdapterDelegate<List<PremiumUpsellItems>> = DslLayoutContainerListAdapterDelegate<PremiumUpsellItems.PremiumPodcast, PremiumUpsellItems>(
    R.layout.item_upsell_podcast,
    { item, _, _ -> item is PremiumUpsellItems.PremiumPodcast },
    {
        // A tap anywhere on the card shows the description. The close button switches back to the
        // title.
        itemView.setOnClickListener {
            itemView.description_layout.visibility = View.VISIBLE
            itemView.title_layout.visibility = View.GONE
        }
        itemView.btn_close.setOnClickListener {
            itemView.description_layout.visibility = View.GONE
            itemView.title_layout.visibility = View.VISIBLE
        }
        // Only the views hold the title-or-description state; the item does not, and `bind` does
        // not reset it.
        bind {
            itemView.podcastTitle.text = item.podcastItem.header
            itemView.podcastDescription.text = item.podcastItem.description
            // A null `imageUrl` skips the load, so nothing new is set on the background image.
            item.podcastItem.imageUrl?.let {
                itemView.podcastBackgroundImage.loadImage(
                    it,
                    scale = ImageUtils.Scale.LARGE
                )
            }
        }
    }, { parent, layoutResId -> LayoutInflater.from(parent.context).inflate(layoutResId, parent, false) }
)
