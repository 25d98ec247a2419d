/*
 * Builds navigation requests that leave the free show-details screen, each as a `NavDirections`
 * pairing an action id with a `Bundle` of named arguments. Three private data classes cover this
 * screen's own actions. Each one puts its constructor fields into a fresh bundle only when
 * `getArguments` is called. The companion object is the only public way to create them and returns
 * them typed as `NavDirections`. The remaining companion methods pass their arguments straight to
 * `MainNavGraphDirections`, so those global actions keep whatever ids and bundles that class
 * defines.
 */
package media.luminary.phone.luminary.screens.podcast.dvice.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.ratings.RatingCode

@Suppress("CanBeVal", "LocalVariableName", "ClassName")
public class ShowDetailsFreeViewDirections private constructor() {
  /**
   * Carries the rating code and podcast id to the rating screen; both are required because this
   * action's factory gives them no defaults.
   */
  private data class ActionShowDetailsFreeToRatingFragment(
    public val ratingCode: RatingCode,
    public val podcastUUID: String,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_showDetailsFree_to_ratingFragment

    @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a `RatingCode` that implements both is
        // stored with `putParcelable`.
        if (Parcelable::class.java.isAssignableFrom(RatingCode::class.java)) {
          result.putParcelable("ratingCode", this.ratingCode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RatingCode::class.java)) {
          result.putSerializable("ratingCode", this.ratingCode as Serializable)
        } else {
          // The type check runs on every `getArguments` call, not at construction, so this failure
          // only shows up when the navigation is carried out.
          throw UnsupportedOperationException(RatingCode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The bundle keys must match the argument names the destination reads; renaming a key here
        // without changing the destination breaks the lookup.
        result.putString("podcastUUID", this.podcastUUID)
        return result
      }
  }

  /**
   * These defaults are the same as those in `actionShowDetailsFreeToEpisodeDialogFragment`, so
   * calling the factory with no arguments gives an equal instance to calling this constructor with
   * none.
   */
  private data class ActionShowDetailsFreeToEpisodeDialogFragment(
    public val episodeUUID: String = "empty",
    public val isFromPodcast: Boolean = false,
    public val episodePosition: Int = 1,
    public val screenName: String = "empty",
    public val playbackContext: String = "NONE",
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_showDetailsFree_to_episodeDialogFragment

    @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // All five values are written every time, defaults included, so the destination always
        // gets every key.
        result.putString("episodeUUID", this.episodeUUID)
        result.putBoolean("isFromPodcast", this.isFromPodcast)
        result.putInt("episodePosition", this.episodePosition)
        result.putString("screenName", this.screenName)
        result.putString("playbackContext", this.playbackContext)
        return result
      }
  }

  /**
   * Kotlin data classes compare array properties by reference, so two instances holding arrays
   * with the same contents are not equal.
   */
  private data class ActionShowDetailsFreeToTrailersDialogFragment(
    public val trailers: Array<String>,
    public val selected: Int = 0,
    public val loadEpisodes: Boolean = false,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_showDetailsFree_to_trailersDialogFragment

    @SuppressWarnings("CheckResult")
    public override fun getArguments(): Bundle {
        val result = Bundle()
        // `trailers` has no default, so each caller must supply the array; `selected` and
        // `loadEpisodes` fall back to 0 and false.
        result.putStringArray("trailers", this.trailers)
        result.putInt("selected", this.selected)
        result.putBoolean("loadEpisodes", this.loadEpisodes)
        return result
      }
  }

  /**
   * The action classes are private, so callers get only the `NavDirections` interface and cannot
   * read the fields back.
   */
  public companion object {
    public fun actionShowDetailsFreeToRatingFragment(ratingCode: RatingCode, podcastUUID: String):
        NavDirections = ActionShowDetailsFreeToRatingFragment(ratingCode, podcastUUID)

    public fun actionShowDetailsFreeToEpisodeDialogFragment(
      episodeUUID: String = "empty",
      isFromPodcast: Boolean = false,
      episodePosition: Int = 1,
      screenName: String = "empty",
      playbackContext: String = "NONE",
    ): NavDirections = ActionShowDetailsFreeToEpisodeDialogFragment(episodeUUID, isFromPodcast,
        episodePosition, screenName, playbackContext)

    public fun actionShowDetailsFreeToTrailersDialogFragment(
      trailers: Array<String>,
      selected: Int = 0,
      loadEpisodes: Boolean = false,
    ): NavDirections = ActionShowDetailsFreeToTrailersDialogFragment(trailers, selected,
        loadEpisodes)

    /**
     * From here on, each method builds nothing of its own and returns what
     * `MainNavGraphDirections` builds, so these actions keep the ids and keys defined there.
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
     * This takes the same parameters and defaults as the screen's own episode-dialog action, but
     * the result comes from `MainNavGraphDirections` and so can carry a different action id.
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
     * `toolbarTitle` is nullable here, so a caller can pass null explicitly instead of taking the
     * default.
     */
    public fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String? = "empty"):
        NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

    public fun actionGlobalSeeMoreList(
      seeMoreURL: String,
      toolbarTitle: String? = "empty",
      playbackContext: String? = "NONE",
    ): NavDirections = MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle,
        playbackContext)

    /**
     * Takes the same three parameters with the same defaults as `actionGlobalSeeMoreList`, but
     * leads to a different global action.
     */
    public fun actionGlobalContinueListeningSeeMore(
      seeMoreURL: String,
      toolbarTitle: String? = "empty",
      playbackContext: String? = "NONE",
    ): NavDirections =
        MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL, toolbarTitle,
        playbackContext)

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
