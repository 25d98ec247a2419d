/*
 * Builds the NavDirections objects that the home screen hands to navigation. Each home-specific
 * factory in the companion object wraps its arguments in a private data class. That class reports
 * a fixed action id and copies its values into a Bundle under string keys. Actions without
 * arguments use ActionOnlyNavDirections instead. The global actions pass their parameters
 * unchanged to MainNavGraphDirections. A destination reading these arguments has to use the same
 * key strings written here.
 */
package media.luminary.phone.luminary.screens.home.dvice

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

/**
 * The private constructor means the class is never instantiated, and callers reach every action
 * through the companion functions.
 */
class HomeFragmentDirections private constructor() {
    /**
     * Because it is a data class, two instances with the same podCastUuid are equal and hash
     * alike.
     */
    private data class ActionHomeFragmentToShowDetailsFree(
        val podCastUuid: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_showDetailsFree

        /**
         * Each call allocates a new Bundle, so changing a returned Bundle does not affect later
         * calls.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("podCastUuid", this.podCastUuid)
            return result
        }
    }

    /**
     * isAddToMyShows defaults to false, so callers that only pass a show id get false in the
     * Bundle.
     */
    private data class ActionHomeFragmentToShowDetailsView(
        val podCastUuid: String,
        val isAddToMyShows: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_showDetailsView

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("podCastUuid", this.podCastUuid)
            // The Boolean is written even when it is false, so the Bundle always holds both keys.
            result.putBoolean("isAddToMyShows", this.isAddToMyShows)
            return result
        }
    }

    /**
     * This class has the same shape and key as the free variant and differs only in the action id
     * it reports.
     */
    private data class ActionHomeFragmentToShowDetailsPremium(
        val podCastUuid: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_showDetailsPremium

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("podCastUuid", this.podCastUuid)
            return result
        }
    }

    /**
     * For example, actionHomeFragmentToOfflineFragment() with no argument yields a Bundle where
     * showAction is false.
     */
    private data class ActionHomeFragmentToOfflineFragment(
        val showAction: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_offlineFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("showAction", this.showAction)
            return result
        }
    }

    /**
     * The defaults apply only when a caller leaves parameters out. For example, passing only
     * episodeUUID = "abc" produces a Bundle with episodeUUID "abc", isFromPodcast false,
     * episodePosition 1, screenName "empty" and playbackContext "NONE".
     */
    private data class ActionHomeFragmentToEpisodeDialogFragment(
        val episodeUUID: String = "empty",
        val isFromPodcast: Boolean = false,
        val episodePosition: Int = 1,
        val screenName: String = "empty",
        val playbackContext: String = "NONE"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_episodeDialogFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("episodeUUID", this.episodeUUID)
            result.putBoolean("isFromPodcast", this.isFromPodcast)
            result.putInt("episodePosition", this.episodePosition)
            result.putString("screenName", this.screenName)
            result.putString("playbackContext", this.playbackContext)
            return result
        }
    }

    /**
     * The trailers array is stored as given and put into the Bundle without being copied here, and
     * selected is passed through without being checked against trailers.size.
     */
    private data class ActionHomeFragmentToTrailersDialogFragment(
            val trailers: Array<out String>,
            val selected: Int = 0,
            val loadEpisodes: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_trailersDialogFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // All three keys are always written, so a caller that passes only trailers still sends
            // selected 0 and loadEpisodes false.
            result.putStringArray("trailers", this.trailers)
            result.putInt("selected", this.selected)
            result.putBoolean("loadEpisodes", this.loadEpisodes)
            return result
        }

    }

    /**
     * Each function declares the NavDirections interface as its return type, so the private data
     * classes stay hidden from callers.
     */
    companion object {
        fun actionHomeFragmentToShowDetailsFree(podCastUuid: String): NavDirections =
            ActionHomeFragmentToShowDetailsFree(podCastUuid)

        /**
         * The default false for isAddToMyShows is repeated here so that the one-argument call
         * still compiles.
         */
        fun actionHomeFragmentToShowDetailsView(
            podCastUuid: String,
            isAddToMyShows: Boolean = false
        ): NavDirections = ActionHomeFragmentToShowDetailsView(podCastUuid, isAddToMyShows)

        fun actionHomeFragmentToShowDetailsPremium(podCastUuid: String): NavDirections =
            ActionHomeFragmentToShowDetailsPremium(podCastUuid)

        fun actionHomeFragmentToOfflineFragment(showAction: Boolean = false): NavDirections =
            ActionHomeFragmentToOfflineFragment(showAction)

        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
         */
        fun actionHomeFragmentToCategoriesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_categoriesFragment)

        /**
         * This function repeats the data class's defaults, so leaving out a parameter here gives
         * the same value in the Bundle.
         */
        fun actionHomeFragmentToEpisodeDialogFragment(
            episodeUUID: String = "empty",
            isFromPodcast: Boolean = false,
            episodePosition: Int = 1,
            screenName: String = "empty",
            playbackContext: String = "NONE"
        ): NavDirections = ActionHomeFragmentToEpisodeDialogFragment(
            episodeUUID,
            isFromPodcast,
            episodePosition,
            screenName,
            playbackContext
        )

        /**
         * Both selected and loadEpisodes can be left out, but trailers is required.
         */
        fun actionHomeFragmentToTrailersDialogFragment(trailers: Array<out String>, selected: Int = 0, loadEpisodes: Boolean = false) : NavDirections =
                ActionHomeFragmentToTrailersDialogFragment(trailers, selected, loadEpisodes)

        /**
         * Like the categories action, this one carries no arguments.
         */
        fun actionHomeFragmentToForceUpdateFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_forceUpdateFragment)

        /**
         * From here on, the return types are inferred from MainNavGraphDirections, and the default
         * values shown are the ones this file supplies before delegating.
         */
        fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0) =
            MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

        fun actionGlobalToPremiumUpsellFragment() =
            MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

        fun actionGlobalToPremiumUpsellDialog() =
            MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()

        fun actionGlobalToShowDetailsFree(podCastUuid: String) =
            MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)

        fun actionGlobalToShowDetailsView(podCastUuid: String, isAddToMyShows: Boolean = false) =
            MainNavGraphDirections.actionGlobalToShowDetailsView(podCastUuid, isAddToMyShows)

        fun actionGlobalToEpisodes(searchQuery: String) =
            MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)

        fun actionGlobalToShowDetailsPremium(podCastUuid: String) =
            MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)

        fun actionGlobalToOfflineFragment(showAction: Boolean = false) =
            MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

        /**
         * The defaults match those of the home episode dialog action, so both routes get the same
         * Bundle values when called with no arguments.
         */
        fun actionGlobalEpisodeDialogFragment(
            episodeUUID: String = "empty",
            isFromPodcast: Boolean = false,
            episodePosition: Int = 1,
            screenName: String = "empty",
            playbackContext: String = "NONE"
        ) = MainNavGraphDirections.actionGlobalEpisodeDialogFragment(
            episodeUUID,
            isFromPodcast,
            episodePosition,
            screenName,
            playbackContext
        )

        /**
         * toolbarTitle defaults to "empty" while seeMoreURL must always be given.
         */
        fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String = "empty") =
            MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

        fun actionGlobalSeeMoreList(
            seeMoreURL: String,
            toolbarTitle: String = "empty",
            playbackContext: String = "NONE"
        ) = MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle, playbackContext)

        fun actionGlobalContinueListeningSeeMore(
            seeMoreURL: String,
            toolbarTitle: String = "empty",
            playbackContext: String = "NONE"
        ) = MainNavGraphDirections.actionGlobalContinueListeningSeeMore(
            seeMoreURL,
            toolbarTitle,
            playbackContext
        )

        /**
         * Both identifiers are required and are forwarded in the same order.
         */
        fun actionToPlayerQueue(showId: String, episodeId: String) =
            MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

        /**
         * The query defaults to an empty string, so a plain call opens search with no query passed
         * in.
         */
        fun actionGlobalToSearchFragment(query: String = "") =
            MainNavGraphDirections.actionGlobalToSearchFragment(query)

        fun actionGlobalToSearchResult(searchQuery: String) =
            MainNavGraphDirections.actionGlobalToSearchResult(searchQuery)

        /**
         * showUuid defaults to an empty string when no show is given.
         */
        fun actionGlobalToShowDetailsSearchFragment(showUuid: String = "") =
            MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(showUuid)

        /**
         * uuid also defaults to an empty string, the same as the search functions above.
         */
        fun actionGlobalOpenEpisodeOptions(uuid: String = "") =
            MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid)
    }
}
