/*
 * Builds the NavDirections for leaving the onboarding upsell dialog. Each private data class pairs
 * a generated action id from R with the Bundle of arguments that the destination reads. Callers
 * can get instances only through the companion factories, because the classes are private and the
 * outer constructor is private too. The global actions add no logic here and simply return
 * whatever AppNavGraphDirections builds. Because the directions are data classes, two with the
 * same arguments compare equal.
 */
package media.luminary.phone.luminary.screens.premiumupsell

import android.os.Bundle

import androidx.navigation.NavDirections

import media.luminary.phone.luminary.AppNavGraphDirections
import media.luminary.phone.luminary.R

class OnBoardingPremiumUpsellDialogFragmentDirections private constructor() {
  private data class ActionPremiumUpsellFragmentToOfflineFragment(
    val showAction: Boolean = false
  ) : NavDirections {
    /**
     * This resource id must be an action that the current destination can reach, or navigation
     * fails at runtime.
     */
    public override fun getActionId(): Int = R.id.action_premiumUpsellFragment_to_offlineFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The key "showAction" must match the argument name declared for the offline destination.
        // Calling the factory with no argument sends false.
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
        // The default url is a single space, so a caller that passes no url still sends a
        // non-empty string.
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * The defaults are the literal argument names, not real ids.
   * OnBoardingPremiumUpsellDialogFragment overrides both with "".
   */
  private data class ActionOnboardingPremiumUpsellFragmentToMainActivity(
    val podcastUuid: String = "podcastUuid",
    val episodeUuid: String = "episodeUuid"
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_onboardingPremiumUpsellFragment_to_mainActivity

    /**
     * A new Bundle is built on every call, so changing the returned bundle does not affect the
     * directions object.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("podcastUuid", this.podcastUuid)
        result.putString("episodeUuid", this.episodeUuid)
        return result
      }
  }

  public companion object {
    public fun actionPremiumUpsellFragmentToOfflineFragment(showAction: Boolean = false):
        NavDirections = ActionPremiumUpsellFragmentToOfflineFragment(showAction)

    public fun actionPremiumUpsellFragmentToWebViewFragment(url: String = " "): NavDirections =
        ActionPremiumUpsellFragmentToWebViewFragment(url)

    public fun actionOnboardingPremiumUpsellFragmentToMainActivity(
      podcastUuid: String = "podcastUuid",
      episodeUuid: String = "episodeUuid"
    ): NavDirections = ActionOnboardingPremiumUpsellFragmentToMainActivity(podcastUuid, episodeUuid)

    /**
     * From here down, each factory is a pass-through to AppNavGraphDirections, so changing those
     * actions means changing that graph.
     */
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
