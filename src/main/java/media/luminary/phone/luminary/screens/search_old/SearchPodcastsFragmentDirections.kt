/*
 * Builds the NavDirections objects used to leave the podcast search screen. Three actions belong
 * to this screen, and each is a private data class that supplies its action id and an argument
 * Bundle. The remaining companion functions hand their arguments to MainNavGraphDirections for the
 * global actions. Callers only ever receive the NavDirections interface, so every direction is
 * created through a companion function. Because the directions are data classes, two of them with
 * equal arguments compare equal.
 */
package media.luminary.phone.luminary.screens.search_old

import android.os.Bundle

import androidx.navigation.NavDirections

import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

/**
 * The constructor is private, so the class is only used through its companion.
 */
class SearchPodcastsFragmentDirections private constructor() {
    /**
     * The Free and Premium actions carry only the podcast uuid.
     */
    private data class ActionSearchPodcastsFragmentToShowDetailsFree(
        val podCastUuid: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_searchPodcastsFragment_to_showDetailsFree

        /**
         * A new Bundle is built on each call, and its key names must match the argument names the
         * destination reads.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("podCastUuid", this.podCastUuid)
            return result
        }
    }

    /**
     * Unlike the other two, this action also carries isAddToMyShows.
     */
    private data class ActionSearchPodcastsFragmentToShowDetailsView(
        val podCastUuid: String,
        val isAddToMyShows: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_searchPodcastsFragment_to_showDetailsView

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("podCastUuid", this.podCastUuid)
            // The flag is always written, so the destination receives false when the caller leaves
            // it out.
            result.putBoolean("isAddToMyShows", this.isAddToMyShows)
            return result
        }
    }

    private data class ActionSearchPodcastsFragmentToShowDetailsPremium(
        val podCastUuid: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_searchPodcastsFragment_to_showDetailsPremium

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("podCastUuid", this.podCastUuid)
            return result
        }
    }

    companion object {
        /**
         * The first three factories are the only ones that build this screen's own direction
         * classes.
         */
        fun actionSearchPodcastsFragmentToShowDetailsFree(podCastUuid: String):
                NavDirections = ActionSearchPodcastsFragmentToShowDetailsFree(podCastUuid)

        fun actionSearchPodcastsFragmentToShowDetailsView(podCastUuid: String, isAddToMyShows:
        Boolean = false): NavDirections = ActionSearchPodcastsFragmentToShowDetailsView(podCastUuid,
            isAddToMyShows)

        fun actionSearchPodcastsFragmentToShowDetailsPremium(podCastUuid: String): NavDirections =
                ActionSearchPodcastsFragmentToShowDetailsPremium(podCastUuid)

        /**
         * From here on, each function forwards to MainNavGraphDirections, and the defaults
         * declared here apply before forwarding. For example, a call with no argument passes
         * myshowsTab 0.
         */
        fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0): NavDirections =
                MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

        fun actionGlobalToPremiumUpsellFragment(): NavDirections =
                MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

        fun actionGlobalToPremiumUpsellDialog(): NavDirections =
                MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()

        fun actionGlobalToShowDetailsFree(podCastUuid: String): NavDirections =
                MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)

        fun actionGlobalToShowDetailsView(podCastUuid: String, isAddToMyShows: Boolean = false): NavDirections
                = MainNavGraphDirections.actionGlobalToShowDetailsView(podCastUuid, isAddToMyShows)

        fun actionGlobalToEpisodes(searchQuery: String): NavDirections =
                MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)

        fun actionGlobalToShowDetailsPremium(podCastUuid: String): NavDirections =
                MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)

        fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections =
                MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

        /**
         * Every parameter has a default. A call with only episodeUUID "x" forwards ("x", false, 1,
         * "empty", "NONE").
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
         * toolbarTitle is nullable, and an explicit null is forwarded as null; the "empty" default
         * applies only when the argument is omitted.
         */
        fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String? = "empty"):
                NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL,
                toolbarTitle)

        /**
         * The same null rule applies to toolbarTitle and playbackContext, whose defaults are
         * "empty" and "NONE".
         */
        fun actionGlobalSeeMoreList(
            seeMoreURL: String,
            toolbarTitle: String? = "empty",
            playbackContext: String? = "NONE"
        ): NavDirections = MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle,
                playbackContext)

        fun actionGlobalContinueListeningSeeMore(
            seeMoreURL: String,
            toolbarTitle: String? = "empty",
            playbackContext: String? = "NONE"
        ): NavDirections =
            MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL, toolbarTitle,
                    playbackContext)

        /**
         * Neither id has a default, so both must be supplied.
         */
        fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections =
                MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

        fun actionGlobalToSearchFragment(query: String = ""): NavDirections =
                MainNavGraphDirections.actionGlobalToSearchFragment(query)

        fun actionGlobalToSearchResult(searchQuery: String): NavDirections =
            MainNavGraphDirections.actionGlobalToSearchResult(searchQuery)

        fun actionGlobalToShowDetailsSearchFragment(showUuid: String = ""):
                NavDirections = MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(showUuid)

        fun actionGlobalOpenEpisodeOptions(uuid: String = ""): NavDirections =
                MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid)
    }
}
