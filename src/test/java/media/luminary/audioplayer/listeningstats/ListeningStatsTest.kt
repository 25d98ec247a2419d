/*
 * Drives ListeningStatsManager with a fake player and an in-memory Room database to check three
 * things: stored listening rows, today's total for the ratings prompt, and the upload worker's
 * success and failure paths. The computation scheduler is a TestScheduler, so time moves only when
 * listen advances it. The io and single schedulers run work at once on the test thread, so rows
 * exist before the assertions read them.
 */
package media.luminary.audioplayer.listeningstats

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.room.Room
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.Date
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import media.luminary.MediaId
import media.luminary.MediaItem
import media.luminary.audioplayer.PlaybackState
import media.luminary.audioplayer.PlaybackStateProvider
import media.luminary.audioplayer.services.PlaybackEvent
import media.luminary.client.analytics.persistence.ListenItem
import media.luminary.client.api.IEventsEndpoint
import media.luminary.client.nwAppContext
import media.luminary.client.util.NetworkStateManager
import media.luminary.dateFromBeginningOfDay
import media.luminary.di.factories.AppWorkerFactory
import media.luminary.di.module.NetworkModule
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
class ListeningStatsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val clock = TestScheduler()
    private lateinit var db: LuminaryRoomDatabase
    /**
     * A BehaviorSubject replays the latest state to late subscribers, so the manager sees the
     * current playback state whenever it subscribes.
     */
    private val playback = BehaviorSubject.create<PlaybackState>()
    private val player = object : PlaybackStateProvider {
        override val playerConnection: Observable<Boolean> = PublishSubject.create()
        override val playback: Observable<PlaybackState> = this@ListeningStatsTest.playback
        override var playbackPosition = 0L
        override val playbackEvent: Observable<PlaybackEvent> = PublishSubject.create()
    }

    @Before
    fun setUp() {
        nwAppContext = app
        // A timer the manager runs on the computation scheduler advances only when the test moves
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setSingleSchedulerHandler { Schedulers.trampoline() }
        // The test thread queries directly with blockingGet, which Room rejects on the main thread
        // unless this is allowed.
        db = Room.inMemoryDatabaseBuilder(app, LuminaryRoomDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        // Removes the scheduler hooks, so they do not carry over to other test classes.
        RxJavaPlugins.reset()
        db.close()
    }

    // As MediaControllerModule builds it, with the ListeningStatsInterval default of 10 s.
    private fun manager() = ListeningStatsManager(
        Provider { player },
        Provider { error("no player connection in these tests") },
        db.listeningStatsDao(),
        NetworkStateManager(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager),
        10
    )

    /**
     * Starts ep-1, then advances the playback position by 1000 ms and the clock by 1 s for each
     * second, and ends with a pause.
     */
    private fun listen(seconds: Long) {
        playback.onNext(PlaybackState.Playing(MediaItem.empty.copy(mediaId = MediaId("ep-1"))))
        for (s in 1..seconds) {
            player.playbackPosition += 1000
            clock.advanceTimeBy(1, TimeUnit.SECONDS)
        }
        playback.onNext(PlaybackState.Paused(MediaItem.empty.copy(mediaId = MediaId("ep-1"))))
    }

    @Test
    fun aPlayingPeriodIsStoredAndReportedWhenItEnds() {
        val manager = manager()
        manager.initListeningStats()
        val finished = manager.observeListeningStatFinished().test()
        player.playbackPosition = 5_000

        // Starting at 5000 ms, thirty one-second steps reach 35000 ms. The row should therefore
        // hold start 5, end 35 and duration 30, all in seconds.
        listen(30)

        // single() also asserts that exactly one row was stored.
        val row = db.listeningStatsDao().selectAll(10).blockingGet().single()
        assertEquals("ep-1", row.episodeUuid)
        assertEquals(5L, row.startTime)
        assertEquals(30L, row.duration)
        assertEquals(35L, row.endTime)
        // The pause reports the finished period once, as 30 seconds.
        finished.assertValue(30L)
    }

    @Test
    fun finishedListensAddUpToTodaysListeningTimeForTheRatingsPrompt() {
        val manager = manager()
        manager.initListeningStats()
        val daily = DailyListeningStatsDataRepository(Lazy { manager }, db.ratingsPromptStatsDao(), Lazy { 7L })
        daily.initTrackingDailyListeningStats()

        listen(20)
        listen(40)

        val today = Calendar.getInstance().dateFromBeginningOfDay
        // Both listens fall on today, so their 20 and 40 seconds add up to 60.
        assertEquals(60L, daily.getTotalListeningSecondsSince(today).blockingFirst())
    }

    private fun uploadWorker(endpoint: IEventsEndpoint): androidx.work.ListenableWorker {
        val uploadManager = ListeningStatsUploadManager(db.listeningStatsDao(), endpoint, "device-1", "development")
        val factory = AppWorkerFactory(mapOf(
            ListeningStatsUploadWorker::class.java to Provider { ListeningStatsUploadWorker.Factory(uploadManager) }
        ))
        val params = workerParams(factory)
        // createWorker can return null; !! fails the test if the factory does not build this
        // worker class.
        return factory.createWorker(app, ListeningStatsUploadWorker::class.java.name, params)!!
    }

    private fun endpoint(baseUrl: String): IEventsEndpoint {
        val data = DataModule()
        val network = NetworkModule()
        return network.providesEventsEndpoint(network.providesRetrofit(
            baseUrl, data.providesMoshiConverterFactory(data.providesMoshi()), OkHttpClient()))
    }

    /**
     * Each row's creation time grows with its index, so ep-3 is the newest of the stored rows.
     */
    private fun storeListens(count: Int) = (1..count).forEach {
        db.listeningStatsDao().insert(ListenItem(0, Date(it * 1000L), "ep-$it", "s", 0, 10, 10, true)).blockingGet()
    }

    @Test
    fun uploadWorkerSendsStoredListensAndDeletesThemButTheNewest() {
        storeListens(3)

        val result = uploadWorker(endpoint(ApiStandIn.start())).startWork().get()

        assertTrue(result is androidx.work.ListenableWorker.Result.Success)
        // The upload succeeds, and every row except the newest, ep-3, is deleted.
        assertEquals(listOf("ep-3"), db.listeningStatsDao().selectAll(10).blockingGet().map { it.episodeUuid })
    }

    @Test
    fun failedUploadKeepsTheListensForTheNextRun() {
        storeListens(3)
        // Binds a free port and closes it at once, so nothing listens there when the worker
        // connects.
        val closedPort = java.net.ServerSocket(0).use { it.localPort }

        // A failed upload shows up as an ExecutionException from get(), not as a returned Result.
        val failed = try {
            uploadWorker(endpoint("http://127.0.0.1:$closedPort/")).startWork().get(); false
        } catch (e: ExecutionException) { true }

        assertTrue(failed)
        // All three rows remain after the failed run.
        assertEquals(3, db.listeningStatsDao().selectAll(10).blockingGet().size)
    }
}
