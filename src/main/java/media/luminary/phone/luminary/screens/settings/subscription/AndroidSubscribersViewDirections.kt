/*
 * Builds the NavDirections that lead away from the subscribers screen. One local action opens the
 * switch-plan dialog and carries a ProductItemsDisplayData. Two global actions to the premium
 * upsell fragment and dialog are delegated to SettingsNavGraphDirections. Callers use only the
 * companion factories, since both constructors are private.
 */
package media.luminary.phone.luminary.screens.settings.subscription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.SettingsNavGraphDirections

class AndroidSubscribersViewDirections private constructor() {
    /**
     * As a data class, two actions holding equal subscriptions compare equal.
     */
    private data class ActionAndroidSubscribersViewToSwitchPlanDialogView(
        val subscription: ProductItemsDisplayData
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_androidSubscribersView_to_switchPlan_Dialog_View

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ProductItemsDisplayData::class.java)) {
                result.putParcelable("subscription", this.subscription as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductItemsDisplayData::class.java)) {
                result.putSerializable("subscription", this.subscription as Serializable)
            } else {
                throw UnsupportedOperationException(ProductItemsDisplayData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionAndroidSubscribersViewToSwitchPlanDialogView(subscription: ProductItemsDisplayData):
                NavDirections = ActionAndroidSubscribersViewToSwitchPlanDialogView(subscription)

        fun actionGlobalToPremiumUpsellFragment(): NavDirections =
             SettingsNavGraphDirections.actionGlobalToPremiumUpsellFragment()

        fun actionGlobalToPremiumUpsellDialog(): NavDirections =
             SettingsNavGraphDirections.actionGlobalToPremiumUpsellDialog()
    }
}
