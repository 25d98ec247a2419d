/*
 * Builds the NavDirections for leaving the standard upsell dialog. It has the same offline and
 * web-view actions, with the same ids, keys and defaults, as the onboarding version, but its
 * global actions come from SettingsNavGraphDirections instead of the app graph. Each factory
 * returns a fresh private data class, so callers only see NavDirections.
 */
package media.luminary.phone.luminary.screens.premiumupsell

import android.os.Bundle

import androidx.navigation.NavDirections

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.SettingsNavGraphDirections

class PremiumUpsellDialogFragmentDirections private constructor() {
  private data class ActionPremiumUpsellFragmentToOfflineFragment(
    val showAction: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_premiumUpsellFragment_to_offlineFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Calling the factory with no argument sends showAction as false.
        result.putBoolean("showAction", this.showAction)
        return result
      }
  }

  private data class ActionPremiumUpsellFragmentToWebViewFragment(
    val url: String = " "
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_premiumUpsellFragment_to_webViewFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // When no url is given, the single-space default is sent under the key "url".
        result.putString("url", this.url)
        return result
      }
  }

  public companion object {
    public fun actionPremiumUpsellFragmentToOfflineFragment(showAction: Boolean = false):
        NavDirections = ActionPremiumUpsellFragmentToOfflineFragment(showAction)

    public fun actionPremiumUpsellFragmentToWebViewFragment(url: String = " "): NavDirections =
        ActionPremiumUpsellFragmentToWebViewFragment(url)

    /**
     * These two global actions belong to the settings graph, so they only resolve while that graph
     * is on the back stack.
     */
    public fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        SettingsNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    public fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        SettingsNavGraphDirections.actionGlobalToPremiumUpsellDialog()
  }
}
