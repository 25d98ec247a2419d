/*
 * Gathers the global navigation actions reachable from the queue screen behind a companion object,
 * and the private constructor blocks instances. Each function passes its arguments unchanged to
 * the same-named factory in MainNavGraphDirections and returns the NavDirections it builds. The
 * defaults declared here are therefore what the graph receives when a caller omits an argument.
 */
package media.luminary.phone.luminary.screens.queue

import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections

class QueueActivityDirections private constructor() {
  companion object {
    fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

    fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()

    fun actionGlobalToShowDetailsFree(podCastUuid: String): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)

    /**
     * Omitting isAddToMyShows forwards false.
     */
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
     * Every parameter has a default, so a call with only episodeUUID = "x" forwards ("x", false,
     * 1, "empty", "NONE"). The "empty" and "NONE" strings travel as ordinary values, not nulls.
     */
    fun actionGlobalEpisodeDialogFragment(
      episodeUUID: String = "empty",
      isFromPodcast: Boolean = false,
      episodePosition: Int = 1,
      screenName: String = "empty",
      playbackContext: String = "NONE"
    ): NavDirections = MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUUID,
        isFromPodcast, episodePosition, screenName, playbackContext)

    /**
     * toolbarTitle is nullable: an explicit null is forwarded as null, whereas omitting it
     * forwards "empty".
     */
    fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String? = "empty"):
        NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

    /**
     * Follows the grid action's nullable pattern, with playbackContext also nullable and
     * defaulting to "NONE".
     */
    fun actionGlobalSeeMoreList(
      seeMoreURL: String,
      toolbarTitle: String? = "empty",
      playbackContext: String? = "NONE"
    ): NavDirections = MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle,
        playbackContext)

    /**
     * Takes the same parameters and defaults as the list action but targets the continue-listening
     * factory.
     */
    fun actionGlobalContinueListeningSeeMore(
      seeMoreURL: String,
      toolbarTitle: String? = "empty",
      playbackContext: String? = "NONE"
    ): NavDirections = MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL,
        toolbarTitle, playbackContext)

    /**
     * Has no defaults, so callers must supply both the show id and the episode id.
     */
    fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections =
        MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

    fun actionGlobalToSearchFragment(query: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalToSearchFragment(query)

    fun actionGlobalToSearchResult(searchQuery: String): NavDirections =
        MainNavGraphDirections.actionGlobalToSearchResult(searchQuery)

    fun actionGlobalToShowDetailsSearchFragment(showUuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(showUuid)

    /**
     * As with the search actions above, omitting uuid forwards the default declared here.
     */
    fun actionGlobalOpenEpisodeOptions(uuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid)
  }
}
