/*
 * Builds NavDirections objects for leaving the episode dialog. Each companion factory returns an
 * object that pairs an action id with a Bundle of that action's arguments. Two actions are private
 * data classes in this file. The two global premium upsell actions are handed off to
 * BookmarksNavGraphDirections. The private constructor leaves the companion factories as the only
 * way in.
 */
package media.luminary.phone.luminary.screens.episode

import android.os.Bundle
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.BookmarksNavGraphDirections
import media.luminary.phone.luminary.R

class EpisodeDialogFragmentDirections private constructor() {
    private data class ActionEpisodeDialogFragmentToPodcastDetailsFragment(
        val podCastUuid: String,
        val podCastIsExclusive: Boolean
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_episodeDialogFragment_to_podcastDetailsFragment

        /**
         * Builds a new Bundle on every call and always writes both values, so
         * podCastIsExclusive=false is passed explicitly rather than left out.
         */
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("podCastUuid", this.podCastUuid)
                result.putBoolean("podCastIsExclusive", this.podCastIsExclusive)
                return result
            }
    }

    private data class ActionEpisodeDialogFragmentToOfflineFragment(
        val showAction: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int =
                R.id.action_episodeDialogFragment_to_offlineFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("showAction", this.showAction)
                return result
            }
    }

    companion object {
        fun actionEpisodeDialogFragmentToPodcastDetailsFragment(podCastUuid: String,
                podCastIsExclusive: Boolean): NavDirections =
                ActionEpisodeDialogFragmentToPodcastDetailsFragment(podCastUuid, podCastIsExclusive)

        /**
         * With the default, actionEpisodeDialogFragmentToOfflineFragment() still puts
         * showAction=false into the bundle, because getArguments writes the field unconditionally.
         */
        fun actionEpisodeDialogFragmentToOfflineFragment(showAction: Boolean = false): NavDirections
                = ActionEpisodeDialogFragmentToOfflineFragment(showAction)

        fun actionGlobalToPremiumUpsellFragment(): NavDirections =
            BookmarksNavGraphDirections.actionGlobalToPremiumUpsellFragment()

        /**
         * Uses the same hand-off as the method above, but to the separate New upsell action, whose
         * id and arguments are set by BookmarksNavGraphDirections.
         */
        fun actionGlobalToPremiumUpsellFragmentNew(): NavDirections =
            BookmarksNavGraphDirections.actionGlobalToPremiumUpsellFragmentNew()
    }
}
