package media.luminary.phone.luminary.screens.musicplayer

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.buyPaidPlan
import com.android.billingclient.api.clearPaidPlans
import com.google.android.exoplayer2.offline.Download
import java.io.File
import java.net.URL
import media.luminary.audioplayer.PlaybackState
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.services.AlbumDownloadService
import media.luminary.testing.ApiStandIn
import media.luminary.testing.AppNetwork.Companion.catalogId
import media.luminary.testing.PaidSubscriber
import media.luminary.testing.RunningApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The music show page's track list plays in the music player sheet; a subscriber's album download. */
@RunWith(AppStartTest.ManifestRunner::class)
@Config(shadows = [PaidSubscriber::class], instrumentedPackages = ["com.facebook.stetho.okhttp3"])
class MusicTest {
    companion object {
        // The stand-in's music show: six tracks, newest first ("First light" is track 6)
        val ALBUM = catalogId("show:late-night-loops")

        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            ApiStandIn.start()
        }
    }

    private val running = RunningApp()
    private val main by lazy { running.signedIn() }

    @After
    fun refund() = clearPaidPlans()

    private fun view(id: Int): View? = running.screen(main)?.view?.findViewById(id)

    private fun openAlbum() {
        running.navigate(main, MainNavGraphDirections.actionGlobalToShowDetailsView(ALBUM))
        running.idleUntil { (view(R.id.show_header_title) as? TextView)?.text == "Late Night Loops" }
    }

    /** Tapping a track's play button opens the music player sheet on that track, playing. */
    @Test
    fun trackFromTheAlbumPlaysInTheMusicPlayer() {
        openAlbum()
        playFirstTrack()
    }

    /**
     * A subscriber (paid plan: the store's purchase and the API's answer set by test code) follows the music
     * show; its album button downloads every track from the API stand-in, and they play offline.
     */
    @Test
    fun subscriberDownloadsTheAlbumAndPlaysItOffline() {
        buyPaidPlan("luminary_premium_monthly")
        openAlbum()
        view(R.id.podcast_header_add_button)!!.performClick()
        // The button is shown, then takes taps once the director has found the album not downloaded.
        running.idleUntil { view(R.id.album_download_button)?.run { visibility == View.VISIBLE && hasOnClickListeners() } == true }
        view(R.id.album_download_button)!!.performClick()

        // The OS's part: the album download service, created, gets each intent the app started it with.
        val service by lazy { Robolectric.buildService(AlbumDownloadService::class.java).create() }
        val downloaded = { (view(R.id.album_download_button)!!.findViewById<ImageView>(R.id.downloadButtonImageView)).isSelected }
        var started = 0
        running.idleUntil(60_000) {
            generateSequence { shadowOf(running.app).nextStartedService }
                .filter { it.component?.className == AlbumDownloadService::class.java.name }
                .forEach { service.withIntent(it).startCommand(0, ++started) }
            downloaded()
        }
        assertEquals(6, service.get().albumDownloadManager.downloadManager.downloadIndex.getDownloads(Download.STATE_COMPLETED).count)
        // The button holds one image, and it shows the album downloaded.
        assertEquals(listOf(true), (view(R.id.album_download_button) as ViewGroup).children.filterIsInstance<ImageView>().map { it.isSelected }.toList())

        // Offline (the app's connectivity check refuses its API calls, as a lost network would): the page lists the
        // downloaded tracks and the first plays, and no request but for artwork reaches the API stand-in.
        val requests = File("target/api-server-${URL(ApiStandIn.start()).port}.log")
        System.setProperty("luminary.flags", "connectivity_interceptor=true")
        try {
            running.offline()
            val before = requests.readLines().size
            openAlbum()
            playFirstTrack()
            running.idleUntil { running.playerService.mediaHelper.state().let { it is PlaybackState.Playing && it.item.progress > 0 } }
            assertEquals(emptyList<String>(), requests.readLines().drop(before).filterNot { it.startsWith("GET /images/") })
        } finally {
            System.clearProperty("luminary.flags")
        }
    }

    private fun playFirstTrack() {
        var list: RecyclerView? = null
        running.idleUntil {
            list = view(R.id.trackList) as? RecyclerView
            list?.findViewHolderForAdapterPosition(0) != null
        }
        val row = list!!.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("First light", row.findViewById<TextView>(R.id.music_track_title).text.toString())
        row.findViewById<View>(R.id.music_track_play_button).performClick()

        val player = main.supportFragmentManager.findFragmentById(R.id.musicPlayer)!!.requireView()
        running.idleUntil { player.findViewById<TextView>(R.id.miniPlayerTitle).text == "First light" }
        assertEquals("First light", running.playerService.mediaHelper.state().item.title)
        assertEquals(View.VISIBLE, player.findViewById<View>(R.id.music_mini_player_layout).visibility)
    }
}
