/*
 * Produces the NavDirections that move navigation away from the social media sign-up screen.
 * Global actions are passed straight to AppNavGraphDirections, while actions local to this screen
 * use its own action ids. The two actions that carry arguments are private data classes that write
 * their fields into a Bundle when asked. The private constructor leaves the companion functions as
 * the only way to get these directions.
 */
package media.luminary.phone.luminary.screens.onboarding.signup.socialmedia

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.AppNavGraphDirections
import media.luminary.phone.luminary.R

class SignUpSocialMediaViewDirections private constructor() {
  companion object {
    fun actionGlobalToOnboardingForgotPasswordFragment() =
      AppNavGraphDirections.actionGlobalToOnboardingForgotPasswordFragment()

    /**
     * Carries only the action id, so the upsell destination receives no arguments.
     */
    fun actionSignUpSocialMediaToPremiumUpsellFragment(): NavDirections =
      ActionOnlyNavDirections(R.id.action_signUpSocialMedia_to_premiumUpsellFragment)

    fun actionGlobalToPremiumUpsellDialog() =
      AppNavGraphDirections.actionGlobalToPremiumUpsellDialog()

    fun actionGlobalToOnboardingUpSellDialog() =
      AppNavGraphDirections.actionGlobalToOnboardingUpSellDialog()

    fun actionGlobalAppActivityToForceUpdateFragment() =
      AppNavGraphDirections.actionGlobalAppActivityToForceUpdateFragment()

    fun actionSignUpSocialMediaToSignUpEmail(
      marketingConsent: Boolean = false
    ): NavDirections = ActionSignUpSocialMediaToSignUpEmail(marketingConsent)

    /**
     * When arguments are omitted, the literal strings podcastUuid and episodeUuid are sent as the
     * values.
     */
    fun actionSignUpSocialMediaToMainActivity(
      podcastUuid: String = "podcastUuid",
      episodeUuid: String = "episodeUuid"
    ): NavDirections = ActionSignUpSocialMediaToMainActivity(podcastUuid, episodeUuid)

    fun actionGlobalToMainActivity() =
      AppNavGraphDirections.actionGlobalToMainActivity()
  }

  private data class ActionSignUpSocialMediaToSignUpEmail(
    val marketingConsent: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signUpSocialMedia_to_signUpEmail

    /**
     * Builds a new Bundle on every call and stores the flag under the key marketingConsent.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("marketingConsent", this.marketingConsent)
      return result
    }
  }

  private data class ActionSignUpSocialMediaToMainActivity(
    val podcastUuid: String = "podcastUuid",
    val episodeUuid: String = "episodeUuid"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signUpSocialMedia_to_mainActivity

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("podcastUuid", this.podcastUuid)
      result.putString("episodeUuid", this.episodeUuid)
      return result
    }
  }
}
