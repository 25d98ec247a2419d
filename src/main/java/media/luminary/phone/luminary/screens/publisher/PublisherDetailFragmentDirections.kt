/*
 * Builds the NavDirections objects used to leave the publisher detail screen: each object supplies
 * an action id and a Bundle of arguments that the navigation controller reads when navigating.
 * Three private data classes carry a podcast uuid (one also carries a flag) and write them into a
 * new Bundle on each getArguments call. Callers get instances only through companion factories,
 * because the outer class has a private constructor and the data classes are private. The other
 * companion functions forward to MainNavGraphDirections, so global actions are reachable through
 * this same type.
 */
package media.luminary.phone.luminary.screens.publisher

import android.os.Bundle
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

/**
 * The private constructor means the class is never instantiated, so everything is reached through
 * the companion object.
 */
class PublisherDetailFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same uuid compare equal.
   */
  private data class ActionPublisherDetailFragmentToShowDetailsFree(
    val podCastUuid: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_publisherDetailFragment_to_showDetailsFree

    /**
     * The Bundle key must match the argument name declared on the destination, or the destination
     * will not find the uuid there.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("podCastUuid", this.podCastUuid)
        return result
      }
  }

  /**
   * Differs from the Free variant only in its action id and the extra isAddToMyShows flag.
   */
  private data class ActionPublisherDetailFragmentToShowDetailsView(
    val podCastUuid: String,
    val isAddToMyShows: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_publisherDetailFragment_to_showDetailsView

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("podCastUuid", this.podCastUuid)
        // The flag is always written, so the destination receives an explicit false when the
        // caller omitted it.
        result.putBoolean("isAddToMyShows", this.isAddToMyShows)
        return result
      }
  }

  private data class ActionPublisherDetailFragmentToShowDetailsPremium(
    val podCastUuid: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_publisherDetailFragment_to_showDetailsPremium

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("podCastUuid", this.podCastUuid)
        return result
      }
  }

  companion object {
    /**
     * Declaring the return type as NavDirections keeps the private class out of callers'
     * signatures.
     */
    fun actionPublisherDetailFragmentToShowDetailsFree(podCastUuid: String): NavDirections =
        ActionPublisherDetailFragmentToShowDetailsFree(podCastUuid)

    fun actionPublisherDetailFragmentToShowDetailsView(
      podCastUuid: String,
      isAddToMyShows: Boolean = false
    ): NavDirections = ActionPublisherDetailFragmentToShowDetailsView(podCastUuid, isAddToMyShows)

    fun actionPublisherDetailFragmentToShowDetailsPremium(podCastUuid: String): NavDirections =
        ActionPublisherDetailFragmentToShowDetailsPremium(podCastUuid)

    /**
     * Defaults in these wrappers are applied here before forwarding, so calling with no argument
     * passes myshowsTab 0.
     */
    fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

    fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()

    fun actionGlobalToShowDetailsFree(podCastUuid: String): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)

    fun actionGlobalToShowDetailsView(podCastUuid: String, isAddToMyShows: Boolean = false):
        NavDirections = MainNavGraphDirections.actionGlobalToShowDetailsView(podCastUuid,
        isAddToMyShows)

    fun actionGlobalToEpisodes(searchQuery: String): NavDirections =
        MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)

    fun actionGlobalToShowDetailsPremium(podCastUuid: String): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)

    fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

    /**
     * For example, actionGlobalEpisodeDialogFragment("abc") forwards "abc", false, 1, "empty" and
     * "NONE" in that order.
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
     * toolbarTitle is nullable, so an explicit null overrides the "empty" default and is forwarded
     * as null.
     */
    fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String? = "empty"): NavDirections =
        MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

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
