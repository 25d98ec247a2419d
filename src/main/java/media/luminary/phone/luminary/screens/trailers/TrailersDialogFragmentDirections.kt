/*
 * Builds the NavDirections objects used to leave the trailers dialog, each pairing an action id
 * with a Bundle of arguments for NavController.navigate. Four actions are local: private data
 * classes put each constructor field into a Bundle under a key equal to the field's name. The
 * remaining factories forward to MainNavGraphDirections, which supplies those actions' ids and
 * arguments. Callers see only the NavDirections interface. The destination reads values back by
 * the same keys and types, so both sides must change together.
 */
package media.luminary.phone.luminary.screens.trailers

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

/**
 * The private constructor blocks instances; every entry point is a companion function.
 */
class TrailersDialogFragmentDirections private constructor() {
  /**
   * As a data class, two directions built with equal arguments compare equal and share a hash
   * code.
   */
  private data class ActionTrailersDialogFragmentToEpisodeDialogFragment(
    public val episodeUUID: String = "empty",
    public val isFromPodcast: Boolean = false,
    public val episodePosition: Int = 1,
    public val screenName: String = "empty",
    public val playbackContext: String = "NONE",
  ) : NavDirections {
    public override fun getActionId(): Int
      = R.id.action_trailersDialogFragment_to_episodeDialogFragment

    /**
     * The annotation only silences a lint check; it does not change the action id or the Bundle
     * contents.
     */
    @SuppressLint("WrongConstant")
    public override fun getArguments(): Bundle {
        // A new Bundle is built on every call, so a Bundle handed to one navigation never shares
        // state with a later one.
        val result = Bundle()
        // The receiver looks up each value by this exact string, so renaming a key on one side
        // alone leaves the old key unread.
        result.putString("episodeUUID", this.episodeUUID)
        result.putBoolean("isFromPodcast", this.isFromPodcast)
        // With only an episode id given, for example "abc", the Bundle holds episodeUUID "abc",
        // isFromPodcast false, episodePosition 1, screenName "empty" and playbackContext "NONE".
        result.putInt("episodePosition", this.episodePosition)
        result.putString("screenName", this.screenName)
        result.putString("playbackContext", this.playbackContext)
        return result
      }
  }

  /**
   * The Free, View and Premium variants all require podCastUuid with no default; only the View
   * variant adds a second argument.
   */
  private data class ActionTrailersDialogFragmentToShowDetailsFree(
    public val podCastUuid: String,
  ) : NavDirections {
    public override fun getActionId(): Int
      = R.id.action_trailersDialogFragment_to_showDetailsFree

    @SuppressLint("WrongConstant")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("podCastUuid", this.podCastUuid)
        return result
      }
  }

  private data class ActionTrailersDialogFragmentToShowDetailsView(
    public val podCastUuid: String,
    public val isAddToMyShows: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int
      = R.id.action_trailersDialogFragment_to_showDetailsView

    @SuppressLint("WrongConstant")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("podCastUuid", this.podCastUuid)
        // isAddToMyShows is always written, as false when the caller leaves it out.
        result.putBoolean("isAddToMyShows", this.isAddToMyShows)
        return result
      }
  }

  private data class ActionTrailersDialogFragmentToShowDetailsPremium(
    public val podCastUuid: String,
  ) : NavDirections {
    public override fun getActionId(): Int
      = R.id.action_trailersDialogFragment_to_showDetailsPremium

    @SuppressLint("WrongConstant")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("podCastUuid", this.podCastUuid)
        return result
      }
  }

  /**
   * Each factory returns NavDirections rather than the concrete class, which keeps the private
   * data classes hidden from callers.
   */
  public companion object {
    public fun actionTrailersDialogFragmentToEpisodeDialogFragment(
      episodeUUID: String = "empty",
      isFromPodcast: Boolean = false,
      episodePosition: Int = 1,
      screenName: String = "empty",
      playbackContext: String = "NONE",
    ): NavDirections = ActionTrailersDialogFragmentToEpisodeDialogFragment(episodeUUID,
        isFromPodcast, episodePosition, screenName, playbackContext)

    /**
     * This factory and the global actionGlobalToShowDetailsFree take the same argument but are
     * different actions: this one uses the trailers-dialog action id.
     */
    public fun actionTrailersDialogFragmentToShowDetailsFree(podCastUuid: String): NavDirections =
        ActionTrailersDialogFragmentToShowDetailsFree(podCastUuid)

    public fun actionTrailersDialogFragmentToShowDetailsView(podCastUuid: String,
        isAddToMyShows: Boolean = false): NavDirections =
        ActionTrailersDialogFragmentToShowDetailsView(podCastUuid, isAddToMyShows)

    public fun actionTrailersDialogFragmentToShowDetailsPremium(podCastUuid: String):
        NavDirections = ActionTrailersDialogFragmentToShowDetailsPremium(podCastUuid)

    /**
     * From here on every factory only forwards to MainNavGraphDirections, so its action id and
     * argument keys are defined there, not in this class.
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
     * This factory has the same five parameters and defaults as the local episode action; the
     * choice between them decides only which action id is used.
     */
    public fun actionGlobalEpisodeDialogFragment(
      episodeUUID: String = "empty",
      isFromPodcast: Boolean = false,
      episodePosition: Int = 1,
      screenName: String = "empty",
      playbackContext: String = "NONE",
    ): NavDirections = MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUUID,
        isFromPodcast, episodePosition, screenName, playbackContext)

    /**
     * seeMoreURL is required, while toolbarTitle falls back to "empty" when omitted.
     */
    public fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String = "empty"):
        NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

    public fun actionGlobalSeeMoreList(
      seeMoreURL: String,
      toolbarTitle: String = "empty",
      playbackContext: String = "NONE",
    ): NavDirections = MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle,
        playbackContext)

    public fun actionGlobalContinueListeningSeeMore(
      seeMoreURL: String,
      toolbarTitle: String = "empty",
      playbackContext: String = "NONE",
    ): NavDirections = MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL,
        toolbarTitle, playbackContext)

    /**
     * Both ids are required, with no defaults, and are passed on in the order given.
     */
    public fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections =
        MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

    public fun actionGlobalToSearchFragment(query: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalToSearchFragment(query)

    public fun actionGlobalToSearchResult(searchQuery: String): NavDirections =
        MainNavGraphDirections.actionGlobalToSearchResult(searchQuery)

    public fun actionGlobalToShowDetailsSearchFragment(showUuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(showUuid)

    public fun actionGlobalOpenEpisodeOptions(uuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid)
  }
}
