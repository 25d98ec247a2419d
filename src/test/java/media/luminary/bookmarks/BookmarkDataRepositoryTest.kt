/*
 * Tests BookmarkDataRepository for a freshly signed-up user on the server that AppNetwork talks
 * to. Each test writes bookmarks through one repository instance. It then checks that instance's
 * local answers and also what a new instance reads back from the server. Some tests change the
 * server through other instances, which leaves the local list of `bookmarks` stale. That separates
 * the reads that answer from local state from the ones that go to the server.
 */
package media.luminary.bookmarks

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

/** Bookmarks: BookmarkDataRepository against the API stand-in, read back as the bookmarks tab does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BookmarkDataRepositoryTest {
    private lateinit var net: AppNetwork
    private lateinit var bookmarks: BookmarkDataRepository
    private val tardigrades = catalogId("episode:small-wonders:1")
    private val pollen = catalogId("episode:small-wonders:4")

    @Before
    fun setUp() {
        net = AppNetwork()
        net.signUpNewUser()
        bookmarks = net.bookmarkDataRepository()
    }

    /**
     * Uses a new repository so nothing local to `bookmarks` can leak into the answer. It completes
     * the refresh before taking the first emission, so the ids reflect what the server holds.
     */
    private fun bookmarkedOnServer(): List<String> {
        val fresh = net.bookmarkDataRepository()
        fresh.refreshBookmarkEpisodes().blockingAwait()
        return fresh.observeBookmarkEpisodes().blockingFirst().map { it.episodeUuid }
    }

    @Test
    fun bookmarkThenRemoveIsReadBack() {
        // Subscribes before any change, so the recorder sees every (id, bookmarked) pair in the
        // order the calls succeed.
        val changes = bookmarks.onBookmarkChangedList().test()

        bookmarks.setEpisodeBookmarkApi(tardigrades).blockingAwait()
        bookmarks.setEpisodeBookmarkApi(pollen).blockingAwait()
        assertTrue(bookmarks.isEpisodeBookMarked(tardigrades))
        // The server list is expected newest first: pollen, added second, comes before
        // tardigrades.
        assertEquals(listOf(pollen, tardigrades), bookmarkedOnServer())

        bookmarks.removeEpisodeBookmarkApi(tardigrades).blockingAwait()
        assertFalse(bookmarks.isEpisodeBookMarked(tardigrades))
        assertEquals(listOf(pollen), bookmarkedOnServer())
        // One pair per successful call, in call order: the two additions, then the removal as
        // `false`.
        changes.assertValues(tardigrades to true, pollen to true, tardigrades to false)
    }

    @Test
    fun toggleFollowsTheLocalState() {
        // The first toggle finds no local bookmark and adds one; the second finds it and removes
        // it.
        bookmarks.toggleBookmarkState(tardigrades).blockingAwait()
        assertTrue(bookmarks.isEpisodeBookMarked(tardigrades))

        bookmarks.toggleBookmarkState(tardigrades).blockingAwait()
        assertFalse(bookmarks.isEpisodeBookMarked(tardigrades))
    }

    @Test
    fun fetchedIdsReplaceTheLocalList() {
        // Changes the server behind the back of `bookmarks`. It ends with the local list
        // [tardigrades] while the server holds [pollen].
        net.bookmarkDataRepository().setEpisodeBookmarkApi(pollen).blockingAwait()
        bookmarks.setEpisodeBookmarkApi(tardigrades).blockingAwait()
        net.bookmarkDataRepository().removeEpisodeBookmarkApi(tardigrades).blockingAwait()

        bookmarks.fetchBookmarksFromApi().blockingAwait()

        // After the fetch, the local list matches the server: tardigrades is dropped and pollen
        // appears. The total count follows and is 1.
        assertEquals(listOf(pollen), bookmarks.observeBookMarkedEpisodeUuid().blockingFirst())
        assertEquals(1, bookmarks.observeTotalBookmarksNumber().blockingFirst())
    }

    @Test
    fun failedRemovalKeepsTheBookmarkAndReportsTheError() {
        // `bookmarks` learns of tardigrades only through the fetch. Another instance then removes
        // it on the server, so the next removal by `bookmarks` targets a bookmark the server no
        // longer has.
        net.bookmarkDataRepository().setEpisodeBookmarkApi(tardigrades).blockingAwait()
        bookmarks.fetchBookmarksFromApi().blockingAwait()
        net.bookmarkDataRepository().removeEpisodeBookmarkApi(tardigrades).blockingAwait()

        // Waits up to 20 seconds for any error. The local flag must stay true afterwards, so a
        // failed server call leaves the local bookmark in place.
        bookmarks.removeEpisodeBookmarkApi(tardigrades).test().awaitDone(20, java.util.concurrent.TimeUnit.SECONDS)
            .assertError(Throwable::class.java)
        assertTrue(bookmarks.isEpisodeBookMarked(tardigrades))
    }
}
