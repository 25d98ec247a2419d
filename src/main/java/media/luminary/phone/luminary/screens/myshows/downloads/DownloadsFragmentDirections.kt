/*
 * Builds the navigation actions that leave the downloads screen. Each companion factory stores its
 * arguments in a private NavDirections data class. That class returns a fixed R action id and,
 * from getArguments, a Bundle keyed by argument name. The private constructor leaves the companion
 * as the only entry point. Both premium upsell factories simply return the matching action from
 * DownloadsNavGraphDirections.
 */
package media.luminary.phone.luminary.screens.myshows.downloads

import android.os.Bundle
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.DownloadsNavGraphDirections
import media.luminary.phone.luminary.R

class DownloadsFragmentDirections private constructor() {
  /**
   * Defaults of "empty", false and 1 mean every instance still fills all four Bundle keys.
   */
  private data class ActionDownloadsFragmentToEpisodeDialogFragment2(
    public val episodeUUID: String = "empty",
    public val isFromPodcast: Boolean = false,
    public val episodePosition: Int = 1,
    public val screenName: String = "empty",
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_downloadsFragment_to_episodeDialogFragment2

    /**
     * A new Bundle is built on every call, keyed by the same names the destination reads back.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("episodeUUID", this.episodeUUID)
        result.putBoolean("isFromPodcast", this.isFromPodcast)
        result.putInt("episodePosition", this.episodePosition)
        result.putString("screenName", this.screenName)
        return result
      }
  }

  private data class ActionDownloadsFragmentToOfflineFragment4(
    public val showAction: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_downloadsFragment_to_offlineFragment4

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("showAction", this.showAction)
        return result
      }
  }

  public companion object {
    public fun actionDownloadsFragmentToEpisodeDialogFragment2(
      episodeUUID: String = "empty",
      isFromPodcast: Boolean = false,
      episodePosition: Int = 1,
      screenName: String = "empty",
    ): NavDirections =
        ActionDownloadsFragmentToEpisodeDialogFragment2(episodeUUID,
        isFromPodcast,
        episodePosition,
        screenName)

    /**
     * showAction defaults to false, and that value is still written into the Bundle.
     */
    public fun actionDownloadsFragmentToOfflineFragment4(showAction: Boolean = false):
        NavDirections = ActionDownloadsFragmentToOfflineFragment4(showAction)


    public fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        DownloadsNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    public fun actionGlobalToPremiumUpsellFragmentNew(): NavDirections =
        DownloadsNavGraphDirections.actionGlobalToPremiumUpsellFragmentNew()
  }
}
