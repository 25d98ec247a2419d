package media.luminary.phone.luminary.screens.search

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView
import media.luminary.phone.luminary.screens.search_old.SearchEpisodesFragment
import media.luminary.phone.luminary.screens.publisher.PublisherDetailFragment
import media.luminary.phone.luminary.screens.search.SearchFragment as NewSearchFragment
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesFragment
import media.luminary.phone.luminary.screens.search.shows.SearchAllShowsFragment
import media.luminary.phone.luminary.screens.search.tab.SearchTabFragment
import media.luminary.phone.luminary.screens.search_old.SearchFragment
import media.luminary.testing.ApiStandIn
import media.luminary.testing.RunningApp
import media.luminary.testing.scrollTo
import media.luminary.testing.shownTexts
import media.luminary.testing.tapText
import media.luminary.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** Search, the UI the flag defaults pick (SEARCH_UI_UPDATES off); the new UI is the flag's other branch. */
@RunWith(AppStartTest.ManifestRunner::class)
class SearchScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            ApiStandIn.start()
        }
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own RunningApp.
     */
    private val running = RunningApp()

    @Test
    fun typedQueryFindsTheShowAndOpensIt() {
        val main = running.signedIn()
        // Setting the selected item switches tabs just as a tap on that item would.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.searchFragment_old
        running.waitUntil { running.screen(main) is SearchFragment }
        val screen = running.screen(main)!!.requireView()
        // The query field is found as the first child of the searchView group, so changing that
        // group's layout breaks this lookup.
        val query = screen.findViewById<ViewGroup>(R.id.searchView).getChildAt(0) as EditText

        query.setText("xylophone")
        // setText alone starts no search; the keyboard's search action does.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A query with no match comes first, so the later checks also show that the "No results"
        // state clears on a new search.
        running.waitUntil { "No results" in shownTexts(screen) }

        query.setText("ledger")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = screen.findViewById<RecyclerView>(R.id.searchRecyclerView)
        running.scrollTo(results, "The Morning Ledger")
        // The failure message is the list's shown texts. The list must hold no unmatched show and
        // no leftover "No results".
        assertTrue(shownTexts(results).toString(), "Small Wonders" !in shownTexts(results) && "No results" !in shownTexts(screen))

        // All the episodes found, beyond the four shown: the fifth newest.
        tapText(running.scrollTo(results, "Episodes"), "See all")
        running.waitUntil { running.screen(main) is SearchEpisodesFragment }
        running.scrollTo(running.screen(main)!!.requireView().findViewById(R.id.dataRecyclerView), "City hall after dark (Part 4)")
        // Back returns to the old search screen. The list is then looked up again below rather
        // than reusing results, because the screen's view may have been rebuilt.
        main.onBackPressed()
        running.waitUntil { running.screen(main) is SearchFragment }

        tapText(running.scrollTo(running.screen(main)!!.requireView().findViewById(R.id.searchRecyclerView), "The Morning Ledger"), "The Morning Ledger")
        // With the default flags, a show found here opens ShowDetailsView.
        running.waitUntil { running.screen(main) is ShowDetailsView }
    }

    /** Coming back from a show found by a search keeps the recent searches. */
    @Test
    fun recentSearchesStayAfterReturningFromAShow() {
        val main = running.signedIn()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.searchFragment_old
        running.waitUntil { running.screen(main) is SearchFragment }
        val query = running.screen(main)!!.requireView().findViewById<ViewGroup>(R.id.searchView).getChildAt(0) as EditText
        query.setText("ledger")
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = running.screen(main)!!.requireView().findViewById<RecyclerView>(R.id.searchRecyclerView)
        tapText(running.scrollTo(results, "The Morning Ledger"), "The Morning Ledger")
        running.waitUntil { running.screen(main) is ShowDetailsView }
        // The test then checks that leaving for the show and coming back did not lose the recent
        // search for "ledger".
        main.onBackPressed()
        running.waitUntil { running.screen(main) is SearchFragment }

        // The bar is looked up again after the return; clicking it brings up the recent searches.
        val bar = running.screen(main)!!.requireView().findViewById<ViewGroup>(R.id.searchView)
        bar.performClick()
        running.waitUntil { "ledger" in shownTexts(bar.getChildAt(1)) } // the recent searches under the field
    }

    /** Opens the new search tab (SEARCH_UI_UPDATES on) and its search screen; runs [query] from the keyboard. */
    private fun newSearch(main: MainActivity, query: String): View {
        // This is the new tab's item, separate from searchFragment_old. The wait for "Top
        // Categories" makes sure the tab has drawn its content before "Search" is tapped by its
        // text.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.searchFragmentTab
        running.waitUntil { running.screen(main) is SearchTabFragment && "Top Categories" in shownTexts(running.screen(main)!!.view) }
        tapText(running.screen(main)!!.requireView(), "Search")
        running.waitUntil { running.screen(main) is NewSearchFragment }
        val screen = running.screen(main)!!.requireView()
        val field = screen.findViewById<EditText>(R.id.search_edit_text)
        field.setText(query)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The whole screen is returned so that callers can find either the results list or a
        // message in it.
        return screen
    }

    /** Goes back to the search screen; returns its results list (its view made anew). */
    private fun backToResults(main: MainActivity): RecyclerView {
        main.onBackPressed()
        running.waitUntil { running.screen(main) is NewSearchFragment }
        // Tests must use this returned list rather than an earlier reference, since the search
        // screen's view is made anew.
        return running.screen(main)!!.requireView().findViewById(R.id.items_recycler_view)
    }

    /**
     * SEARCH_UI_UPDATES on: the search tab's query lists shows, episodes and publishers; each opens, and
     * "Show all" lists every matching episode.
     */
    @Test
    fun newSearchFindsShowsEpisodesAndPublishersAndOpensThem() {
        // The flag is set before signedIn, so the app starts with the new search UI.
        System.setProperty("luminary.flags", "search_ui_updates=true")
        try {
            val main = running.signedIn()
            // results is a var because it is reassigned after each return from an opened item.
            var results = newSearch(main, "night").findViewById<RecyclerView>(R.id.items_recycler_view)

            tapText(running.scrollTo(results, "Late Night Loops"), "Late Night Loops")
            running.waitUntil { running.screen(main) is ShowDetailsView && "Late Night Loops" in shownTexts(running.screen(main)!!.view) }
            results = backToResults(main)
            tapText(running.scrollTo(results, "Nightjar Media"), "Nightjar Media")
            // A publisher page counts as loaded once one of its shows, "Full Time Talk", is shown.
            running.waitUntil { running.screen(main) is PublisherDetailFragment && "Full Time Talk" in shownTexts(running.screen(main)!!.view) }
            results = backToResults(main)
            tapText(running.scrollTo(results, "Night swim"), "Night swim")
            // An episode opens as a sheet over the results, not as a new screen. So the wait
            // searches the nav host's fragments, and the sheet is then dismissed without going
            // back.
            running.waitUntil { main.navHostChildren().any { it is EpisodeDetailsView && "Night swim" in shownTexts(it.view) } }
            (main.navHostChildren().first { it is EpisodeDetailsView } as EpisodeDetailsView).dismiss()

            // After the sheet is dismissed, the same results list is still on screen, so no fresh
            // lookup is needed.
            val episodesHeader = running.scrollTo(results, "Episodes")
            episodesHeader.findViewById<View>(R.id.show_all).performClick()
            running.waitUntil { running.screen(main) is SearchAllEpisodesFragment }
            val all = running.screen(main)!!.requireView().findViewById<RecyclerView>(R.id.items_recycler_view)
            running.scrollTo(all, "Blue hour") // the seventh
        } finally {
            System.clearProperty("luminary.flags")
        }
    }

    /** New search: "Show all" on the shows lists the matching shows past the first six. */
    @Test
    fun newSearchListsAllMatchingShows() {
        System.setProperty("luminary.flags", "search_ui_updates=true")
        try {
            val main = running.signedIn()
            val results = newSearch(main, "the").findViewById<RecyclerView>(R.id.items_recycler_view)
            // The "Shows" header row holds its own show_all button.
            running.scrollTo(results, "Shows").findViewById<View>(R.id.show_all).performClick()
            running.waitUntil { running.screen(main) is SearchAllShowsFragment }
            val all = running.screen(main)!!.requireView().findViewById<RecyclerView>(R.id.items_recycler_view)
            running.scrollTo(all, "Full Time Talk") // the ninth
            Thread.sleep(1_000) // a next page would answer meanwhile
            running.idle()
            assertEquals(9, all.adapter!!.itemCount) // and the last: nothing repeats
        } finally {
            System.clearProperty("luminary.flags")
        }
    }

    /** New search, then offline (the app's connectivity check refuses its API calls): "Show all" episodes says it failed. */
    @Test
    fun newSearchShowAllEpisodesOfflineSaysSomethingWentWrong() {
        System.setProperty("luminary.flags", "search_ui_updates=true")
        try {
            val main = running.signedIn()
            val results = newSearch(main, "night").findViewById<RecyclerView>(R.id.items_recycler_view)
            // The button is found while still online, with the results already loaded.
            val showAll = running.scrollTo(results, "Episodes").findViewById<View>(R.id.show_all)
            // The property holds the whole flag list, so search_ui_updates must be listed again
            // next to connectivity_interceptor.
            System.setProperty("luminary.flags", "search_ui_updates=true,connectivity_interceptor=true")
            running.offline()
            showAll.performClick()
            running.waitUntil { running.screen(main) is SearchAllEpisodesFragment }
            // The all-episodes screen opens even though its call is refused, and it shows the
            // retry message.
            running.waitUntil { "Something went wrong. Retry" in shownTexts(running.screen(main)!!.view) }
        } finally {
            System.clearProperty("luminary.flags")
        }
    }

    /** New search, no match: the new search says so; the query is then among the recent searches. */
    @Test
    fun newSearchSaysWhenNothingMatches() {
        System.setProperty("luminary.flags", "search_ui_updates=true")
        try {
            val main = running.signedIn()
            val screen = newSearch(main, "zyzzyva")
            // The message puts the query in curly quotes.
            running.waitUntil { "No results for “zyzzyva” in all podcasts" in shownTexts(screen) }
            // Emptying the field brings back the recent searches in the same list, where the query
            // must now appear.
            screen.findViewById<EditText>(R.id.search_edit_text).setText("")
            running.scrollTo(screen.findViewById(R.id.items_recycler_view), "zyzzyva")
        } finally {
            System.clearProperty("luminary.flags")
        }
    }

    /**
     * Lists every child fragment of the nav host, dialogs included. The !! fails the test if the
     * nav host fragment is missing.
     */
    private fun MainActivity.navHostChildren() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
}
