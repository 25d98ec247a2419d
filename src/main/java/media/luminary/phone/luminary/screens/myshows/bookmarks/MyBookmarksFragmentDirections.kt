/*
 * Builds the navigation actions that leave the bookmarks screen. Each companion factory wraps its
 * arguments in a private NavDirections class. That class reports a fixed action id from R and
 * packs the values into a Bundle under string keys when getArguments is called. The constructor is
 * private, so callers reach these actions only through the companion. The two premium upsell
 * actions defer to BookmarksNavGraphDirections instead.
 */
package media.luminary.phone.luminary.screens.myshows.bookmarks

import android.os.Bundle
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.BookmarksNavGraphDirections
import media.luminary.phone.luminary.R

class MyBookmarksFragmentDirections private constructor() {
  /**
   * Omitted arguments fall back to "empty", false and 1, so the Bundle always carries all four
   * keys.
   */
  private data class ActionMyEpisodesFragmentToEpisodeDialogFragment4(
    public val episodeUUID: String = "empty",
    public val isFromPodcast: Boolean = false,
    public val episodePosition: Int = 1,
    public val screenName: String = "empty",
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_myEpisodesFragment_to_episodeDialogFragment4

    /**
     * Each call builds a new Bundle, and the destination reads the values back by these string
     * keys.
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

  private data class ActionMyEpisodesFragmentToOfflineFragment3(
    public val showAction: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int =
        R.id.action_myEpisodesFragment_to_offlineFragment3

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("showAction", this.showAction)
        return result
      }
  }

  public companion object {
    public fun actionMyEpisodesFragmentToEpisodeDialogFragment4(
      episodeUUID: String = "empty",
      isFromPodcast: Boolean = false,
      episodePosition: Int = 1,
      screenName: String = "empty",
    ): NavDirections =
        ActionMyEpisodesFragmentToEpisodeDialogFragment4(episodeUUID,
        isFromPodcast,
        episodePosition,
        screenName)

    /**
     * With showAction defaulting to false, a bare call still puts that key into the Bundle.
     */
    public fun actionMyEpisodesFragmentToOfflineFragment3(showAction: Boolean = false):
        NavDirections = ActionMyEpisodesFragmentToOfflineFragment3(showAction)


    public fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        BookmarksNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    public fun actionGlobalToPremiumUpsellFragmentNew(): NavDirections =
        BookmarksNavGraphDirections.actionGlobalToPremiumUpsellFragmentNew()
  }
}
