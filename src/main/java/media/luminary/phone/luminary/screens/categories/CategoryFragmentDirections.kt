/*
 * Builds navigation targets for the category screen. Three private NavDirections types pair an
 * R.id action with a Bundle of arguments for the show-details destinations, and the companion
 * object exposes factory functions for them. The other companion functions build no Bundles
 * themselves: they pass their parameters straight to MainNavGraphDirections, so those action ids
 * and argument keys are defined there. Callers get back only the NavDirections interface and hand
 * it to navigation to move to the destination.
 */
package media.luminary.phone.luminary.screens.categories

import android.os.Bundle
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

/**
 * The private constructor blocks instances, so all use goes through the companion functions.
 */
class CategoryFragmentDirections private constructor() {
    /**
     * Free show-details target. As a data class, two instances with the same podCastUuid compare
     * equal. getArguments builds a new Bundle on each call that holds only that id.
     */
    private data class ActionCategoryFragmentToShowDetailsFree(
        val podCastUuid: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_categoryFragment_to_showDetailsFree

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("podCastUuid", this.podCastUuid)
            return result
        }
    }

    /**
     * Like the free target, plus an isAddToMyShows flag that is always written to the Bundle, as
     * false when the caller omits it.
     */
    private data class ActionCategoryFragmentToShowDetailsView(
        val podCastUuid: String,
        val isAddToMyShows: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_categoryFragment_to_showDetailsView

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("podCastUuid", this.podCastUuid)
            result.putBoolean("isAddToMyShows", this.isAddToMyShows)
            return result
        }
    }

    /**
     * Premium show-details target. Its Bundle matches the free one's, and only the action id
     * differs.
     */
    private data class ActionCategoryFragmentToShowDetailsPremium(
        val podCastUuid: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_categoryFragment_to_showDetailsPremium

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("podCastUuid", this.podCastUuid)
            return result
        }
    }

    companion object {
        fun actionCategoryFragmentToShowDetailsFree(podCastUuid: String): NavDirections =
                ActionCategoryFragmentToShowDetailsFree(podCastUuid)

        /**
         * The false default for isAddToMyShows lets callers pass only the show id.
         */
        fun actionCategoryFragmentToShowDetailsView(podCastUuid: String, isAddToMyShows: Boolean =
                false): NavDirections = ActionCategoryFragmentToShowDetailsView(podCastUuid, isAddToMyShows)

        fun actionCategoryFragmentToShowDetailsPremium(podCastUuid: String): NavDirections =
                ActionCategoryFragmentToShowDetailsPremium(podCastUuid)

        /**
         * myshowsTab defaults to 0 when no tab index is given.
         */
        fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0):
                NavDirections =
                MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

        fun actionGlobalToPremiumUpsellFragment(): NavDirections =
                MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

        fun actionGlobalToPremiumUpsellDialog(): NavDirections =
                MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()

        fun actionGlobalToShowDetailsFree(podCastUuid: String): NavDirections =
                MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)

        fun actionGlobalToShowDetailsView(podCastUuid: String, isAddToMyShows: Boolean = false):
                NavDirections =
                MainNavGraphDirections.actionGlobalToShowDetailsView(podCastUuid, isAddToMyShows)

        fun actionGlobalToEpisodes(searchQuery: String): NavDirections =
                MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)

        fun actionGlobalToShowDetailsPremium(podCastUuid: String): NavDirections =
                MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)

        fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections =
                MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

        /**
         * Defaults pass through unchanged, so the sentinel strings "empty" and "NONE" and position
         * 1 reach MainNavGraphDirections whenever a caller leaves them out.
         */
        fun actionGlobalEpisodeDialogFragment(
            episodeUUID: String = "empty",
            isFromPodcast: Boolean = false,
            episodePosition: Int = 1,
            screenName: String = "empty",
            playbackContext: String = "NONE"
        ): NavDirections =
                MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUUID, isFromPodcast,
                        episodePosition, screenName, playbackContext)

        /**
         * toolbarTitle is nullable, and an explicit null is forwarded as it is rather than
         * replaced by the "empty" default.
         */
        fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String? = "empty"): NavDirections =
                MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

        fun actionGlobalSeeMoreList(
            seeMoreURL: String,
            toolbarTitle: String? = "empty",
            playbackContext: String? = "NONE"
        ): NavDirections =
                MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle, playbackContext)

        fun actionGlobalContinueListeningSeeMore(
            seeMoreURL: String,
            toolbarTitle: String? = "empty",
            playbackContext: String? = "NONE"
        ): NavDirections =
                MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL, toolbarTitle,
                        playbackContext)

        fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections =
                MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

        /**
         * An omitted query forwards an empty string, not null.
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
