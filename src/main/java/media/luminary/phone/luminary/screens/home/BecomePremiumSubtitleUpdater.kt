/*
 * Sets the premium prompt's subtitle each time it is invoked, using a rollout flag to choose
 * between two formatted strings. With the flag on, the text shows the free-trial value and the
 * price of the first subscription marked best value. With the flag off, it shows the stored local
 * price.
 */
package media.luminary.phone.luminary.screens.home

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.helpers.HelperRollout
import media.luminary.phone.luminary.model.subscription.SubscriptManagerNew
import media.luminary.phone.luminary.rollout.FeatureFlags

internal class BecomePremiumSubtitleUpdater(
        private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : (List<Any>) -> Unit {

    override fun invoke(@Suppress("UNUSED_PARAMETER") it: List<Any>) {
        if (HelperRollout.isEnabled(FeatureFlags.PREMIUM_UPSELL_V2_IN_ROLLOUT)) {
            // Subtitle with free trial length and the best-value price
            val bestValueProduct = SubscriptManagerNew.premiumSubscriptionList.firstOrNull { it.bestValue }
            // If no product is flagged best value, the elvis fallback keeps a null price out of
            // the format arguments.
            val price = bestValueProduct?.marketPrice ?: ""
            holder.containerView.findViewById<TextView>(R.id.textExclusiveMessageSubTitle).text =
                holder.getString(R.string.text_premium_prompt_message_subtitle_new,SubscriptManagerNew.freeTrial,price)
        }
        else {
            // This branch reads only the preferences, not the subscription list.
            holder.containerView.findViewById<TextView>(R.id.textExclusiveMessageSubTitle).text =
                holder.getString(R.string.text_premium_prompt_message_subtitle, Preferences.localPrice)
        }
    }
}
