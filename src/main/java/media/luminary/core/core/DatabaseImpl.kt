/*
 * Builds the SQLite-backed database object and defines its schema. DatabaseImpl takes a driver and
 * three column adapters, inherits transaction handling from TransacterImpl, and creates one query
 * object per table group, each given both this instance and the driver. The nested Schema reports
 * version 5, creates all six tables at their version-5 shape on a fresh database, and for an older
 * one runs each migration step whose version range the upgrade crosses. Table rebuilds copy rows
 * by column position, so each step relies on the table shape left by the step before it.
 */
package media.luminary.core.core

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

import media.luminary.core.Database
import media.luminary.sqldelight.HomeItemDto
import media.luminary.sqldelight.HomeSectionDto
import media.luminary.sqldelight.MediaItem

/**
 * Holds the column adapters as internal fields; every query object receives this instance, so it
 * can reach the adapters through it.
 */
internal class DatabaseImpl(
    driver: SqlDriver,
    internal val homeItemDtoAdapter: HomeItemDto.Adapter,
    internal val homeSectionDtoAdapter: HomeSectionDto.Adapter,
    internal val mediaItemAdapter: MediaItem.Adapter
) : TransacterImpl(driver), Database {
  /**
   * Each query property is built once, when the instance is constructed, and is handed both this
   * database and the same driver.
   */
  override val analyticEventQueries: AnalyticEventQueriesImpl = AnalyticEventQueriesImpl(this,
      driver)

  override val homeItemQueries: HomeItemQueriesImpl = HomeItemQueriesImpl(this, driver)

  override val listeningStatQueries: ListeningStatQueriesImpl = ListeningStatQueriesImpl(this,
      driver)

  override val mediaItemQueries: MediaItemQueriesImpl = MediaItemQueriesImpl(this, driver)

  override val podcastItemQueries: PodcastItemQueriesImpl = PodcastItemQueriesImpl(this, driver)

  /**
   * Schema is a single object, so the same create and migrate logic serves every instance; version
   * 5 has to describe both the shape that create builds and the shape the last migration step
   * leaves.
   */
  object Schema : SqlDriver.Schema {
    override val version: Int
      get() = 5

    // Runs for a brand-new database and builds every table directly at version 5, so no migration
    // step follows it. Each call passes no statement identifier and zero bound parameters.
    // homeItemDto and mediaItem declare foreign keys to tables created further down; SQLite
    // accepts this because it checks references only when rows are written.
    override fun create(driver: SqlDriver) {
      driver.execute(null, """
          |CREATE TABLE analyticEvent(
          |	id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |	name TEXT NOT NULL, 
          |	info TEXT, 
          |	createdAt INTEGER NOT NULL,
          |	customEventType TEXT,
          |	eventType TEXT
          |)
          """.trimMargin(), 0)
      // The primary key spans four columns, so the same uuid may appear once for each combination
      // of type, section and image URL.
      driver.execute(null, """
          |CREATE TABLE homeItemDto(
          |    uuid TEXT NOT NULL,
          |    sectionId TEXT NOT NULL,
          |    title TEXT NOT NULL,
          |    imageUrl TEXT NOT NULL,
          |    isPremium INTEGER DEFAULT 0,
          |    isPodcastPremium INTEGER DEFAULT 0,
          |    mediaUrl TEXT,
          |    author TEXT,
          |    type TEXT NOT NULL,
          |    status TEXT,
          |    id TEXT,
          |    progress INTEGER NOT NULL DEFAULT 0,
          |    duration INTEGER NOT NULL DEFAULT 0,
          |    PRIMARY KEY (uuid, type, sectionId, imageUrl),
          |    FOREIGN KEY (sectionId) REFERENCES homeSectionDto(uuid)
          |)
          """.trimMargin(), 0)
      // Keyed on uuid plus type, so one uuid may exist under several types.
      driver.execute(null, """
          |CREATE TABLE homeSectionDto(
          | uuid TEXT NOT NULL,
          | title TEXT NOT NULL,
          | type TEXT NOT NULL,
          | PRIMARY KEY (uuid, type)
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE listeningStat (
          |    id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,
          |	episodeUuid TEXT NOT NULL, 
          |	createdAt INTEGER NOT NULL, 
          |	duration INTEGER NOT NULL, 
          |	startTime INTEGER NOT NULL, 
          |	endTime INTEGER NOT NULL, 
          |	online INTEGER NOT NULL DEFAULT 0,
          |	sessionId TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // mediaType is the last column, matching the one the version-5 migration step appends.
      driver.execute(null, """
          |CREATE TABLE mediaItem(
          |  mediaId TEXT NOT NULL UNIQUE PRIMARY KEY,
          |  mediaUrl TEXT NOT NULL,
          |  title TEXT NOT NULL,
          |  podcast TEXT NOT NULL,
          |  author TEXT NOT NULL,
          |  imageUrl TEXT NOT NULL,
          |  duration INTEGER NOT NULL DEFAULT 0,
          |  progress INTEGER NOT NULL DEFAULT 0,
          |  isPremium INTEGER NOT NULL DEFAULT 0,
          |  trackNumber INTEGER NOT NULL DEFAULT 0,
          |  trackCount INTEGER NOT NULL DEFAULT 0,
          |  description TEXT NOT NULL,
          |  releasedAt TEXT NOT NULL,
          |  seasonNumber INTEGER NOT NULL DEFAULT 0,
          |  type TEXT NOT NULL,
          |  isPremiumPodcast INTEGER NOT NULL DEFAULT 0,
          |  isDownloaded INTEGER NOT NULL DEFAULT 0,
          |  downloadDate TEXT DEFAULT NULL,
          |  isPlayed INTEGER NOT NULL DEFAULT 0,
          |-- TODO: isBookmarked is not included in any insert yet, as this is handled separately by the bookmarks logic
          |  isBookmarked TEXT DEFAULT NULL,
          |  bookmarkPosition INTEGER DEFAULT NULL,
          |  podcastUuid TEXT NOT NULL,
          |  podcastImageUrl TEXT NOT NULL,
          |  mediaType TEXT NOT NULL,
          |  CONSTRAINT fk_podcastItem
          |    FOREIGN KEY (podcastUuid) REFERENCES podcastItem(id)
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE podcastItem(
          |  id TEXT NOT NULL UNIQUE PRIMARY KEY,
          |  title TEXT NOT NULL,
          |  description TEXT NOT NULL,
          |  imageUrl TEXT NOT NULL,
          |  isPremium INTEGER NOT NULL DEFAULT 0,
          |  publisherName TEXT NOT NULL,
          |  publisherSlug TEXT NOT NULL,
          |-- TODO: isAddedToLibrary and isNotificationEnabled are not included in any insert yet, as they're handled separately by their respective logic
          |  isAddedToLibrary INTEGER NOT NULL DEFAULT 0,
          |  isNotificationEnabled INTEGER NOT NULL DEFAULT 0,
          |-- TODO: userPodcastUuid is a workaround for the API not accepting the Podcast id directly
          |  userPodcastUuid TEXT DEFAULT NULL
          |)
          """.trimMargin(), 0)
    }

    // Each block below is an independent range check, evaluated in order, so an upgrade from 1 to
    // 5 runs all three while one from 3 to 5 runs only the last; no block covers the step from 3
    // to 4, and nothing runs when oldVersion is already 5.
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ) {
      // Rebuilds homeItemDto as a new table, copies the rows in, drops the old table and renames
      // the copy; the drop has to come before the rename, since the name stays taken until then.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """
            |CREATE TABLE homeItemDto_temp(
            |    uuid TEXT NOT NULL,
            |    sectionId TEXT NOT NULL,
            |    title TEXT NOT NULL,
            |    imageUrl TEXT NOT NULL,
            |    isPremium INTEGER DEFAULT 0,
            |    isPodcastPremium INTEGER DEFAULT 0,
            |    mediaUrl TEXT,
            |    author TEXT,
            |    type TEXT NOT NULL,
            |    status TEXT,
            |    id TEXT,
            |    progress INTEGER NOT NULL DEFAULT 0,
            |    duration INTEGER NOT NULL DEFAULT 0,
            |    PRIMARY KEY (uuid, type, sectionId, imageUrl),
            |    FOREIGN KEY (sectionId) REFERENCES homeSectionDto(uuid)
            |);
            """.trimMargin(), 0)
        // Names the old columns explicitly and fills the new isPodcastPremium and duration slots
        // with 0; a row with progress 40 lands with isPodcastPremium 0, progress 40 and duration
        // 0.
        driver.execute(null, """
            |INSERT INTO homeItemDto_temp
            |    SELECT uuid, sectionId, title, imageUrl, isPremium, 0, mediaUrl, author, type, status, id, progress, 0
            |    FROM homeItemDto;
            """.trimMargin(), 0)
        driver.execute(null, """DROP TABLE homeItemDto;""", 0)
        driver.execute(null, """ALTER TABLE homeItemDto_temp RENAME TO homeItemDto;""", 0)
      }
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, """
            |CREATE TABLE mediaItem_temp(
            |  mediaId TEXT NOT NULL UNIQUE PRIMARY KEY,
            |  mediaUrl TEXT NOT NULL,
            |  title TEXT NOT NULL,
            |  podcast TEXT NOT NULL,
            |  author TEXT NOT NULL,
            |  imageUrl TEXT NOT NULL,
            |  duration INTEGER NOT NULL DEFAULT 0,
            |  progress INTEGER NOT NULL DEFAULT 0,
            |  isPremium INTEGER NOT NULL DEFAULT 0,
            |  trackNumber INTEGER NOT NULL DEFAULT 0,
            |  trackCount INTEGER NOT NULL DEFAULT 0,
            |  description TEXT NOT NULL,
            |  releasedAt TEXT NOT NULL,
            |  seasonNumber INTEGER NOT NULL DEFAULT 0,
            |  type TEXT NOT NULL,
            |  isPremiumPodcast INTEGER NOT NULL DEFAULT 0,
            |  isDownloaded INTEGER NOT NULL DEFAULT 0,
            |  downloadDate TEXT DEFAULT NULL,
            |  isPlayed INTEGER NOT NULL DEFAULT 0,
            |-- TODO: isBookmarked is not included in any insert yet, as this is handled separately by the bookmarks logic
            |  isBookmarked TEXT DEFAULT NULL,
            |  bookmarkPosition INTEGER DEFAULT NULL,
            |  podcastUuid TEXT NOT NULL,
            |  podcastImageUrl TEXT NOT NULL,
            |  CONSTRAINT fk_podcastItem
            |    FOREIGN KEY (podcastUuid) REFERENCES podcastItem(id)
            |);
            """.trimMargin(), 0)
        // SELECT * with no column list copies by position, so the old mediaItem must have exactly
        // the first 22 columns of mediaItem_temp, in that order; the trailing imageUrl fills
        // podcastImageUrl, giving each existing row its own image as its podcast image.
        driver.execute(null, """
            |INSERT INTO mediaItem_temp
            |    SELECT *, imageUrl
            |    FROM mediaItem;
            """.trimMargin(), 0)
        driver.execute(null, """DROP TABLE mediaItem;""", 0)
        driver.execute(null, """ALTER TABLE mediaItem_temp RENAME TO mediaItem;""", 0)
      }
      // Adds mediaType through the same rebuild; when both steps apply, it runs after the
      // version-2 step, because its SELECT * expects the 23 columns that step leaves.
      if (oldVersion <= 4 && newVersion > 4) {
        driver.execute(null, """
            |CREATE TABLE mediaItem_temp(
            |  mediaId TEXT NOT NULL UNIQUE PRIMARY KEY,
            |  mediaUrl TEXT NOT NULL,
            |  title TEXT NOT NULL,
            |  podcast TEXT NOT NULL,
            |  author TEXT NOT NULL,
            |  imageUrl TEXT NOT NULL,
            |  duration INTEGER NOT NULL DEFAULT 0,
            |  progress INTEGER NOT NULL DEFAULT 0,
            |  isPremium INTEGER NOT NULL DEFAULT 0,
            |  trackNumber INTEGER NOT NULL DEFAULT 0,
            |  trackCount INTEGER NOT NULL DEFAULT 0,
            |  description TEXT NOT NULL,
            |  releasedAt TEXT NOT NULL,
            |  seasonNumber INTEGER NOT NULL DEFAULT 0,
            |  type TEXT NOT NULL,
            |  isPremiumPodcast INTEGER NOT NULL DEFAULT 0,
            |  isDownloaded INTEGER NOT NULL DEFAULT 0,
            |  downloadDate TEXT DEFAULT NULL,
            |  isPlayed INTEGER NOT NULL DEFAULT 0,
            |-- TODO: isBookmarked is not included in any insert yet, as this is handled separately by the bookmarks logic
            |  isBookmarked TEXT DEFAULT NULL,
            |  bookmarkPosition INTEGER DEFAULT NULL,
            |  podcastUuid TEXT NOT NULL,
            |  podcastImageUrl TEXT NOT NULL,
            |  mediaType TEXT NOT NULL,
            |  CONSTRAINT fk_podcastItem
            |    FOREIGN KEY (podcastUuid) REFERENCES podcastItem(id)
            |);
            """.trimMargin(), 0)
        // Every existing row gets mediaType 'podcast'; for example, a row copied from version 4
        // keeps its 23 values and gains 'podcast' as its 24th.
        driver.execute(null, """
            |INSERT INTO mediaItem_temp
            |    SELECT *, 'podcast'
            |    FROM mediaItem;
            """.trimMargin(), 0)
        driver.execute(null, """DROP TABLE mediaItem;""", 0)
        driver.execute(null, """ALTER TABLE mediaItem_temp RENAME TO mediaItem;""", 0)
      }
    }
  }
}
