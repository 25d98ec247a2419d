/*
 * Exposes, through a companion object, the global navigation actions that can be used from the
 * episode options screen. Each function passes its arguments unchanged to the same-named function
 * on MainNavGraphDirections and returns the NavDirections built there. Callers hand that result to
 * the navigation component, so these functions hold no routing logic of their own.
 */
package media.luminary.phone.luminary.screens.episodeoptions

import androidx.navigation.NavDirections

import media.luminary.phone.luminary.MainNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class EpisodeOptionsFragmentDirections private constructor() {
  public companion object {
    /**
     * When omitted, myshowsTab is 0, and that value is forwarded as-is.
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
     * isAddToMyShows defaults to false, so a caller that has only podCastUuid can still use this
     * action.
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
     * Every parameter has a default, so this can be called with no arguments. The literal defaults
     * here (the strings "empty" and "NONE" and position 1) are what get forwarded, rather than
     * being left for MainNavGraphDirections to fill.
     */
    public fun actionGlobalEpisodeDialogFragment(
        episodeUUID: String = "empty",
        isFromPodcast: Boolean = false,
        episodePosition: Int = 1,
        screenName: String = "empty",
        playbackContext: String = "NONE",
    ): NavDirections = MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUUID,
        isFromPodcast, episodePosition, screenName, playbackContext)

    public fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String = "empty"):
        NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

    /**
     * This matches the grid action but adds playbackContext, which also defaults to "NONE".
     */
    public fun actionGlobalSeeMoreList(
        seeMoreURL: String,
        toolbarTitle: String = "empty",
        playbackContext: String = "NONE",
    ): NavDirections = MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle,
        playbackContext)

    public fun actionGlobalContinueListeningSeeMore(
        seeMoreURL: String,
        toolbarTitle: String = "empty",
        playbackContext: String = "NONE",
    ): NavDirections =
        MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL, toolbarTitle,
        playbackContext)

    /**
     * Both IDs are required, and neither has a default.
     */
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
