/*
 * Builds the navigation requests the search screen hands to the Navigation component. Each
 * companion function returns a NavDirections that pairs an action id from R.id with a Bundle of
 * arguments. Search-specific actions are private data classes that copy their properties into a
 * new Bundle on every getArguments call. Global actions are forwarded unchanged to
 * MainNavGraphDirections, and the argument-free categories action uses ActionOnlyNavDirections.
 * Nothing is stored between calls, and the private constructor leaves the companion functions as
 * the only entry point.
 */
package media.luminary.phone.luminary.screens.search_old

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import media.luminary.client.model.PodcastSearchResult
import media.luminary.client.model.PublisherSearchResult
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

class SearchFragmentDirections private constructor() {
  /**
   * Kotlin data class equality compares Array properties by reference, so two instances built from
   * different arrays with the same results are not equal. The searchQuery default is the literal
   * word "empty", not a blank string, so a receiver that checks for an empty string will not treat
   * the default as missing.
   */
  private data class ActionSearchFragmentToSearchPublishersFragment(
    val searchPublishers: Array<PublisherSearchResult>?,
    val searchQuery: String = "empty"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_searchPublishersFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // A null array is still written under the key as a null value, so the receiver finds the
        // key present but reads null from it.
        result.putParcelableArray("searchPublishers", this.searchPublishers)
        result.putString("searchQuery", this.searchQuery)
        return result
      }
  }

  /**
   * Mirrors the publishers action for podcast results, including the reference-based equality on
   * the array and the "empty" default for searchQuery.
   */
  private data class ActionSearchFragmentToSearchPodcastsFragment(
    val searchPodcasts: Array<PodcastSearchResult>?,
    val searchQuery: String = "empty"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_searchPodcastsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putParcelableArray("searchPodcasts", this.searchPodcasts)
        result.putString("searchQuery", this.searchQuery)
        return result
      }
  }

  /**
   * Unlike the two result-list actions, searchQuery has no default here, so every caller must
   * supply it.
   */
  private data class ActionSearchFragmentToSearchEpisodesFragment(
    val searchQuery: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_searchEpisodesFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("searchQuery", this.searchQuery)
        return result
      }
  }

  /**
   * Both fields are nullable but default to "". An explicit null is stored as a null string, so a
   * receiver can tell it apart from the default.
   */
  private data class ActionSearchFragmentToPublisherDetailFragment(
    val publisherName: String? = "",
    val publisherUuid: String? = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_publisherDetailFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Both keys are always written, so the destination never falls back to its own defaults
        // for this action.
        result.putString("publisherName", this.publisherName)
        result.putString("publisherUuid", this.publisherUuid)
        return result
      }
  }

  private data class ActionSearchFragmentToShowDetailsFree(
    val podCastUuid: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_showDetailsFree

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("podCastUuid", this.podCastUuid)
        return result
      }
  }

  /**
   * isAddToMyShows is always written with putBoolean. When the caller omits it, the destination
   * still receives an explicit false.
   */
  private data class ActionSearchFragmentToShowDetailsView(
    val podCastUuid: String,
    val isAddToMyShows: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_showDetailsView

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("podCastUuid", this.podCastUuid)
        result.putBoolean("isAddToMyShows", this.isAddToMyShows)
        return result
      }
  }

  /**
   * Same argument shape as the free variant, a single required podCastUuid, but it is tied to a
   * different action id.
   */
  private data class ActionSearchFragmentToShowDetailsPremium(
    val podCastUuid: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_showDetailsPremium

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("podCastUuid", this.podCastUuid)
        return result
      }
  }

  /**
   * Both fields are nullable with "" defaults, and each is written on every call, so an omitted
   * field arrives as "" and an explicit null arrives as null.
   */
  private data class ActionSearchFragmentToCategoryFragment(
    val categoryUuid: String? = "",
    val categoryName: String? = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_categoryFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("categoryUuid", this.categoryUuid)
        result.putString("categoryName", this.categoryName)
        return result
      }
  }

  /**
   * All five arguments have defaults, so calling the factory with no arguments yields episodeUUID
   * "empty", isFromPodcast false, episodePosition 1, screenName "empty" and playbackContext
   * "NONE". All five keys are written into the Bundle on every call.
   */
  private data class ActionSearchFragmentToEpisodeDialogFragment(
    val episodeUUID: String = "empty",
    val isFromPodcast: Boolean = false,
    val episodePosition: Int = 1,
    val screenName: String = "empty",
    val playbackContext: String = "NONE"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_episodeDialogFragment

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

  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, and its arguments Bundle is empty.
     */
    public fun actionSearchFragmentToCategoriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchFragment_to_categoriesFragment)

    /**
     * These defaults repeat the data class defaults. If one is changed, the other must change with
     * it, or the two ways of constructing the action will disagree.
     */
    public fun actionSearchFragmentToSearchPublishersFragment(
      searchPublishers: Array<PublisherSearchResult>?,
      searchQuery: String = "empty"
    ): NavDirections =
        ActionSearchFragmentToSearchPublishersFragment(searchPublishers, searchQuery)

    public fun actionSearchFragmentToSearchPodcastsFragment(
      searchPodcasts: Array<PodcastSearchResult>?,
      searchQuery: String = "empty"
    ): NavDirections = ActionSearchFragmentToSearchPodcastsFragment(searchPodcasts, searchQuery)

    /**
     * searchQuery is required here as well, matching the data class, which has no default for it.
     */
    public fun actionSearchFragmentToSearchEpisodesFragment(searchQuery: String): NavDirections =
        ActionSearchFragmentToSearchEpisodesFragment(searchQuery)

    public fun actionSearchFragmentToPublisherDetailFragment(
      publisherName: String? = "",
      publisherUuid: String? = ""
    ): NavDirections = ActionSearchFragmentToPublisherDetailFragment(publisherName, publisherUuid)

    /**
     * The free, view and premium show-detail factories target three separate action ids that share
     * the podCastUuid key.
     */
    public fun actionSearchFragmentToShowDetailsFree(podCastUuid: String): NavDirections =
        ActionSearchFragmentToShowDetailsFree(podCastUuid)

    public fun actionSearchFragmentToShowDetailsView(
      podCastUuid: String,
      isAddToMyShows: Boolean = false
    ): NavDirections = ActionSearchFragmentToShowDetailsView(podCastUuid, isAddToMyShows)

    public fun actionSearchFragmentToShowDetailsPremium(podCastUuid: String): NavDirections =
        ActionSearchFragmentToShowDetailsPremium(podCastUuid)

    public fun actionSearchFragmentToCategoryFragment(
      categoryUuid: String? = "",
      categoryName: String? = ""
    ): NavDirections = ActionSearchFragmentToCategoryFragment(categoryUuid, categoryName)

    /**
     * This factory forwards all five values in the same order as the constructor, so reordering
     * either parameter list would silently swap the two String arguments, screenName and
     * playbackContext.
     */
    public fun actionSearchFragmentToEpisodeDialogFragment(
      episodeUUID: String = "empty",
      isFromPodcast: Boolean = false,
      episodePosition: Int = 1,
      screenName: String = "empty",
      playbackContext: String = "NONE"
    ): NavDirections = ActionSearchFragmentToEpisodeDialogFragment(episodeUUID, isFromPodcast,
        episodePosition, screenName, playbackContext)

    /**
     * From here on, every factory delegates to MainNavGraphDirections. The action ids and Bundle
     * keys for these come from that class, not from the data classes above.
     */
    public fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

    public fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    public fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()

    public fun actionGlobalToShowDetailsFree(podCastUuid: String): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)

    /**
     * This repeats the defaults of the search-specific show-details action, but the target comes
     * from the global graph rather than the search screen's own action.
     */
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
     * The defaults match actionSearchFragmentToEpisodeDialogFragment, but the delegation reaches a
     * different action, defined in MainNavGraphDirections.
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
     * seeMoreURL is required, while toolbarTitle falls back to the literal "empty" when omitted.
     */
    public fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String? = "empty"):
        NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

    /**
     * Compared with the grid variant, this adds a nullable playbackContext that defaults to
     * "NONE".
     */
    public
        fun actionGlobalSeeMoreList(
      seeMoreURL: String,
      toolbarTitle: String? = "empty",
      playbackContext: String? = "NONE"
    ):
        NavDirections = MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle,
        playbackContext)

    /**
     * The parameter list is the same as for the see-more list, and the values are passed through
     * in the same order.
     */
    public
        fun actionGlobalContinueListeningSeeMore(
      seeMoreURL: String,
      toolbarTitle: String? = "empty",
      playbackContext: String? = "NONE"
    ):
        NavDirections = MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL,
        toolbarTitle, playbackContext)

    /**
     * Both ids are required, and they are passed to the delegate in showId, episodeId order.
     */
    public fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections =
        MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

    /**
     * The default query here is "", not "empty" as in the search-result actions above.
     */
    public fun
        actionGlobalToSearchFragment(query: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalToSearchFragment(query)

    public fun actionGlobalToSearchResult(searchQuery: String): NavDirections =
        MainNavGraphDirections.actionGlobalToSearchResult(searchQuery)

    /**
     * The default showUuid is "", so omitting it still produces a valid NavDirections.
     */
    public fun actionGlobalToShowDetailsSearchFragment(showUuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(showUuid)

    /**
     * uuid defaults to "" and is passed straight to MainNavGraphDirections.
     */
    public fun actionGlobalOpenEpisodeOptions(uuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid)
  }
}
