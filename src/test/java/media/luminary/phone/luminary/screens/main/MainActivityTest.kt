package media.luminary.phone.luminary.screens.main

import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.screens.home.dvice.HomeFragment
import media.luminary.testing.ApiStandIn
import media.luminary.testing.RunningApp
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** Job 17: a signed-in user's start flow opens the main screen on its home tab. */
@RunWith(AppStartTest.ManifestRunner::class)
class MainActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            ApiStandIn.start()
        }
    }

    @Test
    fun signedInUserReachesTheHomeTab() {
        val running = RunningApp()
        val main = running.signedIn()
        running.idleUntil { running.screen(main) is HomeFragment }
        assertTrue(running.screen(main) is HomeFragment)
    }
}
