/*
 * Supplies the NavDirections used to leave the see-more list screen. One action is local: it goes
 * to episode details and builds its own Bundle. Every other factory forwards to the matching
 * global action in MainNavGraphDirections with the same arguments. The navigation library reads
 * getActionId and getArguments from the returned object to pick the destination and pass its
 * arguments.
 */
package media.luminary.phone.luminary.screens.seemoreroute.list

import android.os.Bundle
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

/**
 * The constructor is private, so callers use only the companion factories and never create an
 * instance.
 */
class SeeMoreListViewDirections private constructor() {
  /**
   * Holds the values for the local action. Because it is a data class, two instances with equal
   * arguments compare equal.
   */
  private data class ActionCategoryFragmentToEpisodeDetailsFragment(
    val episodeUUID: String = "empty",
    val isFromPodcast: Boolean = false,
    val episodePosition: Int = 1,
    val screenName: String = "empty",
    val playbackContext: String = "NONE"
  ) : NavDirections {
    /**
     * Resource id of the action in the navigation graph. The destination comes from this id, not
     * from this class.
     */
    override fun getActionId() = R.id.action_categoryFragment_to_episodeDetailsFragment

    /**
     * Writes all five arguments, defaults included, so the receiving screen always finds every
     * key. Each key name must match what that screen reads.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("episodeUUID", this.episodeUUID)
      result.putBoolean("isFromPodcast", this.isFromPodcast)
      result.putInt("episodePosition", this.episodePosition)
      result.putString("screenName", this.screenName)
      result.putString("playbackContext", this.playbackContext)
      return result
    }
  }

  companion object {
    /**
     * The only factory that builds the local action. For example, passing only episodeUUID yields
     * a bundle with isFromPodcast false, episodePosition 1, screenName "empty" and playbackContext
     * "NONE".
     */
    fun actionCategoryFragmentToEpisodeDetailsFragment(
      episodeUUID: String = "empty",
      isFromPodcast: Boolean = false,
      episodePosition: Int = 1,
      screenName: String = "empty",
      playbackContext: String = "NONE"
    ): NavDirections =
        ActionCategoryFragmentToEpisodeDetailsFragment(episodeUUID, isFromPodcast, episodePosition,
        screenName, playbackContext)

    /**
     * This factory and every one below restate their defaults. A caller that omits an argument
     * gets the default written here, not the one in MainNavGraphDirections.
     */
    fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

    fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()

    fun actionGlobalToShowDetailsFree(podCastUuid: String): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)

    fun actionGlobalToShowDetailsView(podCastUuid: String, isAddToMyShows: Boolean = false):
        NavDirections = MainNavGraphDirections.actionGlobalToShowDetailsView(podCastUuid,
        isAddToMyShows)

    fun actionGlobalToEpisodes(searchQuery: String): NavDirections =
        MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)

    fun actionGlobalToShowDetailsPremium(podCastUuid: String): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)

    fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

    fun actionGlobalEpisodeDialogFragment(
      episodeUUID: String = "empty",
      isFromPodcast: Boolean = false,
      episodePosition: Int = 1,
      screenName: String = "empty",
      playbackContext: String = "NONE"
    ): NavDirections =
        MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUUID, isFromPodcast,
        episodePosition, screenName, playbackContext)

    /**
     * Unlike the list and continue-listening actions, the grid action takes no playbackContext.
     */
    fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String? = "empty"): NavDirections
        = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

    /**
     * Takes the same three arguments, with the same defaults, as SeeMoreListViewArgs.
     */
    fun actionGlobalSeeMoreList(
      seeMoreURL: String,
      toolbarTitle: String? = "empty",
      playbackContext: String? = "NONE"
    ): NavDirections =
        MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle, playbackContext)

    fun actionGlobalContinueListeningSeeMore(
      seeMoreURL: String,
      toolbarTitle: String? = "empty",
      playbackContext: String? = "NONE"
    ): NavDirections =
        MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL, toolbarTitle,
        playbackContext)

    fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections =
        MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

    fun actionGlobalToSearchFragment(query: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalToSearchFragment(query)

    fun actionGlobalToSearchResult(searchQuery: String): NavDirections =
        MainNavGraphDirections.actionGlobalToSearchResult(searchQuery)

    fun actionGlobalToShowDetailsSearchFragment(showUuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(showUuid)

    /**
     * Forwards uuid unchanged. No check is made that it is non-blank before it reaches the
     * destination.
     */
    fun actionGlobalOpenEpisodeOptions(uuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid)
  }
}
