/*
 * Declares the Room database with one abstract accessor per DAO, which Room implements, and hands
 * out one process-wide instance built on first request. Upgrades run through the registered
 * migrations for versions 1 to 6 and 8 to 10. Crossing a gap with no registered migration, such as
 * one starting at 6, makes Room rebuild the database empty because of the destructive fallback.
 */
package media.luminary.persistence.room

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import media.luminary.client.analytics.persistence.AnalyticsEventsDao
import media.luminary.client.analytics.persistence.FullEpisodeCacheDao
import media.luminary.client.analytics.persistence.ListeningStatsDao
import media.luminary.client.autodownloads.AutoDownloadShowsDao
import media.luminary.client.autodownloads.AutoDownloadedEpisodesDao
import media.luminary.client.lastpositionheard.LastPositionHeardDao
import media.luminary.myshows.persistence.UserLibraryShowsDao
import media.luminary.ratings.app.room.DailyListeningStatDao
import media.luminary.repositories.episode.local.EpisodeDao
import media.luminary.repositories.show.local.ShowDao

abstract class LuminaryRoomDatabase : RoomDatabase() {
  abstract fun ratingsPromptStatsDao(): DailyListeningStatDao
  abstract fun lastPositionHeardDao(): LastPositionHeardDao
  abstract fun episodeCacheDao(): FullEpisodeCacheDao
  abstract fun episodeDao(): EpisodeDao
  abstract fun showDao(): ShowDao
  abstract fun analyticsEventsDao(): AnalyticsEventsDao
  abstract fun listeningStatsDao(): ListeningStatsDao
  abstract fun autoDownloadShowsDao(): AutoDownloadShowsDao
  abstract fun autoDownloadedEpisodesDao(): AutoDownloadedEpisodesDao
  abstract fun userLibraryShowsDao(): UserLibraryShowsDao

  companion object {

    private const val DATABASE_NAME = "luminary_room_database"

    /**
     * Volatile so a thread reading INSTANCE outside the lock sees an instance published by another
     * thread.
     */
    @Volatile
    private var INSTANCE: LuminaryRoomDatabase? = null

    /**
     * Created once with the companion; Room chains them by their start and end versions.
     */
    private val MIGRATION_1_TO_2 = Migration1To2()
    private val MIGRATION_2_TO_3 = Migration2To3()
    private val MIGRATION_3_TO_4 = Migration3To4()
    private val MIGRATION_4_TO_5 = Migration4To5()
    private val MIGRATION_5_TO_6 = Migration5To6()
    private val MIGRATION_8_TO_9 = Migration8To9()
    private val MIGRATION_9_TO_10 = Migration9To10()

    /**
     * The first check skips locking once built. The second check, inside the lock, stops two
     * threads that both saw null from building two databases.
     */
    fun getDatabase(context: Context): LuminaryRoomDatabase = INSTANCE ?: synchronized(this) {
      // The application context keeps the singleton from holding an activity or service passed in.
      INSTANCE ?: Room.databaseBuilder(
        context.applicationContext,
        LuminaryRoomDatabase::class.java,
        DATABASE_NAME
      )
        .addMigrations(MIGRATION_1_TO_2)
        .addMigrations(MIGRATION_2_TO_3)
        .addMigrations(MIGRATION_3_TO_4)
        .addMigrations(MIGRATION_4_TO_5)
        .addMigrations(MIGRATION_5_TO_6)
        .addMigrations(MIGRATION_8_TO_9)
        .addMigrations(MIGRATION_9_TO_10)
        .fallbackToDestructiveMigration()
        .build()
        .also {
          INSTANCE = it
        }
    }
  }
}
