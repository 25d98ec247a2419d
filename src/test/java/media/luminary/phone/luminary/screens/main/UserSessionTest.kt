package media.luminary.phone.luminary.screens.main

import java.net.HttpURLConnection
import java.net.URL
import media.luminary.client.util.LuminaryEnvironment
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.AppStartTest
import media.luminary.testing.ApiStandIn
import media.luminary.testing.AppNetwork.Companion.catalogId
import media.luminary.testing.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

/** The user session MainActivity starts brings the account's My Shows and bookmarks from the server. */
@RunWith(AppStartTest.ManifestRunner::class)
class UserSessionTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startApiServer() {
            ApiStandIn.start()
        }
    }

    /** A request of another device signed in to the same account. */
    private fun fromAnotherDevice(path: String, body: String) {
        val post = URL(System.getProperty(LuminaryEnvironment.BASE_URL_PROPERTY) + path).openConnection() as HttpURLConnection
        post.requestMethod = "POST"
        post.doOutput = true
        post.setRequestProperty("Content-Type", "application/json")
        post.setRequestProperty("x-amzn-trace-id", "Root=other-device;user=${Preferences.userInfo.uuid}")
        post.outputStream.use { it.write(body.toByteArray()) }
        // A rejected post fails here, not later as a wait that never ends.
        assertEquals(200, post.responseCode)
    }

    @Test
    fun sessionStartBringsShowsAndBookmarksKeptElsewhere() {
        val show = catalogId("show:the-morning-ledger")
        val episode = catalogId("episode:small-wonders:3")
        val running = RunningApp()
        // Both posts run inside the `signedIn` block, after the user's uuid is known.
        running.signedIn {
            fromAnotherDevice("v1/user/podcast", "{\"podcast_uuid\": \"$show\"}")
            fromAnotherDevice("v1/user/episode", "{\"episode_uuid\": \"$episode\"}")
        }
        val myShows = running.app.myShowsDataRepository.get()
        val bookmarks = running.app.bookMarkRepository.get()
        // Polls until both the show and the episode are in the repositories. One without the other
        // keeps waiting.
        running.idleUntil { myShows.isPartOfMyShows(show) && bookmarks.isEpisodeBookMarked(episode) }
        // Repeats the wait's condition, so the test fails if the wait ends without both.
        assertTrue(myShows.isPartOfMyShows(show) && bookmarks.isEpisodeBookMarked(episode))
    }
}
