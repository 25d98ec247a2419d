/*
 * Exercises the discovery screens of the signed-in app against ApiStandIn: home widgets,
 * originals, the see-all grid and lists, continue listening (with removal and an offline empty
 * page), categories, search and publisher pages. Each test signs in through RunningApp and
 * switches tabs with tab(). It then uses list() to wait until the navigation host shows the
 * expected fragment type before taking its RecyclerView. scrollTo brings the row holding a given
 * text into view. Remote flags go through the luminary.flags system property and are cleared in
 * finally, so they never reach later tests. startedElsewhere saves a listening position on the
 * server through the account's retrofit.
 */
package media.luminary.phone.luminary.screens.home

import android.view.View
import android.widget.EditText
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import media.luminary.client.api.ILastPositionHeardEndpoint
import media.luminary.client.model.LastPositionHeard
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.categories.CategoriesFragment
import media.luminary.phone.luminary.screens.categories.CategoryFragment
import media.luminary.phone.luminary.screens.exclusiveshows.ExclusiveShowsFragment
import media.luminary.phone.luminary.screens.home.dvice.HomeFragment
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.phone.luminary.screens.originals.OriginalsFragment
import media.luminary.phone.luminary.screens.publisher.PublisherDetailFragment
import media.luminary.phone.luminary.screens.search_old.SearchFragment
import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListView
import media.luminary.phone.luminary.screens.seemoreroute.grid.SeeMoreGridView
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListView
import media.luminary.testing.ApiStandIn
import media.luminary.testing.AppNetwork.Companion.catalogId
import media.luminary.testing.RunningApp
import media.luminary.testing.scrollTo
import media.luminary.testing.shownTexts
import media.luminary.testing.tapText
import media.luminary.testing.waitUntil
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** The home feed, originals, see-more grid and list, categories and publisher pages. */
@RunWith(AppStartTest.ManifestRunner::class)
class DiscoverTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            // Started once for the class, before any sign-in reaches the network.
            ApiStandIn.start()
        }
    }

    private val running = RunningApp()

    private fun MainActivity.tab(id: Int) {
        // Setting the selected item works like tapping that tab, so the bottom navigation switches
        // the shown screen.
        findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = id
    }

    /** The list [id] of the screen [main] shows once it is a [T]. */
    private inline fun <reified T> list(main: MainActivity, id: Int): RecyclerView {
        // waitUntil signals a timeout with IllegalStateException, which is caught here.
        try {
            running.waitUntil { running.screen(main) is T }
        } catch (e: IllegalStateException) {
            // Rethrown as an AssertionError that names the screen actually shown and its texts, so
            // a failure says where the app ended up.
            throw AssertionError("${T::class.simpleName} is not shown but ${running.screen(main)}: ${shownTexts(running.screen(main)?.view)}", e)
        }
        // Read only after the wait, so the screen is already a T when its list is looked up.
        return running.screen(main)!!.requireView().findViewById(id)
    }

    @Test
    fun homeFeedShowsTheCatalogsShows() {
        val main = running.signedIn()
        // Scrolls the home list until the row with the widget titled Popular Shows is in view, and
        // returns that row.
        val popular = running.scrollTo(list<HomeFragment>(main, R.id.home_widget_list), "Popular Shows")

        // The widget's rows may fill in after the widget itself appears, hence the wait before
        // asserting.
        running.waitUntil { "The Morning Ledger" in shownTexts(popular) }
        assertTrue(shownTexts(popular).toString(), "Cold Case Files of the North" in shownTexts(popular))
    }

    /** With the full description rolled out, both featured shows' widgets show their whole descriptions. */
    @Test
    fun featuredWidgetsShowTheFullDescription() {
        // Set before signing in, so the flag is already in place when the home feed is built.
        System.setProperty("luminary.flags", "show_full_description_for_featured_widget=true")
        try {
            val main = running.signedIn()
            // scrollTo must find the whole description text, so a shortened description would not
            // match.
            running.scrollTo(list<HomeFragment>(main, R.id.home_widget_list), "A brisk daily briefing on the stories shaping the day, with reporters on the ground.")
            running.scrollTo(list<HomeFragment>(main, R.id.home_widget_list), "A reporter reopens a decades-old disappearance in a small northern town.")
        } finally {
            // Cleared even when an assertion fails.
            System.clearProperty("luminary.flags")
        }
    }

    /** The user started [episode] on another of their devices. */
    private fun startedElsewhere(episode: String) =
        running.account.retrofit.create(ILastPositionHeardEndpoint::class.java).saveLastPositionsHeard(listOf(
            LastPositionHeard(catalogId(episode), 5_000, System.currentTimeMillis() / 1000)
        )).blockingAwait()

    @Test
    fun originalsTabShowsTheExclusiveShows() {
        // The saved position is what the originals page's Continue Listening row shows below, as
        // The empty cabin.
        val main = running.signedIn { startedElsewhere("episode:cold-case-files-of-the-north:1") }
        main.tab(R.id.originalsFragment)
        val page = list<OriginalsFragment>(main, R.id.home_widget_list)
        val exclusive = running.scrollTo(page, "Exclusive Shows")

        running.waitUntil { "Cold Case Files of the North" in shownTexts(exclusive) }
        // Only exclusive shows belong in this widget, so the non-exclusive The Morning Ledger must
        // be absent.
        assertTrue(shownTexts(exclusive).toString(), "The Morning Ledger" !in shownTexts(exclusive))
        val started = running.scrollTo(page, "Continue Listening")
        running.waitUntil { "The empty cabin" in shownTexts(started) }
        val newest = running.scrollTo(page, "New Exclusive Episodes")
        running.waitUntil { "Roast rehearsal (Part 2)" in shownTexts(newest) }
    }

    @Test
    fun gridSeeAllListsEveryPopularShow() {
        val main = running.signedIn()
        running.scrollTo(list<HomeFragment>(main, R.id.home_widget_list), "Popular Shows")
            .findViewById<View>(R.id.grid_widget_see_all).performClick()

        // The least popular show, beyond the six of the widget.
        running.scrollTo(list<SeeMoreGridView>(main, R.id.grid_recycler_view), "Late Night Loops")
    }

    @Test
    fun listSeeAllListsMoreLatestEpisodes() {
        val main = running.signedIn()
        running.scrollTo(list<HomeFragment>(main, R.id.home_widget_list), "Latest Episodes")
            .findViewById<View>(R.id.see_all_button).performClick()

        // The fifth newest episode, beyond the four of the widget.
        running.scrollTo(list<SeeMoreListView>(main, R.id.list_recycler_view), "False alibi (Part 2)")
    }

    @Test
    fun continueListeningSeeAllListsStartedEpisodesAndRemovesOne() {
        val main = running.signedIn()
        // The home feed is loaded again when the user comes back to it.
        startedElsewhere("episode:small-wonders:2")
        // Leaving home and returning makes it load again, so it picks up the episode saved after
        // sign-in.
        main.tab(R.id.originalsFragment)
        main.tab(R.id.homeFragment)
        running.scrollTo(list<HomeFragment>(main, R.id.home_widget_list), "Continue Listening")
            .findViewById<View>(R.id.see_all_button).performClick()

        val started = list<ContinueListeningListView>(main, R.id.list_recycler_view)
        // The row's left menu button is what opens the remove dialog.
        running.scrollTo(started, "Snowflake physics").findViewById<View>(R.id.smMenuViewLeft).performClick()
        // The cast fails if the latest dialog is not a MaterialDialog.
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(shownTexts(dialog.window!!.decorView).toString(), "Remove episode" in shownTexts(dialog.window!!.decorView))
        // Confirming with the positive button removes the episode, and its row must then disappear
        // from the list.
        dialog.getActionButton(WhichButton.POSITIVE).performClick()

        running.waitUntil { "Snowflake physics" !in shownTexts(started) }
    }

    /** Offline (the app's connectivity check refuses its API calls, as a lost network would): Continue Listening's "See all" says the list is empty. */
    @Test
    fun continueListeningSeeAllOfflineShowsTheEmptyPage() {
        val main = running.signedIn { startedElsewhere("episode:small-wonders:2") }
        val seeAll = running.scrollTo(list<HomeFragment>(main, R.id.home_widget_list), "Continue Listening")
            .findViewById<View>(R.id.see_all_button)
        // The flag is set only after home has loaded, so only the calls made by See all are
        // refused.
        System.setProperty("luminary.flags", "connectivity_interceptor=true")
        try {
            // With the network reported lost, the connectivity check refuses the list's API calls.
            running.offline()
            seeAll.performClick()
            list<ContinueListeningListView>(main, R.id.list_recycler_view)
            // The empty page counts as shown once its Retry text appears.
            running.waitUntil { "Retry" in shownTexts(running.screen(main)!!.view) }
        } finally {
            // Cleared even on failure, so later tests are not offline-checked.
            System.clearProperty("luminary.flags")
        }
    }

    @Test
    fun categoriesLeadToTheShowsOfACategory() {
        val main = running.signedIn()
        // Switches to the old search screen, which holds the link to all categories.
        main.tab(R.id.searchFragment_old)
        val search = list<SearchFragment>(main, R.id.searchRecyclerView)
        // tapText clicks the matching text inside the row that scrollTo brought into view.
        tapText(running.scrollTo(search, "See all categories"), "See all categories")
        tapText(running.scrollTo(list<CategoriesFragment>(main, R.id.categories_list), "Comedy"), "Comedy")

        val shows = list<CategoryFragment>(main, R.id.categoryRecyclerView)
        running.scrollTo(shows, "Laugh Track Lab")
        // Comedy lists both comedy shows and leaves out Small Wonders.
        assertTrue(shownTexts(shows).toString(), "Sidewalk Stand-Up" in shownTexts(shows) && "Small Wonders" !in shownTexts(shows))

        // Back returns to the categories list for the second category.
        main.onBackPressed()
        tapText(running.scrollTo(list<CategoriesFragment>(main, R.id.categories_list), "Luminary Exclusives"), "Luminary Exclusives")
        val exclusive = list<ExclusiveShowsFragment>(main, R.id.exclusiveshows_list)
        running.scrollTo(exclusive, "Empires in Ten Minutes")
        assertTrue(shownTexts(exclusive).toString(), "Small Wonders" !in shownTexts(exclusive))
    }

    @Test
    fun publisherFoundBySearchListsItsShows() {
        val main = running.signedIn()
        main.tab(R.id.searchFragment_old)
        val results = list<SearchFragment>(main, R.id.searchRecyclerView)
        // The query field is taken as the first child of searchView and cast to EditText.
        val query = (running.screen(main)!!.requireView().findViewById<android.view.ViewGroup>(R.id.searchView)).getChildAt(0) as EditText
        query.setText("Harbor Light")
        // The search editor action submits the query the way the keyboard's search key would.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // a found show that is not exclusive carries no badge
        val ledger = running.scrollTo(results, "The Morning Ledger")
        assertTrue(listOf(R.id.itemGridBadgeImageView, R.id.premiumIndicator).none { ledger.findViewById<View>(it).isShown })
        tapText(running.scrollTo(results, "Harbor Light Audio"), "Harbor Light Audio")

        val shows = list<PublisherDetailFragment>(main, R.id.publisherRecyclerView)
        running.scrollTo(shows, "Empires in Ten Minutes")
        // A publisher's page lists only that publisher's shows, so Small Wonders must be absent.
        assertTrue(shownTexts(shows).toString(), "Small Wonders" !in shownTexts(shows))
    }
}
