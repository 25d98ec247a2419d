/*
 * Builds the NavDirections values that the search screen hands to the navigation controller, each
 * pairing an action id from R.id with an argument Bundle. Three private data classes cover the
 * search-specific actions. Each builds its Bundle afresh on every getArguments call from its
 * constructor values. Since those classes and the outer constructor are private, callers reach
 * them only through the companion factories, which return the NavDirections interface type. The
 * remaining factories forward to MainNavGraphDirections, so graph-wide actions can be reached
 * through this class as well. No state is kept between calls.
 */
package media.luminary.phone.luminary.screens.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.search.entity.GlobalSearchType

/**
 * The private constructor means this class is never instantiated and serves only as a holder for
 * its companion object.
 */
class SearchFragmentDirections private constructor() {
  /**
   * As a data class it compares by value, so two directions built with the same query and type are
   * equal.
   */
  private data class ActionSearchFragmentToSearchAllShowsFragment(
    public val searchQuery: String = "",
    public val searchType: GlobalSearchType = GlobalSearchType.ALL_PODCASTS
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_searchFragment_to_searchAllShowsFragment

    /**
     * The returned Bundle holds the query under "searchQuery" and, when GlobalSearchType is
     * Parcelable or Serializable, the type under "searchType".
     */
    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("searchQuery", this.searchQuery)
        // The type check runs on the class at runtime and Parcelable wins if both apply; if
        // GlobalSearchType is neither, no "searchType" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(GlobalSearchType::class.java)) {
          result.putParcelable("searchType", this.searchType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GlobalSearchType::class.java)) {
          result.putSerializable("searchType", this.searchType as Serializable)
        }
        return result
      }
  }

  /**
   * Same argument keys and type handling as the shows action, differing only in the action id it
   * reports.
   */
  private data class ActionSearchFragmentToSearchAllEpisodesFragment(
    public val searchQuery: String = "",
    public val searchType: GlobalSearchType = GlobalSearchType.ALL_PODCASTS
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_searchFragment_to_searchAllEpisodesFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("searchQuery", this.searchQuery)
        if (Parcelable::class.java.isAssignableFrom(GlobalSearchType::class.java)) {
          result.putParcelable("searchType", this.searchType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GlobalSearchType::class.java)) {
          result.putSerializable("searchType", this.searchType as Serializable)
        }
        return result
      }
  }

  /**
   * Both fields are nullable, and a null passed by the caller is stored as a null value under its
   * key rather than being dropped.
   */
  private data class ActionSearchFragmentToPublisherDetailFragment(
    public val publisherName: String? = "",
    public val publisherUuid: String? = ""
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_searchFragment_to_publisherDetailFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("publisherName", this.publisherName)
        result.putString("publisherUuid", this.publisherUuid)
        return result
      }
  }

  /**
   * Defaults declared on these factories are the values actually forwarded, so any default in
   * MainNavGraphDirections is bypassed for callers that go through here.
   */
  public companion object {
    public fun actionSearchFragmentToSearchAllShowsFragment(searchQuery: String = "", searchType: GlobalSearchType
          = GlobalSearchType.ALL_PODCASTS): NavDirections =
        ActionSearchFragmentToSearchAllShowsFragment(searchQuery, searchType)

    public fun actionSearchFragmentToSearchAllEpisodesFragment(searchQuery: String = "", searchType: GlobalSearchType
          = GlobalSearchType.ALL_PODCASTS): NavDirections =
        ActionSearchFragmentToSearchAllEpisodesFragment(searchQuery, searchType)

    public fun actionSearchFragmentToPublisherDetailFragment(publisherName: String? = "", publisherUuid: String? = ""): NavDirections =
        ActionSearchFragmentToPublisherDetailFragment(publisherName, publisherUuid)

    /**
     * Forwards myshowsTab unchanged; omitting it passes 0.
     */
    public fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

    public fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    public fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()

    /**
     * podCastUuid has no default, so callers must always supply it.
     */
    public fun actionGlobalToShowDetailsFree(podCastUuid: String): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)

    /**
     * Omitting isAddToMyShows passes false to the graph-wide action.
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
     * Calling with no arguments forwards episodeUUID "empty", isFromPodcast false, episodePosition
     * 1, screenName "empty" and playbackContext "NONE".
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
     * Only seeMoreURL is required; toolbarTitle is nullable and defaults to "empty".
     */
    public fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String? = "empty"):
        NavDirections = MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

    /**
     * Unlike the grid action, this one also carries a nullable playbackContext, defaulting to
     * "NONE".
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
    ): NavDirections = MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL,
        toolbarTitle, playbackContext)

    /**
     * Both ids are required and are forwarded in the order showId, episodeId.
     */
    public fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections =
        MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

    /**
     * The query defaults to an empty string when omitted.
     */
    public fun actionGlobalToSearchFragment(query: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalToSearchFragment(query)

    public fun actionGlobalToSearchResult(searchQuery: String): NavDirections =
        MainNavGraphDirections.actionGlobalToSearchResult(searchQuery)

    /**
     * The show uuid defaults to an empty string, so the action can be built with no arguments.
     */
    public fun actionGlobalToShowDetailsSearchFragment(showUuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(showUuid)

    /**
     * The uuid defaults to an empty string when omitted.
     */
    public fun actionGlobalOpenEpisodeOptions(uuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid)
  }
}
