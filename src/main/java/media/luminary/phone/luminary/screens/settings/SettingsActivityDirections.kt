/*
 * Exposes the main graph's global navigation actions under this activity's name. Each companion
 * function passes its arguments unchanged to the matching MainNavGraphDirections factory and
 * returns the NavDirections it builds. Callers hand that result to a NavController, and the
 * default values here apply when a caller omits an argument.
 */
package media.luminary.phone.luminary.screens.settings

import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections

/**
 * The private constructor leaves the companion object as the only way to use this class.
 */
class SettingsActivityDirections private constructor() {
  companion object {
    /**
     * myshowsTab is 0 when the caller omits it.
     */
    public fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

    public fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    public fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()

    public fun actionGlobalToShowDetailsFree(podCastUuid: String): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)

    /**
     * isAddToMyShows is false unless the caller sets it.
     */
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
     * Every argument has a default, so a bare call sends episodeUUID and screenName "empty",
     * isFromPodcast false, episodePosition 1 and playbackContext "NONE".
     */
    public fun actionGlobalEpisodeDialogFragment(
      episodeUUID: String = "empty",
      isFromPodcast: Boolean = false,
      episodePosition: Int = 1,
      screenName: String = "empty",
      playbackContext: String = "NONE"
    ): NavDirections = MainNavGraphDirections.actionGlobalEpisodeDialogFragment(
        episodeUUID,
        isFromPodcast,
        episodePosition,
        screenName,
        playbackContext
    )

    /**
     * toolbarTitle is nullable: omitting it sends "empty", while passing null explicitly forwards
     * null.
     */
    public fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String? = "empty"):
        NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

    public fun actionGlobalSeeMoreList(
      seeMoreURL: String,
      toolbarTitle: String? = "empty",
      playbackContext: String? = "NONE"
    ): NavDirections = MainNavGraphDirections.actionGlobalSeeMoreList(
        seeMoreURL,
        toolbarTitle,
        playbackContext
    )

    /**
     * Takes the same arguments and defaults as actionGlobalSeeMoreList but builds a different
     * graph action.
     */
    public fun actionGlobalContinueListeningSeeMore(
      seeMoreURL: String,
      toolbarTitle: String? = "empty",
      playbackContext: String? = "NONE"
    ): NavDirections = MainNavGraphDirections.actionGlobalContinueListeningSeeMore(
        seeMoreURL,
        toolbarTitle,
        playbackContext
    )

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
