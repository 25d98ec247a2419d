/*
 * Tests EpisodeDataRepository.getEpisodeFromApi2, wired as the app wires it. The APIs come from
 * AppNetwork's Retrofit, and the Room and media-item stores from DataModule. A full-episode cache
 * DAO and a LastPositionHeardDataRepository are also passed in. The tests check the fields
 * returned from the server and that, with saveToCache, only the podcast episode is cached. They
 * also check that an unknown id ends in an error.
 */
package media.luminary.datastore.episode

import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import media.luminary.client.api.EpisodeApi
import media.luminary.client.api.EpisodeListenApi
import media.luminary.client.api.ILastPositionHeardEndpoint
import media.luminary.client.api.UserEpisodeApi
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository
import media.luminary.log.operational.NewRelicObject
import media.luminary.log.operational.NewRelicOperationMetricLogger
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.di.module.DataModule
import media.luminary.repositories.episode.local.LocalEpisodeRepositoryImpl
import media.luminary.testing.AppNetwork
import media.luminary.testing.AppNetwork.Companion.catalogId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Episode details data: EpisodeDataRepository.getEpisodeFromApi2 with the app's caches, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EpisodeDataRepositoryTest {
    private lateinit var episodes: EpisodeDataRepository
    private val data = DataModule()
    /**
     * Lazy because `net` is only assigned in setUp. The first read happens inside setUp's
     * constructor call, after `net = AppNetwork()` has run.
     */
    private val cache by lazy { data.providesFullEpisodeCacheDao(data.providesLuminaryRoomDatabase(net.app)) }
    private lateinit var net: AppNetwork

    @Before
    fun setUp() {
        net = AppNetwork()
        val room = data.providesLuminaryRoomDatabase(net.app)
        val api = net.retrofit
        episodes = EpisodeDataRepository(
            api.create(UserEpisodeApi::class.java), api.create(EpisodeApi::class.java), api.create(EpisodeListenApi::class.java),
            EpisodePersistence(data.providesMediaItemQuery(data.providesDatabase(net.app))), cache, Preferences,
            LastPositionHeardDataRepository(
                api.create(ILastPositionHeardEndpoint::class.java), data.providesLastPositionHeardDao(room), Calendar.getInstance(),
                Preferences, NewRelicOperationMetricLogger(NewRelicObject()), Provider { true }
            ),
            Provider { 4 }, net.wifiManager, LocalEpisodeRepositoryImpl(data.providesEpisodeDao(room))
        )
    }

    @Test
    fun episodeSheetGetsTheEpisodeFromTheServer() {
        // The fields checked come from the catalog entry for this id, including the show's title
        // and id.
        val episode = episodes.getEpisodeFromApi2(catalogId("episode:small-wonders:1")).blockingGet()

        assertEquals("Tardigrades", episode.title)
        assertEquals("Small Wonders", episode.showTitle)
        assertEquals(catalogId("show:small-wonders"), episode.showId)
    }

    @Test
    fun podcastEpisodesAreCachedForDownloadsButMusicIsNot() {
        val podcast = catalogId("episode:small-wonders:3")
        val music = catalogId("episode:late-night-loops:3")

        // Both calls ask for caching; the assertions below show only the podcast episode is
        // written.
        episodes.getEpisodeFromApi2(podcast, saveToCache = true).blockingGet()
        episodes.getEpisodeFromApi2(music, saveToCache = true).blockingGet()

        // The query runs on the io scheduler rather than the test's thread, and `blockingGet`
        // waits for it. The cached row must carry the podcast's id.
        assertEquals(podcast, cache.getEpisode(podcast).subscribeOn(Schedulers.io()).blockingGet()!!.id)
        // An empty result comes back as null, so the music episode was never cached.
        assertNull(cache.getEpisode(music).subscribeOn(Schedulers.io()).blockingGet())
    }

    @Test
    fun unknownEpisodeFailsAfterEveryFallback() {
        // Waits up to 20 s for every fallback to run out. Any Throwable satisfies the assertion.
        episodes.getEpisodeFromApi2(catalogId("episode:no-such-show:1")).test().awaitDone(20, TimeUnit.SECONDS)
            .assertError(Throwable::class.java)
    }
}
