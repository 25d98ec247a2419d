package media.luminary.phone.luminary.screens.premiumupsell.dvice

import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.setVisible
import media.luminary.phone.luminary.screens.asyncListDelegationAdapter
import media.luminary.phone.luminary.utils.itemCallback

/**
 * Items are matched by titleText alone, so two products sharing a title count as the same item to
 * the differ.
 */
fun premiumUpsellProductAdapter(): AsyncListDifferDelegationAdapter<ProductItemDisplayData> =
    asyncListDelegationAdapter(
        itemCallback(
            itemTheSameCheck = { oldItem: ProductItemDisplayData, newItem: ProductItemDisplayData ->
                oldItem.titleText == newItem.titleText
            },
            contentsTheSameCheck = { oldItem: ProductItemDisplayData, newItem: ProductItemDisplayData ->
                oldItem.hashCode() == newItem.hashCode()
            }
        ),
        { it: ProductItemDisplayData ->
            it.hashCode().toLong()
        },
        productsAdapter()
    )

private fun productsAdapter(): AdapterDelegate<List<ProductItemDisplayData>> =
    DslLayoutContainerListAdapterDelegate<ProductItemDisplayData, ProductItemDisplayData>(
        R.layout.product_button,
        { item, _, _ ->
            item is ProductItemDisplayData
        },
        onBind@{
            bind {
                val titleText = itemView.findViewById<TextView>(R.id.title_text)
                titleText.text = item.titleText

                val annualBilledText = itemView.findViewById<TextView>(R.id.annual_billed_text)
                annualBilledText.text = item.billedEvery

                val monthlyCostText = itemView.findViewById<TextView>(R.id.monthly_cost_text)
                monthlyCostText.text = item.monthlyCost

                val bestValue = itemView.findViewById<TextView>(R.id.best_value)
                bestValue.setVisible(item.bestValue)

                // Set on every bind so a recycled view calls the current item's onClick.
                itemView.findViewById<RelativeLayout>(R.id.premium_button).setOnClickListener { _ ->
                    item.onClick.invoke()
                }
            }
        },
        { parent, layoutId ->
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }
    )
