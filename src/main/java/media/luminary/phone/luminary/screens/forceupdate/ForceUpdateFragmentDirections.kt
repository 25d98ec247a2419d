/*
 * Exposes navigation actions from the main graph as companion-object functions on a class that
 * cannot be instantiated. Each function passes its arguments, unchanged and in order, to the
 * matching MainNavGraphDirections factory and returns the NavDirections it builds, ready to hand
 * to a NavController's navigate call.
 */
package media.luminary.phone.luminary.screens.forceupdate

import androidx.navigation.NavDirections

import media.luminary.phone.luminary.MainNavGraphDirections

/**
 * The private constructor means the class is only ever used through its companion object.
 */
class ForceUpdateFragmentDirections private constructor() {
    companion object {
        /**
         * If myshowsTab is omitted, 0 is forwarded.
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
         * isAddToMyShows defaults to false, so calling with just a podcast id is the same as
         * passing false explicitly.
         */
        public fun actionGlobalToShowDetailsView(podCastUuid: String, isAddToMyShows: Boolean =
                false): NavDirections = MainNavGraphDirections.actionGlobalToShowDetailsView(podCastUuid, isAddToMyShows)

        public fun actionGlobalToEpisodes(searchQuery: String): NavDirections =
                MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)

        public fun actionGlobalToShowDetailsPremium(podCastUuid: String): NavDirections =
                MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)

        public fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections =
                MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

        /**
         * Every parameter has a default, so a call with no arguments forwards "empty", false, 1,
         * "empty" and "NONE", in that order.
         */
        public fun actionGlobalEpisodeDialogFragment(
              episodeUUID: String = "empty",
              isFromPodcast: Boolean = false,
              episodePosition: Int = 1,
              screenName: String = "empty",
              playbackContext: String = "NONE"
        ): NavDirections = MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUUID, isFromPodcast,
                episodePosition, screenName, playbackContext)

        public fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String = "empty"):
                NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

        /**
         * Only seeMoreURL is required; a call with just a URL forwards toolbarTitle "empty" and
         * playbackContext "NONE".
         */
        public fun actionGlobalSeeMoreList(
            seeMoreURL: String,
            toolbarTitle: String = "empty",
            playbackContext: String = "NONE"
        ): NavDirections = MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle, playbackContext)

        public fun actionGlobalContinueListeningSeeMore(
            seeMoreURL: String,
            toolbarTitle: String = "empty",
            playbackContext: String = "NONE"
        ): NavDirections = MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL, toolbarTitle,
                playbackContext)

        public fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections =
                MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

        /**
         * The defaults here and in the next two actions are the empty string, not the literal word
         * "empty" used by the see-more and episode dialog actions, so callers cannot rely on one
         * default form across all actions.
         */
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
