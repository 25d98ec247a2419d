/*
 * Builds navigation actions for the rating thanks screen. Each companion function passes its
 * arguments unchanged to the MainNavGraphDirections function of the same name and returns the
 * NavDirections that call produces. A caller then hands that value to the navigation controller.
 * The defaults are declared again here, so a caller that leaves out an argument gets exactly the
 * value shown in that signature.
 */
package media.luminary.phone.luminary.screens.rating

import androidx.navigation.NavDirections

import media.luminary.phone.luminary.MainNavGraphDirections

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class RatingReportThanksFragmentDirections private constructor() {
  companion object {
    /**
     * When myshowsTab is omitted, 0 is forwarded.
     */
    fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0):
        NavDirections = MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

    fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()

    fun actionGlobalToShowDetailsFree(podCastUuid: String): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)

    /**
     * isAddToMyShows is false unless the caller sets it.
     */
    fun actionGlobalToShowDetailsView(podCastUuid: String, isAddToMyShows: Boolean = false):
        NavDirections = MainNavGraphDirections.actionGlobalToShowDetailsView(podCastUuid, isAddToMyShows)

    fun actionGlobalToEpisodes(searchQuery: String): NavDirections =
        MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)

    fun actionGlobalToShowDetailsPremium(podCastUuid: String): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)

    fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

    /**
     * Every argument has a default, so a call with no arguments forwards "empty", false, 1,
     * "empty" and "NONE". The target therefore always receives non-null strings.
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
     * Only seeMoreURL is required; toolbarTitle falls back to "empty".
     */
    fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String = "empty"):
        NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

    /**
     * This has the same defaults as actionGlobalSeeMoreGrid, plus playbackContext, which defaults
     * to "NONE".
     */
    fun actionGlobalSeeMoreList(
        seeMoreURL: String,
        toolbarTitle: String = "empty",
        playbackContext: String = "NONE"
    ): NavDirections = MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle,
        playbackContext)

    fun actionGlobalContinueListeningSeeMore(
        seeMoreURL: String,
        toolbarTitle: String = "empty",
        playbackContext: String = "NONE"
    ): NavDirections = MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL,
        toolbarTitle, playbackContext)

    /**
     * Neither id has a default, so both must be supplied.
     */
    fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections =
        MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

    /**
     * Unlike the "empty" defaults above, an omitted query is forwarded as an empty string.
     */
    fun actionGlobalToSearchFragment(query: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalToSearchFragment(query)

    fun actionGlobalToSearchResult(searchQuery: String): NavDirections =
        MainNavGraphDirections.actionGlobalToSearchResult(searchQuery)

    fun actionGlobalToShowDetailsSearchFragment(showUuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(showUuid)

    /**
     * An omitted uuid is forwarded as an empty string.
     */
    fun actionGlobalOpenEpisodeOptions(uuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid)
  }
}
