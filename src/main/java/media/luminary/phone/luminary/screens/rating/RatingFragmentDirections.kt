/*
 * Builds the NavDirections the rating screen uses to navigate. There is one local action, to the
 * rating report screen, which carries a podcast UUID. The other functions forward to the app-wide
 * actions in MainNavGraphDirections with their arguments unchanged. The private constructor leaves
 * the companion functions as the only entry point. A caller hands the returned NavDirections to a
 * NavController, which reads the action id and the argument Bundle from it.
 */
package media.luminary.phone.luminary.screens.rating

import android.os.Bundle
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

class RatingFragmentDirections private constructor() {
    /**
     * Kept private so callers see only NavDirections. As a data class, two instances with the same
     * podcastUUID compare equal.
     */
    private data class ActionRatingFragmentToRatingReportFragment(
            val podcastUUID: String
    ) : NavDirections {
        /**
         * Returns the resource id of the action declared in the navigation graph. The
         * NavController looks up the target destination by this id.
         */
        override fun getActionId(): Int
                = R.id.action_ratingFragment_to_ratingReportFragment

        override fun getArguments(): Bundle {
                    val result = Bundle()
                    // The key must match the argument name the report screen reads. For example,
                    // actionRatingFragmentToRatingReportFragment("abc") yields a Bundle with
                    // podcastUUID = "abc".
                    result.putString("podcastUUID", this.podcastUUID)
                    return result
                }
    }

    companion object {
        fun actionRatingFragmentToRatingReportFragment(podcastUUID: String): NavDirections =
                ActionRatingFragmentToRatingReportFragment(podcastUUID)

        /**
         * Defaults here apply only when the caller omits an argument. Calling
         * actionGlobalOfflineFragmentToDownloadsFragment() forwards myshowsTab = 0.
         */
        fun actionGlobalOfflineFragmentToDownloadsFragment(
            myshowsTab: Int = 0
        ): NavDirections =
                MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

        fun actionGlobalToPremiumUpsellFragment(): NavDirections =
                MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

        fun actionGlobalToPremiumUpsellDialog(): NavDirections =
                MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()

        fun actionGlobalToShowDetailsFree(podCastUuid: String): NavDirections =
                MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)

        fun actionGlobalToShowDetailsView(
            podCastUuid: String,
            isAddToMyShows: Boolean = false
        ): NavDirections =
                MainNavGraphDirections.actionGlobalToShowDetailsView(podCastUuid, isAddToMyShows)

        fun actionGlobalToEpisodes(searchQuery: String): NavDirections =
                MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)

        fun actionGlobalToShowDetailsPremium(podCastUuid: String): NavDirections =
                MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)

        fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections =
                MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

        /**
         * The defaults are real values, not null: a call with no arguments forwards episodeUUID
         * "empty", isFromPodcast false, episodePosition 1, screenName "empty" and playbackContext
         * "NONE".
         */
        fun actionGlobalEpisodeDialogFragment(
            episodeUUID: String = "empty",
            isFromPodcast: Boolean = false,
            episodePosition: Int = 1,
            screenName: String = "empty",
            playbackContext: String = "NONE"
        ): NavDirections =
                MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUUID,
                isFromPodcast, episodePosition, screenName, playbackContext)

        /**
         * toolbarTitle is nullable, so an explicit null is forwarded as null, while omitting the
         * argument forwards "empty".
         */
        fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String? =
                "empty"): NavDirections =
                MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

        /**
         * As with the grid action, omitted nullable arguments become "empty" and "NONE", but
         * explicit nulls pass through unchanged.
         */
        fun actionGlobalSeeMoreList(
            seeMoreURL: String,
            toolbarTitle: String? = "empty",
            playbackContext: String? = "NONE"
        ): NavDirections =
                MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle,
                playbackContext)

        fun actionGlobalContinueListeningSeeMore(
            seeMoreURL: String,
            toolbarTitle: String? = "empty",
            playbackContext: String? = "NONE"
        ): NavDirections =
                MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL,
                toolbarTitle, playbackContext)

        /**
         * Both ids are required and have no defaults, so every caller must supply them.
         */
        fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections =
                MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

        /**
         * Omitting the query forwards an empty string rather than null.
         */
        fun actionGlobalToSearchFragment(query: String = ""): NavDirections =
                MainNavGraphDirections.actionGlobalToSearchFragment(query)

        fun actionGlobalToSearchResult(searchQuery: String): NavDirections =
                MainNavGraphDirections.actionGlobalToSearchResult(searchQuery)

        /**
         * An omitted showUuid is forwarded as an empty string.
         */
        fun actionGlobalToShowDetailsSearchFragment(showUuid: String = ""): NavDirections =
                MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(showUuid)

        /**
         * An omitted uuid is forwarded as an empty string, the same as the search forwarders
         * above.
         */
        fun actionGlobalOpenEpisodeOptions(uuid: String = ""): NavDirections =
                MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid)
    }
}
