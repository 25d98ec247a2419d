/*
 * Builds NavDirections values for leaving the continue-listening list: one local action to episode
 * details, plus global actions that pass their arguments unchanged to MainNavGraphDirections. A
 * caller gets a NavDirections from a companion function and hands it to the navigation controller,
 * which reads getActionId and getArguments. The class holds no state and cannot be instantiated,
 * and each call returns a new immutable value.
 */
package media.luminary.phone.luminary.screens.seemoreroute.continuelistening

import android.os.Bundle
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

/**
 * The private constructor leaves the companion functions as the only way in.
 */
class ContinueListeningListViewDirections private constructor() {

    /**
     * Kept private behind its companion factory, so callers see only the NavDirections type and
     * cannot depend on its fields.
     */
    private data class ActionCategoryFragmentToEpisodeDetailsFragment(
        val episodeUUID: String = "empty",
        val isFromPodcast: Boolean = false,
        val episodePosition: Int = 1,
        val screenName: String = "empty",
        val playbackContext: String = "NONE"
    ) : NavDirections {
        override fun getActionId(): Int {
            return R.id.action_categoryFragment_to_episodeDetailsFragment
        }

        /**
         * Builds a new Bundle on every call and writes every field, so the destination gets
         * defaults such as episodePosition 1 or playbackContext "NONE" even when the caller left
         * them out.
         */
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

    companion object {
        /**
         * The defaults match those of the private class: calling with only episodeUUID = "abc"
         * yields isFromPodcast false, episodePosition 1, screenName "empty" and playbackContext
         * "NONE".
         */
        fun actionCategoryFragmentToEpisodeDetailsFragment(
            episodeUUID: String = "empty",
            isFromPodcast: Boolean = false,
            episodePosition: Int = 1,
            screenName: String = "empty",
            playbackContext: String = "NONE"
        ): NavDirections = ActionCategoryFragmentToEpisodeDetailsFragment(
            episodeUUID,
            isFromPodcast,
            episodePosition,
            screenName,
            playbackContext
        )

        /**
         * From here on, each function forwards to the MainNavGraphDirections function of the same
         * name, so that function decides the action id and the bundle keys. The defaults declared
         * here apply only when a caller leaves an argument out.
         */
        fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0):
                NavDirections = MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(
            myshowsTab
        )

        fun actionGlobalToPremiumUpsellFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

        fun actionGlobalToPremiumUpsellDialog(): NavDirections =
            MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()

        fun actionGlobalToShowDetailsFree(podCastUuid: String):
                NavDirections = MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)

        fun actionGlobalToShowDetailsView(podCastUuid: String, isAddToMyShows: Boolean = false):
                NavDirections = MainNavGraphDirections.actionGlobalToShowDetailsView(
            podCastUuid,
            isAddToMyShows
        )

        fun actionGlobalToEpisodes(searchQuery: String):
                NavDirections = MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)

        fun actionGlobalToShowDetailsPremium(podCastUuid: String): NavDirections =
            MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)

        fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

        /**
         * Takes the same parameters and defaults as the local episode-details action, but routes
         * through the global action instead.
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

        fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String? = "empty"):
                NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(
            seeMoreURL,
            toolbarTitle
        )

        /**
         * Unlike actionGlobalSeeMoreGrid, this action also takes playbackContext. A caller may
         * pass null explicitly for the nullable parameters, which overrides their string defaults.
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

        /**
         * Its three parameters have the same names, nullability and defaults as
         * ContinueListeningListViewArgs.
         */
        fun actionGlobalContinueListeningSeeMore(
            seeMoreURL: String,
            toolbarTitle: String? = "empty",
            playbackContext: String? = "NONE"
        ): NavDirections = MainNavGraphDirections.actionGlobalContinueListeningSeeMore(
            seeMoreURL,
            toolbarTitle,
            playbackContext
        )

        fun actionToPlayerQueue(showId: String, episodeId: String):
                NavDirections = MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

        /**
         * Here query defaults to an empty string, not the "empty" placeholder the episode actions
         * use.
         */
        fun actionGlobalToSearchFragment(query: String = ""):
                NavDirections = MainNavGraphDirections.actionGlobalToSearchFragment(query)

        fun actionGlobalToSearchResult(searchQuery: String):
                NavDirections = MainNavGraphDirections.actionGlobalToSearchResult(searchQuery)

        fun actionGlobalToShowDetailsSearchFragment(showUuid: String = ""):
                NavDirections = MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(showUuid)

        fun actionGlobalOpenEpisodeOptions(uuid: String = ""): NavDirections =
            MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid)
    }
}
