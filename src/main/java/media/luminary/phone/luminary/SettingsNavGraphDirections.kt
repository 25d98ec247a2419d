/*
 * Builds argument-free navigation directions for the two global actions that open the premium
 * upsell, one as a fragment and one as a dialog.
 */
package media.luminary.phone.luminary

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor leaves only the companion factories usable.
 */
class SettingsNavGraphDirections private constructor() {
    companion object {
        fun actionGlobalToPremiumUpsellFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_to_premiumUpsellFragment)

        fun actionGlobalToPremiumUpsellDialog(): NavDirections =
                ActionOnlyNavDirections(R.id.action_global_to_premiumUpsellDialog)
    }
}
