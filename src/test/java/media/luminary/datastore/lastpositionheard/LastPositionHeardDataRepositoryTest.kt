/*
 * Tests LastPositionHeardDataRepository, which syncs positions between the app's Room DAO and the
 * server for a new user. `repository(connected)` builds a fresh instance whose Provider always
 * returns `connected`. An instance built with false keeps updates local until
 * synchronizeLastPositionsHeard is called. positionOnServer reads the server's view by wiping
 * local rows and syncing from 0. setUp clears the local rows and resets the shared
 * Preferences.lastSyncDate so each test starts from nothing.
 */
package media.luminary.datastore.lastpositionheard

import java.util.Calendar
import javax.inject.Provider
import media.luminary.client.api.ILastPositionHeardEndpoint
import media.luminary.client.model.LastPositionHeard
import media.luminary.log.operational.NewRelicObject
import media.luminary.log.operational.NewRelicOperationMetricLogger
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.di.module.DataModule
import media.luminary.testing.AppNetwork
import media.luminary.testing.AppNetwork.Companion.catalogId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Last-position sync: LastPositionHeardDataRepository with the app's Room DAO, synced with the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LastPositionHeardDataRepositoryTest {
    private lateinit var net: AppNetwork
    private lateinit var endpoint: ILastPositionHeardEndpoint
    private val episode = catalogId("episode:small-wonders:2")

    @Before
    fun setUp() {
        net = AppNetwork()
        net.signUpNewUser()
        endpoint = net.retrofit.create(ILastPositionHeardEndpoint::class.java)
        // Clears the local table through an instance built as connected.
        repository(true).deleteAllLastPositionsHeard().blockingAwait()
        Preferences.lastSyncDate = 0
    }

    /**
     * Each call builds a new instance with its own DAO from DataModule. Only the Provider differs
     * between online and offline instances.
     */
    private fun repository(connected: Boolean) = DataModule().let { data ->
        LastPositionHeardDataRepository(
            endpoint, data.providesLastPositionHeardDao(data.providesLuminaryRoomDatabase(net.app)), Calendar.getInstance(),
            Preferences, NewRelicOperationMetricLogger(NewRelicObject()), Provider { connected }
        )
    }

    /** The position a freshly installed app gets for the episode after its first sync. */
    private fun positionOnServer(): Long {
        // Wiping local rows first means the returned position can only have arrived through the
        // sync.
        val fresh = repository(true)
        fresh.deleteAllLastPositionsHeard().blockingAwait()
        // A sync from 0 covers every position the server holds for this user.
        fresh.synchronizeLastPositionsHeard(0).blockingAwait()
        return fresh.getLastPositionHeardForEpisode(episode).blockingGet().elapsed
    }

    @Test
    fun positionHeardWhileOnlineReachesTheServer() {
        // Stores elapsed 42_000 of a 600_000 duration through an online instance.
        repository(true).updateLastPositionHeardForEpisode(episode, 42_000, 600_000).blockingAwait()

        assertEquals(42_000L, positionOnServer())
        // The online update also moved lastSyncDate above the 0 that setUp set.
        assertTrue(Preferences.lastSyncDate > 0)
    }

    @Test
    fun positionHeardOfflineWaitsForTheNextSync() {
        val offline = repository(false)
        offline.updateLastPositionHeardForEpisode(episode, 42_000, 600_000).blockingAwait()
        // Asking the endpoint directly from 0 returns nothing, so the offline update stayed local.
        assertEquals(emptyList<LastPositionHeard>(), endpoint.getLastPositionsHeard(0).blockingGet())

        // The explicit sync pushes the pending local position, after which the server reports
        // 42_000.
        offline.synchronizeLastPositionsHeard(Preferences.lastSyncDate).blockingAwait()
        assertEquals(42_000L, positionOnServer())
    }

    @Test
    fun newerPositionFromAnotherDeviceReplacesTheLocalOne() {
        val local = repository(false)
        local.updateLastPositionHeardForEpisode(episode, 10_000, 600_000).blockingAwait()
        // Epoch seconds 60 s ahead, so the server's entry is newer than the local one.
        val later = System.currentTimeMillis() / 1000 + 60
        endpoint.saveLastPositionsHeard(listOf(LastPositionHeard(episode, 55_000, later))).blockingAwait()

        local.synchronizeLastPositionsHeard(0).blockingAwait()

        // The sync replaced the local 10_000 with the server's newer 55_000.
        assertEquals(55_000L, local.getLastPositionHeardForEpisode(episode).blockingGet().elapsed)
    }

    @Test
    fun episodeCountsAsCompletedNearItsEnd() {
        val repository = repository(false)
        // Subscribes before the updates so any completion event is recorded.
        val completed = repository.getObservableUuidIsComplete().test()

        repository.updateLastPositionHeardForEpisode(episode, 300_000, 600_000).blockingAwait()
        completed.assertNoValues()
        // 300_000 of 600_000 (50%) emits nothing, while 590_000 (about 98%) emits the episode id
        // once. The completion point lies between the two.
        repository.updateLastPositionHeardForEpisode(episode, 590_000, 600_000).blockingAwait()
        completed.assertValue(episode)
    }
}
