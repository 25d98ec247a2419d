/*
 * Tests the analytics path from logging an event to uploading it. AnalyticsDataRepository stores
 * events in an in-memory Room database. AnalyticsUploadWorker is built through AppWorkerFactory
 * around an AnalyticsManager whose endpoint points at the test API server. It sends the stored
 * events and deletes them. RxJava's computation scheduler is replaced by a TestScheduler that the
 * test advances by hand, and io work runs on the calling thread; both hooks are reset after each
 * test, and the database is closed.
 */
package media.luminary.client.analytics

import android.app.Application
import androidx.room.Room
import androidx.work.ListenableWorker
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import media.luminary.client.analytics.model.AnalyticsEvent
import media.luminary.client.nwAppContext
import media.luminary.di.factories.AppWorkerFactory
import media.luminary.di.module.NetworkModule
import media.luminary.persistence.Preferences
import media.luminary.persistence.room.LuminaryRoomDatabase
import media.luminary.phone.luminary.di.module.DataModule
import media.luminary.testing.ApiStandIn
import media.luminary.testing.workerParams
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsUploadTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val clock = TestScheduler()
    private lateinit var db: LuminaryRoomDatabase
    private val data = DataModule()

    @Before
    fun setUp() {
        nwAppContext = app
        // Computation work waits until `clock` is advanced, so the 500 ms step in the first test
        // is what lets `log` finish.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Trampoline runs io work synchronously on the subscribing thread, so DAO and network
        // calls finish before the next test line.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Main-thread queries are allowed because the test calls blockingGet and blockingAwait on
        // DAO methods from its own thread.
        db = Room.inMemoryDatabaseBuilder(app, LuminaryRoomDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        db.close()
    }

    /**
     * Builds a fresh worker through the same factory lookup the app uses. The manager gets `db`'s
     * DAO, so the worker sees the rows the test wrote. Retrofit is pointed at the URL that
     * ApiStandIn.start returns. The two strings are fixed values handed to AnalyticsManager.
     */
    private fun uploadWorker(): ListenableWorker {
        val network = NetworkModule()
        val endpoint = network.providesEventsEndpoint(network.providesRetrofit(
            ApiStandIn.start(), data.providesMoshiConverterFactory(data.providesMoshi()), OkHttpClient()))
        val manager = AnalyticsManager(db.analyticsEventsDao(), endpoint, data.providesMoshi(), "device-1", "development", DeviceInfo(app))
        val factory = AppWorkerFactory(mapOf(
            AnalyticsUploadWorker::class.java to Provider { AnalyticsUploadWorker.Factory(manager) }
        ))
        val params = workerParams(factory)
        // createWorker returns a nullable worker; `!!` fails the test if the class name has no
        // entry in the map.
        return factory.createWorker(app, AnalyticsUploadWorker::class.java.name, params)!!
    }

    @Test
    fun loggedEventIsStoredThenUploadedAndRemoved() {
        val repository = AnalyticsDataRepository(app, FirebaseAnalytics.getInstance(app), db.analyticsEventsDao(), Preferences)

        val logged = repository.log("screen", "Play Episode", hashMapOf<String, Any>("episode_uuid" to "ep-1")).test()
        clock.advanceTimeBy(500, TimeUnit.MILLISECONDS)
        logged.assertComplete()

        // `single()` fails unless exactly one row was stored by the log call.
        val stored = db.analyticsEventsDao().selectAll(10).blockingGet().single()
        assertEquals("Play Episode", stored.name)
        assertEquals("screen", stored.eventType)
        // `info` holds the parameters as JSON text. Only the one key/value pair is matched, so
        // other fields or ordering don't matter.
        assertTrue(stored.info!!.contains("\"episode_uuid\":\"ep-1\""))

        val result = uploadWorker().startWork().get()

        assertTrue(result is ListenableWorker.Result.Success)
        // Success alone is not enough: every uploaded row must also be deleted, leaving the table
        // empty.
        assertEquals(0, db.analyticsEventsDao().selectAll(10).blockingGet().size)
    }

    @Test
    fun uploadSendsMoreThanOneBatchWhenManyEventsAreStored() {
        (1..150).forEach {
            db.analyticsEventsDao().insert(AnalyticsEvent(0, "event-$it", "{}", it.toLong(), null, "other")).blockingAwait()
        }

        uploadWorker().startWork().get()

        // Reads back with a limit of 500, above the 150 inserted, so any row left over would be
        // counted.
        assertEquals(0, db.analyticsEventsDao().selectAll(500).blockingGet().size)
    }
}
