/*
 * Builds the NavDirections the home screen navigates with: each private data class pairs one
 * action id with the Bundle of that action's arguments. Callers get them only through the
 * companion's factory functions, because the outer class cannot be instantiated. Omitted arguments
 * take the same defaults in the factories as in the classes, and global actions are forwarded to
 * MainNavGraphDirections rather than defined here.
 */
package media.luminary.phone.luminary.screens.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

class HomeFragmentDirections private constructor() {
    private data class ActionHomeFragmentToPodcastDetailsFragment(
        val podCastUuid: String,
        val podCastIsExclusive: Boolean
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_podcastDetailsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key is spelled podCastUuid, unlike podcastUuid in HomeFragmentArgs, so the
            // destination must read this exact spelling.
            result.putString("podCastUuid", this.podCastUuid)
            result.putBoolean("podCastIsExclusive", this.podCastIsExclusive)
            return result
        }
    }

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
     * The defaults match the factory's: calling actionHomeFragmentToEpisodeDialogFragment() with
     * no arguments gives episodeUUID and screenName "empty", isFromPodcast false and
     * episodePosition 1.
     */
    private data class ActionHomeFragmentToEpisodeDialogFragment(
            val episodeUUID: String = "empty",
            val isFromPodcast: Boolean = false,
            val episodePosition: Int = 1,
            val screenName: String = "empty"
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_episodeDialogFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("episodeUUID", this.episodeUUID)
            result.putBoolean("isFromPodcast", this.isFromPodcast)
            result.putInt("episodePosition", this.episodePosition)
            // All four keys are always written, so the destination sees the default values rather
            // than missing keys.
            result.putString("screenName", this.screenName)
            return result
        }
    }

    /**
     * Only trailers has no default; selected is passed through unchecked and defaults to 0.
     */
    private data class ActionHomeFragmentToTrailersDialogFragment(
            val trailers: Array<String>,
            val selected: Int = 0,
            val loadEpisodes: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_homeFragment_to_trailersDialogFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putStringArray("trailers", this.trailers)
            result.putInt("selected", this.selected)
            result.putBoolean("loadEpisodes", this.loadEpisodes)
            return result
        }
    }

    companion object {
        /**
         * Factories return the NavDirections interface, which keeps the concrete private classes
         * hidden from callers.
         */
        fun actionHomeFragmentToPodcastDetailsFragment(podCastUuid: String,
                podCastIsExclusive: Boolean): NavDirections = ActionHomeFragmentToPodcastDetailsFragment(podCastUuid, podCastIsExclusive)


        fun actionHomeFragmentToOfflineFragment(showAction: Boolean = false): NavDirections = ActionHomeFragmentToOfflineFragment(showAction)

        /**
         * This action takes no arguments, so ActionOnlyNavDirections supplies just the action id
         * with an empty Bundle.
         */
        fun actionHomeFragmentToCategoriesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_categoriesFragment)

        fun actionHomeFragmentToEpisodeDialogFragment(
            episodeUUID: String = "empty",
            isFromPodcast: Boolean = false,
            episodePosition: Int = 1,
            screenName: String = "empty"
        ): NavDirections =
                ActionHomeFragmentToEpisodeDialogFragment(episodeUUID, isFromPodcast, episodePosition, screenName)

        fun actionHomeFragmentToTrailersDialogFragment(
            trailers: Array<String>,
            selected: Int = 0,
            loadEpisodes: Boolean = false
        ): NavDirections =
                ActionHomeFragmentToTrailersDialogFragment(trailers, selected, loadEpisodes)

        /**
         * The global actions below only forward their arguments and defaults to
         * MainNavGraphDirections, so home-screen code can reach them through this class.
         */
        fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0): NavDirections =
            MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

        fun actionGlobalToPremiumUpsellFragment(): NavDirections =
            MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

        fun actionGlobalToPremiumUpsellFragmentNew(): NavDirections =
            MainNavGraphDirections.actionGlobalToPremiumUpsellFragmentNew()

        fun actionGlobalToPodcastDetailsFragment(podCastUuid: String, podCastIsExclusive: Boolean): NavDirections =
            MainNavGraphDirections.actionGlobalToPodcastDetailsFragment(podCastUuid, podCastIsExclusive)

        /**
         * This has the same showAction = false default as actionHomeFragmentToOfflineFragment, but
         * that one uses the home-specific action id.
         */
        fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections =
                MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)
    }
}
