/*
 * Builds the NavDirections objects that the search tab hands to the navigation controller. Two
 * actions belong to this screen. The single-category action carries a category uuid and name in a
 * Bundle through a private data class. The all-categories action carries only an action id. Every
 * other function forwards its arguments unchanged to the matching MainNavGraphDirections global
 * action, so the defaults here apply only when the caller omits them. The private constructor
 * leaves the companion functions as the only entry points.
 */
package media.luminary.phone.luminary.screens.search.tab

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

class SearchTabFragmentDirections private constructor() {
    companion object {
        /**
         * Both arguments are nullable and default to empty strings. Whatever is passed, including
         * null, is stored in the returned action and written to its Bundle unchanged.
         */
        fun actionSearchFragmentTabToCategoryFragment(
            categoryUuid: String? = "",
            categoryName: String? = ""
        ): NavDirections =
            ActionSearchFragmentTabToCategoryFragment(categoryUuid, categoryName)

        /**
         * ActionOnlyNavDirections carries the action id and an empty argument set, so the
         * categories destination receives no arguments from here.
         */
        fun actionSearchFragmentTabToCategoriesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchFragmentTab_to_categoriesFragment)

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
            MainNavGraphDirections.actionGlobalToShowDetailsView(podCastUuid, isAddToMyShows)

        fun actionGlobalToEpisodes(searchQuery: String): NavDirections =
            MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)

        fun actionGlobalToShowDetailsPremium(podCastUuid: String): NavDirections =
            MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)

        fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections =
            MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

        /**
         * Omitted arguments fall back to the literal placeholders shown, such as episodePosition 1
         * and playbackContext NONE. All five are passed by position, so their order must stay in
         * step with the global action's parameter list.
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

        fun actionGlobalSeeMoreGrid(
            seeMoreURL: String,
            toolbarTitle: String? = "empty"
        ): NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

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
            MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL, toolbarTitle, playbackContext)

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

    /**
     * Because this is a data class, two actions with equal uuid and name compare equal and share a
     * hash code.
     */
    private data class ActionSearchFragmentTabToCategoryFragment(
        val categoryUuid: String? = "",
        val categoryName: String? = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_searchFragmentTab_to_categoryFragment

        /**
         * A new Bundle is built on every call under the keys categoryUuid and categoryName, and
         * the destination must read them by those same names. putString keeps a null value as a
         * null entry rather than dropping the key.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("categoryUuid", this.categoryUuid)
            result.putString("categoryName", this.categoryName)
            return result
        }
    }
}
