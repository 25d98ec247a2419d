/*
 * Builds navigation requests (NavDirections) for leaving the exclusive shows screen, each pairing
 * an action id with a Bundle of arguments. Three private data classes hold the arguments for this
 * screen's own actions to the free, premium and view show details destinations. Callers can only
 * get them through the companion's factory functions. The other companion functions forward their
 * arguments unchanged to MainNavGraphDirections, so graph-wide actions are reachable from here
 * too. A caller passes the returned object to a NavController, which reads getActionId and
 * getArguments to perform the navigation.
 */
package media.luminary.phone.luminary.screens.exclusiveshows

import android.os.Bundle
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

/**
 * The private constructor means no instance of the outer class is ever made, so every use goes
 * through the companion object.
 */
class ExclusiveShowsFragmentDirections private constructor() {
  /**
   * As a data class, two instances built with the same podCastUuid are equal and share a hash
   * code.
   */
  private data class ActionExclusiveShowsFragmentToShowDetailsFree(
    val podCastUuid: String,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_exclusiveShowsFragment_to_showDetailsFree

    /**
     * A fresh Bundle is built on each call, so changing one result does not affect later calls.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key string must match the argument name the destination declares, or the destination
      // will not find the value under that name.
      result.putString("podCastUuid", this.podCastUuid)
      return result
    }
  }

  private data class ActionExclusiveShowsFragmentToShowDetailsPremium(
    val podCastUuid: String,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_exclusiveShowsFragment_to_showDetailsPremium

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("podCastUuid", this.podCastUuid)
      return result
    }
  }

  /**
   * The false default is repeated in the factory below, so callers that skip isAddToMyShows get
   * the same result either way.
   */
  private data class ActionExclusiveShowsFragmentToShowDetailsView(
    val podCastUuid: String,
    val isAddToMyShows: Boolean = false,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_exclusiveShowsFragment_to_showDetailsView

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("podCastUuid", this.podCastUuid)
      // The boolean is always written, even when false, so the destination always receives an
      // explicit value for this key.
      result.putBoolean("isAddToMyShows", this.isAddToMyShows)
      return result
    }
  }

  companion object {
    fun actionExclusiveShowsFragmentToShowDetailsFree(podCastUuid: String):
        NavDirections = ActionExclusiveShowsFragmentToShowDetailsFree(podCastUuid)

    fun actionExclusiveShowsFragmentToShowDetailsPremium(podCastUuid: String):
        NavDirections = ActionExclusiveShowsFragmentToShowDetailsPremium(podCastUuid)

    fun actionExclusiveShowsFragmentToShowDetailsView(podCastUuid: String,
        isAddToMyShows: Boolean = false): NavDirections =
        ActionExclusiveShowsFragmentToShowDetailsView(podCastUuid, isAddToMyShows)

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

    /**
     * Calling with no arguments forwards episodeUUID "empty", isFromPodcast false, episodePosition
     * 1, screenName "empty" and playbackContext "NONE".
     */
    fun actionGlobalEpisodeDialogFragment(
        episodeUUID: String = "empty",
        isFromPodcast: Boolean = false,
        episodePosition: Int = 1,
        screenName: String = "empty",
        playbackContext: String = "NONE",
    ): NavDirections = MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUUID,
        isFromPodcast, episodePosition, screenName, playbackContext)

    /**
     * toolbarTitle is nullable: passing null explicitly forwards null, while omitting it forwards
     * "empty".
     */
    fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String? = "empty"): NavDirections =
        MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

    /**
     * Both optional parameters are nullable, so an explicit null for either one overrides its
     * default and is passed through.
     */
    fun actionGlobalSeeMoreList(
        seeMoreURL: String,
        toolbarTitle: String? = "empty",
        playbackContext: String? = "NONE",
    ): NavDirections = MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle,
        playbackContext)

    /**
     * Takes the same parameters with the same defaults as actionGlobalSeeMoreList, but forwards
     * them to a different global action.
     */
    fun actionGlobalContinueListeningSeeMore(
        seeMoreURL: String,
        toolbarTitle: String? = "empty",
        playbackContext: String? = "NONE",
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

    fun actionGlobalOpenEpisodeOptions(uuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid)
  }
}
