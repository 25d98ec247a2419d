package media.luminary.phone.luminary.screens.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.platform.app.InstrumentationRegistry
import media.luminary.audioplayer.PlaybackState
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView
import media.luminary.testing.ApiStandIn
import media.luminary.testing.AppNetwork.Companion.catalogId
import media.luminary.testing.RunningApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app-rating prompt, with its flag on from the app's start, the listening stats the app's injected ones, and
 * the remote settings "after 0 minutes" and a 1 s listening-stats timer, so that a few seconds of listening today are
 * enough.
 */
@RunWith(AppStartTest.ManifestRunner::class)
class RatingsPromptTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServerWithThePromptOn() {
            ApiStandIn.start()
            System.setProperty("luminary.flags",
                "ratings_prompt=true,inject_listening_stats=true,show_ratings_prompt_after_n_minutes=0,listen_stats_timer_interval=1")
        }

        @AfterClass
        @JvmStatic
        fun clearFlags() {
            System.clearProperty("luminary.flags")
        }
    }

    private val running = RunningApp()

    /** The answer is kept in the app's preferences, which outlive each test's App in the test JVM. */
    @After
    fun forgetTheAnswer() {
        Preferences.showRatingPromptAfter = 0L
    }

    /** Opens the episode's sheet in [main] and taps its play view; returns the play view once the episode plays. */
    private fun play(main: MainActivity): View {
        running.navigate(main, MainNavGraphDirections.actionGlobalEpisodeDialogFragment(catalogId("episode:the-vanishing-at-lake-orin:1")))
        var sheet: View? = null
        running.idleUntil {
            sheet = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
                .filterIsInstance<EpisodeDetailsView>().lastOrNull()?.view
            sheet?.findViewById<TextView>(R.id.episode_details_title)?.text?.isNotEmpty() == true
        }
        val play = sheet!!.findViewById<View>(R.id.episode_big_play_button)
        play.performClick()
        running.idleUntil { running.playerService.mediaHelper.state() is PlaybackState.Playing }
        return play
    }

    /** Runs the app for [ms] of real time (the listening-stats timer counts real seconds). */
    private fun runFor(ms: Long) {
        val until = System.currentTimeMillis() + ms
        running.idleUntil { System.currentTimeMillis() > until }
    }

    /** The user leaves the app: the OS pauses and stops [main]. */
    private fun leave(main: MainActivity) {
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnStop(main) }
        running.idle()
    }

    private fun latestDialog() = ShadowDialog.getLatestDialog() as? AlertDialog

    /** The user pauses the episode that [play] played. */
    private fun pause(play: View) {
        play.performClick()
        running.idleUntil { running.playerService.mediaHelper.state() is PlaybackState.Paused }
    }

    /** The user listens a few seconds today, opens the app again and plays an episode: the prompt shows. */
    private fun ratingsPromptShown(): Pair<MainActivity, View> {
        val first = running.signedIn()
        val listened = play(first)
        runFor(2_500)
        pause(listened)
        leave(first)

        val main = running.reopened()
        val played = play(main)

        running.idleUntil { latestDialog()?.isShowing == true }
        assertEquals(main.getString(R.string.satisfied), latestDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).text)
        return main to played
    }

    @Test
    fun satisfiedUserIsAskedToRateTheAppInTheStore() {
        val (main, _) = ratingsPromptShown()
        latestDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        running.idleUntil { latestDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE)?.text == main.getString(R.string.sure) }

        latestDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        var store: Intent? = null
        running.idleUntil { store = shadowOf(main).nextStartedActivity; store?.data?.scheme == "market" }
        assertEquals(MainActivity.playStoreMarketIntent.data, store!!.data)
    }

    @Test
    fun dismissedPromptDoesNotShowAgain() {
        val (main, played) = ratingsPromptShown()
        val prompt = latestDialog()!!
        prompt.getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        running.idleUntil { Preferences.showRatingPromptAfter > System.currentTimeMillis() }
        // Paused before leaving, so that the tap on play plays it again (on a playing episode it pauses).
        pause(played)
        leave(main)

        play(running.reopened())
        runFor(2_500)

        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last() === prompt && !prompt.isShowing)
    }
}
