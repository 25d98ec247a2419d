package media.luminary.phone.luminary.screens

import android.content.Intent
import android.view.View
import java.net.HttpURLConnection
import java.net.URL
import media.luminary.client.util.LuminaryEnvironment
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.BuildConfig
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.forceupdate.ForceUpdateFragment
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.testing.ApiStandIn
import media.luminary.testing.RunningApp
import media.luminary.testing.shownTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * A build older than the server's revision is stopped at the force-update screen, which opens the store; and the
 * update prompts of the APP_FORCE_UPGRADE flag.
 */
@RunWith(AppStartTest.ManifestRunner::class)
class StartFlowTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            ApiStandIn.start()
        }
    }

    /** Sets the revision the stand-in serves, as a release of a newer build does. */
    private fun serverRevision(revision: Int) {
        val put = URL(System.getProperty(LuminaryEnvironment.BASE_URL_PROPERTY) + "admin/version").openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.doOutput = true
        put.outputStream.use { it.write("{\"revision\": $revision}".toByteArray()) }
        assertEquals(200, put.responseCode)
    }

    @After
    fun releasedRevisionAgain() = serverRevision(0)

    @Test
    fun outdatedBuildGoesToForceUpdateWhoseButtonOpensThePlayStore() {
        serverRevision(BuildConfig.APP_VERSION_CODE + 1)
        val running = RunningApp()
        // In the foreground the app listens to the network; it comes up, then the user opens the app.
        running.launch()
        running.online()
        val start = running.launch()
        running.idleUntil { running.screen(start) is ForceUpdateFragment }
        // it says why the update is needed
        assertEquals(start.getString(R.string.force_update_message), shownTexts(running.screen(start)!!.view).first())

        running.screen(start)!!.requireView().findViewById<View>(R.id.updateButton).performClick()
        val store = shadowOf(start).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("play.google.com", store.data!!.host)
        assertEquals(running.app.packageName, store.data!!.getQueryParameter("id"))

        // Back leaves the app: no start screen waits under the force-update screen.
        start.onBackPressed()
        assertTrue(start.isFinishing)
    }

    /**
     * Soft-update prompt (APP_FORCE_UPGRADE on, the once-a-day variant, the store's version a major ahead): the main
     * screen shows it; Update opens the store; dismissed, it stays away when the app starts again.
     */
    @Test
    fun softUpdatePromptOpensTheStoreAndStaysDismissed() {
        System.setProperty("luminary.flags", "app_force_upgrade=true,app_upgrade_flow_variant=TOAST_APP_UPGRADE_ONCE_PER_DAY,play_store_version_name=42.0")
        try {
            val running = RunningApp()
            val main = running.signedIn()
            val prompt = main.findViewById<View>(R.id.app_update_view)
            running.idleUntil { prompt.isShown }
            assertEquals(main.findViewById<View>(R.id.nav_host_fragment).bottom, prompt.top)

            prompt.findViewById<View>(R.id.updateButton).performClick()
            val store = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("market", store.data!!.scheme)
            assertEquals(running.app.packageName, store.data!!.getQueryParameter("id"))

            prompt.findViewById<View>(R.id.dismissButton).performClick()
            assertFalse(prompt.isShown)
            val again = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup().get()
            running.idle()
            assertFalse(again.findViewById<View>(R.id.app_update_view).isShown)
        } finally {
            System.clearProperty("luminary.flags")
        }
    }

    /** The flag's force variant: the launcher goes to the force-update screen instead of the start flow's next screen. */
    @Test
    fun forceUpgradeVariantStopsTheLauncherAtForceUpdate() {
        System.setProperty("luminary.flags", "app_force_upgrade=true,app_upgrade_flow_variant=FORCE_UPGRADE,play_store_version_name=42.0")
        try {
            val running = RunningApp()
            val start = running.launch()
            running.online()
            running.idleUntil { running.screen(start) is ForceUpdateFragment }
            Thread.sleep(1_000) // the start flow's own checks answer meanwhile
            running.idle()
            assertTrue(running.screen(start) is ForceUpdateFragment)
            assertFalse(start.isFinishing)
            start.onBackPressed() // Back leaves the app, open until then
            assertTrue(start.isFinishing)
        } finally {
            System.clearProperty("luminary.flags")
        }
    }
}
