/*
 * Opens an episode's details sheet by navigating the signed-in main activity, clicks the sheet's
 * DownloadButton, and then catches the service intents the app starts. Among those intents it
 * picks the first ACTION_ADD_DOWNLOAD one. That intent must go to the app's
 * media.luminary.services.DownloadService and must carry a DownloadRequest for the episode's id
 * and its .wav media file.
 */
package media.luminary.phone.luminary.views

import android.content.Intent
import android.widget.TextView
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import media.luminary.phone.luminary.AppStartTest
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.episodedetails.EpisodeDetailsView
import media.luminary.testing.ApiStandIn
import media.luminary.testing.AppNetwork
import media.luminary.testing.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The download button on an episode's details sheet hands the episode to the download service. */
@RunWith(AppStartTest.ManifestRunner::class)
class DownloadButtonTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            ApiStandIn.start()
        }
    }

    @Test
    fun downloadButtonOnTheEpisodeSheetQueuesTheEpisode() {
        val running = RunningApp()
        val main = running.signedIn()
        val episode = AppNetwork.catalogId("episode:small-wonders:3")
        running.navigate(main, MainNavGraphDirections.actionGlobalEpisodeDialogFragment(episodeUUID = episode))
        var sheet: EpisodeDetailsView? = null
        // The sheet is ready only once it exists and its title has text, which means the episode's
        // details have loaded.
        running.idleUntil {
            sheet = running.screen(main)?.parentFragmentManager?.fragments?.filterIsInstance<EpisodeDetailsView>()?.firstOrNull()
            sheet?.view?.findViewById<TextView>(R.id.episode_details_title)?.text?.isNotEmpty() == true
        }

        sheet!!.requireView().findViewById<DownloadButton>(R.id.episode_details_download).performClick()

        var add: Intent? = null
        running.idleUntil {
            // Each poll drains the queue of started services and keeps the first add-download
            // intent; every other intent taken off the queue is dropped.
            add = add ?: generateSequence { shadowOf(running.app).nextStartedService }
                .firstOrNull { it.action == DownloadService.ACTION_ADD_DOWNLOAD }
            add != null
        }
        // The target must be the app's own class, named in full because the imported
        // DownloadService is ExoPlayer's.
        assertEquals(media.luminary.services.DownloadService::class.java.name, add!!.component?.className)
        val request = add!!.getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)!!
        assertEquals(episode, request.id)
        // Example: for id X the request URI must end with "/media/X.wav".
        assertTrue(request.uri.toString().endsWith("/media/$episode.wav"))
    }
}
