/*
 * Builds navigation requests that leave the my-podcasts screen. Each private data class pairs one
 * action id with the arguments it packs into a Bundle. The companion's public factories return
 * these typed only as NavDirections, so callers never touch the concrete classes. The two global
 * upsell actions are passed through from the graph-level directions object.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts

import android.os.Bundle
import androidx.navigation.NavDirections
import media.luminary.phone.luminary.MypodcastNavGraphDirections
import media.luminary.phone.luminary.R

class MyPodcastsFragmentDirections private constructor() {
  private data class ActionMyPodcastsFragment2ToPodcastDetailsFragment2(
    val podCastUuid: String,
    val podCastIsExclusive: Boolean
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_myPodcastsFragment2_to_podcastDetailsFragment2

    /**
     * Keys must match the argument names declared for the destination, since they are read back by
     * name.
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("podCastUuid", this.podCastUuid)
        result.putBoolean("podCastIsExclusive", this.podCastIsExclusive)
        return result
      }
  }


  /**
   * These defaults mirror the companion factory's, so omitted arguments arrive as the string
   * "empty", position 1 and false.
   */
  private data class ActionMyPodcastsFragment2ToEpisodeDialogFragment3(
    val episodeUUID: String = "empty",
    val isFromPodcast: Boolean = false,
    val episodePosition: Int = 1,
    val screenName: String = "empty"
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_myPodcastsFragment2_to_episodeDialogFragment3

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("episodeUUID", this.episodeUUID)
        result.putBoolean("isFromPodcast", this.isFromPodcast)
        result.putInt("episodePosition", this.episodePosition)
        result.putString("screenName", this.screenName)
        return result
      }
  }


  private data class ActionMyPodcastsFragment2ToOfflineFragment5(
    val showAction: Boolean = false
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_myPodcastsFragment2_to_offlineFragment5

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("showAction", this.showAction)
        return result
      }
  }

  companion object {
    /**
     * Both arguments are required, and there is no default for the podcast uuid.
     */
    public fun actionMyPodcastsFragment2ToPodcastDetailsFragment2(podCastUuid: String,
        podCastIsExclusive: Boolean): NavDirections = ActionMyPodcastsFragment2ToPodcastDetailsFragment2(podCastUuid,
        podCastIsExclusive)

    public
        fun actionMyPodcastsFragment2ToEpisodeDialogFragment3(episodeUUID: String = "empty",
        isFromPodcast: Boolean = false, episodePosition: Int = 1, screenName: String = "empty"):
        NavDirections = ActionMyPodcastsFragment2ToEpisodeDialogFragment3(episodeUUID, isFromPodcast,
        episodePosition, screenName)

    /**
     * When called with no argument, the Bundle carries showAction = false.
     */
    public fun actionMyPodcastsFragment2ToOfflineFragment5(showAction: Boolean = false):
        NavDirections = ActionMyPodcastsFragment2ToOfflineFragment5(showAction)

    /**
     * Delegates to the graph-level directions, so the action id and arguments come from there, not
     * from this screen.
     */
    public fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        MypodcastNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    public fun actionGlobalToPremiumUpsellFragmentNew(): NavDirections =
        MypodcastNavGraphDirections.actionGlobalToPremiumUpsellFragmentNew()
  }
}
