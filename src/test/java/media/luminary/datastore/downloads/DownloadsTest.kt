/*
 * Tests downloads end to end under Robolectric. setUp wires DownloadDataManager, an ExoPlayer
 * DownloadManager, EpisodeDataRepository and LastPositionHeardDataRepository to an in-memory Room
 * database and the test API server. It then builds DownloadsDataRepository on top of them. Add and
 * remove requests leave the code as intents for DownloadService, and nothing runs that service
 * here, so waitFor hands them to `manager` while polling a condition. The tests cover a full
 * download and removal, DownloadsWorker removing a download or failing without an episode id, and
 * which episodes the auto-download clean-up removes.
 */
package media.luminary.datastore.downloads

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import androidx.room.Room
import androidx.work.Data
import androidx.work.ListenableWorker
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import dagger.Lazy
import java.util.Calendar
import java.util.UUID
import javax.inject.Provider
import media.luminary.audioplayer.di.DownloadModule
import media.luminary.audioplayer.di.downloadCache
import media.luminary.client.nwAppContext
import media.luminary.client.uglyRetrofit
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.DefaultDownloadIndex
import com.google.android.exoplayer2.offline.Download
import media.luminary.client.autodownloads.AutoDownloadedEpisode
import media.luminary.client.model.KeepEpisodes
import media.luminary.client.model.LastPositionHeard
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsCleanUpHandler
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository
import media.luminary.datastore.episode.EpisodeDataRepository
import media.luminary.di.module.AutoDownloadsDaggerModule
import media.luminary.persistence.AutoDownloadsPreferences
import java.util.Date
import media.luminary.datastore.episode.EpisodePersistence
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.di.factories.AppWorkerFactory
import media.luminary.di.module.NetworkModule
import media.luminary.log.operational.NewRelicObject
import media.luminary.log.operational.NewRelicOperationMetricLogger
import media.luminary.mediaStore
import media.luminary.persistence.Preferences
import media.luminary.persistence.db
import media.luminary.persistence.room.LuminaryRoomDatabase
import media.luminary.phone.luminary.di.module.DataModule
import media.luminary.repositories.episode.local.LocalEpisodeRepositoryImpl
import media.luminary.services.MyDownload
import media.luminary.testing.ApiStandIn
import media.luminary.testing.workerParams
import media.luminary.workmanager.DownloadsWorker
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DownloadsTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var db: LuminaryRoomDatabase
    private lateinit var manager: DownloadManager
    private lateinit var repository: DownloadsDataRepository
    private lateinit var dataManager: DownloadDataManager
    private lateinit var baseUrl: String
    private lateinit var lastPositions: LastPositionHeardDataRepository

    // An episode of the stand-in's catalog ("Dispatch Weekly", episode 1).
    private val episode = UUID.nameUUIDFromBytes("episode:dispatch-weekly:1".toByteArray()).toString()

    @Before
    fun setUp() {
        // `nwAppContext` and `uglyRetrofit` are global values, so they are assigned before
        // anything that reads them is built.
        nwAppContext = app
        // Preferences is a shared object handed to the data manager and repositories below, so
        // this flag is set before they are created and stays set across tests.
        Preferences.downloadCellular = true
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Gives the shadow's active network INTERNET and VALIDATED capabilities, so any check of
        // the active network's capabilities finds a validated connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, caps)
        db = Room.inMemoryDatabaseBuilder(app, LuminaryRoomDatabase::class.java).allowMainThreadQueries().build()

        val data = DataModule()
        val network = NetworkModule()
        // The returned base URL feeds both Retrofit and the media URLs. Those append "media/..."
        // directly, so the URL is expected to end with a slash.
        baseUrl = ApiStandIn.start()
        val retrofit = network.providesRetrofit(baseUrl, data.providesMoshiConverterFactory(data.providesMoshi()), OkHttpClient())
        uglyRetrofit = retrofit // as NetworkModule.providesSwaggerApiClient sets it
        // `dataManager` is one instance shared by the download manager, the repository and the
        // test. The Lazy and Provider wrappers only defer lookups of it.
        dataManager = DownloadDataManager(app, Lazy { app.downloadCache },
            { OkHttpDataSourceFactory(OkHttpClient(), "test") }, DownloadModule().providesFilesDir(app), Preferences)
        manager = DownloadModule().providesDownloadManager(Lazy { dataManager })
        manager.resumeDownloads() // as the DownloadService does when it starts
        lastPositions = LastPositionHeardDataRepository(network.providesLastPositionHeardEndpoint(retrofit),
            db.lastPositionHeardDao(), Calendar.getInstance(), Preferences, NewRelicOperationMetricLogger(NewRelicObject()), Provider { true })
        // EpisodePersistence uses the app's global `db` queries, while the DAOs come from the
        // in-memory `db` field.
        val episodes = EpisodeDataRepository(network.providesUserEpisodesApi(retrofit), network.providesEpisodeApi(retrofit),
            network.providesEpisodeListenApi(retrofit), EpisodePersistence(app.db.mediaItemQueries), db.episodeCacheDao(), Preferences,
            lastPositions, Provider { 0 }, app.getSystemService(Context.WIFI_SERVICE) as WifiManager, LocalEpisodeRepositoryImpl(db.episodeDao()))
        // The DAO reaches the manager through a Provider, so it always gets the instance built
        // above.
        repository = DownloadsDataRepository(DownloadsDao(Provider { manager }, app.mediaStore), Lazy { dataManager }, episodes,
            media.luminary.utils.LuminaryErrorMessenger(), Provider { true })
    }

    @After
    fun tearDown() {
        db.close()
    }

    /** Hands the intents sent to the app's DownloadService to its DownloadManager, as the service does. */
    private fun waitFor(condition: () -> Boolean) {
        // The deadline is 30 s from the first call. `check` throws IllegalStateException("timed
        // out") once it passes, which fails the test.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Idling runs posted main-thread work first, which may queue more service intents for
            // the loop below.
            shadowOf(Looper.getMainLooper()).idle()
            // Drains every queued intent: nextStartedService hands back the next one or null once
            // the queue is empty.
            while (true) {
                val intent = shadowOf(app).nextStartedService ?: break
                // Only add and remove are forwarded to `manager`; any other action is consumed and
                // dropped.
                when (intent.action) {
                    DownloadService.ACTION_ADD_DOWNLOAD ->
                        manager.addDownload(intent.getParcelableExtra<DownloadRequest>(DownloadService.KEY_DOWNLOAD_REQUEST)!!)
                    DownloadService.ACTION_REMOVE_DOWNLOAD ->
                        manager.removeDownload(intent.getStringExtra(DownloadService.KEY_CONTENT_ID)!!)
                }
            }
            // DownloadManager works on its own threads, so the loop pauses before checking the
            // condition again.
            Thread.sleep(50)
        }
    }

    private fun downloaded() = repository.isEpisodeDownloaded(episode, null).blockingGet()

    private fun downloadEpisode() {
        // What DownloadsDataRepository.addDownload does once it has the episode's media URL.
        dataManager.sendAddDownload(episode, "${baseUrl}media/$episode.wav")
        // Blocks until the repository reports the episode downloaded, pumping the add intent on
        // the way.
        waitFor { downloaded() }
    }

    @Test
    fun episodeIsDownloadedFromItsMediaUrlAndRemoved() {
        downloadEpisode()

        val state = repository.getDownloadState(episode)
        assertTrue(state is MyDownload.Complete)
        // The completed state carries the media URI, which must end with the path that was
        // requested.
        assertTrue((state as MyDownload.Complete).mediaUri.endsWith("/media/$episode.wav"))
        // A positive byte count shows data was actually fetched, not just indexed.
        assertTrue(manager.downloadIndex.getDownload(episode)!!.bytesDownloaded > 0)

        repository.removeDownload(episode).blockingAwait()
        // After the removal call, waitFor pumps the remove intent and polls until neither the
        // repository nor the download index knows the episode.
        waitFor { !downloaded() && manager.downloadIndex.getDownload(episode) == null }
        assertTrue(repository.getDownloadState(episode) is MyDownload.NotRequested)
    }

    private fun downloadsWorker(input: Data): ListenableWorker {
        // AppWorkerFactory looks the worker up by class name and builds it from this Factory
        // around `repository`.
        val factory = AppWorkerFactory(mapOf(DownloadsWorker::class.java to Provider { DownloadsWorker.Factory(repository) }))
        val params = workerParams(factory, input)
        return factory.createWorker(app, DownloadsWorker::class.java.name, params)!!
    }

    @Test
    fun scheduledRemovalWorkerDeletesThePlayedDownload() {
        downloadEpisode()

        // Passes the episode id under EPISODE_UUID as the worker's input.
        val result = downloadsWorker(Data.Builder().putString(DownloadsWorker.EPISODE_UUID, episode).build()).startWork().get()

        assertTrue(result is ListenableWorker.Result.Success)
        // The worker's success is checked before the download is gone. Its removal still travels
        // as a service intent, so waitFor pumps it and waits.
        waitFor { !downloaded() }
        assertEquals(null, manager.downloadIndex.getDownload(episode))
    }

    @Test
    fun removalWorkerWithoutEpisodeFails() {
        // Input without EPISODE_UUID must end in Failure.
        val result = downloadsWorker(Data.EMPTY).startWork().get()
        assertTrue(result is ListenableWorker.Result.Failure)
    }

    @Test
    fun autoDownloadCleanUpRemovesOnlyUnstartedEpisodesBeyondTheKeepCount() {
        val autoDownloads = AutoDownloadsDataRepository(
            AutoDownloadsPreferences(AutoDownloadsDaggerModule().providesAutoDownloadsPreferences(app)), db.autoDownloadShowsDao())
        // Keep count of two for the clean-up below.
        autoDownloads.numberOfEpisodesToKeep = KeepEpisodes.TWO
        // Writes completed rows straight into a DefaultDownloadIndex opened on
        // ExoDatabaseProvider(app), without downloading anything.
        val index = DefaultDownloadIndex(ExoDatabaseProvider(app))
        (1..5).forEach {
            // Dates run from 1 s for e1 to 5 s for e5, so e5 and e4 are the two newest.
            db.autoDownloadedEpisodesDao().insertAutoDownloadedEpisode(AutoDownloadedEpisode("e$it", "s1", Date(it * 1000L))).blockingAwait()
            // e1 was deleted by the user, so it is no longer in the download index.
            if (it > 1) index.putDownload(Download(DownloadRequest.Builder("e$it", android.net.Uri.parse("${baseUrl}media/e$it.wav")).build(),
                Download.STATE_COMPLETED, 0, 0, 100, Download.STOP_REASON_NONE, Download.FAILURE_REASON_NONE))
        }
        // A saved position marks e2 as started.
        db.lastPositionHeardDao().addLastPositionHeard(LastPositionHeard("e2", 5_000, 0)).blockingAwait()

        // With two kept, e5 and e4 stay. Of the older ones, e1 has no index entry and e2 was
        // started, so e3 is the only removal expected.
        AutoDownloadsCleanUpHandler(db.autoDownloadedEpisodesDao(), autoDownloads, repository, lastPositions)
            .cleanAutoDownloadsForShow("s1").blockingAwait()

        // Drains the queued started-service intents; generateSequence stops at the first null. It
        // keeps only the content ids of remove actions.
        val removed = generateSequence { shadowOf(app).nextStartedService }
            .filter { it.action == DownloadService.ACTION_REMOVE_DOWNLOAD }
            .map { it.getStringExtra(DownloadService.KEY_CONTENT_ID) }.toList()
        assertEquals(listOf("e3"), removed)
    }
}
