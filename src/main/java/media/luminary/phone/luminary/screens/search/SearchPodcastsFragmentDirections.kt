/*
 * Builds the navigation actions that lead out of the podcast search screen. The action to podcast
 * details is defined here and stores its arguments in a private data class. The other actions
 * forward to the main graph's global actions, so callers can reach every route through this one
 * object.
 */
package media.luminary.phone.luminary.screens.search

import android.os.Bundle
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

class SearchPodcastsFragmentDirections private constructor() {
  private data class ActionSearchPodcastsFragmentToPodcastDetailsFragment(
    val podCastUuid: String,
    val podCastIsExclusive: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchPodcastsFragment_to_podcastDetailsFragment

    /**
     * Creates a new Bundle on each call. The keys must match the argument names the destination
     * reads, so renaming either side breaks the lookup.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("podCastUuid", this.podCastUuid)
      result.putBoolean("podCastIsExclusive", this.podCastIsExclusive)
      return result
    }
  }

  companion object {
    fun actionSearchPodcastsFragmentToPodcastDetailsFragment(podCastUuid: String,
        podCastIsExclusive: Boolean): NavDirections =
        ActionSearchPodcastsFragmentToPodcastDetailsFragment(podCastUuid, podCastIsExclusive)

    /**
     * If myshowsTab is omitted, 0 is passed on to the global action.
     */
    fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

    fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    fun actionGlobalToPremiumUpsellFragmentNew(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellFragmentNew()

    fun actionGlobalToPodcastDetailsFragment(podCastUuid: String, podCastIsExclusive: Boolean):
        NavDirections =
        MainNavGraphDirections.actionGlobalToPodcastDetailsFragment(podCastUuid,
        podCastIsExclusive)

    fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)
  }
}
