/*
 * Builds navigation requests for leaving the search-episodes screen: each companion factory
 * returns a NavDirections object that pairs an action id with a Bundle of arguments, and a
 * NavController can then run it. Four private data classes cover the actions that belong to this
 * screen. The remaining factories pass their arguments unchanged to MainNavGraphDirections for
 * graph-wide actions. No state is shared: each call creates a new immutable object, and
 * getArguments builds a fresh Bundle on every call.
 */
package media.luminary.phone.luminary.screens.search_old

import android.os.Bundle
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

/**
 * The private constructor blocks instances, so callers reach everything through the companion
 * object.
 */
class SearchEpisodesFragmentDirections private constructor() {
  /**
   * The Free and Premium classes carry the same single argument and differ only in action id, so
   * the caller's choice of factory alone decides which show-details destination opens.
   */
  private data class ActionSearchEpisodesFragmentToShowDetailsFree(
    public val podCastUuid: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_searchEpisodesFragment_to_showDetailsFree

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The key string must match the argument name the destination reads; if it does not, the
        // destination does not get the value.
        result.putString("podCastUuid", this.podCastUuid)
        return result
      }
  }

  private data class ActionSearchEpisodesFragmentToShowDetailsPremium(
    public val podCastUuid: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_searchEpisodesFragment_to_showDetailsPremium

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("podCastUuid", this.podCastUuid)
        return result
      }
  }

  /**
   * isAddToMyShows is written to the Bundle even when it keeps its false default, so the
   * destination always finds the key.
   */
  private data class ActionSearchEpisodesFragmentToShowDetailsView(
    public val podCastUuid: String,
    public val isAddToMyShows: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_searchEpisodesFragment_to_showDetailsView

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("podCastUuid", this.podCastUuid)
        result.putBoolean("isAddToMyShows", this.isAddToMyShows)
        return result
      }
  }

  /**
   * The defaults are sent when the caller leaves an argument out. For example, calling
   * actionSearchEpisodesFragmentToEpisodeDialogFragment() with no arguments produces a Bundle with
   * episodeUUID "empty", isFromPodcast false, episodePosition 1, screenName "empty" and
   * playbackContext "NONE".
   */
  private data class ActionSearchEpisodesFragmentToEpisodeDialogFragment(
    public val episodeUUID: String = "empty",
    public val isFromPodcast: Boolean = false,
    public val episodePosition: Int = 1,
    public val screenName: String = "empty",
    public val playbackContext: String = "NONE"
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_searchEpisodesFragment_to_episodeDialogFragment

    /**
     * All five keys are written on every call, whatever their values. Because this is a data
     * class, two directions built with equal values compare equal.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("episodeUUID", this.episodeUUID)
        result.putBoolean("isFromPodcast", this.isFromPodcast)
        result.putInt("episodePosition", this.episodePosition)
        result.putString("screenName", this.screenName)
        result.putString("playbackContext", this.playbackContext)
        return result
      }
  }

  /**
   * Each factory's return type is NavDirections, so the private classes stay hidden and callers
   * work only through getActionId and getArguments.
   */
  public companion object {
    public fun actionSearchEpisodesFragmentToShowDetailsFree(podCastUuid: String): NavDirections =
        ActionSearchEpisodesFragmentToShowDetailsFree(podCastUuid)

    public fun actionSearchEpisodesFragmentToShowDetailsPremium(podCastUuid: String): NavDirections =
        ActionSearchEpisodesFragmentToShowDetailsPremium(podCastUuid)

    public fun actionSearchEpisodesFragmentToShowDetailsView(podCastUuid: String,
        isAddToMyShows: Boolean = false): NavDirections = ActionSearchEpisodesFragmentToShowDetailsView(podCastUuid, isAddToMyShows)

    public fun actionSearchEpisodesFragmentToEpisodeDialogFragment(episodeUUID: String = "empty",
        isFromPodcast: Boolean = false, episodePosition: Int = 1, screenName: String = "empty",
        playbackContext: String = "NONE"): NavDirections =
        ActionSearchEpisodesFragmentToEpisodeDialogFragment(episodeUUID, isFromPodcast,
        episodePosition, screenName, playbackContext)

    /**
     * The default here is applied before the call is forwarded, so any default declared in
     * MainNavGraphDirections is always overridden by the value passed from this point.
     */
    public fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

    public fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    public fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()

    public fun actionGlobalToShowDetailsFree(podCastUuid: String): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)

    public fun actionGlobalToShowDetailsView(podCastUuid: String, isAddToMyShows: Boolean = false):
        NavDirections = MainNavGraphDirections.actionGlobalToShowDetailsView(podCastUuid,
        isAddToMyShows)

    public fun actionGlobalToEpisodes(searchQuery: String): NavDirections =
        MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)

    public fun actionGlobalToShowDetailsPremium(podCastUuid: String): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)

    public fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

    /**
     * This global episode-dialog action repeats the five arguments and defaults of the local
     * episode-dialog action. If one set is changed, the other must be kept in step.
     */
    public fun actionGlobalEpisodeDialogFragment(episodeUUID: String = "empty", isFromPodcast: Boolean =
        false, episodePosition: Int = 1, screenName: String = "empty", playbackContext: String =
        "NONE"): NavDirections = MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUUID,
        isFromPodcast, episodePosition, screenName, playbackContext)

    /**
     * toolbarTitle is nullable: an explicit null is forwarded as it is, and "empty" applies only
     * when the argument is left out.
     */
    public fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String? = "empty"):
        NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

    public fun actionGlobalSeeMoreList(seeMoreURL: String, toolbarTitle: String? = "empty",
        playbackContext: String? = "NONE"): NavDirections =
        MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle, playbackContext)

    public fun actionGlobalContinueListeningSeeMore(seeMoreURL: String, toolbarTitle: String? =
        "empty", playbackContext: String? = "NONE"): NavDirections =
        MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL, toolbarTitle,
        playbackContext)

    /**
     * Both ids are required and have no defaults, so every caller must supply a show and an
     * episode.
     */
    public fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections =
        MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

    public fun actionGlobalToSearchFragment(query: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalToSearchFragment(query)

    public fun actionGlobalToSearchResult(searchQuery: String): NavDirections =
        MainNavGraphDirections.actionGlobalToSearchResult(searchQuery)

    /**
     * Like the other forwarding factories, this one adds no logic of its own; the action id and
     * the Bundle come entirely from MainNavGraphDirections.
     */
    public fun actionGlobalToShowDetailsSearchFragment(showUuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(showUuid)

    public fun actionGlobalOpenEpisodeOptions(uuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid)
  }
}
