package media.luminary.phone.luminary.screens.search

import media.luminary.client.api.search.RestCompatEpisode
import media.luminary.client.api.search.SearchApi
import media.luminary.phone.luminary.di.module.DataModule
import media.luminary.testing.AppNetwork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search: SearchRepository over the app's SearchApi against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchRepositoryTest {
    private lateinit var repository: SearchRepository

    @Before
    fun setUp() {
        repository = SearchRepository(AppNetwork().retrofit.create(SearchApi::class.java))
    }

    @Test
    fun searchFindsShowsAndEpisodesWithTotals() {
        val result = repository.search("orbit", 10).blockingGet()

        assertEquals(listOf("Orbit and Back"), result.showList.map { it.title })
        assertEquals(1, result.showCount)
        assertTrue(result.episodeList.isNotEmpty())
        // The total counts every matching episode, while the list may hold fewer, so only "at
        // least as many" is asserted.
        assertTrue(result.episodeCount >= result.episodeList.size)
    }

    @Test
    fun showPagesFollowOneAnother() {
        val firstFour = repository.searchShows("the", 0, 4).blockingGet()
        // Pages 0 and 1 of size 2 must equal the first four shows. This shows the second argument
        // is a page index, not an item offset: offset 1 would repeat the second show.
        val pages = repository.searchShows("the", 0, 2).blockingGet() + repository.searchShows("the", 1, 2).blockingGet()

        assertEquals(4, firstFour.size)
        assertEquals(firstFour, pages)
    }

    @Test
    fun episodeSearchKeepsToEpisodes() {
        val episodes = repository.searchEpisodes("tardigrades", 0, 5).blockingGet()

        assertEquals(3, episodes.size)
        assertTrue(episodes.all { it.title.startsWith("Tardigrades") })
    }

    @Test
    fun anEpisodeWithAFieldTheAppDoesNotUseIsRead() {
        val json = """{"id":"e1","title":"Tardigrades","mediaUrl":"https://example.com/e1.mp3","description":"","isExclusive":false,""" +
            """"showTitle":"Small Lives","isShowExclusive":false,"images":{},"releasedAt":1,"runtime":2}"""

        // The JSON is parsed with the same Moshi that DataModule provides to the app, so the test
        // checks the app's own configuration. The asserts show that "id" is read into uuid and
        // "runtime" into duration.
        val episode = DataModule().providesMoshi().adapter(RestCompatEpisode::class.java).fromJson(json)!!

        assertEquals("e1", episode.uuid)
        assertEquals(2L, episode.duration)
    }

    @Test
    fun noMatchGivesEmptySectionsAndZeroTotals() {
        val result = repository.search("qqzzxx", 10).blockingGet()

        // A query that nothing matches must give zero totals and empty lists in all three
        // sections: shows, episodes and publishers.
        assertEquals(0, result.showCount + result.episodeCount + result.publisherCount)
        assertTrue(result.showList.isEmpty() && result.episodeList.isEmpty() && result.publisherList.isEmpty())
    }

    @Test
    fun preSearchAndSuggestions() {
        val preSearch = repository.getPreSearch().blockingGet()
        val suggestions = repository.getSuggestionList("orb", 5).blockingGet()

        assertTrue(preSearch.topCategories.map { it.name }.contains("Science"))
        assertEquals("Orbit and Back", suggestions!!.first())
    }
}
