/*
 * Forwards each app-wide navigation action from the all-shows search screen to the matching
 * MainNavGraphDirections factory, so code here can build NavDirections without naming the main
 * graph. Every method passes all of its parameters through explicitly, so the defaults declared
 * here are the ones that take effect when a caller omits an argument. Nothing is stored: each call
 * just returns a NavDirections for the caller to hand to a NavController, and calls may come in
 * any order.
 */
package media.luminary.phone.luminary.screens.search.shows

import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections

/**
 * The private constructor and the companion-only members mean the class serves purely as a
 * namespace and is never instantiated.
 */
public class SearchAllShowsFragmentDirections private constructor() {
    public companion object {
        public fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0): NavDirections {
            return MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)
        }

        public fun actionGlobalToPremiumUpsellFragment(): NavDirections {
            return MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()
        }

        public fun actionGlobalToPremiumUpsellDialog(): NavDirections {
            return MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()
        }

        public fun actionGlobalToShowDetailsFree(podCastUuid: String): NavDirections {
            return MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)
        }

        public fun actionGlobalToShowDetailsView(podCastUuid: String, isAddToMyShows: Boolean
                = false): NavDirections {
            return MainNavGraphDirections.actionGlobalToShowDetailsView(podCastUuid, isAddToMyShows)
        }

        public fun actionGlobalToEpisodes(searchQuery: String): NavDirections {
            return MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)
        }

        public fun actionGlobalToShowDetailsPremium(podCastUuid: String): NavDirections {
            return MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)
        }

        public fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections {
            return MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)
        }

        /**
         * The defaults are literal strings and a position, not nulls. Omitting every argument
         * sends episodeUUID "empty", isFromPodcast false, episodePosition 1, screenName "empty"
         * and playbackContext "NONE".
         */
        public fun actionGlobalEpisodeDialogFragment(
            episodeUUID: String = "empty",
            isFromPodcast: Boolean = false,
            episodePosition: Int = 1,
            screenName: String = "empty",
            playbackContext: String = "NONE"): NavDirections {
            return MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUUID,
                    isFromPodcast, episodePosition, screenName, playbackContext)
        }

        public fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String = "empty"):
                NavDirections {
            return MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)
        }

        /**
         * Unlike the grid action, the list and continue-listening actions also carry a
         * playbackContext, which defaults to "NONE" when omitted.
         */
        public fun actionGlobalSeeMoreList(
            seeMoreURL: String,
            toolbarTitle: String = "empty",
            playbackContext: String = "NONE"): NavDirections {
            return MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle,
                    playbackContext)
        }

        public fun actionGlobalContinueListeningSeeMore(
            seeMoreURL: String,
            toolbarTitle: String = "empty",
            playbackContext: String = "NONE"): NavDirections {
            return MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL,
                    toolbarTitle, playbackContext)
        }

        /**
         * Neither id has a default, so the queue action always needs both a show id and an episode
         * id.
         */
        public fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections {
            return MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)
        }

        public fun actionGlobalToSearchFragment(query: String = ""): NavDirections {
            return MainNavGraphDirections.actionGlobalToSearchFragment(query)
        }

        public fun actionGlobalToSearchResult(searchQuery: String): NavDirections {
            return MainNavGraphDirections.actionGlobalToSearchResult(searchQuery)
        }

        /**
         * An omitted show uuid is sent as an empty string rather than left out, and the same holds
         * for the episode options uuid below.
         */
        public fun actionGlobalToShowDetailsSearchFragment(showUuid: String = ""): NavDirections {
            return MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(showUuid)
        }

        public fun actionGlobalOpenEpisodeOptions(uuid: String = ""): NavDirections {
            return MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid)
        }
    }
}
