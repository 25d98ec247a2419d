/*
 * Tests ShowDetailsDataProvider on its own, without the app. A fresh AppNetwork and a
 * ShowDataRepository built from its three Retrofit APIs are made for each test. A provider is
 * built for a show id from catalogId, and models are then read from observeShowData, which can
 * emit more than once. The local first helper waits for the first model that matches a condition.
 * The checks rely on the server's catalog: 15 episodes for small-wonders, 30 for
 * the-morning-ledger, and 25 episodes per page.
 */
package media.luminary.shows

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import media.luminary.client.api.PodcastApi
import media.luminary.client.api.ShowsServiceApi
import media.luminary.client.api.UserRatingsApi
import media.luminary.persistence.Preferences
import media.luminary.persistence.SortType
import media.luminary.ratings.SelectedRating
import media.luminary.shows.model.ShowDetailsModel
import media.luminary.testing.AppNetwork
import media.luminary.testing.AppNetwork.Companion.catalogId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Show details, free/premium pages: ShowDetailsDataProvider over ShowDataRepository against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ShowDetailsDataProviderTest {
    private lateinit var net: AppNetwork
    private lateinit var shows: ShowDataRepository

    @Before
    fun setUp() {
        net = AppNetwork()
        shows = ShowDataRepository(
            net.retrofit.create(PodcastApi::class.java), net.retrofit.create(UserRatingsApi::class.java),
            net.retrofit.create(ShowsServiceApi::class.java)
        )
    }

    /**
     * Each call builds a new provider with a new MyShowsDataRepository, while all of them share
     * this test's ShowDataRepository.
     */
    private fun provider(slug: String) =
        ShowDetailsDataProvider(catalogId("show:$slug"), shows, net.myShowsDataRepository(), Preferences)

    private fun Observable<ShowDetailsModel>.first(test: (ShowDetailsModel) -> Boolean) =
        filter(test).timeout(20, TimeUnit.SECONDS).blockingFirst()

    @Test
    fun showPageLoadsShowEpisodesAndTrailer() {
        val model = provider("small-wonders").observeShowData().first { true }

        assertEquals("Small Wonders", model.title)
        assertEquals(15, model.totalEpisodes)
        // The default order is newest first: 15 down to 1.
        assertEquals((15 downTo 1).toList(), model.episodeList.map { it.episodeNumber })
        assertEquals(listOf(catalogId("trailer:small-wonders")), model.trailersUuids)
        assertEquals(SelectedRating.UNDEFINED, model.rating)
        assertFalse(model.isAddedToLibrary)
    }

    @Test
    fun nextPageIsAppendedAndSortOrderFlips() {
        val provider = provider("the-morning-ledger")
        assertEquals(25, provider.observeShowData().first { true }.episodeList.size)

        // Page 2 holds the 5 remaining episodes, 30 − 25; they are appended, so the list reads 30
        // down to 1.
        provider.fetchEpisodePage(2)
        val all = provider.observeShowData().first { it.episodeList.size > 25 }.episodeList
        assertEquals((30 downTo 1).toList(), all.map { it.episodeNumber })

        provider.changeSortOrder()
        // The condition also requires a non-empty list, so a model that has switched to OLDEST but
        // has not yet loaded its episodes is skipped.
        val oldest = provider.observeShowData().first { it.sortOrder == SortType.OLDEST && it.episodeList.isNotEmpty() }
        // Flipping the order starts again from page one: episodes 1 to 25.
        assertEquals((1..25).toList(), oldest.episodeList.map { it.episodeNumber })
    }

    @Test
    fun followingFromTheShowPageReachesTheServer() {
        // Signing up gives the shared auth state a user, so the follow request has an account.
        net.signUpNewUser()
        val provider = provider("orbit-and-back")
        provider.observeShowData().first { true }

        provider.addShowToLibrary().blockingAwait()

        assertTrue(provider.observeShowData().first { true }.isAddedToLibrary)
        // A fresh repository refreshed from the server shows that the follow was stored there, not
        // only in the provider's model.
        val readBack = net.myShowsDataRepository()
        readBack.refreshMyShowsList().blockingAwait()
        assertTrue(readBack.isPartOfMyShows(catalogId("show:orbit-and-back")))
    }

    @Test
    fun unknownShowEndsInAnError() {
        // awaitDone bounds the wait at 20 seconds; any Throwable passes.
        provider("no-such-show").observeShowData().test().awaitDone(20, TimeUnit.SECONDS).assertError(Throwable::class.java)
    }

    @Test
    fun v3EpisodePagesCarryTheServerTotal() {
        // The v3 call returns total, page, and order together; page 2 of 30 at 25 per page has
        // episodes 5 down to 1.
        val (total, page2, order) = shows.getEpisodesWithTotalForShowV3(catalogId("show:the-morning-ledger"), SortType.NEWEST, 2).blockingGet()

        assertEquals(30, total)
        assertEquals((5 downTo 1).toList(), page2.map { it.number })
        assertEquals(SortType.NEWEST, order)
    }
}
