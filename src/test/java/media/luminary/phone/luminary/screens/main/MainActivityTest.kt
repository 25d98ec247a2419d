/*
 * Covers the main activity's shell: reaching home, the old search tab, opening shared links,
 * new-episode notifications and offline handling. Tests sign in through RunningApp and wait with
 * idleUntil until the navigation host shows the expected screen. Shared links come from
 * ApiStandIn's link service and are passed to signedIn as the launch link. The notification test
 * builds MessagingService directly and launches MainActivity from the content intent of the posted
 * notification. Offline tests switch RunningApp's network state and switch it back before ending.
 */
package media.luminary.phone.luminary.screens.main

import android.app.NotificationManager
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView
import media.luminary.phone.luminary.screens.home.dvice.HomeFragment
import media.luminary.phone.luminary.screens.myshows.MyShowsFragment
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView
import media.luminary.phone.luminary.screens.offline.OfflineFragment
import media.luminary.phone.luminary.screens.search_old.SearchFragment
import media.luminary.phone.luminary.services.MessagingService
import media.luminary.testing.ApiStandIn
import media.luminary.testing.AppNetwork.Companion.catalogId
import media.luminary.testing.RunningApp
import media.luminary.testing.shownTexts
import org.json.JSONObject
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen shell, its search tab, shared links, new-episode notifications and offline handling. */
@RunWith(AppStartTest.ManifestRunner::class)
class MainActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            // Started once for the class, before any sign-in or link request.
            ApiStandIn.start()
        }
    }

    private val running = RunningApp()

    /** The episode sheet open over [activity]'s navigation host, once it shows [title]. */
    private fun episodeSheetShows(activity: FragmentActivity, title: String) = running.idleUntil {
        // The episode sheet lives among the navigation host's child fragments, so it is looked for
        // there; the wait ends once any EpisodeDetailsView shows the title.
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<EpisodeDetailsView>().any { title in shownTexts(it.view) }
    }

    @Test
    fun signedInUserReachesTheHomeTab() {
        val main = running.signedIn()
        // Waits for home first; the assertion then confirms the screen that was reached.
        running.idleUntil { running.screen(main) is HomeFragment }
        assertTrue(running.screen(main) is HomeFragment)
    }

    @Test
    fun searchTabOpensTheSearchItsFlagPicks() {
        val main = running.signedIn()
        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation)
        // SEARCH_UI_UPDATES is off by default: the old search keeps its tab.
        assertNull(navigation.menu.findItem(R.id.searchFragmentTab))

        // Selecting the old search tab must bring up SearchFragment.
        navigation.selectedItemId = R.id.searchFragment_old

        running.idleUntil { running.screen(main) is SearchFragment }
    }

    /** A link made by the link service with [data] (what the app's share gives it), as the user taps it. */
    private fun sharedLink(vararg data: Pair<String, String>): Uri =
        Uri.parse(ApiStandIn.linkService("v1/url", JSONObject().put("data", JSONObject(data.toMap()))).getString("url"))

    @Test
    fun sharedEpisodeLinkOpensTheEpisodeSheet() {
        // Carries the same episode and show keys that the app's own share puts in a link; the
        // sheet must then show the episode's title.
        val link = sharedLink("episode_uuid" to catalogId("episode:small-wonders:2"), "podcast_uuid" to catalogId("show:small-wonders"))
        episodeSheetShows(running.signedIn(link), "Snowflake physics")
    }

    @Test
    fun sharedShowLinkOpensTheShowPage() {
        val main = running.signedIn(sharedLink("podcast_uuid" to catalogId("show:small-wonders")))
        // The show page counts as open once its view shows the show's name.
        running.idleUntil { (running.screen(main) as? ShowDetailsView)?.view?.let { "Small Wonders" in shownTexts(it) } == true }
    }

    /** support_branch_add_to_my_show_url on: a shared show link with addToShows=true also adds the show. */
    @Test
    fun sharedLinkWithAddToShowsAddsTheShow() {
        // Set before sign-in, so the flag is in place when the link is handled.
        System.setProperty("luminary.flags", "support_branch_add_to_my_show_url=true")
        try {
            val show = catalogId("show:small-wonders")
            // The addToShows=true query in the canonical URL is what asks for the show to be
            // added.
            val main = running.signedIn(sharedLink("podcast_uuid" to show,
                "\$canonical_url" to "https://podcastapp.example/listen/open-field-radio/small-wonders/$show?addToShows=true"))
            // The "others added" widget opens only once the stand-in has accepted the follow.
            running.idleUntil {
                (running.screen(main) as? ShowDetailsView)?.view?.findViewById<View>(R.id.discovery_page_view)?.visibility == View.VISIBLE
            }
        } finally {
            // Cleared even on failure.
            System.clearProperty("luminary.flags")
        }
    }

    @Test
    fun linkTheServiceDoesNotKnowOpensHome() {
        // A link the link service never made must leave the app on home.
        val main = running.signedIn(Uri.parse("https://links.podcastapp.example/unknown"))
        running.idleUntil { running.screen(main) is HomeFragment }
        // An extra idle lets any late navigation run, so the check would catch home being replaced
        // after it first shows.
        running.idle()
        assertTrue(running.screen(main) is HomeFragment)
    }

    @Test
    fun newEpisodeNotificationShowsItsImageAndOpensTheEpisode() {
        running.signedIn()
        // start() is called again here to get the base address it returns; the show's image path
        // is appended to it.
        val image = "${ApiStandIn.start()}images/show/${catalogId("show:orbit-and-back")}.png"
        // The service is built and created through Robolectric, so onMessageReceived runs with a
        // real service context.
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").addData("uuid", catalogId("episode:orbit-and-back:3"))
                .addData("title", "Orbit and Back").addData("body", "A new episode is out").addData("image-url", image).build())
        val notifications = shadowOf(running.app.getSystemService(NotificationManager::class.java))
        // posted once the image has loaded from the stand-in, as the notification's large icon
        running.idleUntil { notifications.getNotification(MessagingService.NEW_EPISODE_NOTIFICATION_ID) != null }
        val notification = notifications.getNotification(MessagingService.NEW_EPISODE_NOTIFICATION_ID)
        // The large icon must be set, showing the image was loaded before the notification was
        // posted.
        assertNotNull(notification.getLargeIcon())

        // savedIntent is the intent the notification's tap would send, and MainActivity is
        // launched from it.
        val main = Robolectric.buildActivity(MainActivity::class.java,
            shadowOf(notification.contentIntent).savedIntent).setup().get()

        episodeSheetShows(main, "Solar sails")
    }

    @Test
    fun lostNetworkShowsTheOfflineBannerThatLeadsToDownloads() {
        val main = running.signedIn()
        running.idleUntil { running.screen(main) is HomeFragment }
        val home = running.screen(main)!!.requireView()

        running.offline()
        // The offline banner must appear inside the home screen's view.
        running.idleUntil { home.findViewById<View>(R.id.baseFragmentOfflineContainer).isShown }
        // The banner's action button is what leads to the user's shows.
        home.findViewById<View>(R.id.offlineAction).performClick()

        running.idleUntil { running.screen(main) is MyShowsFragment }
        val tabs = running.screen(main)!!.requireView().findViewById<ViewPager>(R.id.myShowsViewPager)
        // The pager must then settle on its third page, index 2.
        running.idleUntil { tabs.currentItem == 2 }
        running.online() // ConnectivityData outlives the test's App
    }

    @Test
    fun offlinePageClosesWhenTheNetworkComesBack() {
        // Opens the episode sheet through a shared link, so the next step has a show name to tap.
        val main = running.signedIn(sharedLink("episode_uuid" to catalogId("episode:small-wonders:2"), "podcast_uuid" to catalogId("show:small-wonders")))
        episodeSheetShows(main, "Snowflake physics")
        // The network is reported lost before the tap, so the tap is handled offline.
        running.offline()
        // the sheet's show name, tapped with no network, opens the offline page
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<EpisodeDetailsView>().first().requireView().findViewById<View>(R.id.episode_details_podcast).performClick()
        running.idleUntil { running.screen(main) is OfflineFragment }

        running.online()
        // a network back after a loss is reported 4 s later, as the offline banner hides
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // After the delayed report, the offline page must give way to another screen.
        running.idleUntil { running.screen(main) !is OfflineFragment }
    }
}
