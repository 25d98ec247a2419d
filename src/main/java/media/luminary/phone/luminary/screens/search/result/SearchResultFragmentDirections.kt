/*
 * Builds the navigation requests that the search result screen hands to the Navigation component,
 * each pairing an action id with a Bundle of arguments. The three actions that leave this screen
 * are private data classes, and their getArguments pack the fields into a fresh Bundle under
 * string keys that the destination must read back under the same names. The remaining factories
 * forward to MainNavGraphDirections for actions shared across the graph, keeping the same
 * defaults. Callers only ever get the NavDirections interface, so the concrete classes stay
 * hidden.
 */
package media.luminary.phone.luminary.screens.search.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import media.luminary.client.model.PodcastSearchResult
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R

/**
 * The private constructor prevents instances, so the companion functions are the only entry point.
 */
class SearchResultFragmentDirections private constructor() {
  companion object {
    /**
     * searchPodcasts may be null and is then stored as a null array; an omitted query becomes the
     * literal "empty", not an empty string.
     */
    fun actionSearchFragmentToSearchPodcastsFragment(
        searchPodcasts: Array<PodcastSearchResult>?,
        searchQuery: String = "empty"
    ): NavDirections = ActionSearchFragmentToSearchPodcastsFragment(searchPodcasts,
        searchQuery)

    fun actionSearchFragmentToSearchEpisodesFragment(searchQuery: String): NavDirections =
        ActionSearchFragmentToSearchEpisodesFragment(searchQuery)

    /**
     * Both values default to "" but also accept null, which reaches the Bundle as null rather than
     * "".
     */
    fun actionSearchFragmentToPublisherDetailFragment(publisherName: String? = "",
        publisherUuid: String? = ""): NavDirections =
        ActionSearchFragmentToPublisherDetailFragment(publisherName, publisherUuid)

    /**
     * From here down every function only delegates, so the action id and argument keys come from
     * MainNavGraphDirections.
     */
    fun actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab: Int = 0): NavDirections =
        MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(myshowsTab)

    fun actionGlobalToPremiumUpsellFragment(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellFragment()

    fun actionGlobalToPremiumUpsellDialog(): NavDirections =
        MainNavGraphDirections.actionGlobalToPremiumUpsellDialog()

    fun actionGlobalToShowDetailsFree(podCastUuid: String): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsFree(podCastUuid)

    fun actionGlobalToShowDetailsView(podCastUuid: String,
        isAddToMyShows: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsView(podCastUuid, isAddToMyShows)

    fun actionGlobalToEpisodes(searchQuery: String): NavDirections =
        MainNavGraphDirections.actionGlobalToEpisodes(searchQuery)

    fun actionGlobalToShowDetailsPremium(podCastUuid: String): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsPremium(podCastUuid)

    fun actionGlobalToOfflineFragment(showAction: Boolean = false): NavDirections =
        MainNavGraphDirections.actionGlobalToOfflineFragment(showAction)

    /**
     * For example, passing only episodeUUID "x" yields isFromPodcast false, episodePosition 1,
     * screenName "empty" and playbackContext "NONE".
     */
    fun actionGlobalEpisodeDialogFragment(episodeUUID: String = "empty",
        isFromPodcast: Boolean = false, episodePosition: Int = 1, screenName: String = "empty",
        playbackContext: String = "NONE"): NavDirections =
        MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUUID, isFromPodcast,
            episodePosition, screenName, playbackContext)

    fun actionGlobalSeeMoreGrid(seeMoreURL: String, toolbarTitle: String? = "empty"): NavDirections =
        MainNavGraphDirections.actionGlobalSeeMoreGrid(seeMoreURL, toolbarTitle)

    fun actionGlobalSeeMoreList(seeMoreURL: String, toolbarTitle: String? = "empty",
        playbackContext: String? = "NONE"): NavDirections =
        MainNavGraphDirections.actionGlobalSeeMoreList(seeMoreURL, toolbarTitle, playbackContext)

    fun actionGlobalContinueListeningSeeMore(seeMoreURL: String, toolbarTitle: String? = "empty",
        playbackContext: String? = "NONE"): NavDirections =
        MainNavGraphDirections.actionGlobalContinueListeningSeeMore(seeMoreURL, toolbarTitle,
            playbackContext)

    fun actionToPlayerQueue(showId: String, episodeId: String): NavDirections =
        MainNavGraphDirections.actionToPlayerQueue(showId, episodeId)

    fun actionGlobalToSearchFragment(query: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalToSearchFragment(query)

    fun actionGlobalToSearchResult(searchQuery: String): NavDirections =
        MainNavGraphDirections.actionGlobalToSearchResult(searchQuery)

    fun actionGlobalToShowDetailsSearchFragment(showUuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalToShowDetailsSearchFragment(showUuid)

    fun actionGlobalOpenEpisodeOptions(uuid: String = ""): NavDirections =
        MainNavGraphDirections.actionGlobalOpenEpisodeOptions(uuid)
  }

  /**
   * Being a data class with an Array property, equals and hashCode compare the array by reference,
   * so two instances with equal contents in different arrays are not equal.
   */
  private data class ActionSearchFragmentToSearchPodcastsFragment(
    val searchPodcasts: Array<PodcastSearchResult>?,
    val searchQuery: String = "empty"
  ) : NavDirections {
    /**
     * This id must name an action defined in the navigation graph resource, or navigating with it
     * fails.
     */
    override fun getActionId(): Int =
        R.id.action_searchFragment_to_searchPodcastsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key string must match the argument name the destination reads; a null array is stored
      // under the key as null.
      result.putParcelableArray("searchPodcasts", this.searchPodcasts as Array<out Parcelable>?)
      result.putString("searchQuery", this.searchQuery)
      return result
    }
  }

  private data class ActionSearchFragmentToSearchEpisodesFragment(
    val searchQuery: String
  ) : NavDirections {
    /**
     * Carries only the query; unlike the podcasts action there is no default, so callers must
     * supply it.
     */
    override fun getActionId(): Int = R.id.action_searchFragment_to_searchEpisodesFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("searchQuery", this.searchQuery)
      return result
    }
  }

  private data class ActionSearchFragmentToPublisherDetailFragment(
    val publisherName: String? = "",
    val publisherUuid: String? = ""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_publisherDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Null fields are written as null strings under their keys, which the destination sees
      // differently from the "" defaults.
      result.putString("publisherName", this.publisherName)
      result.putString("publisherUuid", this.publisherUuid)
      return result
    }
  }
}
