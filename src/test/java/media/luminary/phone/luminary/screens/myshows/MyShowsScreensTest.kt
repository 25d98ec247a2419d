package media.luminary.phone.luminary.screens.myshows

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import media.luminary.audioplayer.PlaybackState
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.downloads.old.DownloadsView
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView
import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsFragment
import media.luminary.phone.luminary.screens.home.dvice.HomeFragment
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.phone.luminary.screens.myshows.bookmarks.BookmarksView
import media.luminary.phone.luminary.screens.myshows.bookmarks.old.MyBookmarksFragment
import media.luminary.phone.luminary.screens.myshows.downloads.DownloadsFragment
import media.luminary.phone.luminary.screens.myshows.mypodcasts.MyPodcastsView
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView
import media.luminary.services.MyDownload
import media.luminary.testing.ApiStandIn
import media.luminary.testing.AppNetwork.Companion.catalogId
import media.luminary.testing.DownloadServiceHost
import media.luminary.testing.RunningApp
import media.luminary.testing.scrollTo
import media.luminary.testing.shownTexts
import media.luminary.testing.tapText
import media.luminary.testing.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.time.Duration

/** The My Shows tab, its followed shows, bookmarks and downloads. */
@RunWith(AppStartTest.ManifestRunner::class)
class MyShowsScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            ApiStandIn.start()
        }
    }

    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own `RunningApp`.
     */
    private val running = RunningApp()

    @After
    fun clearFlags() {
        // Clears flags that single tests set (bookmarks_dvice, downloads_playback_fix), so none
        // carries into later tests in the same JVM.
        System.clearProperty("luminary.flags")
    }

    /** Opens the My Shows tab on page [page]; returns the fragment shown there. */
    private fun myShowsPage(main: MainActivity, page: Int): androidx.fragment.app.Fragment {
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.myShowsFragment
        // Waits for the tab switch before the My Shows fragment's views are read.
        running.waitUntil { running.screen(main) is MyShowsFragment }
        val myShows = running.screen(main)!!
        myShows.requireView().findViewById<TabLayout>(R.id.myShowsTabLayout).getTabAt(page)!!.select()
        val pager = myShows.requireView().findViewById<ViewPager>(R.id.myShowsViewPager)
        // Selecting the tab moves the pager asynchronously. Reading fragments before `currentItem`
        // matches could return the previous page.
        running.waitUntil { pager.currentItem == page }
        // Several pager fragments can be attached at once, so the page is the resumed one whose
        // view sits directly in the pager. `first` throws if none matches.
        return myShows.childFragmentManager.fragments.first { it.view?.parent == pager && it.isResumed }
    }

    @Test
    fun myShowsTabOffersShowsBookmarksAndDownloads() {
        val main = running.signedIn()

        val page = myShowsPage(main, 1)

        val tabs = running.screen(main)!!.requireView().findViewById<TabLayout>(R.id.myShowsTabLayout)
        assertEquals(listOf("Shows", "Bookmarks", "Downloads"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Page 1 is the new `BookmarksView` unless bookmarks_dvice is turned off.
        assertEquals(BookmarksView::class.java, page.javaClass)
    }

    @Test
    fun followedShowIsListedInMyShows() {
        val main = running.signedIn()
        running.navigate(main, MainNavGraphDirections.actionGlobalToShowDetailsView(catalogId("show:small-wonders")))
        // The add button shows before the show and its place in the library have loaded, and a tap then adds nothing:
        // the user taps it on the loaded page, where it takes taps.
        running.waitUntil { running.screen(main) is ShowDetailsView && running.screen(main)!!.requireView().findViewById<View>(R.id.podcast_header_add_button)?.run { isShown && hasOnClickListeners() } == true &&
            running.screen(main)!!.requireView().findViewById<TextView>(R.id.show_header_title)?.text == "Small Wonders" }
        // Tapped only after the wait above, since an earlier tap adds nothing.
        running.screen(main)!!.requireView().findViewById<View>(R.id.podcast_header_add_button).performClick()
        // The added button replacing the add button shows the follow took effect before the tab is
        // opened.
        running.waitUntil { running.screen(main)!!.requireView().findViewById<View>(R.id.podcast_header_added_button)?.isShown == true }

        val shows = myShowsPage(main, 0)

        assertEquals(MyPodcastsView::class.java, shows.javaClass)
        // Waited for, not asserted, because the followed shows load asynchronously.
        running.waitUntil { "Small Wonders" in shownTexts(shows.view) }
    }

    @Test
    fun downloadsTabTellsANewUserItHasNoDownloads() {
        val main = running.signedIn()

        val downloads = myShowsPage(main, 2)

        // Without downloads_playback_fix the Downloads page is the old `DownloadsView`.
        assertEquals(DownloadsView::class.java, downloads.javaClass)
        running.waitUntil { "No downloads" in shownTexts(downloads.view) }
    }

    private fun bookmarkFromTheEpisodeSheet(main: MainActivity) {
        running.navigate(main, MainNavGraphDirections.actionGlobalEpisodeDialogFragment(catalogId("episode:orbit-and-back:2")))
        // `single()` needs exactly one episode sheet. Every caller opens it on an activity that
        // has no sheet yet.
        val sheet = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<EpisodeDetailsView>().single()
        // Waits for the episode's title so the tap acts on the loaded episode.
        running.waitUntil { "Life on Mars" in shownTexts(sheet.view) }
        sheet.requireView().findViewById<View>(R.id.episode_details_add).performClick()
    }

    @Test
    fun bookmarkedEpisodeIsListedInBookmarks() {
        val main = running.signedIn()
        bookmarkFromTheEpisodeSheet(main)

        val bookmarks = myShowsPage(main, 1)

        running.waitUntil { "Life on Mars" in shownTexts(bookmarks.view) }
    }

    /**
     * The screen turns on the bookmarks page (Android recreates the activity and keeps the page's view model); each
     * change of the bookmarks then loads the bookmarked episodes from the API once, as before the turn.
     */
    @Test
    fun bookmarksLoadOncePerChangeAfterTheScreenTurns() {
        val requests = File("target/api-server-${URL(ApiStandIn.start()).port}.log")
        val start = requests.readLines().size
        // Both lambdas re-read the file on every call, so each check sees the requests logged so
        // far.
        val calls = { requests.readLines().drop(start) }
        // Counts loads of the bookmarked episodes.
        val loads = { calls().count { it.startsWith("GET /v1.1/user/episode?") } }
        val main = running.signedIn()
        val page = myShowsPage(main, 1)
        // Waits for at least one load, so `opened` is the count after the page's first load.
        running.waitUntil { "You have no bookmarks yet" in shownTexts(page.view) && loads() > 0 }
        val opened = loads()

        main.recreate()
        running.idle()
        // After `recreate` the old activity is gone. The new one is the single resumed
        // `MainActivity`.
        bookmarkFromTheEpisodeSheet(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().single())

        // Waits until a bookmark load follows the bookmark's POST, so the count is read only after
        // the user's change has loaded. Example: opened = 1 means 3 loads are expected now.
        running.waitUntil { calls().dropWhile { !it.startsWith("POST /v1/user/episode") }.any { it.startsWith("GET /v1.1/user/episode?") } }
        // Two changes: the turned app fetches the bookmarks' ids again, and the user adds one.
        assertEquals(opened + 2, loads())
    }

    /** The empty bookmarks list tells the user so; its button takes them Home. */
    private fun emptyBookmarksLeadHome(main: MainActivity, bookmarks: androidx.fragment.app.Fragment) {
        running.waitUntil { "You have no bookmarks yet" in shownTexts(bookmarks.view) }
        tapText(bookmarks.requireView(), "Go to Home")
        // Both the Home screen and the bottom navigation's selection must change, so the button
        // switches tabs rather than only the fragment.
        running.waitUntil { running.screen(main) is HomeFragment && main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId == R.id.homeFragment }
    }

    @Test
    fun emptyBookmarksListLeadsANewUserHome() {
        val main = running.signedIn()

        emptyBookmarksLeadHome(main, myShowsPage(main, 1))
    }

    @Test
    fun oldBookmarksListOpensAndRemovesTheBookmarkedEpisode() {
        // Turns off the new bookmarks page, so page 1 is the old `MyBookmarksFragment`.
        System.setProperty("luminary.flags", "bookmarks_dvice=false")
        val main = running.signedIn()
        bookmarkFromTheEpisodeSheet(main)

        val bookmarks = myShowsPage(main, 1)

        assertEquals(MyBookmarksFragment::class.java, bookmarks.javaClass)
        // Scrolls to and finds the row again on each call, since the list can rebind its rows
        // after the sheet or the removal.
        val row = { running.scrollTo(bookmarks.requireView().findViewById(R.id.bookmarksRecyclerView), "Life on Mars") }
        row().performClick()
        running.waitUntil { "Life on Mars" in shownTexts(sheet<EpisodeDetailsView>(main)?.view) }
        // The sheet is closed so the next tap reaches the list.
        sheet<EpisodeDetailsView>(main)!!.dismiss()
        row().findViewById<View>(R.id.episodeItemBookmark).performClick()
        running.waitUntil { "Life on Mars" !in shownTexts(bookmarks.view) }
        // Refreshes from the server and blocks until done, so the check below reads the server's
        // bookmarks, not only the list's.
        val onServer = running.account.bookmarkDataRepository().apply { refreshBookmarkEpisodes().blockingAwait() }
        assertEquals(0, onServer.observeBookmarkEpisodes().blockingFirst().size)
        // With its only bookmark removed, the old page shows the empty state, whose button leads
        // Home.
        emptyBookmarksLeadHome(main, bookmarks)
    }

    /**
     * Dismissed sheets can still be listed among the fragments, so only added ones with a view
     * count. Returns null when there is none, which the wait conditions handle with safe calls.
     */
    private inline fun <reified T : androidx.fragment.app.DialogFragment> sheet(main: MainActivity): T? =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<T>().lastOrNull { it.isAdded && it.view != null }

    /** Taps the download button on the episode's sheet; closes the sheet once the episode is downloaded. */
    private fun downloadFromTheEpisodeSheet(main: MainActivity, downloads: DownloadServiceHost, episode: String, title: String) {
        running.navigate(main, MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episode))
        running.waitUntil { title in shownTexts(sheet<EpisodeDetailsView>(main)?.view) }
        sheet<EpisodeDetailsView>(main)!!.requireView().findViewById<View>(R.id.episode_details_download).performClick()
        // `DownloadServiceHost` runs the download service until the repository reports the episode
        // complete.
        downloads.runUntil { running.app.downloadsDataRepository.get().getDownloadState(episode) is MyDownload.Complete }
        sheet<EpisodeDetailsView>(main)!!.dismiss()
    }

    /**
     * A signed-in user downloads an episode and opens the Downloads tab, which shows [page]: a tap on the episode's row
     * in [list] opens its sheet, [options] (where rows have it) its options sheet, [play] plays it, and [remove],
     * confirmed, removes it from the list (after the snackbar that offers to undo it).
     */
    private fun downloadsPageOpensPlaysAndRemoves(page: Class<*>, list: Int, play: Int, remove: Int, options: Int? = null) {
        val episode = catalogId("episode:small-wonders:2")
        val main = running.signedIn()
        // Created before the download, so the service the app starts is run by it.
        val downloads = DownloadServiceHost(running)
        downloadFromTheEpisodeSheet(main, downloads, episode, "Snowflake physics")

        val downloadsPage = myShowsPage(main, 2)

        assertEquals(page, downloadsPage.javaClass)
        val rows = downloadsPage.requireView().findViewById<RecyclerView>(list)
        val row = { running.scrollTo(rows, "Snowflake physics") }
        row().performClick()
        running.waitUntil { "Snowflake physics" in shownTexts(sheet<EpisodeDetailsView>(main)?.view) }
        sheet<EpisodeDetailsView>(main)!!.dismiss()
        // Only pages whose rows have an options button pass `options`.
        options?.let {
            row().findViewById<View>(it).performClick()
            running.waitUntil { sheet<EpisodeOptionsFragment>(main) != null }
            sheet<EpisodeOptionsFragment>(main)!!.dismiss()
        }
        row().findViewById<View>(play).performClick()
        // Checks the media id too, so playback of another item does not count.
        running.waitUntil { running.playerService.mediaHelper.state().let { it is PlaybackState.Playing && it.item.mediaId.id == episode } }
        row().findViewById<View>(remove).performClick()
        // Removal asks for confirmation in a `MaterialDialog`, and its positive button confirms
        // it.
        running.idleUntil { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // Each check moves the main looper's clock 500 ms. Delayed work, such as the undo
        // snackbar's timeout, can then run before the list empties.
        downloads.runUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); "No downloads" in shownTexts(downloadsPage.view) }
    }

    @Test
    fun downloadsListOpensPlaysAndRemovesADownloadedEpisode() {
        // With this flag the Downloads page is the new `DownloadsFragment`, whose rows have an
        // options button.
        System.setProperty("luminary.flags", "downloads_playback_fix=true")
        downloadsPageOpensPlaysAndRemoves(DownloadsFragment::class.java, R.id.items_recycler_view, R.id.episodeItemPlay,
            R.id.download_button, options = R.id.more_options_button)
    }

    @Test
    fun oldDownloadsListOpensPlaysAndRemovesADownloadedEpisode() {
        // DOWNLOADS_PLAYBACK_FIX is off by default; the old page's rows have no options button
        downloadsPageOpensPlaysAndRemoves(DownloadsView::class.java, R.id.list_recycler_view, R.id.episodeItemPlay, R.id.episodeItemDownload)
    }
}
