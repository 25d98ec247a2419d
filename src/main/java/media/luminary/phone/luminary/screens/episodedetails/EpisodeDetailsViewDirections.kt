/*
 * Builds navigation directions for leaving the episode details screen, each pairing an action id
 * from R with a Bundle of arguments. Four private data classes back the actions local to this
 * screen, and the companion's factory functions are the only way to create them, handing them out
 * typed as NavDirections. The remaining companion functions forward to MainNavGraphDirections, so
 * global actions can be reached through this one class as well. Arguments are written under string
 * keys, which are the names the destination reads them by.
 */
package media.luminary.phone.luminary.screens.episodedetails

import android.os.Bundle
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

/**
 * The private constructor stops instantiation, so all access goes through the companion object.
 */
class EpisodeDetailsViewDirections private constructor() {
    /**
     * Being a data class gives equality and hashCode based on podCastUuid, so two directions built
     * with the same uuid compare equal.
     */
    private data class ActionEpisodeDialogFragmentToShowDetailsFree(
        val podCastUuid: String
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_episodeDialogFragment_to_showDetailsFree

        /**
         * A new Bundle is built on every call, so a caller changing the returned Bundle does not
         * affect later calls.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("podCastUuid", this.podCastUuid)
            return result
        }
    }

    private data class ActionEpisodeDialogFragmentToShowDetailsPremium(
        val podCastUuid: String
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_episodeDialogFragment_to_showDetailsPremium

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("podCastUuid", this.podCastUuid)
            return result
        }
    }

    /**
     * isAddToMyShows is written to the Bundle even when it is false, so the destination always
     * finds the key; a direction built with only a uuid carries false.
     */
    private data class ActionEpisodeDialogFragmentToShowDetailsView(
        val podCastUuid: String,
        val isAddToMyShows: Boolean = false
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_episodeDialogFragment_to_showDetailsView

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("podCastUuid", this.podCastUuid)
            result.putBoolean("isAddToMyShows", this.isAddToMyShows)
            return result
        }
    }

    /**
     * showAction defaults to false and is always put into the Bundle, so the destination never
     * sees the key missing.
     */
    private data class ActionEpisodeDialogFragmentToOfflineFragment(
        val showAction: Boolean = false
    ) : NavDirections {

        override fun getActionId(): Int = R.id.action_episodeDialogFragment_to_offlineFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("showAction", this.showAction)
            return result
        }
    }

    /**
     * The factory functions repeat the data classes' defaults, so omitting an argument here gives
     * the same value as omitting it in the constructor.
     */
    companion object {
        fun actionEpisodeDialogFragmentToShowDetailsFree(podCastUuid: String): NavDirections =
                ActionEpisodeDialogFragmentToShowDetailsFree(podCastUuid)

        fun actionEpisodeDialogFragmentToShowDetailsPremium(podCastUuid: String): NavDirections
                = ActionEpisodeDialogFragmentToShowDetailsPremium(podCastUuid)

        fun actionEpisodeDialogFragmentToShowDetailsView(
            podCastUuid: String,
            isAddToMyShows: Boolean = false
        ): NavDirections = ActionEpisodeDialogFragmentToShowDetailsView(podCastUuid,
                isAddToMyShows)

        fun actionEpisodeDialogFragmentToOfflineFragment(showAction: Boolean = false): NavDirections
                = ActionEpisodeDialogFragmentToOfflineFragment(showAction)

        /**
         * This forwards to the main graph's global action; when called with no argument,
         * myshowsTab is passed on as 0.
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
        ): NavDirections = MainNavGraphDirections.actionGlobalToShowDetailsView(podCastUuid,
                isAddToMyShows)

        fun actionGlobalToEpisodes(searchQuery: String): NavDirections =
                MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)

        fun actionGlobalToShowDetailsPremium(podCastUuid: String): NavDirections =
                MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)

        fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections =
                MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

        /**
         * When no arguments are given, this passes the literal strings "empty" and "NONE" and an
         * episodePosition of 1 rather than nulls.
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
         * toolbarTitle is nullable, so a caller may pass null explicitly in place of the "empty"
         * default, and it is forwarded unchanged.
         */
        fun actionGlobalSeeMoreGrid(
            seeMoreURL: String,
            toolbarTitle: String? = "empty"
        ): NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL,
                toolbarTitle)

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
        ): NavDirections = MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL,
                toolbarTitle, playbackContext)

        fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections =
                MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

        /**
         * When no query is given, an empty string is forwarded rather than null.
         */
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
