/*
 * Builds the NavDirections objects used to navigate away from the episode search screen. Each one
 * pairs an action id with a Bundle of arguments for the navigation library. The two actions owned
 * by this screen are private data classes whose getArguments packs their fields under fixed string
 * keys. The other factories pass straight through to the shared global actions in
 * MainNavGraphDirections.
 */
package media.luminary.phone.luminary.screens.search

import android.os.Bundle
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

/**
 * The private constructor means no instances exist, so callers reach every direction through the
 * companion object.
 */
class SearchEpisodesFragmentDirections private constructor() {
  /**
   * Being a data class gives value equality, so two directions with the same uuid and exclusive
   * flag compare equal.
   */
  private data class ActionSearchEpisodesFragmentToPodcastDetailsFragment(
    val podCastUuid: String,
    val podCastIsExclusive: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchEpisodesFragment_to_podcastDetailsFragment

    /**
     * A fresh Bundle is built on every call, so each navigation gets its own argument copy.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("podCastUuid", this.podCastUuid)
      result.putBoolean("podCastIsExclusive", this.podCastIsExclusive)
      return result
    }
  }

  /**
   * These defaults apply to any argument a caller leaves out. For example, giving only episodeUUID
   * "x" yields isFromPodcast false, episodePosition 1 and screenName "empty".
   */
  private data class ActionSearchEpisodesFragmentToEpisodeDialogFragment(
    val episodeUUID: String = "empty",
    val isFromPodcast: Boolean = false,
    val episodePosition: Int = 1,
    val screenName: String = "empty"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchEpisodesFragment_to_episodeDialogFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("episodeUUID", this.episodeUUID)
      result.putBoolean("isFromPodcast", this.isFromPodcast)
      result.putInt("episodePosition", this.episodePosition)
      result.putString("screenName", this.screenName)
      return result
    }
  }

  companion object {
    fun actionSearchEpisodesFragmentToPodcastDetailsFragment(podCastUuid: String,
        podCastIsExclusive: Boolean): NavDirections =
        ActionSearchEpisodesFragmentToPodcastDetailsFragment(podCastUuid, podCastIsExclusive)

    fun actionSearchEpisodesFragmentToEpisodeDialogFragment(episodeUUID: String = "empty",
        isFromPodcast: Boolean = false, episodePosition: Int = 1, screenName: String = "empty"):
        NavDirections = ActionSearchEpisodesFragmentToEpisodeDialogFragment(episodeUUID, isFromPodcast,
        episodePosition, screenName)

    /**
     * These global actions are re-exposed here so code working with this screen's directions can
     * reach them without naming MainNavGraphDirections.
     */
    fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

    fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    fun actionGlobalToPremiumUpsellFragmentNew(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellFragmentNew()

    fun actionGlobalToPodcastDetailsFragment(podCastUuid: String, podCastIsExclusive: Boolean):
        NavDirections =
        MainNavGraphDirections.actionGlobalToPodcastDetailsFragment(podCastUuid, podCastIsExclusive)

    fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)
  }
}
