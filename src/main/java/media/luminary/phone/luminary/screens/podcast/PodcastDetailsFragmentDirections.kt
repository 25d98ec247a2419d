/*
 * Builds the typed NavDirections used to leave the podcast details screen. Companion functions
 * wrap their arguments in private data classes. Each class's getActionId returns a navigation
 * action resource id, and its getArguments packs the fields into a Bundle under fixed string keys.
 * The two premium upsell functions delegate to BookmarksNavGraphDirections. The private
 * constructor leaves the companion functions as the only entry point.
 */
package media.luminary.phone.luminary.screens.podcast

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import media.luminary.phone.luminary.BookmarksNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.model.extensions.RatingCode

class PodcastDetailsFragmentDirections private constructor() {
  /**
   * When a caller omits an argument, the destination receives the defaults shown here, such as
   * "empty" and position 1.
   */
  private data class ActionPodcastDetailsFragmentToEpisodeDialogFragment(
    val episodeUUID: String = "empty",
    val isFromPodcast: Boolean = false,
    val episodePosition: Int = 1,
    val screenName: String = "empty"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_podcastDetailsFragment_to_episodeDialogFragment

    /**
     * Each call builds a fresh Bundle, and the key strings must match the argument names the
     * destination reads.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("episodeUUID", this.episodeUUID)
      result.putBoolean("isFromPodcast", this.isFromPodcast)
      result.putInt("episodePosition", this.episodePosition)
      result.putString("screenName", this.screenName)
      return result
    }
  }

  /**
   * trailers has no default, so it is required. A data class compares an Array field by identity,
   * so two instances holding arrays with equal contents are not equal.
   */
  private data class ActionPodcastDetailsFragmentToTrailersDialogFragment(
    val trailers: Array<String>,
    val selected: Int = 0,
    val loadEpisodes: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_podcastDetailsFragment_to_trailersDialogFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putStringArray("trailers", this.trailers)
      result.putInt("selected", this.selected)
      result.putBoolean("loadEpisodes", this.loadEpisodes)
      return result
    }
  }

  private data class ActionPodcastDetailsFragmentToRatingFragment(
    val ratingCode: RatingCode,
    val podcastUUID: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_podcastDetailsFragment_to_ratingFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs on the RatingCode class, not the instance. Parcelable is tested first, so a
      // type implementing both is stored as Parcelable. A type implementing neither throws only
      // when getArguments runs, not when the directions object is created.
      if (Parcelable::class.java.isAssignableFrom(RatingCode::class.java)) {
        result.putParcelable("ratingCode", this.ratingCode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RatingCode::class.java)) {
        result.putSerializable("ratingCode", this.ratingCode as Serializable)
      } else {
        throw UnsupportedOperationException(RatingCode::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("podcastUUID", this.podcastUUID)
      return result
    }
  }

  companion object {
    public fun actionPodcastDetailsFragmentToEpisodeDialogFragment(
      episodeUUID: String = "empty",
      isFromPodcast: Boolean = false,
      episodePosition: Int = 1,
      screenName: String = "empty",
    ): NavDirections = ActionPodcastDetailsFragmentToEpisodeDialogFragment(episodeUUID,
        isFromPodcast, episodePosition, screenName)

    public fun actionPodcastDetailsFragmentToTrailersDialogFragment(
      trailers: Array<String>,
      selected: Int = 0,
      loadEpisodes: Boolean = false,
    ): NavDirections = ActionPodcastDetailsFragmentToTrailersDialogFragment(trailers, selected,
        loadEpisodes)

    /**
     * The action ids live in BookmarksNavGraphDirections, and this function only forwards to it.
     */
    public fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        BookmarksNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    public fun actionGlobalToPremiumUpsellFragmentNew(): NavDirections =
        BookmarksNavGraphDirections.actionGlobalToPremiumUpsellFragmentNew()

    public fun actionPodcastDetailsFragmentToRatingFragment(ratingCode: RatingCode, podcastUUID:
        String): NavDirections = ActionPodcastDetailsFragmentToRatingFragment(ratingCode,
        podcastUUID)
  }
}
