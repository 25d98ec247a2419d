/*
 * Dagger module that supplies the shared data-layer objects: the Database and its media-item
 * queries, LuminaryRoomDatabase and each DAO read from it, the configured Moshi instance and the
 * Retrofit converter built on it, and assorted helpers. Every provider except the MParticle one is
 * @Singleton, so each object is built once per component and later requests get that same object.
 * Dependencies chain through the graph: Moshi feeds the converter factory, Database feeds
 * MediaItemQueries, and one LuminaryRoomDatabase feeds every DAO. The graph must already supply
 * Context, Application and a String named android_id.
 */
package media.luminary.phone.luminary.di.module

import android.app.Application
import android.content.Context

import com.android.billingclient.api.BillingClient
import com.mparticle.MParticle
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import java.math.BigDecimal
import java.util.Calendar

import javax.inject.Named
import javax.inject.Singleton

import media.luminary.mediaStore
import media.luminary.MediaStore
import media.luminary.app
import media.luminary.client.analytics.persistence.AnalyticsEventsDao
import media.luminary.client.analytics.persistence.FullEpisodeCacheDao
import media.luminary.client.analytics.persistence.ListeningStatsDao
import media.luminary.client.autodownloads.AutoDownloadShowsDao
import media.luminary.client.autodownloads.AutoDownloadedEpisodesDao
import media.luminary.client.lastpositionheard.LastPositionHeardDao
import media.luminary.client.moshi.ApplicationJsonAdapterFactory
import media.luminary.client.moshi.BigDecimalJsonAdapter
import media.luminary.client.moshi.DoubleToLongAdapter
import media.luminary.client.moshi.LocalDateTimeJsonAdapter
import media.luminary.client.moshi.ThreeMillisecondsDateTimeAdapter
import media.luminary.core.Database
import media.luminary.datastore.playback.InMemoryMusicPlaybackCache
import media.luminary.datastore.playback.MusicPlaybackCache
import media.luminary.featureflags.IFeatures
import media.luminary.myshows.persistence.UserLibraryShowsDao
import media.luminary.persistence.db
import media.luminary.persistence.Preferences
import media.luminary.persistence.room.LuminaryRoomDatabase
import media.luminary.phone.luminary.helpers.BugReportHelper
import media.luminary.phone.luminary.helpers.features.rollout.RolloutFeaturesImpl
import media.luminary.phone.luminary.notifications.NotificationManager
import media.luminary.ratings.app.room.DailyListeningStatDao
import media.luminary.repositories.episode.local.EpisodeDao
import media.luminary.repositories.show.local.ShowDao
import media.luminary.sqldelight.MediaItemQueries
import media.luminary.utils.JsonFileReader

import org.threeten.bp.LocalDateTime

import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class DataModule {
    /**
     * The database comes from the application object reached through the context extension; this
     * provider does not build it.
     */
    @Provides
	@Singleton
	fun providesDatabase(appContext: Context): Database = appContext.app.db

	/**
	 * Moshi consults added adapters in the order they are added and ahead of its built-ins. The
	 * application factory therefore gets first chance at every type, before the BigDecimal and
	 * LocalDateTime adapters and the last two adapters. Reordering can change which adapter
	 * handles a type that several of them match.
	 */
	@Provides
	@Singleton
	fun providesMoshi(): Moshi = Moshi.Builder()
        .add(ApplicationJsonAdapterFactory.INSTANCE)
        .add(BigDecimal::class.java, BigDecimalJsonAdapter)
        .add(LocalDateTime::class.java, LocalDateTimeJsonAdapter)
        .add(DoubleToLongAdapter())
        .add(ThreeMillisecondsDateTimeAdapter())
        .build()

	/**
	 * Built on the singleton Moshi above, so Retrofit parsing uses the same adapters as the rest
	 * of the app.
	 */
	@Provides
	@Singleton
	fun providesMoshiConverterFactory(moshi: Moshi): MoshiConverterFactory =
        MoshiConverterFactory.create(moshi)

	/**
	 * Needs a String bound under the name android_id in the graph, or Dagger fails at compile
	 * time.
	 */
	@Provides
	@Singleton
	fun providesFeatures(application: Application, @Named("android_id") androidId: String): IFeatures =
        RolloutFeaturesImpl(application, androidId)


	@Provides
	@Singleton
	fun providesMediaItemQuery(database: Database): MediaItemQueries =
		database.mediaItemQueries


	/**
	 * Preferences is referenced by name, not constructed, so every injection site receives that
	 * same value.
	 */
	@Provides
	@Singleton
	fun providesPreferences(): Preferences = Preferences


	@Provides
	@Singleton
	fun providesMediaStore(application: Application): MediaStore = application.mediaStore

    @Provides
    @Singleton
    fun providesLuminaryRoomDatabase(context: Context): LuminaryRoomDatabase =
            LuminaryRoomDatabase.getDatabase(context)

    @Provides
    @Singleton
    fun providesAnalyticsDao(database: LuminaryRoomDatabase): AnalyticsEventsDao =
            database.analyticsEventsDao()

    @Provides
    @Singleton
    fun providesListeningStatsDao(database: LuminaryRoomDatabase): ListeningStatsDao =
            database.listeningStatsDao()

    @Provides
    @Singleton
    fun providesLastPositionHeardDao(database: LuminaryRoomDatabase): LastPositionHeardDao =
            database.lastPositionHeardDao()

    @Provides
    @Singleton
    fun providesFullEpisodeCacheDao(database: LuminaryRoomDatabase): FullEpisodeCacheDao =
            database.episodeCacheDao()

    @Provides
    @Singleton
    fun providesAutoDownloadShowsDao(database: LuminaryRoomDatabase): AutoDownloadShowsDao =
            database.autoDownloadShowsDao()

    @Provides
    @Singleton
    fun providesAutoDownloadedEpisodesDao(database: LuminaryRoomDatabase): AutoDownloadedEpisodesDao =
            database.autoDownloadedEpisodesDao()

    @Provides
    @Singleton
    fun providesRatingsPromptListeningStatDao(database: LuminaryRoomDatabase): DailyListeningStatDao =
        database.ratingsPromptStatsDao()

    @Provides
    @Singleton
    fun providesUserLibraryShowsDao(database: LuminaryRoomDatabase): UserLibraryShowsDao =
        database.userLibraryShowsDao()

    @Provides
    @Singleton
    fun providesShowsDao(database: LuminaryRoomDatabase): ShowDao =
            database.showDao()

    @Provides
    @Singleton
    fun providesEpisodeDao(database: LuminaryRoomDatabase): EpisodeDao =
            database.episodeDao()

    @Provides
    @Singleton
    fun providesNotificationManager() : NotificationManager {
        return NotificationManager()
    }

    /**
     * Calendar.getInstance reads the current time once. Because the binding is a singleton, every
     * consumer shares one mutable Calendar that holds that first time until someone sets it, and
     * each consumer sees changes the others make.
     */
    @Provides
    @Singleton
    fun providesCalendar() : Calendar = Calendar.getInstance()

    @Provides
    @Singleton
    fun providesBugReportHelper() : BugReportHelper = BugReportHelper()

    @Provides
    @Singleton
    fun providesJsonFileReader(context: Context): JsonFileReader = JsonFileReader(context)

    /**
     * Left unscoped, so getInstance runs on every request. The !! throws NullPointerException if
     * the SDK has not been started before the first injection.
     */
    @Provides
    fun providesMParticleInstance(): MParticle = MParticle.getInstance()!!

    /**
     * A single builder is shared, not a built client, so settings one consumer applies stay
     * applied for the next consumer that calls build.
     */
    @Provides
    @Singleton
    fun providesBillingClientBuilder(context: Context): BillingClient.Builder {
        return BillingClient.newBuilder(context)
    }

    /**
     * Consumers depend on the MusicPlaybackCache interface. The in-memory implementation is picked
     * here, and as a singleton its contents last as long as the component.
     */
    @Provides
    @Singleton
    fun providesMusicPlaybackCache(): MusicPlaybackCache {
        return InMemoryMusicPlaybackCache()
    }
}
