/*
 * Builds the navigation actions reachable from the categories screen as NavDirections, each
 * pairing an action id with an argument Bundle. All factories live in the companion. Most forward
 * to MainNavGraphDirections with the same parameters and defaults, and two create actions local to
 * this screen. The private constructor prevents instances, so callers use the companion functions,
 * as CategoriesFragment does.
 */
package media.luminary.phone.luminary.screens.categories

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

class CategoriesFragmentDirections private constructor() {
    /**
     * Private, so it is created only through actionCategoriesFragmentToCategoryFragment; as a data
     * class it compares by its two values, and either value may be null.
     */
    private data class ActionCategoriesFragmentToCategoryFragment(val categoryUuid: String? = "", val categoryName: String? =  "") : NavDirections {
        /**
         * Builds a fresh Bundle on each call. The key strings must match the argument names the
         * category destination reads, and null values are stored as null.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("categoryUuid", this.categoryUuid)
            result.putString("categoryName", this.categoryName)
            return result
        }

        /**
         * Navigation resolves this action id in the graph to find the destination.
         */
        override fun getActionId(): Int = R.id.action_categoriesFragment_to_categoryFragment
    }

    companion object {
        /**
         * Each global action here delegates unchanged, default values included, so calling it
         * through this class behaves like calling MainNavGraphDirections directly.
         */
        fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0) = MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

        fun actionGlobalToPremiumUpsellFragment() = MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

        fun actionGlobalToPremiumUpsellDialog() = MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()

        fun actionGlobalToShowDetailsFree(podCastUuid: String) = MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)

        fun actionGlobalToShowDetailsView(podCastUuid: String, isAddToMyShows: Boolean = false) = MainNavGraphDirections.actionGlobalToShowDetailsView(podCastUuid, isAddToMyShows)

        fun actionGlobalToEpisodes(searchQuery: String) = MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)

        fun actionGlobalToShowDetailsPremium(podCastUuid: String) = MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)

        fun actionGlobalToOfflineFragment(showAction: Boolean = false)  = MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

        fun actionGlobalEpisodeDialogFragment(
            episodeUUID: String = "empty",
            isFromPodcast: Boolean = false,
            episodePosition: Int = 1,
            screenName: String = "empty",
            playbackContext: String = "NONE",
        ) = MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUUID, isFromPodcast, episodePosition, screenName, playbackContext)

        fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String? = "empty") = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

        fun actionGlobalSeeMoreList(seeMoreURL: String, toolbarTitle: String? = "empty", playbackContext: String? = "NONE") =
            MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle, playbackContext)

        fun actionGlobalContinueListeningSeeMore(seeMoreURL: String, toolbarTitle: String? = "empty", playbackContext: String? = "NONE") =
            MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL, toolbarTitle, playbackContext)

        fun actionToPlayerQueue(showId: String, episodeId: String) = MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

        fun actionGlobalToSearchFragment(query: String = "") = MainNavGraphDirections.actionGlobalToSearchFragment(query)

        fun actionGlobalToSearchResult(searchQuery: String) = MainNavGraphDirections.actionGlobalToSearchResult(searchQuery)

        fun actionGlobalToShowDetailsSearchFragment(showUuid: String = "") = MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(showUuid)

        fun actionGlobalOpenEpisodeOptions(uuid: String = "") = MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid)

        /**
         * Carries no arguments, so ActionOnlyNavDirections, whose Bundle is empty, is enough.
         */
        fun actionCategoriesFragmentToExclusiveShowsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_categoriesFragment_to_exclusiveShowsFragment)

        /**
         * Declared as NavDirections so the private class never appears in callers' types; both
         * arguments default to an empty string when omitted.
         */
        fun actionCategoriesFragmentToCategoryFragment(categoryUuid: String? = "", categoryName: String? = ""): NavDirections = ActionCategoriesFragmentToCategoryFragment(categoryUuid, categoryName)
    }
}
