/*
 * Supplies the navigation actions that can be used from the all-episodes search screen. Each
 * function passes its arguments unchanged to the matching MainNavGraphDirections function and
 * returns the NavDirections it produces. Parameter defaults are filled in here, so callers may
 * leave those arguments out. This class stores no state, so the functions can be called in any
 * order.
 */
package media.luminary.phone.luminary.screens.search.episodes

import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections

/**
 * The private constructor prevents instances, so every action is called on the class name through
 * its companion object.
 */
class SearchAllEpisodesFragmentDirections private constructor() {
    companion object {
        /**
         * With no argument given, myshowsTab is passed on as 0.
         */
        public fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0): NavDirections =
                MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

        public fun actionGlobalToPremiumUpsellFragment(): NavDirections =
                MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

        public fun actionGlobalToPremiumUpsellDialog(): NavDirections =
                MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()

        public fun actionGlobalToShowDetailsFree(podCastUuid: String): NavDirections =
                MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)

        public fun actionGlobalToShowDetailsView(podCastUuid: String,
                isAddToMyShows: Boolean = false): NavDirections =
                MainNavGraphDirections.actionGlobalToShowDetailsView(podCastUuid, isAddToMyShows)

        public fun actionGlobalToEpisodes(searchQuery: String): NavDirections =
                MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)

        public fun actionGlobalToShowDetailsPremium(podCastUuid: String): NavDirections =
                MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)

        public fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections =
                MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

        /**
         * Called with no arguments, this passes "empty" for episodeUUID and screenName, false for
         * isFromPodcast, 1 for episodePosition, and "NONE" for playbackContext.
         */
        public fun actionGlobalEpisodeDialogFragment(episodeUUID: String = "empty",
                isFromPodcast: Boolean = false, episodePosition: Int = 1, screenName: String =
                "empty", playbackContext: String = "NONE"): NavDirections =
                MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUUID,
                isFromPodcast, episodePosition, screenName, playbackContext)

        /**
         * Unlike the list and continue-listening variants below, the grid action takes no
         * playbackContext.
         */
        public fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String = "empty"): NavDirections =
                MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

        /**
         * Only seeMoreURL is required; toolbarTitle defaults to "empty" and playbackContext
         * defaults to "NONE".
         */
        public fun actionGlobalSeeMoreList(seeMoreURL: String, toolbarTitle: String = "empty",
                playbackContext: String = "NONE"): NavDirections =
                MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle,
                playbackContext)

        public fun actionGlobalContinueListeningSeeMore(seeMoreURL: String, toolbarTitle: String =
                "empty", playbackContext: String = "NONE"): NavDirections =
                MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL,
                toolbarTitle, playbackContext)

        /**
         * Both ids are Strings and are passed in the order showId, then episodeId, so swapping
         * them still compiles but sends the wrong values.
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
