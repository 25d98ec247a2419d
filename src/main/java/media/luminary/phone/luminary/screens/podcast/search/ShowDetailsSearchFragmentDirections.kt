/*
 * Gives the show-details search screen access to the app-wide navigation actions. Each companion
 * function passes its arguments unchanged to the function of the same name on
 * MainNavGraphDirections and returns the NavDirections it builds. Callers should hand that result
 * to a NavController. The defaults declared here are applied before forwarding, so an omitted
 * argument reaches the target as these exact values.
 */
package media.luminary.phone.luminary.screens.podcast.search

import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ShowDetailsSearchFragmentDirections private constructor() {
    companion object {
        /**
         * myshowsTab defaults to 0 and is forwarded without any range check.
         */
        fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0): NavDirections = MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

        fun actionGlobalToPremiumUpsellFragment(): NavDirections = MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

        fun actionGlobalToPremiumUpsellDialog(): NavDirections = MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()

        fun actionGlobalToShowDetailsFree(podCastUuid: String): NavDirections = MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)

        fun actionGlobalToShowDetailsView(podCastUuid: String, isAddToMyShows: Boolean = false): NavDirections = MainNavGraphDirections.actionGlobalToShowDetailsView(podCastUuid, isAddToMyShows)

        fun actionGlobalToEpisodes(searchQuery: String): NavDirections = MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)

        fun actionGlobalToShowDetailsPremium(podCastUuid: String): NavDirections = MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)

        fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections = MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

        /**
         * Every parameter has a default, so a call with no arguments sends episodeUUID "empty",
         * isFromPodcast false, episodePosition 1, screenName "empty" and playbackContext "NONE".
         * The literal texts "empty" and "NONE" stand in for absent values, not null.
         */
        fun actionGlobalEpisodeDialogFragment(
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
                playbackContext)

        /**
         * toolbarTitle is nullable, so an explicit null is forwarded as null, while leaving it out
         * sends the text "empty".
         */
        fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String? = "empty"): NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

        /**
         * This takes the same title rule as the grid action. playbackContext is also nullable and
         * becomes "NONE" when omitted.
         */
        fun actionGlobalSeeMoreList(
            seeMoreURL: String,
            toolbarTitle: String? = "empty",
            playbackContext: String? = "NONE"
        ): NavDirections = MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle,
                playbackContext)

        /**
         * Its arguments and defaults match actionGlobalSeeMoreList, but it forwards to the
         * continue-listening action.
         */
        fun actionGlobalContinueListeningSeeMore(
            seeMoreURL: String,
            toolbarTitle: String? = "empty",
            playbackContext: String? = "NONE"
        ): NavDirections = MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL, toolbarTitle, playbackContext)

        fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections = MainNavGraphDirections.actionToPlayerQueue(showId,
                episodeId)

        fun actionGlobalToSearchFragment(query: String = ""): NavDirections = MainNavGraphDirections.actionGlobalToSearchFragment(query)

        fun actionGlobalToSearchResult(searchQuery: String): NavDirections = MainNavGraphDirections.actionGlobalToSearchResult(searchQuery)

        /**
         * An omitted showUuid is sent as the empty string, the same value
         * ShowDetailsSearchFragmentArgs.fromBundle uses when the key is absent.
         */
        fun actionGlobalToShowDetailsSearchFragment(showUuid: String = ""): NavDirections =
                MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(showUuid)

        fun actionGlobalOpenEpisodeOptions(uuid: String = ""): NavDirections =
                MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid)
    }
}
