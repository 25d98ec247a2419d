/*
 * Builds the navigation directions available from the sign-in screen for the Jetpack Navigation
 * library. A private constructor leaves the companion factories as the only entry point. The
 * action to the main activity carries two string arguments in a Bundle, and the premium upsell
 * action carries none. The global actions delegate to the app-wide AppNavGraphDirections, so their
 * ids come from the shared graph.
 */
package media.luminary.phone.luminary.screens.onboarding.signin

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import media.luminary.phone.luminary.AppNavGraphDirections
import media.luminary.phone.luminary.R

class SignInViewDirections private constructor() {
  /**
   * Each default value is the same string as its Bundle key. A factory call with no arguments
   * therefore sends the literal "podcastUuid" and "episodeUuid".
   */
  private data class ActionSignInViewToMainActivity(
    val podcastUuid: String = "podcastUuid",
    val episodeUuid: String = "episodeUuid",
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_signInView_to_mainActivity

    /**
     * A new Bundle is built on every call, so changes to a returned Bundle leave this object and
     * later calls unaffected.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("podcastUuid", this.podcastUuid)
        result.putString("episodeUuid", this.episodeUuid)
        return result
      }
  }

  companion object {
    public fun actionSignInViewToMainActivity(podcastUuid: String = "podcastUuid",
        episodeUuid: String = "episodeUuid"): NavDirections =
        ActionSignInViewToMainActivity(podcastUuid, episodeUuid)

    public fun actionSignInViewToPremiumUpsellFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInView_to_premiumUpsellFragment)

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
  }
}
