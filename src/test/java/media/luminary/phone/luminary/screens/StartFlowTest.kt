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
import media.luminary.testing.ApiStandIn
import media.luminary.testing.RunningApp
import media.luminary.testing.shownTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job 3: a build older than the server's revision is stopped at the force-update screen, which opens the store. */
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
}
