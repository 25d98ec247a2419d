/*
 * Builds and checks the SQLite schema behind LuminaryRoomDatabase, and hands out the data access
 * objects that read and write it. createOpenHelper plugs an anonymous RoomOpenHelper.Delegate into
 * the open-helper factory taken from the DatabaseConfiguration. That delegate creates, drops,
 * validates and opens ten tables at schema version 10. The same ten table names appear in five
 * places that must stay in step: createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables. Each SQL statement goes either straight to
 * SupportSQLiteDatabase.execSQL or through SQLiteInstrumentation.execSQL, depending on the runtime
 * type of the database object. Each DAO accessor builds its instance once and caches it in a
 * volatile field.
 */
package media.luminary.persistence.room;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import media.luminary.client.analytics.persistence.AnalyticsEventsDao;
import media.luminary.client.analytics.persistence.AnalyticsEventsDao_Impl;
import media.luminary.client.analytics.persistence.FullEpisodeCacheDao;
import media.luminary.client.analytics.persistence.FullEpisodeCacheDao_Impl;
import media.luminary.client.analytics.persistence.ListeningStatsDao;
import media.luminary.client.analytics.persistence.ListeningStatsDao_Impl;
import media.luminary.client.autodownloads.AutoDownloadShowsDao;
import media.luminary.client.autodownloads.AutoDownloadShowsDao_Impl;
import media.luminary.client.autodownloads.AutoDownloadedEpisodesDao;
import media.luminary.client.autodownloads.AutoDownloadedEpisodesDao_Impl;
import media.luminary.client.lastpositionheard.LastPositionHeardDao;
import media.luminary.client.lastpositionheard.LastPositionHeardDao_Impl;
import media.luminary.myshows.persistence.UserLibraryShowsDao;
import media.luminary.myshows.persistence.UserLibraryShowsDao_Impl;
import media.luminary.ratings.app.room.DailyListeningStatDao;
import media.luminary.ratings.app.room.DailyListeningStatDao_Impl;
import media.luminary.repositories.episode.local.EpisodeDao;
import media.luminary.repositories.episode.local.EpisodeDao_Impl;
import media.luminary.repositories.show.local.ShowDao;
import media.luminary.repositories.show.local.ShowDao_Impl;

/**
 * Concrete database for LuminaryRoomDatabase. Two kinds of state are shared here. The first is the
 * open helper that the superclass keeps and reaches through getOpenHelper. The second is one
 * lazily created DAO per accessor, each passed this instance so that all DAOs run on the same
 * connection and transactions. The unchecked warning is suppressed for the whole class, so generic
 * casts anywhere in it produce no compiler warning.
 */
@SuppressWarnings("unchecked")
public final class LuminaryRoomDatabase_Impl extends LuminaryRoomDatabase {
  /**
   * The DAO caches below start out null and are written at most once, inside synchronized(this) in
   * their accessor. They are volatile so that a thread reading one without the lock sees a fully
   * constructed DAO and never a half-initialised one.
   */
  private volatile AnalyticsEventsDao _analyticsEventsDao;

  private volatile ListeningStatsDao _listeningStatsDao;

  private volatile LastPositionHeardDao _lastPositionHeardDao;

  /**
   * Filled by episodeCacheDao. The accessor name does not follow the field or type name, so search
   * by type when tracing its use.
   */
  private volatile FullEpisodeCacheDao _fullEpisodeCacheDao;

  /**
   * Filled by ratingsPromptStatsDao, even though the type it holds is DailyListeningStatDao.
   */
  private volatile DailyListeningStatDao _dailyListeningStatDao;

  private volatile AutoDownloadShowsDao _autoDownloadShowsDao;

  private volatile AutoDownloadedEpisodesDao _autoDownloadedEpisodesDao;

  private volatile UserLibraryShowsDao _userLibraryShowsDao;

  private volatile ShowDao _showDao;

  private volatile EpisodeDao _episodeDao;

  /**
   * Called by the superclass when the database is set up. It returns the helper that every later
   * getWritableDatabase or getReadableDatabase call goes through. No table is created here: the
   * callbacks below run only when the helper first opens the file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(10) declares schema version 10. Two strings follow the delegate after its closing
    // brace. RoomOpenHelper compares the first against the value stored in room_master_table when
    // it opens an existing file. The first string is the same literal that createAllTables
    // inserts, so the two must change together whenever the schema changes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      // Runs once for a brand-new file, before onCreate. It also runs after dropAllTables when a
      // destructive migration rebuilds the schema. IF NOT EXISTS makes every statement harmless if
      // its table is already present.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The cast to Object is needed before instanceof. SQLiteDatabase is a final class that
        // does not implement SupportSQLiteDatabase, so the plain test would not compile. Both
        // branches run the identical SQL string. The only difference is which call carries it, so
        // any edit to a statement has to be made in both branches.
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after rows are
          // deleted. For example, if rows 1 to 3 are inserted and then deleted, the next insert
          // gets id 4 rather than 1.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `AnalyticsEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `info` TEXT, `createdAt` INTEGER NOT NULL, `customEventType` TEXT, `eventType` TEXT)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `AnalyticsEvent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `info` TEXT, `createdAt` INTEGER NOT NULL, `customEventType` TEXT, `eventType` TEXT)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Every column except the auto-increment key is NOT NULL. Each insert must therefore
          // supply episodeUuid, sessionId and all four numeric fields.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `ListenItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdAt` INTEGER NOT NULL, `episodeUuid` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `online` INTEGER NOT NULL)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `ListenItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createdAt` INTEGER NOT NULL, `episodeUuid` TEXT NOT NULL, `sessionId` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `online` INTEGER NOT NULL)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // The primary key is episodeUuid, so the table holds at most one row per episode. A
          // second write for the same episode either conflicts or replaces the first, depending on
          // the DAO's conflict strategy.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `LastPositionHeard` (`episodeUuid` TEXT NOT NULL, `elapsed` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`episodeUuid`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `LastPositionHeard` (`episodeUuid` TEXT NOT NULL, `elapsed` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`episodeUuid`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // images is a single NOT NULL TEXT column. The full_episode table further down keeps
          // four separate nullable image columns instead. The two tables hold similar episode
          // fields under different column names and must not be mixed up.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `FullEpisodeCache` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `images` TEXT NOT NULL, `mediaUrl` TEXT NOT NULL, `hlsUrl` TEXT, `season` INTEGER NOT NULL, `isExclusive` INTEGER NOT NULL, `type` TEXT NOT NULL, `showTitle` TEXT NOT NULL, `showId` TEXT NOT NULL, `isShowExclusive` INTEGER NOT NULL, `description` TEXT NOT NULL, `releasedAt` INTEGER NOT NULL, `runtime` INTEGER NOT NULL, `number` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `FullEpisodeCache` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `images` TEXT NOT NULL, `mediaUrl` TEXT NOT NULL, `hlsUrl` TEXT, `season` INTEGER NOT NULL, `isExclusive` INTEGER NOT NULL, `type` TEXT NOT NULL, `showTitle` TEXT NOT NULL, `showId` TEXT NOT NULL, `isShowExclusive` INTEGER NOT NULL, `description` TEXT NOT NULL, `releasedAt` INTEGER NOT NULL, `runtime` INTEGER NOT NULL, `number` INTEGER NOT NULL, `mediaType` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Keyed by the integer date, so each date value has exactly one listeningTime row.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DailyListeningStat` (`date` INTEGER NOT NULL, `listeningTime` INTEGER NOT NULL, PRIMARY KEY(`date`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DailyListeningStat` (`date` INTEGER NOT NULL, `listeningTime` INTEGER NOT NULL, PRIMARY KEY(`date`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // One row per showUuid. Adding the same show twice cannot create a duplicate row.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `auto_download_shows` (`showUuid` TEXT NOT NULL, `addedDate` INTEGER NOT NULL, PRIMARY KEY(`showUuid`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `auto_download_shows` (`showUuid` TEXT NOT NULL, `addedDate` INTEGER NOT NULL, PRIMARY KEY(`showUuid`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // removedDate is the only nullable column here. A row whose removedDate is null has no
          // removal time recorded.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `auto_downloaded_episodes` (`episodeUuid` TEXT NOT NULL, `showUuid` TEXT NOT NULL, `downloadedDate` INTEGER NOT NULL, `removedDate` INTEGER, PRIMARY KEY(`episodeUuid`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `auto_downloaded_episodes` (`episodeUuid` TEXT NOT NULL, `showUuid` TEXT NOT NULL, `downloadedDate` INTEGER NOT NULL, `removedDate` INTEGER, PRIMARY KEY(`episodeUuid`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // description, categoryName and the four user_show_images_ columns may be null. Every
          // other column must be filled on insert.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `UserLibraryShow` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `isExclusive` INTEGER NOT NULL, `publisherName` TEXT NOT NULL, `publisherId` TEXT NOT NULL, `description` TEXT, `categoryName` TEXT, `dateAdded` INTEGER NOT NULL, `user_show_images_default` TEXT, `user_show_images_thumbnail` TEXT, `user_show_images_featured` TEXT, `user_show_images_wide` TEXT, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `UserLibraryShow` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `isExclusive` INTEGER NOT NULL, `publisherName` TEXT NOT NULL, `publisherId` TEXT NOT NULL, `description` TEXT, `categoryName` TEXT, `dateAdded` INTEGER NOT NULL, `user_show_images_default` TEXT, `user_show_images_thumbnail` TEXT, `user_show_images_featured` TEXT, `user_show_images_wide` TEXT, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Column names here are snake_case, unlike the camelCase tables above. Queries in
          // ShowDao_Impl must use these exact names.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `full_show` (`id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `description` TEXT NOT NULL, `has_free_episodes` INTEGER NOT NULL, `default_image` TEXT, `thumbnail_image` TEXT, `featured_image` TEXT, `wide_image` TEXT, `is_exclusive` INTEGER NOT NULL, `play_sequence` TEXT NOT NULL, `publisher_id` TEXT NOT NULL, `publisher_name` TEXT NOT NULL, `title` TEXT NOT NULL, `media_type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `full_show` (`id` TEXT NOT NULL, `category_id` TEXT NOT NULL, `category_name` TEXT NOT NULL, `description` TEXT NOT NULL, `has_free_episodes` INTEGER NOT NULL, `default_image` TEXT, `thumbnail_image` TEXT, `featured_image` TEXT, `wide_image` TEXT, `is_exclusive` INTEGER NOT NULL, `play_sequence` TEXT NOT NULL, `publisher_id` TEXT NOT NULL, `publisher_name` TEXT NOT NULL, `title` TEXT NOT NULL, `media_type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Separate from FullEpisodeCache, with snake_case names and the image set split into
          // four nullable columns.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `full_episode` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `default_image` TEXT, `thumbnail_image` TEXT, `featured_image` TEXT, `wide_image` TEXT, `media_url` TEXT NOT NULL, `hls_url` TEXT, `season` INTEGER NOT NULL, `is_exclusive` INTEGER NOT NULL, `type` TEXT NOT NULL, `show_title` TEXT NOT NULL, `show_id` TEXT NOT NULL, `is_show_exclusive` INTEGER NOT NULL, `description` TEXT NOT NULL, `released_at` INTEGER NOT NULL, `runtime` INTEGER NOT NULL, `number` INTEGER NOT NULL, `media_type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `full_episode` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `default_image` TEXT, `thumbnail_image` TEXT, `featured_image` TEXT, `wide_image` TEXT, `media_url` TEXT NOT NULL, `hls_url` TEXT, `season` INTEGER NOT NULL, `is_exclusive` INTEGER NOT NULL, `type` TEXT NOT NULL, `show_title` TEXT NOT NULL, `show_id` TEXT NOT NULL, `is_show_exclusive` INTEGER NOT NULL, `description` TEXT NOT NULL, `released_at` INTEGER NOT NULL, `runtime` INTEGER NOT NULL, `number` INTEGER NOT NULL, `media_type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // Bookkeeping table that Room reads to compare the schema on disk with the one this
          // class expects.
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          // INSERT OR REPLACE on the fixed id keeps this table to a single row. Re-running the
          // creation step therefore overwrites the stored value instead of adding a second one.
          // The quoted value must stay identical to the first string handed to RoomOpenHelper.
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '53ae84de402c14b85652b3f2f4064c11')");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '53ae84de402c14b85652b3f2f4064c11')");
        }
      }

      // Used by Room for destructive migrations. It drops the ten data tables but not
      // room_master_table. createAllTables then rebuilds them and rewrites that table's row. The
      // tables are dropped before registered callbacks are notified, so callbacks see an empty
      // schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `AnalyticsEvent`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `AnalyticsEvent`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `ListenItem`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `ListenItem`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `LastPositionHeard`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `LastPositionHeard`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `FullEpisodeCache`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `FullEpisodeCache`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `DailyListeningStat`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DailyListeningStat`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `auto_download_shows`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `auto_download_shows`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `auto_downloaded_episodes`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `auto_downloaded_episodes`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `UserLibraryShow`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `UserLibraryShow`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `full_show`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `full_show`");
        }
        if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DROP TABLE IF EXISTS `full_episode`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `full_episode`");
        }
        // mCallbacks stays null when no RoomDatabase.Callback was registered. Hence the null check
        // before every loop in this delegate. Callbacks are notified in the order they were
        // registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a fresh file. Its only job is to tell the registered
      // callbacks, which may seed data into the already created tables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The order of these steps matters. mDatabase is assigned first, and the invalidation
      // tracker is set up on this connection before callbacks run. A callback that queries or
      // writes during onOpen will then have its table changes observed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. DBUtil.dropFtsSyncTriggers removes Room's full-text-search sync
      // triggers so that migration steps can change tables without them firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after a migration. The schema check in onValidateSchema follows through
      // RoomOpenHelper.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table on disk with the expected shape, one table at a time. It returns at
      // the first mismatch with a message naming the table, the entity class, and the expected and
      // found descriptions. On a false result RoomOpenHelper refuses to open the database, so a
      // migration that leaves any column out of step stops the app at open time.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // TableInfo.Column arguments are name, SQL type, whether NOT NULL, primary-key position (0
        // for non-key columns, 1 for the first key column), default value, and where the
        // definition came from. For example, id is INTEGER, NOT NULL and key position 1, matching
        // its CREATE TABLE line.
        final HashMap<String, TableInfo.Column> _columnsAnalyticsEvent = new HashMap<String, TableInfo.Column>(6);
        _columnsAnalyticsEvent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsEvent.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsEvent.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsEvent.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsEvent.put("customEventType", new TableInfo.Column("customEventType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnalyticsEvent.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared for any table. Both sets are empty on the
        // expected side.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnalyticsEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnalyticsEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnalyticsEvent = new TableInfo("AnalyticsEvent", _columnsAnalyticsEvent, _foreignKeysAnalyticsEvent, _indicesAnalyticsEvent);
        // TableInfo.read inspects the actual table in the open file. The equals call below
        // compares that result field by field against the expected TableInfo.
        final TableInfo _existingAnalyticsEvent = TableInfo.read(_db, "AnalyticsEvent");
        // Example: if a migration created info as TEXT NOT NULL, the found column has notNull true
        // while the expected one has false. The objects then differ, and validation stops here
        // before any later table is checked.
        if (! _infoAnalyticsEvent.equals(_existingAnalyticsEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "AnalyticsEvent(media.luminary.client.analytics.model.AnalyticsEvent).\n"
                  + " Expected:\n" + _infoAnalyticsEvent + "\n"
                  + " Found:\n" + _existingAnalyticsEvent);
        }
        // The HashMap capacity of 8 equals this table's column count. The pattern holds for every
        // table below, so keep the number in step when columns change.
        final HashMap<String, TableInfo.Column> _columnsListenItem = new HashMap<String, TableInfo.Column>(8);
        _columnsListenItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenItem.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenItem.put("episodeUuid", new TableInfo.Column("episodeUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenItem.put("sessionId", new TableInfo.Column("sessionId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenItem.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenItem.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenItem.put("endTime", new TableInfo.Column("endTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListenItem.put("online", new TableInfo.Column("online", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListenItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListenItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListenItem = new TableInfo("ListenItem", _columnsListenItem, _foreignKeysListenItem, _indicesListenItem);
        final TableInfo _existingListenItem = TableInfo.read(_db, "ListenItem");
        if (! _infoListenItem.equals(_existingListenItem)) {
          return new RoomOpenHelper.ValidationResult(false, "ListenItem(media.luminary.client.analytics.persistence.ListenItem).\n"
                  + " Expected:\n" + _infoListenItem + "\n"
                  + " Found:\n" + _existingListenItem);
        }
        // episodeUuid carries primary-key position 1, mirroring PRIMARY KEY(`episodeUuid`) in
        // createAllTables.
        final HashMap<String, TableInfo.Column> _columnsLastPositionHeard = new HashMap<String, TableInfo.Column>(3);
        _columnsLastPositionHeard.put("episodeUuid", new TableInfo.Column("episodeUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastPositionHeard.put("elapsed", new TableInfo.Column("elapsed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLastPositionHeard.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLastPositionHeard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLastPositionHeard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLastPositionHeard = new TableInfo("LastPositionHeard", _columnsLastPositionHeard, _foreignKeysLastPositionHeard, _indicesLastPositionHeard);
        final TableInfo _existingLastPositionHeard = TableInfo.read(_db, "LastPositionHeard");
        if (! _infoLastPositionHeard.equals(_existingLastPositionHeard)) {
          return new RoomOpenHelper.ValidationResult(false, "LastPositionHeard(media.luminary.client.model.LastPositionHeard).\n"
                  + " Expected:\n" + _infoLastPositionHeard + "\n"
                  + " Found:\n" + _existingLastPositionHeard);
        }
        // Sixteen columns, with hlsUrl the only one not marked NOT NULL. That matches the nullable
        // hlsUrl in its CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsFullEpisodeCache = new HashMap<String, TableInfo.Column>(16);
        _columnsFullEpisodeCache.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisodeCache.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisodeCache.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisodeCache.put("mediaUrl", new TableInfo.Column("mediaUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisodeCache.put("hlsUrl", new TableInfo.Column("hlsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisodeCache.put("season", new TableInfo.Column("season", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisodeCache.put("isExclusive", new TableInfo.Column("isExclusive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisodeCache.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisodeCache.put("showTitle", new TableInfo.Column("showTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisodeCache.put("showId", new TableInfo.Column("showId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisodeCache.put("isShowExclusive", new TableInfo.Column("isShowExclusive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisodeCache.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisodeCache.put("releasedAt", new TableInfo.Column("releasedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisodeCache.put("runtime", new TableInfo.Column("runtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisodeCache.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisodeCache.put("mediaType", new TableInfo.Column("mediaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFullEpisodeCache = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFullEpisodeCache = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFullEpisodeCache = new TableInfo("FullEpisodeCache", _columnsFullEpisodeCache, _foreignKeysFullEpisodeCache, _indicesFullEpisodeCache);
        final TableInfo _existingFullEpisodeCache = TableInfo.read(_db, "FullEpisodeCache");
        if (! _infoFullEpisodeCache.equals(_existingFullEpisodeCache)) {
          return new RoomOpenHelper.ValidationResult(false, "FullEpisodeCache(media.luminary.client.model.FullEpisode).\n"
                  + " Expected:\n" + _infoFullEpisodeCache + "\n"
                  + " Found:\n" + _existingFullEpisodeCache);
        }
        // date is both NOT NULL and primary-key position 1, matching its CREATE TABLE statement.
        final HashMap<String, TableInfo.Column> _columnsDailyListeningStat = new HashMap<String, TableInfo.Column>(2);
        _columnsDailyListeningStat.put("date", new TableInfo.Column("date", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyListeningStat.put("listeningTime", new TableInfo.Column("listeningTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyListeningStat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyListeningStat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyListeningStat = new TableInfo("DailyListeningStat", _columnsDailyListeningStat, _foreignKeysDailyListeningStat, _indicesDailyListeningStat);
        final TableInfo _existingDailyListeningStat = TableInfo.read(_db, "DailyListeningStat");
        if (! _infoDailyListeningStat.equals(_existingDailyListeningStat)) {
          return new RoomOpenHelper.ValidationResult(false, "DailyListeningStat(media.luminary.ratings.app.room.model.DailyListeningStat).\n"
                  + " Expected:\n" + _infoDailyListeningStat + "\n"
                  + " Found:\n" + _existingDailyListeningStat);
        }
        // Expected shape of auto_download_shows. The table name is snake_case, while the entity
        // named in the error message is AutoDownloadShow.
        final HashMap<String, TableInfo.Column> _columnsAutoDownloadShows = new HashMap<String, TableInfo.Column>(2);
        _columnsAutoDownloadShows.put("showUuid", new TableInfo.Column("showUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoDownloadShows.put("addedDate", new TableInfo.Column("addedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAutoDownloadShows = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAutoDownloadShows = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAutoDownloadShows = new TableInfo("auto_download_shows", _columnsAutoDownloadShows, _foreignKeysAutoDownloadShows, _indicesAutoDownloadShows);
        final TableInfo _existingAutoDownloadShows = TableInfo.read(_db, "auto_download_shows");
        if (! _infoAutoDownloadShows.equals(_existingAutoDownloadShows)) {
          return new RoomOpenHelper.ValidationResult(false, "auto_download_shows(media.luminary.client.autodownloads.AutoDownloadShow).\n"
                  + " Expected:\n" + _infoAutoDownloadShows + "\n"
                  + " Found:\n" + _existingAutoDownloadShows);
        }
        final HashMap<String, TableInfo.Column> _columnsAutoDownloadedEpisodes = new HashMap<String, TableInfo.Column>(4);
        _columnsAutoDownloadedEpisodes.put("episodeUuid", new TableInfo.Column("episodeUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoDownloadedEpisodes.put("showUuid", new TableInfo.Column("showUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAutoDownloadedEpisodes.put("downloadedDate", new TableInfo.Column("downloadedDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The false flag here matches the nullable removedDate column. Marking it true would make
        // every existing file fail validation.
        _columnsAutoDownloadedEpisodes.put("removedDate", new TableInfo.Column("removedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAutoDownloadedEpisodes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAutoDownloadedEpisodes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAutoDownloadedEpisodes = new TableInfo("auto_downloaded_episodes", _columnsAutoDownloadedEpisodes, _foreignKeysAutoDownloadedEpisodes, _indicesAutoDownloadedEpisodes);
        final TableInfo _existingAutoDownloadedEpisodes = TableInfo.read(_db, "auto_downloaded_episodes");
        if (! _infoAutoDownloadedEpisodes.equals(_existingAutoDownloadedEpisodes)) {
          return new RoomOpenHelper.ValidationResult(false, "auto_downloaded_episodes(media.luminary.client.autodownloads.AutoDownloadedEpisode).\n"
                  + " Expected:\n" + _infoAutoDownloadedEpisodes + "\n"
                  + " Found:\n" + _existingAutoDownloadedEpisodes);
        }
        // Twelve columns, six of them nullable: description, categoryName and the four image
        // columns.
        final HashMap<String, TableInfo.Column> _columnsUserLibraryShow = new HashMap<String, TableInfo.Column>(12);
        _columnsUserLibraryShow.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLibraryShow.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLibraryShow.put("isExclusive", new TableInfo.Column("isExclusive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLibraryShow.put("publisherName", new TableInfo.Column("publisherName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLibraryShow.put("publisherId", new TableInfo.Column("publisherId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLibraryShow.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLibraryShow.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLibraryShow.put("dateAdded", new TableInfo.Column("dateAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLibraryShow.put("user_show_images_default", new TableInfo.Column("user_show_images_default", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLibraryShow.put("user_show_images_thumbnail", new TableInfo.Column("user_show_images_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLibraryShow.put("user_show_images_featured", new TableInfo.Column("user_show_images_featured", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserLibraryShow.put("user_show_images_wide", new TableInfo.Column("user_show_images_wide", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserLibraryShow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserLibraryShow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserLibraryShow = new TableInfo("UserLibraryShow", _columnsUserLibraryShow, _foreignKeysUserLibraryShow, _indicesUserLibraryShow);
        final TableInfo _existingUserLibraryShow = TableInfo.read(_db, "UserLibraryShow");
        if (! _infoUserLibraryShow.equals(_existingUserLibraryShow)) {
          return new RoomOpenHelper.ValidationResult(false, "UserLibraryShow(media.luminary.myshows.persistence.model.UserLibraryShow).\n"
                  + " Expected:\n" + _infoUserLibraryShow + "\n"
                  + " Found:\n" + _existingUserLibraryShow);
        }
        // Fifteen columns, all snake_case. The key column id is the only one with a non-zero
        // primary-key position.
        final HashMap<String, TableInfo.Column> _columnsFullShow = new HashMap<String, TableInfo.Column>(15);
        _columnsFullShow.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullShow.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullShow.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullShow.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullShow.put("has_free_episodes", new TableInfo.Column("has_free_episodes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullShow.put("default_image", new TableInfo.Column("default_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullShow.put("thumbnail_image", new TableInfo.Column("thumbnail_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullShow.put("featured_image", new TableInfo.Column("featured_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullShow.put("wide_image", new TableInfo.Column("wide_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullShow.put("is_exclusive", new TableInfo.Column("is_exclusive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullShow.put("play_sequence", new TableInfo.Column("play_sequence", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullShow.put("publisher_id", new TableInfo.Column("publisher_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullShow.put("publisher_name", new TableInfo.Column("publisher_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullShow.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullShow.put("media_type", new TableInfo.Column("media_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFullShow = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFullShow = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFullShow = new TableInfo("full_show", _columnsFullShow, _foreignKeysFullShow, _indicesFullShow);
        final TableInfo _existingFullShow = TableInfo.read(_db, "full_show");
        if (! _infoFullShow.equals(_existingFullShow)) {
          return new RoomOpenHelper.ValidationResult(false, "full_show(media.luminary.repositories.show.local.DatabaseFullShow).\n"
                  + " Expected:\n" + _infoFullShow + "\n"
                  + " Found:\n" + _existingFullShow);
        }
        // Nineteen columns. media_url is NOT NULL while hls_url is nullable, the same split that
        // FullEpisodeCache uses for mediaUrl and hlsUrl.
        final HashMap<String, TableInfo.Column> _columnsFullEpisode = new HashMap<String, TableInfo.Column>(19);
        _columnsFullEpisode.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisode.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisode.put("default_image", new TableInfo.Column("default_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisode.put("thumbnail_image", new TableInfo.Column("thumbnail_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisode.put("featured_image", new TableInfo.Column("featured_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisode.put("wide_image", new TableInfo.Column("wide_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisode.put("media_url", new TableInfo.Column("media_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisode.put("hls_url", new TableInfo.Column("hls_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisode.put("season", new TableInfo.Column("season", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisode.put("is_exclusive", new TableInfo.Column("is_exclusive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisode.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisode.put("show_title", new TableInfo.Column("show_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisode.put("show_id", new TableInfo.Column("show_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisode.put("is_show_exclusive", new TableInfo.Column("is_show_exclusive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisode.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisode.put("released_at", new TableInfo.Column("released_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisode.put("runtime", new TableInfo.Column("runtime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisode.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFullEpisode.put("media_type", new TableInfo.Column("media_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFullEpisode = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFullEpisode = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFullEpisode = new TableInfo("full_episode", _columnsFullEpisode, _foreignKeysFullEpisode, _indicesFullEpisode);
        final TableInfo _existingFullEpisode = TableInfo.read(_db, "full_episode");
        if (! _infoFullEpisode.equals(_existingFullEpisode)) {
          return new RoomOpenHelper.ValidationResult(false, "full_episode(media.luminary.repositories.episode.local.DatabaseFullEpisode).\n"
                  + " Expected:\n" + _infoFullEpisode + "\n"
                  + " Found:\n" + _existingFullEpisode);
        }
        // Reached only when all ten tables match their expected shape exactly.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "53ae84de402c14b85652b3f2f4064c11", "55abca84ba22b288e4ca5de3abaabe4c");
    // The file name comes from the DatabaseConfiguration. For the SupportSQLite open helper, a
    // null name gives an in-memory database. The callback built above is what receives the create,
    // upgrade and open events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The concrete helper type depends on the factory supplied in the configuration. This method
    // only passes it the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the ten tables whose writes notify observers of query results. A table left out here
   * would never trigger refreshes, even while its DAO queries go on working. No shadow tables or
   * views exist, so both maps are empty.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AnalyticsEvent","ListenItem","LastPositionHeard","FullEpisodeCache","DailyListeningStat","auto_download_shows","auto_downloaded_episodes","UserLibraryShow","full_show","full_episode");
  }

  /**
   * Deletes every row from the ten tables but keeps the tables and room_master_table. The schema
   * and its stored value survive.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and the VACUUM below can take a
    // long time.
    super.assertNotMainThread();
    // Obtaining the writable database opens the file if needed. That runs the delegate above,
    // including validation, before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten DELETEs run in one transaction, so a failure part-way leaves every table as it
      // was.
      super.beginTransaction();
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `AnalyticsEvent`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `AnalyticsEvent`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `ListenItem`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `ListenItem`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `LastPositionHeard`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `LastPositionHeard`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `FullEpisodeCache`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `FullEpisodeCache`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `DailyListeningStat`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `DailyListeningStat`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `auto_download_shows`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `auto_download_shows`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `auto_downloaded_episodes`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `auto_downloaded_episodes`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `UserLibraryShow`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `UserLibraryShow`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `full_show`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `full_show`");
      }
      if (!((Object) _db instanceof SQLiteDatabase)) {
        _db.execSQL("DELETE FROM `full_episode`");
      } else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DELETE FROM `full_episode`");
      }
      // Only marks the transaction successful. The commit happens in endTransaction inside the
      // finally block; if an exception skips this line, the deletes are rolled back there.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded. The checkpoint and VACUUM below also run after
      // a rolled-back transaction.
      super.endTransaction();
      // A full write-ahead-log checkpoint copies logged pages into the main file. The cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // the outer one is still active after endTransaction, so the file is not compacted.
      if (!_db.inTransaction()) {
        if(!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("VACUUM");
          } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "VACUUM");
          }
      }
    }
  }

  /**
   * Double-checked lazy creation. The unlocked read returns quickly once the DAO exists. The
   * second null check inside synchronized(this) stops two threads that both saw null from building
   * two instances. Every accessor below follows the same pattern and locks on this same object.
   */
  @Override
  public AnalyticsEventsDao analyticsEventsDao() {
    if (_analyticsEventsDao != null) {
      return _analyticsEventsDao;
    } else {
      synchronized(this) {
        // Re-checked under the lock, since another thread may have created the DAO between the
        // first read and acquiring the lock.
        if(_analyticsEventsDao == null) {
          _analyticsEventsDao = new AnalyticsEventsDao_Impl(this);
        }
        return _analyticsEventsDao;
      }
    }
  }

  @Override
  public ListeningStatsDao listeningStatsDao() {
    if (_listeningStatsDao != null) {
      return _listeningStatsDao;
    } else {
      synchronized(this) {
        if(_listeningStatsDao == null) {
          _listeningStatsDao = new ListeningStatsDao_Impl(this);
        }
        return _listeningStatsDao;
      }
    }
  }

  @Override
  public LastPositionHeardDao lastPositionHeardDao() {
    if (_lastPositionHeardDao != null) {
      return _lastPositionHeardDao;
    } else {
      synchronized(this) {
        if(_lastPositionHeardDao == null) {
          _lastPositionHeardDao = new LastPositionHeardDao_Impl(this);
        }
        return _lastPositionHeardDao;
      }
    }
  }

  /**
   * The accessor is named episodeCacheDao, while the field and type say FullEpisodeCacheDao.
   * Callers reach the FullEpisodeCache table through this name.
   */
  @Override
  public FullEpisodeCacheDao episodeCacheDao() {
    if (_fullEpisodeCacheDao != null) {
      return _fullEpisodeCacheDao;
    } else {
      synchronized(this) {
        if(_fullEpisodeCacheDao == null) {
          _fullEpisodeCacheDao = new FullEpisodeCacheDao_Impl(this);
        }
        return _fullEpisodeCacheDao;
      }
    }
  }

  /**
   * Returns the DAO for the DailyListeningStat table, even though the method is named for ratings
   * prompt stats.
   */
  @Override
  public DailyListeningStatDao ratingsPromptStatsDao() {
    if (_dailyListeningStatDao != null) {
      return _dailyListeningStatDao;
    } else {
      synchronized(this) {
        if(_dailyListeningStatDao == null) {
          _dailyListeningStatDao = new DailyListeningStatDao_Impl(this);
        }
        return _dailyListeningStatDao;
      }
    }
  }

  /**
   * Serves the auto_download_shows table. The instance is built on the first call and cached in
   * its volatile field.
   */
  @Override
  public AutoDownloadShowsDao autoDownloadShowsDao() {
    if (_autoDownloadShowsDao != null) {
      return _autoDownloadShowsDao;
    } else {
      synchronized(this) {
        if(_autoDownloadShowsDao == null) {
          _autoDownloadShowsDao = new AutoDownloadShowsDao_Impl(this);
        }
        return _autoDownloadShowsDao;
      }
    }
  }

  /**
   * Serves the auto_downloaded_episodes table. Its removedDate column is the nullable one, so
   * reads through this DAO can return rows without a removal time.
   */
  @Override
  public AutoDownloadedEpisodesDao autoDownloadedEpisodesDao() {
    if (_autoDownloadedEpisodesDao != null) {
      return _autoDownloadedEpisodesDao;
    } else {
      synchronized(this) {
        if(_autoDownloadedEpisodesDao == null) {
          _autoDownloadedEpisodesDao = new AutoDownloadedEpisodesDao_Impl(this);
        }
        return _autoDownloadedEpisodesDao;
      }
    }
  }

  /**
   * Serves the UserLibraryShow table, whose four image columns are stored with the
   * user_show_images_ prefix.
   */
  @Override
  public UserLibraryShowsDao userLibraryShowsDao() {
    if (_userLibraryShowsDao != null) {
      return _userLibraryShowsDao;
    } else {
      synchronized(this) {
        if(_userLibraryShowsDao == null) {
          _userLibraryShowsDao = new UserLibraryShowsDao_Impl(this);
        }
        return _userLibraryShowsDao;
      }
    }
  }

  /**
   * Serves the snake_case full_show table, built on first use like the other accessors.
   */
  @Override
  public ShowDao showDao() {
    if (_showDao != null) {
      return _showDao;
    } else {
      synchronized(this) {
        if(_showDao == null) {
          _showDao = new ShowDao_Impl(this);
        }
        return _showDao;
      }
    }
  }

  /**
   * Serves full_episode, which is distinct from the FullEpisodeCache table behind episodeCacheDao.
   */
  @Override
  public EpisodeDao episodeDao() {
    if (_episodeDao != null) {
      return _episodeDao;
    } else {
      synchronized(this) {
        if(_episodeDao == null) {
          _episodeDao = new EpisodeDao_Impl(this);
        }
        return _episodeDao;
      }
    }
  }
}
