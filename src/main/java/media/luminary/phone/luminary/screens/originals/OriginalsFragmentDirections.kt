/*
 * Builds the NavDirections the originals screen navigates with. Only the premium show-details
 * action is local: a private data class packs the podcast UUID into a Bundle and names this
 * screen's action id. Every other function passes its arguments straight to the main graph's
 * global directions. Their default values apply only to calls made through this class.
 */
package media.luminary.phone.luminary.screens.originals

import android.os.Bundle
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

class OriginalsFragmentDirections private constructor() {
  /**
   * Being a data class gives value equality, so two instances with the same UUID compare equal.
   * The private modifier means callers only ever see the NavDirections returned by the companion
   * factory.
   */
  private data class ActionOriginalsFragmentToShowDetailsPremium(
    val podCastUuid: String
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key must match the argument name the destination expects; under any other key that
      // argument would stay unset.
      result.putString("podCastUuid", this.podCastUuid)
      return result
    }

    /**
     * Uses this screen's own action id rather than the global one behind
     * actionGlobalToShowDetailsPremium, though both take the same UUID.
     */
    override fun getActionId(): Int = R.id.action_originalsFragment_to_showDetailsPremium
  }

  companion object {
    fun actionOriginalsFragmentToShowDetailsPremium(podCastUuid: String): NavDirections =
        ActionOriginalsFragmentToShowDetailsPremium(podCastUuid)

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
     * Every parameter has a default, so a bare call yields directions carrying the literal
     * placeholders "empty", false, 1, "empty" and "NONE".
     */
    fun actionGlobalEpisodeDialogFragment(
      episodeUUID: String = "empty",
      isFromPodcast: Boolean = false,
      episodePosition: Int = 1,
      screenName: String = "empty",
      playbackContext: String = "NONE"
    ): NavDirections = MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUUID,
        isFromPodcast, episodePosition, screenName, playbackContext)

    fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String = "empty"): NavDirections =
        MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

    fun actionGlobalSeeMoreList(
      seeMoreURL: String,
      toolbarTitle: String = "empty",
      playbackContext: String = "NONE"
    ): NavDirections = MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle,
        playbackContext)

    fun actionGlobalContinueListeningSeeMore(
      seeMoreURL: String,
      toolbarTitle: String = "empty",
      playbackContext: String = "NONE"
    ): NavDirections = MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL,
        toolbarTitle, playbackContext)

    fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections =
        MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

    /**
     * The default query is an empty string, unlike the "empty" placeholder used by the see-more
     * and episode dialog functions.
     */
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
