/*
 * Records search-screen user actions and search outcomes as analytics events. Every public method
 * starts a coroutine in GlobalScope, builds a HashMap payload keyed by the companion constants,
 * and passes it with an event name to the injected repository's log call, subscribing to that
 * call's result without keeping it. Methods return to the caller at once and share no state beyond
 * the repository, so they can be called in any order.
 */
package media.luminary.phone.luminary.screens.search.analytics

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import media.luminary.client.analytics.AnalyticsDataRepository
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.screens.search.entity.GlobalSearchType
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics

/**
 * The repository, screen name and preferences are also handed to the LuminaryAnalytics base; the
 * screen name is picked out by the AnalyticsScreenName qualifier.
 */
class SearchAnalytics @Inject constructor(
        private val analyticsDataRepository: AnalyticsDataRepository,
        @Named("AnalyticsScreenName") private val screenName: String,
        preferences: Preferences
) : LuminaryAnalytics(analyticsDataRepository, screenName, preferences) {

    fun logTrendingSearchClick(title: String) {
        // GlobalScope ties the coroutine to no caller's lifecycle, so logging can finish after the
        // screen that asked for it is gone.
        GlobalScope.launch {
            val payload = HashMap<String, Any>().apply {
                put(TITLE_PROPERTY, title)
            }

            analyticsDataRepository.log(TRENDING_SEARCH_CLICK_EVENT, payload).subscribe()
        }
    }

    fun logCategoryClick(title: String) {
        GlobalScope.launch {
            val payload = HashMap<String, Any>().apply {
                put(TITLE_PROPERTY, title)
            }

            analyticsDataRepository.log(CATEGORY_CLICK_EVENT, payload).subscribe()
        }
    }

    fun logAllCategoriesClick() {
        GlobalScope.launch {
            // Tab and all-categories events carry an empty payload, so the event name alone
            // identifies them.
            val payload = HashMap<String, Any>()
            analyticsDataRepository.log(ALL_CATEGORIES_CLICK_EVENT, payload).subscribe()
        }
    }

    fun logAllPodcastsTabClick() {
        GlobalScope.launch {
            val payload = HashMap<String, Any>()
            analyticsDataRepository.log(ALL_PODCASTS_TAB_CLICK_EVENT, payload).subscribe()
        }
    }

    fun logMyShowsTabClick() {
        GlobalScope.launch {
            val payload = HashMap<String, Any>()
            analyticsDataRepository.log(MY_SHOWS_TAB_CLICK_EVENT, payload).subscribe()
        }
    }

    /**
     * Empty-result and error events carry the same payload keys, for example query "jazz" plus the
     * search type's name, and differ only in event name.
     */
    fun logEmptyResult(query: String, searchType: GlobalSearchType) {
        GlobalScope.launch {
            val payload = HashMap<String, Any>().apply {
                put(SEARCH_QUERY_PROPERTY, query)
                put(SEARCH_TYPE, searchType.name)
            }

            analyticsDataRepository.log(EMPTY_RESULT_EVENT, payload).subscribe()
        }
    }

    fun logSearchResultError(query: String, searchType: GlobalSearchType) {
        GlobalScope.launch {
            val payload = HashMap<String, Any>().apply {
                put(SEARCH_QUERY_PROPERTY, query)
                put(SEARCH_TYPE, searchType.name)
            }

            analyticsDataRepository.log(ERROR_EVENT, payload).subscribe()
        }
    }

    /**
     * Both search-outcome events reuse the "query" and "search_type" keys, so renaming either key
     * changes both events at once.
     */
    companion object {
        const val TITLE_PROPERTY = "title"

        const val TRENDING_SEARCH_CLICK_EVENT = "trending_search_click"

        const val CATEGORY_CLICK_EVENT = "search_category_click"

        const val ALL_CATEGORIES_CLICK_EVENT = "search_all_categories_click"

        const val ALL_PODCASTS_TAB_CLICK_EVENT = "search_all_podcasts_tab_click"

        const val MY_SHOWS_TAB_CLICK_EVENT = "search_my_shows_tab_click"

        const val SEARCH_QUERY_PROPERTY = "query"

        const val EMPTY_RESULT_EVENT = "search_empty_result_event"

        const val ERROR_EVENT = "search_error_event"

        const val SEARCH_TYPE = "search_type"
    }
}
