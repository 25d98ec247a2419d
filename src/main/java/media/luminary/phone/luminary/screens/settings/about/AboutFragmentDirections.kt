/*
 * Builds the navigation actions that leave the about screen. The two that carry data are private
 * data classes implementing NavDirections. Each returns its action id and puts its one field into
 * a fresh Bundle under a fixed key, which the destination must read by the same name. The global
 * premium-upsell actions are delegated to SettingsNavGraphDirections.
 */
package media.luminary.phone.luminary.screens.settings.about

import android.os.Bundle
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.SettingsNavGraphDirections

class AboutFragmentDirections private constructor() {
  companion object {
    fun actionAboutFragmentToOfflineFragment6(showAction: Boolean = false):
        NavDirections = ActionAboutFragmentToOfflineFragment6(showAction)

    fun actionAboutFragmentToWebViewFragment(url: String = " "): NavDirections =
        ActionAboutFragmentToWebViewFragment(url)

    fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        SettingsNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        SettingsNavGraphDirections.actionGlobalToPremiumUpsellDialog()
  }

  private data class ActionAboutFragmentToOfflineFragment6(
    val showAction: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_aboutFragment_to_offlineFragment6

    /**
     * A new Bundle is built on every call, so changes made to a returned Bundle do not carry over
     * to later calls.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("showAction", this.showAction)
      return result
    }
  }

  private data class ActionAboutFragmentToWebViewFragment(
    val url: String = " "
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_aboutFragment_to_webViewFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("url", this.url)
      return result
    }
  }
}
