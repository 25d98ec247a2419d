package media.luminary.phone.luminary.screens.musicplayer

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.testing.ApiStandIn
import media.luminary.testing.AppNetwork.Companion.catalogId
import media.luminary.testing.RunningApp
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** Job 45: the music show page's track list plays in the music player sheet. */
@RunWith(AppStartTest.ManifestRunner::class)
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
    private val main = running.signedIn()

    private fun view(id: Int): View? = running.screen(main)?.view?.findViewById(id)

    private fun openAlbum() {
        running.navigate(main, MainNavGraphDirections.actionGlobalToShowDetailsView(ALBUM))
        running.idleUntil { (view(R.id.show_header_title) as? TextView)?.text == "Late Night Loops" }
    }

    /** Job 45: tapping a track's play button opens the music player sheet on that track, playing. */
    @Test
    fun trackFromTheAlbumPlaysInTheMusicPlayer() {
        openAlbum()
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
