/*
 * Builds the NavDirections objects used to navigate away from the my-shows screen. Each private
 * data class pairs one action id from R with a Bundle of arguments that getArguments assembles on
 * demand. Because those classes are private, the companion factory functions are the only way to
 * create them. Global actions are not built here but forwarded unchanged to
 * MainNavGraphDirections, and a NavController given any of these results reads the action id and
 * the Bundle.
 */
package media.luminary.phone.luminary.screens.myshows

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

/**
 * The private constructor means this class is never instantiated; it only serves as the holder for
 * the companion factories.
 */
public class MyShowsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same podCastUuid compare equal. The destination reads
   * the id under the exact key "podCastUuid".
   */
  private data class ActionMyShowsFragmentToShowDetailsFree(
    public val podCastUuid: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_myShowsFragment_to_showDetailsFree

    /**
     * A fresh Bundle is built on each call, so changing a returned Bundle does not affect later
     * calls.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("podCastUuid", this.podCastUuid)
        return result
      }
  }

  private data class ActionMyShowsFragmentToShowDetailsView(
    public val podCastUuid: String,
    public val isAddToMyShows: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_myShowsFragment_to_showDetailsView

    /**
     * isAddToMyShows is always written, even when false, so the destination receives an explicit
     * value rather than a missing key.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("podCastUuid", this.podCastUuid)
        result.putBoolean("isAddToMyShows", this.isAddToMyShows)
        return result
      }
  }

  /**
   * This has the same shape as the free variant and differs only in the action id it reports.
   */
  private data class ActionMyShowsFragmentToShowDetailsPremium(
    public val podCastUuid: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_myShowsFragment_to_showDetailsPremium

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("podCastUuid", this.podCastUuid)
        return result
      }
  }

  /**
   * Every argument has a default. For example, calling the factory with no arguments gives
   * episodeUUID "empty", isFromPodcast false, episodePosition 1, screenName "empty" and
   * playbackContext "NONE".
   */
  private data class ActionMyShowsFragmentToEpisodeDialogFragment(
    public val episodeUUID: String = "empty",
    public val isFromPodcast: Boolean = false,
    public val episodePosition: Int = 1,
    public val screenName: String = "empty",
    public val playbackContext: String = "NONE"
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_myShowsFragment_to_episodeDialogFragment

    /**
     * The Bundle keys must match the argument names the destination reads, including their case,
     * as in "episodeUUID".
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("episodeUUID", this.episodeUUID)
        result.putBoolean("isFromPodcast", this.isFromPodcast)
        result.putInt("episodePosition", this.episodePosition)
        result.putString("screenName", this.screenName)
        result.putString("playbackContext", this.playbackContext)
        return result
      }
  }

  public companion object {
    /**
     * ActionOnlyNavDirections carries no arguments, so its getArguments returns an empty Bundle.
     */
    public fun actionMyShowsFragmentToSettingsActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myShowsFragment_to_settingsActivity)

    public fun actionMyShowsFragmentToShowDetailsFree(podCastUuid: String):
        NavDirections = ActionMyShowsFragmentToShowDetailsFree(podCastUuid)

    /**
     * The default of false here matches the data class default, so omitting the flag gives the
     * same result either way.
     */
    public fun actionMyShowsFragmentToShowDetailsView(podCastUuid: String, isAddToMyShows: Boolean =
        false): NavDirections = ActionMyShowsFragmentToShowDetailsView(podCastUuid,
        isAddToMyShows)

    public fun actionMyShowsFragmentToShowDetailsPremium(podCastUuid: String): NavDirections =
        ActionMyShowsFragmentToShowDetailsPremium(podCastUuid)

    public fun actionMyShowsFragmentToEpisodeDialogFragment(
      episodeUUID: String = "empty",
      isFromPodcast: Boolean = false,
      episodePosition: Int = 1,
      screenName: String = "empty",
      playbackContext: String = "NONE"
    ): NavDirections = ActionMyShowsFragmentToEpisodeDialogFragment(episodeUUID, isFromPodcast,
        episodePosition, screenName, playbackContext)

    /**
     * From this point on, each factory forwards its parameters to MainNavGraphDirections without
     * change, so this screen uses the shared global action ids and argument handling.
     */
    public fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

    public fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    public fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()

    public fun actionGlobalToShowDetailsFree(podCastUuid: String): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)

    public fun actionGlobalToShowDetailsView(podCastUuid: String, isAddToMyShows: Boolean = false):
        NavDirections = MainNavGraphDirections.actionGlobalToShowDetailsView(podCastUuid,
        isAddToMyShows)

    public fun actionGlobalToEpisodes(searchQuery: String): NavDirections =
        MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)

    public fun actionGlobalToShowDetailsPremium(podCastUuid: String): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)

    public fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

    /**
     * This takes the same defaults as the local episode dialog factory above but reaches the
     * dialog through the global action instead.
     */
    public fun actionGlobalEpisodeDialogFragment(
      episodeUUID: String = "empty",
      isFromPodcast: Boolean = false,
      episodePosition: Int = 1,
      screenName: String = "empty",
      playbackContext: String = "NONE"
    ): NavDirections = MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUUID,
        isFromPodcast, episodePosition, screenName, playbackContext)

    /**
     * toolbarTitle is nullable, so a caller can pass null explicitly, while omitting it passes
     * "empty".
     */
    public fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String? = "empty"):
        NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

    /**
     * Both optional arguments are nullable here; playbackContext falls back to "NONE" only when it
     * is omitted, not when null is passed.
     */
    public fun actionGlobalSeeMoreList(
      seeMoreURL: String,
      toolbarTitle: String? = "empty",
      playbackContext: String? = "NONE"
    ): NavDirections = MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle,
        playbackContext)

    public fun actionGlobalContinueListeningSeeMore(
      seeMoreURL: String,
      toolbarTitle: String? = "empty",
      playbackContext: String? = "NONE"
    ): NavDirections = MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL,
        toolbarTitle, playbackContext)

    public fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections =
        MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

    public fun actionGlobalToSearchFragment(query: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalToSearchFragment(query)

    public fun actionGlobalToSearchResult(searchQuery: String): NavDirections =
        MainNavGraphDirections.actionGlobalToSearchResult(searchQuery)

    public fun actionGlobalToShowDetailsSearchFragment(showUuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(showUuid)

    public fun actionGlobalOpenEpisodeOptions(uuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid)
  }
}
