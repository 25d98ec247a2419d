/*
 * Gives the downloads graph argument-free directions to the two global premium upsell actions; the
 * class cannot be instantiated, so callers use the companion functions directly.
 */
package media.luminary.phone.luminary

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DownloadsNavGraphDirections private constructor() {
  companion object {
    fun actionGlobalToPremiumUpsellFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_premiumUpsellFragment)
    fun actionGlobalToPremiumUpsellFragmentNew(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_premiumUpsellFragmentNew)
  }
}
