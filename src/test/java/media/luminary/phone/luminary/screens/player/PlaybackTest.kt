package media.luminary.phone.luminary.screens.player

import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.mediarouter.app.MediaRouteChooserDialog
import androidx.mediarouter.media.MediaRouter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.gms.cast.framework.CastContext
import media.luminary.audioplayer.PlaybackState
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.phone.luminary.screens.queue.QueueActivity
import media.luminary.testing.ApiStandIn
import media.luminary.testing.AppNetwork
import media.luminary.testing.CastModule
import media.luminary.testing.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import java.time.Duration

/**
 * Jobs 41-44: an episode played from its sheet's play view, the player in MainActivity, its sleep timer and queue;
 * casting it to a device.
 */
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
        running.idleUntil { player.findViewById<View>(R.id.view_pager).findViewById<TextView>(R.id.title)?.text == TITLE }

        player.findViewById<View>(R.id.mini_player_layout).performClick()
        running.idleUntil { player.findViewById<View>(R.id.mini_player_layout).visibility == View.GONE }
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.expanded_player_layout).visibility)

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
    fun castingHandsThePlayingEpisodeToTheDeviceAndTakesItBackWhenTheSessionEnds() {
        val main = playing()
        val overlay = main.findViewById<View>(R.id.player_casting_overlay)
        val clock = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }
        running.idleUntil { clock(); helper.currentPlaying()!!.progress >= 2_000 }

        // the sheet's cast item opens the chooser, which lists the device; the user picks it
        main.sheet().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.castEpisode, 0)
        running.idleUntil { ShadowDialog.getLatestDialog() is MediaRouteChooserDialog }
        val routes = ShadowDialog.getLatestDialog().findViewById<ListView>(androidx.mediarouter.R.id.mr_chooser_list)
        running.idleUntil { clock(); routes.adapter.count == 1 }
        routes.performItemClick(routes.adapter.getView(0, null, routes), 0, 0)
        val device = Shadow.extract<CastModule>(CastContext.getSharedInstance(main)).device
        running.idleUntil { clock(); device.media != null && helper.state() is PlaybackState.Paused }
        assertEquals(View.VISIBLE, overlay.visibility)
        assertEquals(helper.state().item.mediaUrl, device.media!!.getString("contentId"))
        // the position the episode had reached locally (its progress, published each second)
        assertTrue(device.loadedAt in 2_000..running.playerService.player.currentPosition)

        // the device plays on; when the session ends, local playback resumes where the device was
        repeat(20) { clock() }
        val castAt = device.position()
        assertTrue(device.isPlaying && castAt >= device.loadedAt + 5_000)
        MediaRouter.getInstance(main).unselect(MediaRouter.UNSELECT_REASON_STOPPED)
        running.idleUntil { clock(); helper.state() is PlaybackState.Playing }
        assertEquals(View.GONE, overlay.visibility)
        assertTrue(running.playerService.player.currentPosition in castAt until castAt + 1_000)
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
