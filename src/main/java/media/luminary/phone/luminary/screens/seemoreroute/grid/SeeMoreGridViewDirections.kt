/*
 * Builds the NavDirections values that the see-more grid screen uses to navigate to other
 * destinations. Three private data classes each pair a fixed action id with a Bundle holding their
 * constructor values. The companion functions are the only way to create them, and they return
 * only the NavDirections interface. The remaining companion functions forward their arguments,
 * with the same defaults, to MainNavGraphDirections for app-wide actions. A caller passes the
 * result to NavController.navigate, which reads getActionId and then getArguments.
 */
package media.luminary.phone.luminary.screens.seemoreroute.grid

import android.os.Bundle
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

/**
 * The private constructor means this class is never instantiated; only its companion functions are
 * used.
 */
class SeeMoreGridViewDirections private constructor() {
    /**
     * Being a data class, two instances with the same podCastUuid compare equal.
     */
    private data class ActionSeeMoreGridViewToShowDetailsFree(
        val podCastUuid: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_seeMoreGridView_to_showDetailsFree

        /**
         * A new Bundle is built on every call, so changing a returned bundle never affects later
         * calls. The key must match the argument name that the destination reads.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("podCastUuid", this.podCastUuid)
            return result
        }
    }

    private data class ActionSeeMoreGridViewToShowDetailsView(
        val podCastUuid: String,
        val isAddToMyShows: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_seeMoreGridView_to_showDetailsView

        /**
         * Both keys are always written, so the destination gets isAddToMyShows even when the
         * caller left it at false.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("podCastUuid", this.podCastUuid)
            result.putBoolean("isAddToMyShows", this.isAddToMyShows)
            return result
        }
    }

    private data class ActionSeeMoreGridViewToShowDetailsPremium(
        val podCastUuid: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_seeMoreGridView_to_showDetailsPremium

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("podCastUuid", this.podCastUuid)
            return result
        }
    }

    companion object {
        /**
         * The return type is the interface, so callers never see the private class and only depend
         * on the action id and arguments.
         */
        fun actionSeeMoreGridViewToShowDetailsFree(podCastUuid: String): NavDirections =
                ActionSeeMoreGridViewToShowDetailsFree(podCastUuid)

        /**
         * The default false here matches the data class default, so omitting the flag gives the
         * same bundle in both paths.
         */
        fun actionSeeMoreGridViewToShowDetailsView(
            podCastUuid: String,
            isAddToMyShows: Boolean = false
        ): NavDirections = ActionSeeMoreGridViewToShowDetailsView(podCastUuid, isAddToMyShows)

        fun actionSeeMoreGridViewToShowDetailsPremium(podCastUuid: String): NavDirections =
                ActionSeeMoreGridViewToShowDetailsPremium(podCastUuid)

        /**
         * Delegates to the global action, so the see-more grid screen reaches the downloads
         * destination without its own action; myshowsTab defaults to 0.
         */
        fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0): NavDirections =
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
                MainNavGraphDirections.actionGlobalToShowDetailsView(
                        podCastUuid,
                        isAddToMyShows
                )

        fun actionGlobalToEpisodes(searchQuery: String): NavDirections =
                MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)

        fun actionGlobalToShowDetailsPremium(podCastUuid: String): NavDirections =
                MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)

        fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections =
                MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

        /**
         * Defaults are literal strings and numbers, not nulls. For example, a call with no
         * arguments passes episodeUUID "empty", isFromPodcast false, episodePosition 1, screenName
         * "empty" and playbackContext "NONE".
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
                playbackContext
        )

        /**
         * toolbarTitle is nullable: leaving it out sends "empty", while an explicit null is
         * forwarded as null.
         */
        fun actionGlobalSeeMoreGrid(
            seeMoreURL: String,
            toolbarTitle: String? = "empty"
        ): NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

        /**
         * Same default handling as the grid action, plus a nullable playbackContext that defaults
         * to "NONE".
         */
        fun actionGlobalSeeMoreList(
            seeMoreURL: String,
            toolbarTitle: String? = "empty",
            playbackContext: String? = "NONE"
        ): NavDirections = MainNavGraphDirections.actionGlobalSeeMoreList(
                seeMoreURL,
                toolbarTitle,
                playbackContext
        )

        fun actionGlobalContinueListeningSeeMore(
            seeMoreURL: String,
            toolbarTitle: String? = "empty",
            playbackContext: String? = "NONE"
        ): NavDirections = MainNavGraphDirections.actionGlobalContinueListeningSeeMore(
                seeMoreURL,
                toolbarTitle,
                playbackContext
        )

        /**
         * Both ids are required and forwarded in the order showId, then episodeId.
         */
        fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections =
                MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

        fun actionGlobalToSearchFragment(query: String = ""): NavDirections =
                MainNavGraphDirections.actionGlobalToSearchFragment(query)

        fun actionGlobalToSearchResult(searchQuery: String): NavDirections =
                MainNavGraphDirections.actionGlobalToSearchResult(searchQuery)

        fun actionGlobalToShowDetailsSearchFragment(showUuid: String = ""): NavDirections =
                MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(showUuid)

        fun actionGlobalOpenEpisodeOptions(uuid: String = ""): NavDirections =
                MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid)
    }
}
