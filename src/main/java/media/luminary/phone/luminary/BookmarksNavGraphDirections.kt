/*
 * Builds navigation directions for the bookmarks graph's two global premium upsell actions, with
 * no arguments; the private constructor leaves the companion functions as the only entry point.
 */
package media.luminary.phone.luminary

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class BookmarksNavGraphDirections private constructor() {
  companion object {
    fun actionGlobalToPremiumUpsellFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_premiumUpsellFragment)
    fun actionGlobalToPremiumUpsellFragmentNew(): NavDirections = ActionOnlyNavDirections(R.id.action_global_to_premiumUpsellFragmentNew)
  }
}
