/*
 * Follows and unfollows a show for a newly signed-up user through MyShowsDataRepository. Each
 * result is checked twice: in the repository's own state through isPartOfMyShows, and on the
 * server through followedOnServer. That helper builds a new repository, so it sees only what the
 * server returned. Toggling, refreshing after a follow made by another repository, and the error
 * cases for shows that are not followed are covered too.
 */
package media.luminary.myshows.mypodcasts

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

/** My Shows: follow and unfollow through MyShowsDataRepository, read back from the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyShowsDataRepositoryTest {
    private lateinit var net: AppNetwork
    private lateinit var myShows: MyShowsDataRepository
    /**
     * The catalog id for the show key, used as the show's uuid in every call below.
     */
    private val ledger = catalogId("show:the-morning-ledger")

    @Before
    fun setUp() {
        net = AppNetwork()
        // Each test signs up its own user before building the repository, so follows do not carry
        // over between tests.
        net.signUpNewUser()
        myShows = net.myShowsDataRepository()
    }

    /** What another screen (or the next app start) reads from the server. */
    private fun followedOnServer(): List<String> {
        val fresh = net.myShowsDataRepository()
        // A fresh repository knows nothing until it loads FIRST_PAGE. Only after that does
        // observeMyShows emit the server's list, whose second element holds the shows.
        fresh.fetchMyShowsNextPage(MyShowsDataRepository.FIRST_PAGE).blockingAwait()
        return fresh.observeMyShows().blockingFirst().second.map { it.podcastUuid }
    }

    @Test
    fun followThenUnfollowIsReadBack() {
        assertTrue(myShows.addShowToLibrary(ledger, "The Morning Ledger", false).blockingGet())
        assertTrue(myShows.isPartOfMyShows(ledger))
        assertEquals(listOf(ledger), followedOnServer())

        assertTrue(myShows.removeShowFromLibrary(ledger, "The Morning Ledger", false).blockingGet())
        assertFalse(myShows.isPartOfMyShows(ledger))
        assertEquals(emptyList<String>(), followedOnServer())
    }

    @Test
    fun toggleFollowsAnUnfollowedShowAndUnfollowsAFollowedOne() {
        // The same call both follows and unfollows, depending on whether the show is already
        // followed.
        myShows.toggleAddShowToLibrary(ledger, "The Morning Ledger", false).blockingGet()
        assertTrue(myShows.isPartOfMyShows(ledger))

        myShows.toggleAddShowToLibrary(ledger, "The Morning Ledger", false).blockingGet()
        assertFalse(myShows.isPartOfMyShows(ledger))
    }

    @Test
    fun refreshedListKnowsShowsFollowedElsewhere() {
        // The follow goes through another repository instance, so myShows does not know of it
        // until refreshMyShowsList reloads the list.
        net.myShowsDataRepository().addShowToLibrary(ledger, "The Morning Ledger", false).blockingGet()

        assertFalse(myShows.isPartOfMyShows(ledger))
        myShows.refreshMyShowsList().blockingAwait()
        assertTrue(myShows.isPartOfMyShows(ledger))
    }

    @Test
    fun showsNotFollowedCannotBeUnfollowedOrNotified() {
        // test() subscribes and records the result. Any Throwable type is accepted, so this checks
        // only that both calls fail.
        myShows.removeShowFromLibrary(ledger, "The Morning Ledger", false).test().assertError(Throwable::class.java)
        myShows.updateNotificationsPreference(ledger, true).test().assertError(Throwable::class.java)
    }

    @Test
    fun notificationSettingIsStoredPerFollowedShow() {
        myShows.addShowToLibrary(ledger, "The Morning Ledger", false).blockingGet()

        assertTrue(myShows.updateNotificationsPreference(ledger, false).blockingGet())
        // getValue throws if the returned map lacks the show, so a missing entry fails here.
        assertFalse(myShows.fetchIsInMyShowsAndNotifications(listOf(ledger)).blockingGet().getValue(ledger).isNotificationEnabled)
    }
}
