/*
 * Checks, in the stage flavor only, that the debug drawer switches the network environment and
 * opens the remote flags list, and that settings offers the flags button. Both tests drive the app
 * through one RunningApp per test instance. ApiStandIn is started once for the class, before any
 * launch. The drawer test runs in a fixed order: launch, open the end drawer, pick Canary (which
 * throws CrashAndRestartException), read the stored choice back, build the environment through
 * NetworkModule, relaunch, and open the flags screen from the relaunched drawer.
 */
package media.luminary.phone.luminary.screens.appactivity

import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import io.rollout.android.activities.FlagsListActivity
import media.luminary.client.util.LuminaryEnvironment
import media.luminary.di.module.NetworkModule
import media.luminary.persistence.NetworkPreferences
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.BuildConfig
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.exception.CrashAndRestartException
import media.luminary.phone.luminary.screens.settings.openSettings
import media.luminary.testing.ApiStandIn
import media.luminary.testing.RunningApp
import media.luminary.testing.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The staging build (-Dluminary.flavor=stage; runs in that build only): its debug drawer and flags screens. */
@RunWith(AppStartTest.ManifestRunner::class)
class StagingBuildTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            // Runs once before any test in the class, so every launch below finds ApiStandIn
            // already up.
            ApiStandIn.start()
        }
    }

    private val running = RunningApp()

    @Test
    fun drawerSwitchesTheEnvironmentAndOpensTheFlags() {
        // Fails at once outside the stage flavor, so none of the drawer checks below run against
        // another build.
        assertEquals("stage", BuildConfig.FLAVOR)
        val launcher = running.launch()
        running.idle()
        val drawer = launcher.findViewById<NavigationView>(R.id.debug_drawer)
        val drawerLayout = launcher.findViewById<DrawerLayout>(R.id.drawer_layout)
        // The drawer at the end edge must be unlocked in this flavor, or the drawer test below
        // could not open it.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawerLayout.getDrawerLockMode(GravityCompat.END))
        // The false argument opens the drawer without animation, so a single idle is enough before
        // checking that it is visible.
        drawerLayout.openDrawer(GravityCompat.END, false)
        running.idle()
        assertEquals(View.VISIBLE, drawer.visibility)
        // Before anything is chosen, stage is the environment the drawer marks as checked.
        assertEquals(R.id.right_drawer_env_stage, drawer.checkedItem!!.itemId)

        // Choosing Canary stores it and restarts the app (the process ends by the restart exception)
        assertThrows(CrashAndRestartException::class.java) {
            drawer.menu.performIdentifierAction(R.id.right_drawer_env_canary, 0)
        }
        // A fresh NetworkPreferences reads what the drawer stored, not the drawer's own view
        // state.
        val preferences = NetworkPreferences(running.app, true)
        assertEquals(NetworkPreferences.NetworkEnvironments.CANARY, preferences.currentEnvironment)
        // The restarted app's network module and drawer pick it; the base-URL setting still points at the stand-in
        val environment = NetworkModule().providesLuminaryEnvironment(preferences)
        assertEquals(LuminaryEnvironment.CANARY_ENV, environment)
        // Even with Canary chosen, the base URL equals the system property, so the relaunched app
        // still calls ApiStandIn.
        assertEquals(System.getProperty(LuminaryEnvironment.BASE_URL_PROPERTY), environment.baseUrl)
        // A second launch plays the part of the restart; its drawer must read Canary back from the
        // stored preference.
        val restarted = running.launch()
        running.idle()
        val restartedDrawer = restarted.findViewById<NavigationView>(R.id.debug_drawer)
        assertEquals(R.id.right_drawer_env_canary, restartedDrawer.checkedItem!!.itemId)

        restartedDrawer.menu.performIdentifierAction(R.id.right_drawer_feature_flags, 0)
        // Robolectric records started activities instead of running them, so the flags intent is
        // taken from the shadow.
        val flags = shadowOf(restarted).nextStartedActivity
        assertEquals(FlagsListActivity::class.java.name, flags.component!!.className)
        // The recorded intent builds and sets up the real flags list, so the text it shows can be
        // read.
        val list = Robolectric.buildActivity(FlagsListActivity::class.java, flags).setup().get()
        val text = shownTexts(list.window.decorView).joinToString()
        // The joined text is the failure message, so a missing flag line shows everything that was
        // on screen.
        assertTrue(text, text.contains("Common.search_ui_updates: false"))
    }

    @Test
    fun settingsShowsTheFlagsButton() {
        val settings = running.openSettings().get()
        val button = settings.findViewById<View>(R.id.features_button)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        // The click only records the start of FlagsListActivity; its class name is read from that
        // recorded intent.
        assertEquals(FlagsListActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }
}
