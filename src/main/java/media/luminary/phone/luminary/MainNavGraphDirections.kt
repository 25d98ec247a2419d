/*
 * Builds the navigation requests that can be issued from anywhere in the main graph. Each public
 * companion function wraps its arguments in a private data class that implements NavDirections. A
 * navigation controller then reads the action id and the argument Bundle from that object. Callers
 * only ever see the NavDirections type, and the two argument-free actions use
 * ActionOnlyNavDirections instead. The Bundle is built only when getArguments is called, not when
 * the direction is created.
 */
package media.luminary.phone.luminary

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor means this class is never instantiated; all access goes through the
 * companion object.
 */
class MainNavGraphDirections private constructor() {
  /**
   * As a data class, two instances with equal fields compare equal and share a hash code, and the
   * same holds for every direction class below.
   */
  private data class ActionGlobalOfflineFragmentToDownloadsFragment(
    public val myshowsTab: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_offlineFragment_to_downloadsFragment

    /**
     * Each call builds a fresh Bundle, so changes a caller makes to the returned Bundle do not
     * reach later calls.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("myshows_tab", this.myshowsTab)
      return result
    }
  }

  /**
   * This class has the same shape and Bundle key as ActionGlobalToShowDetailsPremium; only the
   * action id returned below tells the two apart.
   */
  private data class ActionGlobalToShowDetailsFree(
    public val podCastUuid: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_showDetailsFree

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("podCastUuid", this.podCastUuid)
      return result
    }
  }

  private data class ActionGlobalToShowDetailsView(
    public val podCastUuid: String,
    public val isAddToMyShows: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_showDetailsView

    /**
     * isAddToMyShows is always written, so the Bundle holds false rather than lacking the key when
     * the caller omits it.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("podCastUuid", this.podCastUuid)
      result.putBoolean("isAddToMyShows", this.isAddToMyShows)
      return result
    }
  }

  /**
   * searchQuery has no default, unlike the query of ActionGlobalToSearchFragment, so callers must
   * supply it.
   */
  private data class ActionGlobalToEpisodes(
    public val searchQuery: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_episodes

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("searchQuery", this.searchQuery)
      return result
    }
  }

  private data class ActionGlobalToShowDetailsPremium(
    public val podCastUuid: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_showDetailsPremium

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("podCastUuid", this.podCastUuid)
      return result
    }
  }

  private data class ActionGlobalToOfflineFragment(
    public val showAction: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_offlineFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("showAction", this.showAction)
      return result
    }
  }

  /**
   * Every field has a default, so the factory can be called with no arguments at all. The string
   * defaults are the literal texts "empty" and "NONE", not null.
   */
  private data class ActionGlobalEpisodeDialogFragment(
    public val episodeUUID: String = "empty",
    public val isFromPodcast: Boolean = false,
    public val episodePosition: Int = 1,
    public val screenName: String = "empty",
    public val playbackContext: String = "NONE"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_episodeDialogFragment

    /**
     * For example, actionGlobalEpisodeDialogFragment(episodeUUID = "abc") yields episodeUUID
     * "abc", isFromPodcast false, episodePosition 1, screenName "empty" and playbackContext
     * "NONE". All five keys are present in every case.
     */
    override fun getArguments(): Bundle {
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
   * toolbarTitle is nullable, and the "empty" default applies only when the argument is omitted.
   * An explicit null is passed through, and putString then stores null under the key.
   */
  private data class ActionGlobalSeeMoreGrid(
    public val seeMoreURL: String,
    public val toolbarTitle: String? = "empty"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_seeMoreGrid

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("seeMoreURL", this.seeMoreURL)
      result.putString("toolbarTitle", this.toolbarTitle)
      return result
    }
  }

  /**
   * Fields and Bundle layout match ActionGlobalContinueListeningSeeMore exactly; only the action
   * id separates the two.
   */
  private data class ActionGlobalSeeMoreList(
    public val seeMoreURL: String,
    public val toolbarTitle: String? = "empty",
    public val playbackContext: String? = "NONE"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_seeMoreList

    /**
     * playbackContext is nullable here, whereas the episode dialog's playbackContext is a non-null
     * String with the same "NONE" default.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("seeMoreURL", this.seeMoreURL)
      result.putString("toolbarTitle", this.toolbarTitle)
      result.putString("playbackContext", this.playbackContext)
      return result
    }
  }

  private data class ActionGlobalContinueListeningSeeMore(
    public val seeMoreURL: String,
    public val toolbarTitle: String? = "empty",
    public val playbackContext: String? = "NONE"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_continueListeningSeeMore

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("seeMoreURL", this.seeMoreURL)
      result.putString("toolbarTitle", this.toolbarTitle)
      result.putString("playbackContext", this.playbackContext)
      return result
    }
  }

  /**
   * Both ids are required Strings, so swapping them at a call site still compiles; named arguments
   * keep showId and episodeId from landing under each other's keys.
   */
  private data class ActionToPlayerQueue(
    public val showId: String,
    public val episodeId: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_playerQueue

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("showId", this.showId)
      result.putString("episodeId", this.episodeId)
      return result
    }
  }

  private data class ActionGlobalToSearchFragment(
    public val query: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_toSearchFragment

    /**
     * query is optional, but its key is always written, even when the caller omits it.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("query", this.query)
      return result
    }
  }

  private data class ActionGlobalToSearchResult(
    public val searchQuery: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_toSearchResult

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("searchQuery", this.searchQuery)
      return result
    }
  }

  private data class ActionGlobalToShowDetailsSearchFragment(
    public val showUuid: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_toShowDetailsSearchFragment

    /**
     * As with the search query, the showUuid key is present in the Bundle whether or not a value
     * was passed.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("showUuid", this.showUuid)
      return result
    }
  }

  private data class ActionGlobalOpenEpisodeOptions(
    public val uuid: String = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_openEpisodeOptions

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("uuid", this.uuid)
      return result
    }
  }

  /**
   * The factories repeat the parameters and defaults of the private classes. Because each factory
   * passes every argument explicitly, the class-level defaults never take effect through these
   * functions, and a changed default must be edited here to reach callers.
   */
  companion object {
    fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0): NavDirections =
        ActionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

    /**
     * No arguments travel with this action, so ActionOnlyNavDirections carries just the id and its
     * Bundle is empty.
     */
    fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_premiumUpsellFragment)

    /**
     * This action is built the same way as the one above, with only the action id and no
     * arguments.
     */
    fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_premiumUpsellDialog)

    fun actionGlobalToShowDetailsFree(podCastUuid: String): NavDirections =
        ActionGlobalToShowDetailsFree(podCastUuid)

    fun actionGlobalToShowDetailsView(podCastUuid: String, isAddToMyShows: Boolean = false):
        NavDirections = ActionGlobalToShowDetailsView(podCastUuid, isAddToMyShows)

    fun actionGlobalToEpisodes(searchQuery: String): NavDirections =
        ActionGlobalToEpisodes(searchQuery)

    fun actionGlobalToShowDetailsPremium(podCastUuid: String): NavDirections =
        ActionGlobalToShowDetailsPremium(podCastUuid)

    fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections =
        ActionGlobalToOfflineFragment(showAction)

    /**
     * The constructor is called positionally. Reordering the class fields without updating this
     * call would silently swap screenName and playbackContext, since both are Strings.
     */
    fun actionGlobalEpisodeDialogFragment(
      episodeUUID: String = "empty",
      isFromPodcast: Boolean = false,
      episodePosition: Int = 1,
      screenName: String = "empty",
      playbackContext: String = "NONE"
    ): NavDirections = ActionGlobalEpisodeDialogFragment(
      episodeUUID,
      isFromPodcast,
      episodePosition, screenName, playbackContext)

    fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String? = "empty"): NavDirections
        = ActionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

    fun actionGlobalSeeMoreList(
      seeMoreURL: String,
      toolbarTitle: String? = "empty",
      playbackContext: String? = "NONE"
    ): NavDirections = ActionGlobalSeeMoreList(seeMoreURL, toolbarTitle, playbackContext)

    /**
     * Nullable title and context are forwarded unchanged, so a null supplied here reaches the
     * Bundle as null.
     */
    fun actionGlobalContinueListeningSeeMore(
      seeMoreURL: String,
      toolbarTitle: String? = "empty",
      playbackContext: String? = "NONE"
    ): NavDirections = ActionGlobalContinueListeningSeeMore(seeMoreURL, toolbarTitle,
        playbackContext)

    fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections =
        ActionToPlayerQueue(showId, episodeId)

    fun actionGlobalToSearchFragment(query: String = ""): NavDirections =
        ActionGlobalToSearchFragment(query)

    fun actionGlobalToSearchResult(searchQuery: String): NavDirections =
        ActionGlobalToSearchResult(searchQuery)

    /**
     * This is the only factory that builds a show-details direction from a showUuid rather than a
     * podCastUuid, and its argument is optional.
     */
    fun actionGlobalToShowDetailsSearchFragment(showUuid: String = ""): NavDirections =
        ActionGlobalToShowDetailsSearchFragment(showUuid)

    /**
     * uuid is optional; the resulting Bundle carries the uuid key in every case.
     */
    fun actionGlobalOpenEpisodeOptions(uuid: String = ""): NavDirections =
        ActionGlobalOpenEpisodeOptions(uuid)
  }
}
