/*
 * Builds the navigation requests that leave the premium show-details screen, each as a
 * NavDirections that pairs an action id with a Bundle of arguments. Three private data classes
 * cover the actions local to this screen. The companion object is the only entry point: it builds
 * those classes for local actions and forwards every global action to MainNavGraphDirections. The
 * Bundle is built only when getArguments is called, so errors about argument types appear then,
 * not when the object is created.
 */
package media.luminary.phone.luminary.screens.podcast.dvice.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.ratings.RatingCode

/**
 * The private constructor means this class is never instantiated, and callers use only the
 * companion functions.
 */
class ShowDetailsPremiumViewDirections private constructor() {
  /**
   * As a data class, two instances with the same rating code and podcast UUID compare equal.
   */
  private data class ActionShowDetailsPremiumToRatingFragment(
    public val ratingCode: RatingCode,
    public val podcastUUID: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_showDetailsPremium_to_ratingFragment

    @Suppress("CHECKRESULT")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs at runtime on the declared RatingCode class. Parcelable is tested first, so
      // a type that implements both interfaces is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(RatingCode::class.java)) {
        result.putParcelable("ratingCode", this.ratingCode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RatingCode::class.java)) {
        result.putSerializable("ratingCode", this.ratingCode as Serializable)
      } else {
        // This is reached only if RatingCode implements neither interface, and it is thrown from
        // getArguments rather than from the constructor.
        throw UnsupportedOperationException(RatingCode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The key strings must match the argument names the destination reads, so renaming one here
      // breaks that lookup.
      result.putString("podcastUUID", this.podcastUUID)
      return result
    }
  }

  /**
   * With no arguments, the defaults give episodeUUID "empty", isFromPodcast false, episodePosition
   * 1, screenName "empty" and playbackContext "NONE".
   */
  private data class ActionShowDetailsPremiumToEpisodeDialogFragment(
    public val episodeUUID: String = "empty",
    public val isFromPodcast: Boolean = false,
    public val episodePosition: Int = 1,
    public val screenName: String = "empty",
    public val playbackContext: String = "NONE"
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_showDetailsPremium_to_episodeDialogFragment

    @Suppress("CHECKRESULT")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Each field goes into the Bundle under its own property name.
      result.putString("episodeUUID", this.episodeUUID)
      result.putBoolean("isFromPodcast", this.isFromPodcast)
      result.putInt("episodePosition", this.episodePosition)
      result.putString("screenName", this.screenName)
      result.putString("playbackContext", this.playbackContext)
      return result
    }
  }

  /**
   * Because trailers is an Array, data-class equality compares the array reference, not its
   * contents, so two instances holding equal but separate arrays are not equal.
   */
  private data class ActionShowDetailsPremiumToTrailersDialogFragment(
    public val trailers: Array<String>,
    public val selected: Int = 0,
    public val loadEpisodes: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_showDetailsPremium_to_trailersDialogFragment

    @Suppress("CHECKRESULT")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putStringArray("trailers", this.trailers)
      // selected defaults to 0 and loadEpisodes to false.
      result.putInt("selected", this.selected)
      result.putBoolean("loadEpisodes", this.loadEpisodes)
      return result
    }
  }

  /**
   * Each function returns the NavDirections interface, which keeps the concrete private classes
   * hidden from callers.
   */
  public companion object {
    /**
     * Both arguments are required, and the rating code's type is checked only later, when
     * getArguments runs.
     */
    public fun actionShowDetailsPremiumToRatingFragment(ratingCode: RatingCode, podcastUUID: String):
        NavDirections = ActionShowDetailsPremiumToRatingFragment(ratingCode, podcastUUID)

    /**
     * The defaults repeat those on the private class, so a call with no arguments gives the same
     * Bundle either way.
     */
    public fun actionShowDetailsPremiumToEpisodeDialogFragment(
      episodeUUID: String = "empty",
      isFromPodcast: Boolean = false,
      episodePosition: Int = 1,
      screenName: String = "empty",
      playbackContext: String = "NONE"
    ): NavDirections = ActionShowDetailsPremiumToEpisodeDialogFragment(episodeUUID, isFromPodcast,
        episodePosition, screenName, playbackContext)

    public fun actionShowDetailsPremiumToTrailersDialogFragment(
      trailers: Array<String>,
      selected: Int = 0,
      loadEpisodes: Boolean = false
    ): NavDirections = ActionShowDetailsPremiumToTrailersDialogFragment(trailers, selected,
        loadEpisodes)

    /**
     * The global actions below forward their arguments unchanged. Every argument is passed
     * explicitly, so any defaults declared on the MainNavGraphDirections side are never used by
     * these calls.
     */
    public fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

    public fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    public fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()

    public fun actionGlobalToShowDetailsFree(podCastUuid: String): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)

    public fun actionGlobalToShowDetailsView(podCastUuid: String,
        isAddToMyShows: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsView(podCastUuid, isAddToMyShows)

    public fun actionGlobalToEpisodes(searchQuery: String): NavDirections =
        MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)

    public fun actionGlobalToShowDetailsPremium(podCastUuid: String): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)

    public fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

    /**
     * This takes the same arguments and defaults as the local episode-dialog action but goes
     * through MainNavGraphDirections instead of this screen's own action.
     */
    public fun actionGlobalEpisodeDialogFragment(
      episodeUUID: String = "empty",
      isFromPodcast: Boolean = false,
      episodePosition: Int = 1,
      screenName: String = "empty",
      playbackContext: String = "NONE"
    ): NavDirections = MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUUID,
        isFromPodcast, episodePosition, screenName, playbackContext)

    /**
     * toolbarTitle is nullable, so an explicit null is passed on as it is, while omitting it sends
     * "empty".
     */
    public fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String? = "empty"):
        NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

    /**
     * playbackContext is nullable here, unlike the non-null one on the episode-dialog actions.
     */
    public fun actionGlobalSeeMoreList(
      seeMoreURL: String,
      toolbarTitle: String? = "empty",
      playbackContext: String? = "NONE"
    ): NavDirections = MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle,
        playbackContext)

    public fun actionGlobalContinueListeningSeeMore(
      seeMoreURL: String,
      toolbarTitle: String? = "empty",
      playbackContext: String? = "NONE"
    ): NavDirections =
        MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL, toolbarTitle,
        playbackContext)

    /**
     * Both ids are required and have no defaults.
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
