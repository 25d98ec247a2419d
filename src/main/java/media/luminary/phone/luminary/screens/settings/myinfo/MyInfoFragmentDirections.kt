/*
 * Builds the NavDirections that MyInfoFragment hands to its NavController. The offline action
 * carries a showAction flag in its argument Bundle, and the change-password action carries no
 * arguments. The two global premium-upsell actions are delegated to SettingsNavGraphDirections.
 * The private constructor and the private data class leave the companion factories as the only way
 * to obtain these directions.
 */
package media.luminary.phone.luminary.screens.settings.myinfo

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.SettingsNavGraphDirections

class MyInfoFragmentDirections private constructor() {
  private data class ActionMyInfoFragmentToOfflineFragment6(
    val showAction: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_myInfoFragment_to_offlineFragment6

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The key "showAction" has to match the argument name the destination reads. Example: the
        // default false puts showAction=false in the Bundle.
        result.putBoolean("showAction", this.showAction)
        return result
      }
  }

  companion object {
    fun actionMyInfoFragmentToOfflineFragment6(showAction: Boolean = false): NavDirections =
        ActionMyInfoFragmentToOfflineFragment6(showAction)

    fun actionMyInfoFragmentToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myInfoFragment_to_changePasswordFragment)

    fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        SettingsNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        SettingsNavGraphDirections.actionGlobalToPremiumUpsellDialog()
  }
}
