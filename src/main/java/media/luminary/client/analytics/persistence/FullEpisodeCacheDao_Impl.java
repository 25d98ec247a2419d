/*
 * Stores FullEpisode rows in the FullEpisodeCache table and exposes reads and writes as RxJava
 * types backed by one RoomDatabase. The write methods (insert, batch insert, delete, clear) wrap
 * their work in Completable.fromCallable, so nothing touches the database until a subscriber
 * arrives, and each write runs in a transaction that commits only if the statement finishes
 * without throwing. The read methods bind their SQL arguments when the method is called, then run
 * the query and map every cursor row to a FullEpisode through the same sixteen columns. The insert
 * binder and the row mappers must agree on column names, on the images conversion done by the
 * shared RoomTypeConverters, and on storing the two boolean flags as 1 or 0.
 */
package media.luminary.client.analytics.persistence;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import media.luminary.client.model.FullEpisode;
import media.luminary.client.model.ImagesModel;
import media.luminary.persistence.room.RoomTypeConverters;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FullEpisodeCacheDao_Impl implements FullEpisodeCacheDao {
  // Every adapter, shared statement and query in this class runs against this database; the
  // constructor hands it to each adapter.
  private final RoomDatabase database;

  // Binds one FullEpisode into the sixteen-column insert; reused by both insert methods.
  private final EntityInsertionAdapter<FullEpisode> insertionAdapter;

  // One converter instance serves both directions: imagesToString when binding and
  // fromStringToImages when reading, so a stored value only reads back correctly if the two
  // round-trip.
  private final RoomTypeConverters roomTypeConverters = new RoomTypeConverters();

  // Deletes by id alone; the entity's other fields play no part in which row is removed.
  private final EntityDeletionOrUpdateAdapter<FullEpisode> deletionAdapter;

  // Compiled once and handed out through acquire and release, so repeated clears reuse the same
  // statement.
  private final SharedSQLiteStatement clearEpisodeCacheStatement;

  // Only builds the adapters and the shared statement here; no SQL runs until a returned Rx type
  // is subscribed.
  public FullEpisodeCacheDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<FullEpisode>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a constraint conflict into a replacement of the existing row instead of
        // an aborted insert. The column order here fixes the placeholder indexes 1 to 16 used in
        // bind below.
        return "INSERT OR REPLACE INTO `FullEpisodeCache` (`id`,`title`,`images`,`mediaUrl`,`hlsUrl`,`season`,`isExclusive`,`type`,`showTitle`,`showId`,`isShowExclusive`,`description`,`releasedAt`,`runtime`,`number`,`mediaType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FullEpisode entity) {
        // Each nullable String is bound as SQL NULL when absent, because bindString does not take
        // a null value.
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, entity.getTitle());
        }
        final String _tmp;
        // The images object is stored as text; if the converter returns null, column 3 is stored
        // as NULL.
        _tmp = roomTypeConverters.imagesToString(entity.getImages());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (entity.getMediaUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getMediaUrl());
        }
        if (entity.getHlsUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getHlsUrl());
        }
        // Season, releasedAt, runtime and number are primitives on the entity, so their columns
        // are always bound and never NULL.
        stmt.bindLong(6, entity.getSeason());
        final int _tmp_1;
        // The flag is stored as 1 or 0; the readers treat any non-zero value as true, so a stored
        // 1 reads back as true.
        _tmp_1 = entity.isExclusive() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        if (entity.getType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getType());
        }
        if (entity.getShowTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getShowTitle());
        }
        if (entity.getShowId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getShowId());
        }
        // The show-level flag uses the same 1 or 0 encoding as isExclusive at index 7.
        final int _tmp_2;
        _tmp_2 = entity.isShowExclusive() ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        if (entity.getDescription() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getDescription());
        }
        stmt.bindLong(13, entity.getReleasedAt());
        stmt.bindLong(14, entity.getRuntime());
        stmt.bindLong(15, entity.getNumber());
        if (entity.getMediaType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getMediaType());
        }
      }
    };
    // Only placeholder 1 is bound. An entity with a null id binds NULL, and since id = NULL is
    // never true in SQL, such a delete removes nothing.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<FullEpisode>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `FullEpisodeCache` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FullEpisode entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getId());
        }
      }
    };
    // The statement has no WHERE clause, so running it removes every row of the table.
    this.clearEpisodeCacheStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  from FullEpisodeCache";
        return _query;
      }
    };
  }

  // Deferred until subscription; the Void result is ignored by Completable, so returning null just
  // signals completion.
  @Override
  public Completable insert(final FullEpisode event) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the transaction back; the exception then reaches the subscriber as onError.
        database.beginTransaction();
        try {
          insertionAdapter.insert(event);
          // Marking success must come after the write and before endTransaction; endTransaction
          // only commits a transaction marked this way.
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  // All rows go in under one transaction, so a failure on any row leaves none of the list written;
  // an empty list commits with nothing changed.
  @Override
  public Completable insert(final List<FullEpisode> events) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          insertionAdapter.insert(events);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  // The number of deleted rows returned by handle is dropped, so deleting an episode that is not
  // stored still completes normally.
  @Override
  public Completable delete(final FullEpisode event) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        database.beginTransaction();
        try {
          deletionAdapter.handle(event);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  // Clears the whole table inside a transaction, using the shared statement rather than compiling
  // a new one.
  @Override
  public Completable clearEpisodeCache() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction starts and is always given back in
        // finally, even when the delete fails.
        final SupportSQLiteStatement _stmt = clearEpisodeCacheStatement.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          // Released after endTransaction so the shared statement is free for the next clear
          // whether this one committed or rolled back.
          clearEpisodeCacheStatement.release(_stmt);
        }
      }
    });
  }

  // Returns at most limit rows in whatever order SQLite yields, since there is no ORDER BY. A
  // limit of 0 gives an empty list, and in SQLite a negative limit means no upper bound.
  @Override
  public Single<List<FullEpisode>> selectAll(long limit) {
    final String _sql = "SELECT * FROM FullEpisodeCache LIMIT ? ";
    // Takes a pooled query object sized for one argument; it is returned to the pool by finalize
    // below, not after the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound now, at call time, so every subscription to the returned Single reruns
    // the query with this same value.
    _statement.bindLong(_argIndex, limit);
    // The callable never returns null, so the Single always emits a list, empty when no rows
    // match, rather than failing for an empty result.
    return RxRoom.createSingle(new Callable<List<FullEpisode>>() {
      @Override
      public List<FullEpisode> call() throws Exception {
        // Runs the bound query with no cancellation signal; the cursor is closed in the finally
        // block below.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop; a missing column throws
          // here instead of producing a partly mapped episode.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
          final int _cursorIndexOfHlsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hlsUrl");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfIsExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "isExclusive");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfIsShowExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowExclusive");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfReleasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "releasedAt");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
          // Sized up front from the cursor's row count so the list does not grow while rows are
          // added.
          final List<FullEpisode> _result = new ArrayList<FullEpisode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FullEpisode _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final ImagesModel _tmpImages;
            final String _tmp;
            // The stored text is turned back into an ImagesModel through the same converter
            // instance used when inserting.
            _tmp = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = roomTypeConverters.fromStringToImages(_tmp);
            final String _tmpMediaUrl;
            _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            final String _tmpHlsUrl;
            _tmpHlsUrl = _cursor.getString(_cursorIndexOfHlsUrl);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final boolean _tmpIsExclusive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsExclusive);
            // Any non-zero integer maps to true, matching the 1 or 0 written by the insert binder.
            _tmpIsExclusive = _tmp_1 != 0;
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpShowTitle;
            _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            final String _tmpShowId;
            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            final boolean _tmpIsShowExclusive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowExclusive);
            _tmpIsShowExclusive = _tmp_2 != 0;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final long _tmpReleasedAt;
            // releasedAt and runtime are read as long to match the long values bound by the insert
            // binder.
            _tmpReleasedAt = _cursor.getLong(_cursorIndexOfReleasedAt);
            final long _tmpRuntime;
            _tmpRuntime = _cursor.getLong(_cursorIndexOfRuntime);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            // The argument order must match the FullEpisode constructor; it mirrors the column
            // order of the insert.
            _item = new FullEpisode(_tmpId,_tmpTitle,_tmpImages,_tmpMediaUrl,_tmpHlsUrl,_tmpSeason,_tmpIsExclusive,_tmpType,_tmpShowTitle,_tmpShowId,_tmpIsShowExclusive,_tmpDescription,_tmpReleasedAt,_tmpRuntime,_tmpNumber,_tmpMediaType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or conversion throws.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, which keeps the
      // bound statement usable for every resubscription until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds an IN clause with one placeholder per list element. For ids a, b and c the SQL becomes
  // SELECT * FROM FullEpisodeCache WHERE id IN (?,?,?) with a, b and c bound at 1, 2 and 3. Rows
  // come back in database order, not list order; ids with no stored row are simply absent, and
  // repeating an id does not repeat its row.
  @Override
  public Single<List<FullEpisode>> getEpisodesFromList(List<String> list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM FullEpisodeCache WHERE id IN (");
    // A null list throws here, at call time, before any Rx type is returned.
    final int _inputSize = list.size();
    // For an empty list this gives IN (), which SQLite accepts and treats as matching nothing, so
    // the result is an empty list.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The IN list supplies every argument; no other placeholders precede it.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : list) {
      // A null element binds NULL, and id IN (NULL) never matches, so it adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Argument indexes are 1-based and advance once per element, so each element lands on its
      // own placeholder.
      _argIndex ++;
    }
    return RxRoom.createSingle(new Callable<List<FullEpisode>>() {
      @Override
      public List<FullEpisode> call() throws Exception {
        // The arguments bound above are reused on each subscription; the id set cannot change
        // after this method returns.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
          final int _cursorIndexOfHlsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hlsUrl");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfIsExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "isExclusive");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfIsShowExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowExclusive");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfReleasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "releasedAt");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
          // Same row mapping as selectAll; any column change must be made in all four readers and
          // in the insert binder.
          final List<FullEpisode> _result = new ArrayList<FullEpisode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FullEpisode _item_1;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final ImagesModel _tmpImages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = roomTypeConverters.fromStringToImages(_tmp);
            final String _tmpMediaUrl;
            _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            final String _tmpHlsUrl;
            _tmpHlsUrl = _cursor.getString(_cursorIndexOfHlsUrl);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final boolean _tmpIsExclusive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsExclusive);
            _tmpIsExclusive = _tmp_1 != 0;
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpShowTitle;
            _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            final String _tmpShowId;
            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            final boolean _tmpIsShowExclusive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowExclusive);
            _tmpIsShowExclusive = _tmp_2 != 0;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final long _tmpReleasedAt;
            _tmpReleasedAt = _cursor.getLong(_cursorIndexOfReleasedAt);
            final long _tmpRuntime;
            _tmpRuntime = _cursor.getLong(_cursorIndexOfRuntime);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            _item_1 = new FullEpisode(_tmpId,_tmpTitle,_tmpImages,_tmpMediaUrl,_tmpHlsUrl,_tmpSeason,_tmpIsExclusive,_tmpType,_tmpShowTitle,_tmpShowId,_tmpIsShowExclusive,_tmpDescription,_tmpReleasedAt,_tmpRuntime,_tmpNumber,_tmpMediaType);
            _result.add(_item_1);
          }
          // An empty list is returned, not null, so the Single succeeds even when no id matched.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same IN query as getEpisodesFromList, but the returned Observable reruns it whenever
  // FullEpisodeCache changes, for example after an insert, delete or clear from this class, and
  // emits the fresh list each time.
  @Override
  public Observable<List<FullEpisode>> observeEpisodesFromList(List<String> list) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM FullEpisodeCache WHERE id IN (");
    final int _inputSize = list.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    // The id set is bound once here, so later emissions of the Observable all filter by the same
    // ids.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : list) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Watching the FullEpisodeCache table name is what ties re-emission to writes; a write that
    // leaves only other tables changed does not trigger a rerun.
    return RxRoom.createObservable(database, false, new String[]{"FullEpisodeCache"}, new Callable<List<FullEpisode>>() {
      @Override
      public List<FullEpisode> call() throws Exception {
        // Each table change runs the query again from the start and builds a new list.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
          final int _cursorIndexOfHlsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hlsUrl");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfIsExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "isExclusive");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfIsShowExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowExclusive");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfReleasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "releasedAt");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
          final List<FullEpisode> _result = new ArrayList<FullEpisode>(_cursor.getCount());
          // Rows are mapped exactly as in the other readers; an emission contains only ids that
          // still exist at the time of the rerun.
          while(_cursor.moveToNext()) {
            final FullEpisode _item_1;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final ImagesModel _tmpImages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = roomTypeConverters.fromStringToImages(_tmp);
            final String _tmpMediaUrl;
            _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            final String _tmpHlsUrl;
            _tmpHlsUrl = _cursor.getString(_cursorIndexOfHlsUrl);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final boolean _tmpIsExclusive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsExclusive);
            _tmpIsExclusive = _tmp_1 != 0;
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpShowTitle;
            _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            final String _tmpShowId;
            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            final boolean _tmpIsShowExclusive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowExclusive);
            _tmpIsShowExclusive = _tmp_2 != 0;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final long _tmpReleasedAt;
            _tmpReleasedAt = _cursor.getLong(_cursorIndexOfReleasedAt);
            final long _tmpRuntime;
            _tmpRuntime = _cursor.getLong(_cursorIndexOfRuntime);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            _item_1 = new FullEpisode(_tmpId,_tmpTitle,_tmpImages,_tmpMediaUrl,_tmpHlsUrl,_tmpSeason,_tmpIsExclusive,_tmpType,_tmpShowTitle,_tmpShowId,_tmpIsShowExclusive,_tmpDescription,_tmpReleasedAt,_tmpRuntime,_tmpNumber,_tmpMediaType);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one episode by id. A null episodeId binds NULL, and id = NULL never matches, so the
  // Maybe completes without a value.
  @Override
  public Maybe<FullEpisode> getEpisode(String episodeId) {
    final String _sql = "SELECT * FROM FullEpisodeCache WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (episodeId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeId);
    }
    // Maybe.fromCallable completes empty when the callable returns null, which is how a missing
    // episode is reported instead of as an error. The query runs once per subscription and does
    // not watch the table.
    return Maybe.fromCallable(new Callable<FullEpisode>() {
      @Override
      public FullEpisode call() throws Exception {
        // The query runs on the subscribing thread when the Maybe is subscribed, not when
        // getEpisode is called.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaUrl");
          final int _cursorIndexOfHlsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hlsUrl");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfIsExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "isExclusive");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "showTitle");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "showId");
          final int _cursorIndexOfIsShowExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "isShowExclusive");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfReleasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "releasedAt");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
          final FullEpisode _result;
          // Only the first matching row is read; if more than one row shared this id, the rest
          // would be ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final ImagesModel _tmpImages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfImages);
            _tmpImages = roomTypeConverters.fromStringToImages(_tmp);
            final String _tmpMediaUrl;
            _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            final String _tmpHlsUrl;
            _tmpHlsUrl = _cursor.getString(_cursorIndexOfHlsUrl);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final boolean _tmpIsExclusive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsExclusive);
            _tmpIsExclusive = _tmp_1 != 0;
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpShowTitle;
            _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            final String _tmpShowId;
            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            final boolean _tmpIsShowExclusive;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowExclusive);
            _tmpIsShowExclusive = _tmp_2 != 0;
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final long _tmpReleasedAt;
            _tmpReleasedAt = _cursor.getLong(_cursorIndexOfReleasedAt);
            final long _tmpRuntime;
            _tmpRuntime = _cursor.getLong(_cursorIndexOfRuntime);
            final int _tmpNumber;
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            final String _tmpMediaType;
            _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
            // Built field by field the same way as the list readers, so this reader must change
            // together with them.
            _result = new FullEpisode(_tmpId,_tmpTitle,_tmpImages,_tmpMediaUrl,_tmpHlsUrl,_tmpSeason,_tmpIsExclusive,_tmpType,_tmpShowTitle,_tmpShowId,_tmpIsShowExclusive,_tmpDescription,_tmpReleasedAt,_tmpRuntime,_tmpNumber,_tmpMediaType);
          } else {
            // No row matched, so a null result makes the Maybe complete without emitting.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in the other readers, the pooled query is returned only when this callable is garbage
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
