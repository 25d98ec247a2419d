/*
 * Sends analytics events for the in-show search screen: episode clicks, empty results and search
 * errors. Each event carries the show uuid and the query, and clicks also carry the episode title.
 * Each method builds its property map inside a coroutine launched on GlobalScope and subscribes to
 * the repository's log call there, so the caller returns at once and gets no result back.
 */
package media.luminary.phone.luminary.screens.podcast.search.analytics

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import media.luminary.client.analytics.AnalyticsDataRepository
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics

class ShowDetailsSearchAnalytics @Inject constructor(
    private val analyticsDataRepository: AnalyticsDataRepository,
    @Named("AnalyticsScreenName") private val screenName: String,
    preferences: Preferences
) : LuminaryAnalytics(analyticsDataRepository, screenName, preferences) {

    /**
     * Property keys and event names shared by the three log methods below.
     */
    companion object {
        const val SHOW_UUID_PROPERTY = "show_uuid"
        const val SEARCH_QUERY_PROPERTY = "query"
        const val EPISODE_TITLE_PROPERTY = "episode_title"

        const val EPISODE_CLICK_EVENT = "show_details_search_episode_click_event"
        const val EMPTY_RESULT_EVENT = "show_details_search_empty_result_event"
        const val ERROR_EVENT = "show_details_search_error_event"
    }

    /**
     * The query may be "" when no search has run yet, since the view model substitutes "" for a
     * missing query.
     */
    fun logEpisodeClick(showUuid: String, query: String, episodeTitle: String) {
        GlobalScope.launch {
            val properties = HashMap<String, Any>()
            properties[SHOW_UUID_PROPERTY] = showUuid
            properties[SEARCH_QUERY_PROPERTY] = query
            properties[EPISODE_TITLE_PROPERTY] = episodeTitle
            analyticsDataRepository.log(
                EPISODE_CLICK_EVENT,
                properties
            ).subscribe()
        }
    }

    /**
     * Logged when the first page of a query returns no episodes.
     */
    fun logEmptyResult(showUuid: String, query: String) {
        GlobalScope.launch {
            val properties = HashMap<String, Any>()
            properties[SHOW_UUID_PROPERTY] = showUuid
            properties[SEARCH_QUERY_PROPERTY] = query
            analyticsDataRepository.log(
                EMPTY_RESULT_EVENT,
                properties
            ).subscribe()
        }
    }

    /**
     * Logged when the first-page request fails; failures of later pages do not reach this method.
     */
    fun logSearchResultError(showUuid: String, query: String) {
        GlobalScope.launch {
            val properties = HashMap<String, Any>()
            properties[SHOW_UUID_PROPERTY] = showUuid
            properties[SEARCH_QUERY_PROPERTY] = query
            analyticsDataRepository.log(
                ERROR_EVENT,
                properties
            ).subscribe()
        }
    }
}
