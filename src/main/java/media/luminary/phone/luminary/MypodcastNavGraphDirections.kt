/*
 * Supplies argument-free directions for the podcast graph's two global premium upsell actions
 * through companion functions, since the private constructor blocks any instance of the class.
 */
package media.luminary.phone.luminary

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MypodcastNavGraphDirections private constructor() {
  companion object {
    fun actionGlobalToPremiumUpsellFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_premiumUpsellFragment)
    fun actionGlobalToPremiumUpsellFragmentNew(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_premiumUpsellFragmentNew)
  }
}
