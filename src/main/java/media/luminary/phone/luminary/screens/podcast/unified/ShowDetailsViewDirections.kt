/*
 * Builds the navigation actions that can be taken from the show details screen, each as a
 * NavDirections holding an action id and a Bundle of named arguments. Three actions are private
 * data classes that copy their fields into a new Bundle each time getArguments is called. The
 * other factories pass their arguments straight to MainNavGraphDirections, so global actions can
 * be reached from this screen under the same names. Callers never see the concrete classes and
 * only use the companion functions.
 */
package media.luminary.phone.luminary.screens.podcast.unified

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.ratings.RatingCode

/**
 * The private constructor means no instance can be made, so all use goes through the companion
 * object.
 */
public class ShowDetailsViewDirections private constructor() {
  /**
   * Being a data class, two of these directions are equal when their ratingCode and podcastUUID
   * are equal.
   */
  private data class ActionShowDetailsToRatingFragment(
    public val ratingCode: RatingCode,
    public val podcastUUID: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_showDetails_to_ratingFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // The storage method is picked at runtime from RatingCode's class. Parcelable is checked
        // first, so a type that implements both interfaces is stored as Parcelable. An enum is
        // Serializable, so it takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(RatingCode::class.java)) {
          result.putParcelable("ratingCode", this.ratingCode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RatingCode::class.java)) {
          result.putSerializable("ratingCode", this.ratingCode as Serializable)
        } else {
          // This throws when getArguments is called, not when the direction is built, so a bad
          // RatingCode type only fails once the arguments are requested.
          throw UnsupportedOperationException(RatingCode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("podcastUUID", this.podcastUUID)
        return result
      }
  }

  /**
   * The Bundle always gets all five keys. When a caller leaves a value out, the destination
   * receives these default texts and numbers rather than a missing key.
   */
  private data class ActionShowDetailsToEpisodeDialogFragment(
    public val episodeUUID: String = "empty",
    public val isFromPodcast: Boolean = false,
    public val episodePosition: Int = 1,
    public val screenName: String = "empty",
    public val playbackContext: String = "NONE"
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_showDetails_to_episodeDialogFragment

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
   * Because trailers is an array, the generated equals compares the array reference and not its
   * contents. Two directions built from separate arrays with the same strings are therefore not
   * equal.
   */
  private data class ActionShowDetailsToTrailersDialogFragment(
    public val trailers: Array<String>,
    public val selected: Int = 0,
    public val loadEpisodes: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int
        = R.id.action_showDetails_to_trailersDialogFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putStringArray("trailers", this.trailers)
        result.putInt("selected", this.selected)
        result.putBoolean("loadEpisodes", this.loadEpisodes)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections interface, which keeps the private classes hidden from
   * callers.
   */
  public companion object {
    public fun
        actionShowDetailsToRatingFragment(ratingCode: RatingCode, podcastUUID: String): NavDirections
        = ActionShowDetailsToRatingFragment(ratingCode, podcastUUID)

    /**
     * This factory always passes all five values on, so the data class's own defaults are never
     * used on this path. Changing a default here is enough to change what callers get when they
     * omit that argument.
     */
    public fun actionShowDetailsToEpisodeDialogFragment(
      episodeUUID: String = "empty",
      isFromPodcast: Boolean = false,
      episodePosition: Int = 1,
      screenName: String = "empty",
      playbackContext: String = "NONE"
    ): NavDirections =
        ActionShowDetailsToEpisodeDialogFragment(episodeUUID, isFromPodcast, episodePosition,
        screenName, playbackContext)

    public fun
        actionShowDetailsToTrailersDialogFragment(trailers: Array<String>, selected: Int = 0,
        loadEpisodes: Boolean = false): NavDirections
        = ActionShowDetailsToTrailersDialogFragment(trailers, selected, loadEpisodes)

    /**
     * The global factories repeat their defaults and always pass explicit values. For example,
     * calling with no argument sends myshowsTab = 0 whatever default MainNavGraphDirections
     * declares.
     */
    public fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0): NavDirections
        = MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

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
     * This carries the same arguments and defaults as the local episode dialog action above but
     * uses the global action instead, so the screen has two ways to reach the episode dialog.
     */
    public fun actionGlobalEpisodeDialogFragment(
      episodeUUID: String = "empty",
      isFromPodcast: Boolean = false,
      episodePosition: Int = 1,
      screenName: String = "empty",
      playbackContext: String = "NONE"
    ): NavDirections =
        MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUUID, isFromPodcast,
        episodePosition, screenName, playbackContext)

    public fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String = "empty"):
        NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

    public fun actionGlobalSeeMoreList(
      seeMoreURL: String,
      toolbarTitle: String = "empty",
      playbackContext: String = "NONE"
    ): NavDirections =
        MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle, playbackContext)

    public fun actionGlobalContinueListeningSeeMore(
      seeMoreURL: String,
      toolbarTitle: String = "empty",
      playbackContext: String = "NONE"
    ): NavDirections =
        MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL, toolbarTitle,
        playbackContext)

    public fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections =
        MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

    /**
     * When no query is given, an empty string is passed on rather than null.
     */
    public fun actionGlobalToSearchFragment(query: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalToSearchFragment(query)

    public fun actionGlobalToSearchResult(searchQuery: String): NavDirections =
        MainNavGraphDirections.actionGlobalToSearchResult(searchQuery)

    public fun actionGlobalToShowDetailsSearchFragment(showUuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(showUuid)

    /**
     * An omitted uuid is passed on as an empty string, just as for the search factories above.
     */
    public fun actionGlobalOpenEpisodeOptions(uuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid)
  }
}
