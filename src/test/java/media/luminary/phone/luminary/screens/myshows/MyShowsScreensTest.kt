package media.luminary.phone.luminary.screens.myshows

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.downloads.old.DownloadsView
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksView
import media.luminary.phone.luminary.screens.myshows.mypodcasts.MyPodcastsView
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView
import media.luminary.testing.ApiStandIn
import media.luminary.testing.AppNetwork.Companion.catalogId
import media.luminary.testing.RunningApp
import media.luminary.testing.shownTexts
import media.luminary.testing.waitUntil
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 50-53: the My Shows tab, its followed shows, bookmarks and downloads. */
@RunWith(AppStartTest.ManifestRunner::class)
class MyShowsScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            ApiStandIn.start()
        }
    }

    private val running = RunningApp()

    /** Opens the My Shows tab on page [page]; returns the fragment shown there. */
    private fun myShowsPage(main: MainActivity, page: Int): androidx.fragment.app.Fragment {
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.myShowsFragment
        running.waitUntil { running.screen(main) is MyShowsFragment }
        val myShows = running.screen(main)!!
        myShows.requireView().findViewById<TabLayout>(R.id.myShowsTabLayout).getTabAt(page)!!.select()
        val pager = myShows.requireView().findViewById<ViewPager>(R.id.myShowsViewPager)
        running.waitUntil { pager.currentItem == page }
        return myShows.childFragmentManager.fragments.first { it.view?.parent == pager && it.isResumed }
    }

    @Test
    fun myShowsTabOffersShowsBookmarksAndDownloads() {
        val main = running.signedIn()

        val page = myShowsPage(main, 1)

        val tabs = running.screen(main)!!.requireView().findViewById<TabLayout>(R.id.myShowsTabLayout)
        assertEquals(listOf("Shows", "Bookmarks", "Downloads"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(BookmarksView::class.java, page.javaClass)
    }

    @Test
    fun followedShowIsListedInMyShows() {
        val main = running.signedIn()
        running.navigate(main, MainNavGraphDirections.actionGlobalToShowDetailsView(catalogId("show:small-wonders")))
        running.waitUntil { running.screen(main) is ShowDetailsView && running.screen(main)!!.requireView().findViewById<View>(R.id.podcast_header_add_button)?.isShown == true }
        running.screen(main)!!.requireView().findViewById<View>(R.id.podcast_header_add_button).performClick()
        running.waitUntil { running.screen(main)!!.requireView().findViewById<View>(R.id.podcast_header_added_button)?.isShown == true }

        val shows = myShowsPage(main, 0)

        assertEquals(MyPodcastsView::class.java, shows.javaClass)
        running.waitUntil { "Small Wonders" in shownTexts(shows.view) }
    }

    @Test
    fun downloadsTabTellsANewUserItHasNoDownloads() {
        val main = running.signedIn()

        val downloads = myShowsPage(main, 2)

        assertEquals(DownloadsView::class.java, downloads.javaClass)
        running.waitUntil { "No downloads" in shownTexts(downloads.view) }
    }

    @Test
    fun bookmarkedEpisodeIsListedInBookmarks() {
        val main = running.signedIn()
        running.navigate(main, MainNavGraphDirections.actionGlobalEpisodeDialogFragment(catalogId("episode:orbit-and-back:3")))
        val sheet = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<EpisodeDetailsView>().single()
        running.waitUntil { "Solar sails" in shownTexts(sheet.view) }
        sheet.requireView().findViewById<View>(R.id.episode_details_add).performClick()

        val bookmarks = myShowsPage(main, 1)

        running.waitUntil { "Solar sails" in shownTexts(bookmarks.view) }
    }
}
