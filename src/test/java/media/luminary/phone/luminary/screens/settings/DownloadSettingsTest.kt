package media.luminary.phone.luminary.screens.settings

import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import media.luminary.client.SwaggerApiClient
import media.luminary.client.model.UserAddPodcast
import media.luminary.client.util.LuminaryEnvironment
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.phone.luminary.screens.myshows.MyShowsFragment
import media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings.AutoDownloadSettingsView
import media.luminary.phone.luminary.screens.settings.downloads.dvice.DownloadSettingsView
import media.luminary.phone.luminary.services.MessagingService
import media.luminary.services.MyDownload
import media.luminary.testing.ApiStandIn
import media.luminary.testing.AppNetwork.Companion.catalogId
import media.luminary.testing.DownloadServiceHost
import media.luminary.testing.RunningApp
import media.luminary.testing.shownTexts
import media.luminary.testing.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * With the auto-downloads flag on: Settings > Downloads and its auto-downloads page, where the
 * user picks a show from My Shows; the new episodes of that show and bookmarked episodes are downloaded at the next
 * session start or on a new-episode push, keeping the number chosen; played downloads are deleted as chosen there.
 */
@RunWith(AppStartTest.ManifestRunner::class)
class DownloadSettingsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServerWithAutoDownloadsOn() {
            ApiStandIn.start()
            System.setProperty("luminary.flags", "auto_downloads=true,delete_download_after_playback=true")
        }

        @AfterClass
        @JvmStatic
        fun clearFlags() {
            System.clearProperty("luminary.flags")
        }
    }

    private val running = RunningApp()
    private val show = catalogId("show:footnotes-of-history")

    /**
     * A signed-in user who follows Footnotes of History opens Settings > Downloads, turns on bookmark downloads, then
     * on the auto-downloads page keeps one episode and picks the show.
     */
    private fun pickTheShowKeepingOne(main: MainActivity) {
        SwaggerApiClient.userPodcast.addLibraryPodcast(UserAddPodcast(show)).blockingGet()
        val (settings, rows) = downloadSettings(main)
        row(rows, settings.getString(R.string.settings_bookmarks)).findViewById<SwitchCompat>(R.id.switchButton).performClick()
        row(rows, settings.getString(R.string.settings_new_episode_for_my_shows)).performClick()
        running.idleUntil { running.screen(settings) is AutoDownloadSettingsView }

        settings.findViewById<View>(R.id.episodes_to_keep_container).performClick()
        pickFirstChoice()
        running.idleUntil { settings.findViewById<TextView>(R.id.episodes_to_keep_value).text == "1" }
        val shows = settings.findViewById<RecyclerView>(R.id.settingsShowDownloadRecyclerView)
        running.idleUntil { shows.childCount > 0 }
        val switch = row(shows, "Footnotes of History").findViewById<SwitchCompat>(R.id.switchButton)
        // the row takes the user's changes once it shows the show's auto-download state
        running.idleUntil { listensForChanges(switch) }
        // a tap: pressed, clicked, released
        switch.isPressed = true
        switch.performClick()
        switch.isPressed = false
        running.idleUntil { switch.isChecked }
        settings.finish()
        // The stand-in dates episodes to the second: the episodes released from here on are newer than the pick.
        Thread.sleep(1_000)
    }

    /** Settings > Downloads (the gear on My Shows, then its Downloads row); returns the settings and their rows. */
    private fun downloadSettings(main: MainActivity): Pair<SettingsActivity, RecyclerView> {
        val settings = running.openSettings(main).get()
        running.tapSettingsRow(settings, R.string.download_settings)
        running.idleUntil { running.screen(settings) is DownloadSettingsView }
        val rows = settings.findViewById<RecyclerView>(R.id.settingsShowDownloadRecyclerView)
        running.idleUntil { rows.childCount > 0 }
        return settings to rows
    }

    /** Picks the first choice of the dialog shown, then OK. */
    private fun pickFirstChoice() {
        running.idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(dialog.listView).performItemClick(0)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        running.idle()
    }

    private fun listensForChanges(switch: SwitchCompat) =
        CompoundButton::class.java.getDeclaredField("mOnCheckedChangeListener").apply { isAccessible = true }.get(switch) != null

    private fun row(list: RecyclerView, title: String): View = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.title).text == title }

    /** The show's publisher releases a new episode on the API stand-in; returns its id. */
    private fun published(title: String): String {
        val post = URL(System.getProperty(LuminaryEnvironment.BASE_URL_PROPERTY) + "admin/podcasts/$show/episodes").openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.outputStream.use { it.write("{\"title\": \"$title\"}".toByteArray()) }
        return Regex("\"id\":\"([^\"]+)\"").find(post.inputStream.bufferedReader().readText())!!.groupValues[1]
    }

    private fun downloaded(episode: String) = running.app.downloadsDataRepository.get().getDownloadState(episode) is MyDownload.Complete

    @Test
    fun nextSessionDownloadsNewEpisodesOfThePickedShowAndBookmarksKeepingTheNumberChosen() {
        val signedIn = running.signedIn()
        val downloads = DownloadServiceHost(running)
        pickTheShowKeepingOne(signedIn)
        val first = published("The inkwell")

        val main = running.reopened()
        downloads.runUntil { downloaded(first) }

        val bookmarked = catalogId("episode:small-wonders:2")
        running.navigate(main, MainNavGraphDirections.actionGlobalEpisodeDialogFragment(bookmarked))
        val sheet = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<EpisodeDetailsView>().single()
        running.idleUntil { "Snowflake physics" in shownTexts(sheet.view) }
        sheet.requireView().findViewById<View>(R.id.episode_details_add).performClick()
        downloads.runUntil { downloaded(bookmarked) }

        val second = published("The quill")
        running.reopened()
        downloads.runUntil { downloaded(second) }
        // the clean-up of a later session start counts the second episode among the downloads: one is kept
        running.reopened()
        downloads.runUntil { !downloaded(first) }
        assertTrue(downloaded(second) && downloaded(bookmarked))
    }

    @Test
    fun newEpisodePushForThePickedShowDownloadsIt() {
        val main = running.signedIn()
        val downloads = DownloadServiceHost(running)
        pickTheShowKeepingOne(main)
        val episode = published("The printing press")
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com").addData("uuid", episode)
                .addData("title", "Footnotes of History").addData("body", "A new episode is out").build())
        val notification = shadowOf(running.app.getSystemService(android.app.NotificationManager::class.java))
            .getNotification(MessagingService.NEW_EPISODE_NOTIFICATION_ID)

        // MainActivity is on top (single top): the notification's intent reaches it
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, shadowOf(notification.contentIntent).savedIntent)

        downloads.runUntil { downloaded(episode) }
    }

    @Test
    fun downloadPlayedToItsEndIsDeletedAsChosen() {
        val episode = catalogId("episode:sidewalk-stand-up:2")
        val signedIn = running.signedIn()
        val downloads = DownloadServiceHost(running)
        val (settings, rows) = downloadSettings(signedIn)
        row(rows, settings.getString(R.string.settings_delete_played_episodes)).performClick()
        pickFirstChoice()
        running.idleUntil { settings.getString(R.string.immediate) in shownTexts(rows) }
        settings.finish()

        // the next session watches playback with that choice
        val main = running.reopened()
        running.navigate(main, MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episode))
        var sheet: View? = null
        running.idleUntil {
            sheet = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
                .filterIsInstance<EpisodeDetailsView>().lastOrNull()?.view
            "Rain delay" in shownTexts(sheet)
        }
        sheet!!.findViewById<View>(R.id.episode_details_download).performClick()
        downloads.runUntil { downloaded(episode) }
        sheet!!.findViewById<View>(R.id.episode_big_play_button).performClick()

        // The episode's 21 s play out, the clock running in short steps that let the player's thread follow. Near the
        // end it stays with real time for a few seconds, as on a device, so that the player's progress saves (every 5 s
        // of real time) see the last stretch.
        val player = running.playerService.player
        var held = false
        downloads.runUntil {
            if (!held && player.playbackState == Player.STATE_READY && player.currentPosition > player.duration * 0.96) {
                val until = System.currentTimeMillis() + 6_000
                running.idleUntil { System.currentTimeMillis() > until }
                held = true
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            !downloaded(episode)
        }
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.myShowsFragment
        running.idleUntil { running.screen(main) is MyShowsFragment }
        running.screen(main)!!.requireView().findViewById<TabLayout>(R.id.myShowsTabLayout).getTabAt(2)!!.select()
        running.waitUntil { "No downloads" in shownTexts(running.screen(main)!!.view) }
    }

}
