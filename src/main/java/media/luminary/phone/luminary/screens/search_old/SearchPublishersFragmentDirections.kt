/*
 * Builds the navigation directions used by the publisher-search screen. A private data class pairs
 * one local action ID with a publisher name and UUID, which it packs into a Bundle. Every other
 * companion function forwards its arguments, including their defaults, to MainNavGraphDirections.
 * Callers hand the returned NavDirections to a navigation controller, which reads getActionId and
 * getArguments from it. No state is shared between calls, and each call returns a new object.
 */
package media.luminary.phone.luminary.screens.search_old

import android.os.Bundle
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

/**
 * The private constructor prevents instances, so callers use only the companion functions.
 */
class SearchPublishersFragmentDirections private constructor() {
    /**
     * Being a data class, two directions with the same name and UUID compare equal. Both fields
     * default to "" and also accept null.
     */
    private data class ActionSearchPublishersFragmentToPublisherDetailFragment(
        val publisherName: String? = "",
        val publisherUuid: String? = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_searchPublishersFragment_to_publisherDetailFragment

        /**
         * A new Bundle is built on each call. The keys are literal strings, so a reader that looks
         * up any other key gets null.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("publisherName", this.publisherName)
            result.putString("publisherUuid", this.publisherUuid)
            return result
        }
    }

    companion object {
        /**
         * This is the only way to obtain the local action. It returns the NavDirections interface,
         * which keeps the private class hidden.
         */
        public fun actionSearchPublishersFragmentToPublisherDetailFragment(publisherName: String? = "",
                publisherUuid: String? = ""): NavDirections = ActionSearchPublishersFragmentToPublisherDetailFragment(publisherName, publisherUuid)

        /**
         * From here on, each function only delegates to the matching MainNavGraphDirections
         * function, so global actions can be reached through this screen's directions too.
         */
        public fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0):
                NavDirections = MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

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
         * The defaults are real values that get passed through. For example, supplying only
         * episodeUUID sends isFromPodcast=false, episodePosition=1, screenName "empty" and
         * playbackContext "NONE".
         */
        public fun actionGlobalEpisodeDialogFragment(
            episodeUUID: String = "empty",
            isFromPodcast: Boolean = false,
            episodePosition: Int = 1,
            screenName: String = "empty",
            playbackContext: String = "NONE"
        ): NavDirections =
                MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUUID,
                isFromPodcast, episodePosition, screenName, playbackContext)

        /**
         * seeMoreURL is required. toolbarTitle may be null and otherwise defaults to the literal
         * "empty".
         */
        public fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String? = "empty"):
                NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL,
                toolbarTitle)

        public fun actionGlobalSeeMoreList(
            seeMoreURL: String,
            toolbarTitle: String? = "empty",
            playbackContext: String? = "NONE"
        ): NavDirections =
                MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle, playbackContext)

        public fun actionGlobalContinueListeningSeeMore(
            seeMoreURL: String,
            toolbarTitle: String? = "empty",
            playbackContext: String? = "NONE"
        ): NavDirections =
                MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL, toolbarTitle, playbackContext)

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
