/*
 * Builds NavDirections for leaving the premium upsell fragment: an argument-free action to the
 * offline fragment, a web view action carrying a URL, and two global actions taken from
 * SettingsNavGraphDirections.
 */
package media.luminary.phone.luminary.screens.premiumupsell.dvice

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.SettingsNavGraphDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class PremiumUpsellViewDirections private constructor() {
  private data class ActionPremiumUpsellFragmentToWebViewFragment(
    val url: String = " "
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_premiumUpsellFragment_to_webViewFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key "url" has to match the argument name the web view destination reads; with no URL
      // given, the value is a single space, not empty.
      result.putString("url", this.url)
      return result
    }
  }

  companion object {
    public fun actionPremiumUpsellFragmentToOfflineFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_premiumUpsellFragment_to_offlineFragment)

    public fun actionPremiumUpsellFragmentToWebViewFragment(url: String = " "): NavDirections =
        ActionPremiumUpsellFragmentToWebViewFragment(url)

    public fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        SettingsNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    public fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        SettingsNavGraphDirections.actionGlobalToPremiumUpsellDialog()
  }
}
