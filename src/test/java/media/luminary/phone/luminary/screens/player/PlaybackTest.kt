package media.luminary.phone.luminary.screens.player

import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.os.Bundle
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.mediarouter.app.MediaRouteChooserDialog
import androidx.mediarouter.media.MediaRouter
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.exoplayer2.Player
import com.google.android.gms.cast.framework.CastContext
import io.reactivex.schedulers.Schedulers
import media.luminary.audioplayer.PlaybackState
import media.luminary.audioplayer.listeningstats.ListeningStatsUploadWorker
import media.luminary.persistence.room.LuminaryRoomDatabase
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
import media.luminary.testing.scrollTo
import media.luminary.testing.tapText
import media.luminary.testing.waitUntil
import media.luminary.testing.shownTexts
import org.junit.AfterClass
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
 * An episode played from its sheet's play view, the player in MainActivity, its sleep timer and queue,
 * the listening stats it leaves; casting it to a device.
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
            // read as each test's App starts (before the test): the listening timer ticks each second instead of every 10
            System.setProperty("luminary.flags", LISTENING_TIMER)
        }

        @AfterClass
        @JvmStatic
        fun clearFlags() {
            System.clearProperty("luminary.flags")
        }

        private const val LISTENING_TIMER = "listen_stats_timer_interval=1"
    }

    private val running = RunningApp()
    private val helper get() = running.playerService.mediaHelper

    private fun MainActivity.player() = supportFragmentManager.findFragmentById(R.id.miniPlayerContainer)!!.requireView()

    /** The OS runs the job scheduled for [workId]: it starts the job service that the app's manifest declares. */
    private fun runScheduledJob(workId: String) {
        val job = running.app.getSystemService(JobScheduler::class.java)!!.allPendingJobs
            .single { it.extras.getString("EXTRA_WORK_SPEC_ID") == workId }
        @Suppress("UNCHECKED_CAST")
        val service = Class.forName(running.app.packageManager.getServiceInfo(job.service, 0).name) as Class<JobService>
        Robolectric.buildService(service).create().get()
            .onStartJob(JobParameters(null, null, job.id, job.extras, Bundle.EMPTY, null, 0, false, false, false, null, null, null))
    }

    private fun pickFromPopup(title: String) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == title }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        running.idle()
    }

    @Test
    fun playingAnEpisodeMakesThePlayerServicePlayItThenPause() {
        val main = running.playing()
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
        val player = running.playing().player()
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
        val player = running.playing().player()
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
        val main = running.playing()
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

    /** Each listen is stored; once the app is in the background, the scheduled upload worker sends them. */
    @Test
    fun listensAreStoredThenUploadedAfterTheAppGoesToTheBackground() {
        val play = running.playing().sheet().findViewById<View>(R.id.episode_big_play_button)
        // two listens, each past the listening timer's first tick
        listenFor(3)
        play.performClick()
        running.idleUntil { helper.state() is PlaybackState.Paused }
        play.performClick()
        running.idleUntil { helper.state() is PlaybackState.Playing }
        listenFor(2)
        play.performClick()
        running.idleUntil { helper.state() is PlaybackState.Paused }
        val dao = LuminaryRoomDatabase.getDatabase(running.app).listeningStatsDao()
        val rows = { dao.selectAll(10).subscribeOn(Schedulers.io()).blockingGet() }
        running.idleUntil { rows().size == 2 }
        assertTrue(rows().all { it.episodeUuid == EPISODE && it.duration > 0 && it.endTime > it.startTime })

        // the app goes to the background: its process-lifecycle observers hear it
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        val upload = WorkManager.getInstance(running.app)
            .getWorkInfosForUniqueWork(ListeningStatsUploadWorker::class.java.name).get().single()
        runScheduledJob(upload.id.toString())

        // the first listen was sent and, once the stand-in took it, removed; the newest waits for the next run
        val newest = rows().last()
        running.idleUntil { rows() == listOf(newest) }
    }

    /** The upload run on going to the background leaves the scheduled upload of listens in place. */
    @Test
    fun theScheduledListensUploadStaysAfterTheAppGoesToTheBackground() {
        running.playing()
        val work = WorkManager.getInstance(running.app)
        val scheduled = work.getWorkInfosForUniqueWork(ListeningStatsUploadWorker::class.java.name).get().single()
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfoById(scheduled.id).get()?.state)
    }

    /** PLAYER_QUEUE on: the expanded player's queue button lists the next parts; tapping one plays it. */
    @Test
    fun queueButtonListsTheNextEpisodesAndPlaysOne() {
        System.setProperty("luminary.flags", "$LISTENING_TIMER,player_queue=true")
        try {
            val main = running.playing()
            main.player().findViewById<View>(R.id.mini_player_layout).performClick()
            running.idleUntil { main.player().findViewById<View>(R.id.queue_button).isShown }
            main.player().findViewById<View>(R.id.queue_button).performClick()
            running.idle()
            val queue = Robolectric.buildActivity(QueueActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            val list = queue.findViewById<RecyclerView>(R.id.playerQueueRecyclerView)
            running.scrollTo(list, "Night swim")
            tapText(running.scrollTo(list, "The boathouse"), "The boathouse")
            running.idleUntil { helper.state().let { it is PlaybackState.Playing && it.item.title == "The boathouse" } }
        } finally {
            System.setProperty("luminary.flags", LISTENING_TIMER)
        }
    }

    /** The rest of the part plays out: the clock runs in short steps, each letting the player's thread follow. */
    private fun playOut(until: () -> Boolean) =
        running.idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); until() }

    /**
     * Played from its show's page, the last seconds of a serial show's part play out: its next part starts. Once the
     * show's last part has ended and stopped, the episode the user taps next plays, not a part of the serial.
     */
    @Test
    fun theNextPartOfASerialShowStartsWhenAPartEnds() {
        val main = running.signedIn()
        running.navigate(main, MainNavGraphDirections.actionGlobalToShowDetailsView(AppNetwork.catalogId("show:the-vanishing-at-lake-orin")))
        running.waitUntil { running.screen(main)?.view?.findViewById<RecyclerView>(R.id.podcastDetailsRecyclerView) != null }
        val episodes = running.screen(main)!!.requireView().findViewById<RecyclerView>(R.id.podcastDetailsRecyclerView)
        running.scrollTo(episodes, "Undercurrent").findViewById<View>(R.id.episodeItemPlay).performClick()
        running.idleUntil { helper.state().let { it is PlaybackState.Playing && it.item.title == "Undercurrent" } }
        playOut { helper.state().let { it is PlaybackState.Playing && it.item.title == "Daylight" } }
        // the last part, fast-forwarded from the expanded player: no part follows it
        val player = main.player()
        player.findViewById<View>(R.id.mini_player_layout).performClick()
        running.idleUntil { player.findViewById<View>(R.id.expanded_fast_forward_button).isShown }
        player.findViewById<View>(R.id.expanded_fast_forward_button).performClick()
        playOut { helper.state() is PlaybackState.Unprepared }

        running.navigate(main, MainNavGraphDirections.actionGlobalEpisodeDialogFragment(AppNetwork.catalogId("episode:the-morning-ledger:3")))
        running.idleUntil { main.sheet().findViewById<TextView>(R.id.episode_details_title).text == "The housing squeeze" }
        main.sheet().findViewById<View>(R.id.episode_big_play_button).performClick()
        playOut { helper.state() is PlaybackState.Playing }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals("The housing squeeze", helper.state().item.title)
    }
}

/** A signed-in user opens the episode's sheet and taps its play view; returns once the app's controller sees it play. */
internal fun RunningApp.playing(): MainActivity {
    val main = signedIn()
    navigate(main, MainNavGraphDirections.actionGlobalEpisodeDialogFragment(PlaybackTest.EPISODE))
    idleUntil { main.sheet().findViewById<TextView>(R.id.episode_details_title).text.isNotEmpty() }
    main.sheet().findViewById<View>(R.id.episode_big_play_button).performClick()
    idleUntil { playerService.mediaHelper.state() is PlaybackState.Playing }
    return main
}

internal fun MainActivity.sheet() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
    .childFragmentManager.fragments.filterIsInstance<EpisodeDetailsView>().first().requireView()

/** The player's clock and the app's listening timer (real time) run for [seconds]. */
internal fun listenFor(seconds: Int) =
    repeat(seconds * 4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)); Thread.sleep(250) }
