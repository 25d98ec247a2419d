/*
 * Supplies the navigation directions the report screen can take, as companion functions on a class
 * whose private constructor prevents instances. One action leads to the thanks screen and carries
 * no arguments. Every other function forwards its arguments unchanged to the matching
 * MainNavGraphDirections function with the same defaults, so callers get the same directions from
 * either place.
 */
package media.luminary.phone.luminary.screens.rating

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

class RatingReportFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections holds just the action id, so the thanks screen opens with no
         * arguments; RatingReportFragment uses it under request code 10003.
         */
        fun actionRatingReportFragmentToRatingReportThanksFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_ratingReportFragment_to_ratingReportThanksFragment)

        /**
         * Called with no argument, this passes 0 as myshowsTab.
         */
        fun actionGlobalOfflineFragmentToDownloadsFragment(
            myshowsTab: Int = 0
        ): NavDirections =
            MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

        fun actionGlobalToPremiumUpsellFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

        fun actionGlobalToPremiumUpsellDialog(): NavDirections =
            MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()

        fun actionGlobalToShowDetailsFree(
            podCastUuid: String
        ): NavDirections = MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)

        /**
         * isAddToMyShows defaults to false; podCastUuid has no default and must be given.
         */
        fun actionGlobalToShowDetailsView(
            podCastUuid: String,
            isAddToMyShows: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionGlobalToShowDetailsView(
                podCastUuid, isAddToMyShows)

        fun actionGlobalToEpisodes(
            searchQuery: String
        ): NavDirections =
            MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)

        fun actionGlobalToShowDetailsPremium(
            podCastUuid: String
        ): NavDirections =
            MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)

        fun actionGlobalToOfflineFragment(
            showAction: Boolean = false
        ): NavDirections = MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

        /**
         * Every parameter has a default, so a bare call passes "empty", false, 1, "empty" and
         * "NONE" in that order.
         */
        fun actionGlobalEpisodeDialogFragment(
            episodeUUID: String = "empty",
            isFromPodcast: Boolean = false,
            episodePosition: Int = 1,
            screenName: String = "empty",
            playbackContext: String = "NONE"
        ): NavDirections = MainNavGraphDirections.actionGlobalEpisodeDialogFragment(
                episodeUUID,
                isFromPodcast, episodePosition, screenName, playbackContext
            )

        /**
         * toolbarTitle is nullable: an explicit null is forwarded as null, while leaving it out
         * sends "empty".
         */
        fun actionGlobalSeeMoreGrid(
            seeMoreURL: String,
            toolbarTitle: String? = "empty"
        ): NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

        /**
         * Both toolbarTitle and playbackContext are nullable and become "empty" and "NONE" when
         * left out; seeMoreURL is required.
         */
        fun actionGlobalSeeMoreList(
            seeMoreURL: String,
            toolbarTitle: String? = "empty",
            playbackContext: String? = "NONE"
        ): NavDirections = MainNavGraphDirections.actionGlobalSeeMoreList(
                seeMoreURL, toolbarTitle,
                playbackContext
            )

        /**
         * Same parameters and defaults as actionGlobalSeeMoreList, forwarded to a different global
         * action.
         */
        fun actionGlobalContinueListeningSeeMore(
            seeMoreURL: String,
            toolbarTitle: String? = "empty",
            playbackContext: String? = "NONE"
        ): NavDirections = MainNavGraphDirections.actionGlobalContinueListeningSeeMore(
                seeMoreURL, toolbarTitle, playbackContext)

        /**
         * Neither id has a default, so both must be supplied.
         */
        fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections =
            MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

        fun actionGlobalToSearchFragment(query: String = ""): NavDirections =
            MainNavGraphDirections.actionGlobalToSearchFragment(query)

        fun actionGlobalToSearchResult(
            searchQuery: String
        ): NavDirections =
            MainNavGraphDirections.actionGlobalToSearchResult(searchQuery)

        fun actionGlobalToShowDetailsSearchFragment(
            showUuid: String = ""
        ): NavDirections =
            MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(showUuid)

        fun actionGlobalOpenEpisodeOptions(
            uuid: String = ""
        ): NavDirections =
            MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid)
    }
}
