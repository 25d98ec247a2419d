/*
 * Tests ContinueListeningDataRepository for a new user. setUp saves two last-heard positions to
 * the server, with small-wonders 10 seconds older than orbit. It builds the repository and reads
 * the continue-listening route from the home widget with id "home-continue". The tests fetch the
 * list through that route and remove a show, then check the order, the removal event and the
 * refetched list.
 */
package media.luminary.continuelistening

import media.luminary.client.api.DiscoveryServiceApi
import media.luminary.client.api.ILastPositionHeardEndpoint
import media.luminary.client.api.PlaybackApi
import media.luminary.client.api.WidgetApi
import media.luminary.client.model.LastPositionHeard
import media.luminary.home.DiscoveryDataRepository
import media.luminary.testing.AppNetwork
import media.luminary.testing.AppNetwork.Companion.catalogId
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Continue listening list, remove an item: ContinueListeningDataRepository against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ContinueListeningDataRepositoryTest {
    private lateinit var continueListening: ContinueListeningDataRepository
    private lateinit var path: String
    private val smallWonders = catalogId("show:small-wonders")
    private val orbit = catalogId("show:orbit-and-back")

    @Before
    fun setUp() {
        val net = AppNetwork()
        net.signUpNewUser()
        // Epoch seconds: orbit's position is stamped `now` and small-wonders `now - 10`, so orbit
        // is the latest heard.
        val now = System.currentTimeMillis() / 1000
        net.retrofit.create(ILastPositionHeardEndpoint::class.java).saveLastPositionsHeard(listOf(
            LastPositionHeard(catalogId("episode:small-wonders:2"), 5_000, now - 10),
            LastPositionHeard(catalogId("episode:orbit-and-back:1"), 5_000, now)
        )).blockingAwait()
        continueListening = ContinueListeningDataRepository(
            net.retrofit.create(WidgetApi::class.java), net.retrofit.create(PlaybackApi::class.java)
        )
        // `first` throws if no widget has the id "home-continue", and `!!` fails if that widget
        // has no route.
        path = DiscoveryDataRepository(net.retrofit.create(DiscoveryServiceApi::class.java)).fetchHomeWidgets().blockingGet()
            .widgets.first { it.id == "home-continue" }.seeMoreRoute!!
    }

    @Test
    fun startedEpisodesAreListedLatestFirst() {
        val episodes = continueListening.fetchContinueListeningUsingPath(path).blockingGet()

        // One entry per show, newest position first: orbit (now) before small-wonders (now - 10).
        assertEquals(listOf(orbit, smallWonders), episodes.map { it.showId })
        // The small-wonders entry carries the started episode's id, not only its show.
        assertEquals(catalogId("episode:small-wonders:2"), episodes[1].id)
    }

    @Test
    fun removedShowLeavesTheListAndIsAnnounced() {
        // Subscribes before the removal so the announcement is recorded.
        val removed = continueListening.observeEpisodeWasRemoved().test()

        continueListening.removeContinueListening(orbit).blockingAwait()

        removed.assertValue(orbit)
        // Refetching through the route shows that the removal reached the server, not just the
        // event stream.
        assertEquals(listOf(smallWonders), continueListening.fetchContinueListeningUsingPath(path).blockingGet().map { it.showId })
    }
}
