/*
 * Builds the navigation directions used to leave the sign-up email screen. Global actions are
 * forwarded to AppNavGraphDirections, the premium upsell action carries only an action id, and the
 * main-activity action packs two string arguments into a Bundle. The private constructor means
 * callers go through the companion functions only.
 */
package media.luminary.phone.luminary.screens.onboarding.signup.email

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.AppNavGraphDirections
import media.luminary.phone.luminary.R

class SignUpEmailViewDirections private constructor() {
  /**
   * Being a data class, two instances with the same pair of uuids are equal.
   */
  private data class ActionSignUpEmailToMainActivity(
    val podcastUuid: String = "podcastUuid",
    val episodeUuid: String = "episodeUuid"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signUpEmail_to_mainActivity

    /**
     * A fresh Bundle is built on every call, with keys identical to the property names.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("podcastUuid", this.podcastUuid)
      result.putString("episodeUuid", this.episodeUuid)
      return result
    }
  }

  companion object {
    public fun actionGlobalAppActivityToForceUpdateFragment(): NavDirections =
        AppNavGraphDirections.actionGlobalAppActivityToForceUpdateFragment()

    public fun actionGlobalToMainActivity(): NavDirections =
        AppNavGraphDirections.actionGlobalToMainActivity()

    public fun actionGlobalToOnboardingUpSellDialog(): NavDirections =
        AppNavGraphDirections.actionGlobalToOnboardingUpSellDialog()

    public fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        AppNavGraphDirections.actionGlobalToPremiumUpsellDialog()

    public fun actionGlobalToOnboardingForgotPasswordFragment(): NavDirections =
        AppNavGraphDirections.actionGlobalToOnboardingForgotPasswordFragment()

    public fun actionSignUpEmailToPremiumUpsellFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpEmail_to_premiumUpsellFragment)

    /**
     * If the caller omits the arguments, the defaults send the literal strings "podcastUuid" and
     * "episodeUuid" as the values.
     */
    public fun actionSignUpEmailToMainActivity(
      podcastUuid: String = "podcastUuid",
      episodeUuid: String = "episodeUuid"
    ): NavDirections = ActionSignUpEmailToMainActivity(podcastUuid, episodeUuid)
  }
}
