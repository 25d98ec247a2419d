/*
 * Drives the settings activity that openSettings reaches and checks what each settings row opens
 * or changes, with Preferences and the server started by ApiStandIn as the places results are read
 * back. Each test opens settings, taps a row by its title through tapSettingsRow, and waits with
 * idleUntil for the expected fragment before it touches that fragment's views. The notification
 * tests first follow a show on the server so that its switch shows up, then poll the server
 * through SwaggerApiClient for the result rather than reading it from the screen. The offline test
 * sets the luminary.flags system property around its body and clears it in finally.
 */
package media.luminary.phone.luminary.screens.settings

import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.instabug.bug.view.reporting.ReportingContainerActivity
import com.instabug.library.core.InstabugCore
import media.luminary.client.SwaggerApiClient
import media.luminary.client.model.UserAddPodcast
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.settings.about.AboutFragment
import media.luminary.phone.luminary.screens.settings.downloads.DownloadSettingsFragment
import media.luminary.phone.luminary.screens.settings.notifications.NotificationSettingsFragment
import media.luminary.phone.luminary.screens.web.WebViewFragment
import media.luminary.phone.luminary.AppStartTest
import media.luminary.testing.ApiStandIn
import media.luminary.testing.AppNetwork
import media.luminary.testing.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The settings screens reached from the gear on My Shows, and its bug report. */
@RunWith(AppStartTest.ManifestRunner::class)
class SettingsScreensTest {
    /**
     * Class-level start-up: start returns early once the base-URL property is set, so a call from
     * each test class in the same JVM starts the server only once.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            ApiStandIn.start()
        }
    }

    private val running = RunningApp()

    @Test
    fun gearOnMyShowsOpensTheSettingsList() {
        val settings = running.openSettings().get()

        assertTrue(running.screen(settings) is SettingsFragment)
        val list = settings.findViewById<RecyclerView>(R.id.settingsRecyclerView)
        // Only laid-out children are counted, so the check holds only if the list shows every row
        // at once; titles are read in child order.
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.itemSettingsTextView).text }
        // The rows must match the R.array.settings resource one for one and in the same order.
        assertEquals(settings.resources.getStringArray(R.array.settings).toList(), titles)
    }

    @Test
    fun downloadSettingsStoreTheMobileDataChoice() {
        val settings = running.openSettings().get()
        running.tapSettingsRow(settings, R.string.download_settings)
        // AUTO_DOWNLOADS is off by default: the plain download settings screen
        running.idleUntil { running.screen(settings) is DownloadSettingsFragment }
        val switch = settings.findViewById<SwitchCompat>(R.id.settingsDownloadCellularSwitch)
        // The stored value is read first, so the test holds whatever value earlier tests left
        // behind, and the switch must mirror it.
        val before = Preferences.downloadCellular
        assertEquals(before, switch.isChecked)

        switch.performClick()

        // Nothing idles between the click and the read, so the switch has to write
        // Preferences.downloadCellular synchronously.
        assertEquals(!before, Preferences.downloadCellular)
    }

    /** Auto-download of new episodes turns on, then off again: its switch stays, the section under it goes. */
    @Test
    fun downloadSettingsTurnAutoDownloadOnAndOffAgain() {
        val settings = running.openSettings().get()
        running.tapSettingsRow(settings, R.string.download_settings)
        running.idleUntil { running.screen(settings) is DownloadSettingsFragment }
        val switch = settings.findViewById<SwitchCompat>(R.id.settingsAutoDownloadNewEpisodesSwitch)
        val divider = settings.findViewById<View>(R.id.settingsAutoDownloadDividerView)
        assertTrue(switch.isShown)

        // The first click has to turn the setting on, so the test needs autoDownloadNewEpisodes to
        // start off.
        switch.performClick()
        // Both the preference and the divider are read right after the click with no idle, so both
        // must change synchronously.
        assertTrue(Preferences.setting.autoDownloadNewEpisodes && divider.isShown)
        switch.performClick()

        assertTrue(!Preferences.setting.autoDownloadNewEpisodes && switch.isShown && !divider.isShown)
    }

    /** A signed-in user follows [show] and opens the notification settings: the show's switch, which is on. */
    private fun showsNotificationSwitch(show: String): SwitchCompat {
        val main = running.signedIn()
        // The follow is sent and blockingGet waits for the server's answer before settings open,
        // so the notification list can include the show.
        SwaggerApiClient.userPodcast.addLibraryPodcast(UserAddPodcast(show)).blockingGet()
        val settings = running.openSettings(main).get()
        running.tapSettingsRow(settings, R.string.notifications)
        running.idleUntil { running.screen(settings) is NotificationSettingsFragment }

        // The row appears only after the list has loaded, so every poll rescans the visible
        // children; the ?. skips rows that lack the title view.
        var row: View? = null
        running.idleUntil {
            val list = settings.findViewById<RecyclerView>(R.id.settingsNotificationRecyclerView)
            row = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.itemSettingsTextView)?.text == "Small Wonders" }
            row != null
        }
        val switch = row!!.findViewById<SwitchCompat>(R.id.itemSettingsNotificationsSwitch)
        // A newly followed show is expected to start with notifications on.
        assertTrue(switch.isChecked)
        return switch
    }

    private fun notificationsOffOnTheStandIn(show: String) =
        !SwaggerApiClient.userPodcast.isInMyShows(listOf(show)).blockingGet().settings.getValue(show).isNotificationEnabled

    @Test
    fun notificationSettingsTurnOffAShowsNewEpisodeNotifications() {
        val show = AppNetwork.catalogId("show:small-wonders")
        showsNotificationSwitch(show).performClick()

        // The server is polled while idleUntil runs the app's queued work, because the update
        // reaches it only after performClick has returned.
        running.idleUntil { notificationsOffOnTheStandIn(show) }
    }

    /** A switch turned off with no network reaches the stand-in on a retry a few seconds on, once the network is back. */
    @Test
    fun notificationSwitchTurnedOffOfflineReachesTheStandInOnceTheNetworkIsBack() {
        val show = AppNetwork.catalogId("show:small-wonders")
        // The flag is set before showsNotificationSwitch signs in and builds the screens, and the
        // finally block clears it even when the test fails, so later tests in the JVM never see
        // it.
        System.setProperty("luminary.flags", "connectivity_interceptor=true")
        try {
            val switch = showsNotificationSwitch(show)
            running.offline()
            switch.performClick()
            Thread.sleep(2_000) // the first retry, 1 s after the tap, fails too
            running.online()

            // This wait is longer than the others, 10_000, so it can cover the retry that follows
            // the network's return.
            running.idleUntil(10_000) { notificationsOffOnTheStandIn(show) }
        } finally {
            System.clearProperty("luminary.flags")
        }
    }

    @Test
    fun aboutOpensTheTermsInTheWebView() {
        val settings = running.openSettings().get()
        running.tapSettingsRow(settings, R.string.about)
        running.idleUntil { running.screen(settings) is AboutFragment }
        // The version text must contain the app's name.
        assertTrue(settings.findViewById<TextView>(R.id.aboutVersionTextView).text.contains(settings.getString(R.string.app_name)))

        settings.findViewById<View>(R.id.aboutTermsCondition).performClick()
        running.idleUntil { running.screen(settings) is WebViewFragment }

        val web = settings.findViewById<WebView>(R.id.webview)
        // The WebView's shadow records the URL handed to it, so the terms page is checked without
        // loading it.
        assertEquals(settings.getString(R.string.terms_and_conditions_url), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun reportAnIssueOpensTheBugReportScreenWithTheLogFileAttached() {
        val settings = running.openSettings().get()
        // single() fails unless exactly one file starting with luminary_log exists once settings
        // is set up.
        val log = settings.filesDir.listFiles { _, name -> name.startsWith("luminary_log") }!!.single()
        running.tapSettingsRow(settings, R.string.report_an_issue)

        var started = shadowOf(settings).nextStartedActivity
        // Each read of nextStartedActivity takes the intent off the queue, so the first non-null
        // intent is kept and not overwritten by a later null.
        running.idleUntil { started = started ?: shadowOf(settings).nextStartedActivity; started != null }
        // The report screen is built from the very intent the app started, extras included.
        val report = Robolectric.buildActivity(ReportingContainerActivity::class.java, started).setup().get()
        running.idle()
        assertEquals(report.getString(R.string.IBGReportBugHint), report.findViewById<TextView>(R.id.instabug_edit_text_message).hint)
        // Instabug's extra attachments map the log file's Uri to the file's name.
        assertEquals(log.name, InstabugCore.getExtraAttachmentFiles()[Uri.fromFile(log)])
    }
}
