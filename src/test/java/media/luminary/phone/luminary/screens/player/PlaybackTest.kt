package media.luminary.phone.luminary.screens.player

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import media.luminary.audioplayer.PlaybackState
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.phone.luminary.screens.queue.QueueActivity
import media.luminary.testing.ApiStandIn
import media.luminary.testing.AppNetwork
import media.luminary.testing.RunningApp
import media.luminary.testing.shownTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.time.Duration

/** Jobs 41-44: an episode played from its sheet's play view, the player in MainActivity, its sleep timer and queue. */
@RunWith(AppStartTest.ManifestRunner::class)
class PlaybackTest {
    companion object {
        // The stand-in's first part of a free serial show (30 s of audio); parts 2.. follow it in the queue
        val EPISODE = AppNetwork.catalogId("episode:the-vanishing-at-lake-orin:1")
        const val TITLE = "Arrival"

        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            ApiStandIn.start()
        }
    }

    private val running = RunningApp()
    private val helper get() = running.playerService.mediaHelper

    /** A signed-in user opens the episode's sheet and taps its play view; returns once the app's controller sees it play. */
    private fun playing(): MainActivity {
        val main = running.signedIn()
        running.navigate(main, MainNavGraphDirections.actionGlobalEpisodeDialogFragment(EPISODE))
        running.idleUntil { main.sheet().findViewById<TextView>(R.id.episode_details_title).text.isNotEmpty() }
        main.sheet().findViewById<View>(R.id.episode_big_play_button).performClick()
        running.idleUntil { helper.state() is PlaybackState.Playing }
        return main
    }

    private fun MainActivity.sheet() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.fragments.filterIsInstance<EpisodeDetailsView>().first().requireView()

    private fun MainActivity.player() = supportFragmentManager.findFragmentById(R.id.miniPlayerContainer)!!.requireView()

    private fun pickFromPopup(title: String) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == title }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        running.idle()
    }

    @Test
    fun playingAnEpisodeMakesThePlayerServicePlayItThenPause() {
        val main = playing()
        val session = running.playerService.mediaSession.controller
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session.playbackState.state)
        assertEquals(EPISODE, session.metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID))
        assertEquals(TITLE, helper.state().item.title)
        // the stand-in's audio loaded and decoded: the player is ready and plays
        assertEquals(Player.STATE_READY, running.playerService.player.playbackState)
        assertTrue(running.playerService.player.playWhenReady)

        main.sheet().findViewById<View>(R.id.episode_big_play_button).performClick()
        running.idleUntil { helper.state() is PlaybackState.Paused }
        assertEquals(PlaybackStateCompat.STATE_PAUSED, session.playbackState.state)
        assertFalse(running.playerService.player.playWhenReady)
    }

    @Test
    fun miniPlayerShowsTheEpisodeExpandsChangesSpeedAndPauses() {
        val player = playing().player()
        // the mini bar shows the episode's title
        running.idleUntil { TITLE in shownTexts(player) }

        player.findViewById<View>(R.id.mini_player_layout).performClick()
        running.idleUntil { player.findViewById<View>(R.id.mini_player_layout).visibility == View.GONE }
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.expanded_player_layout).visibility)
        // each control reads its label once
        assertEquals(listOf("Rewind", "Forward"), shownTexts(player).filter { it == "Rewind" || it == "Forward" })

        player.findViewById<View>(R.id.speed_text_button).performClick()
        pickFromPopup("1.5x")
        running.idleUntil { running.playerService.player.playbackParameters.speed == 1.5f }
        assertEquals("1.5x", player.findViewById<TextView>(R.id.speed_text_button).text.toString())

        player.findViewById<View>(R.id.expanded_play_button).performClick()
        running.idleUntil { helper.state() is PlaybackState.Paused }
        assertFalse(running.playerService.player.playWhenReady)
    }

    @Test
    fun sleepTimerForTheEndOfTheEpisodeStopsPlaybackThere() {
        val player = playing().player()
        player.findViewById<View>(R.id.sleep_timer_button_container).performClick()
        pickFromPopup("End of episode")
        running.idleUntil { player.findViewById<View>(R.id.sleep_timer_time).visibility == View.VISIBLE }

        // the part's 30 s play out: the clock runs in short steps, each letting the player's thread follow
        running.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); helper.state() is PlaybackState.Unprepared }
        // stopped where the part ended: the next part of the serial is not prepared
        assertEquals(Player.STATE_IDLE, running.playerService.player.playbackState)
        assertTrue(running.playerService.player.currentTimeline.isEmpty)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.sleep_timer_button).visibility)
    }

    @Test
    fun queueScreenListsTheNextEpisodes() {
        val main = playing()
        running.navigate(main, MainNavGraphDirections.actionToPlayerQueue(helper.state().item.podcastUuid, EPISODE))
        val queue = Robolectric.buildActivity(QueueActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = queue.findViewById<RecyclerView>(R.id.playerQueueRecyclerView)
        val titles = {
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.widget_episodeItemTitle)?.text?.toString() }
        }
        running.idleUntil { titles().size > 1 }
        assertEquals(listOf(TITLE, "The boathouse", "Night swim"), titles().take(3))
    }
}
