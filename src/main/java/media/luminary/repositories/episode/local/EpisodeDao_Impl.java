/*
 * Saves, deletes and reads episode rows of the full_episode table through Room's SQLite layer.
 * Each operation is returned as an RxJava Completable or Single, and the database work happens
 * only when it is subscribed. Writes go through one insertion adapter that binds each
 * DatabaseFullEpisode field to a numbered placeholder. Reads turn each cursor row back into a
 * DatabaseFullEpisode by looking up columns by name. Because of this, the adapter's bind order,
 * its INSERT column list and the constructor calls in the read methods must all stay in step.
 */
package media.luminary.repositories.episode.local;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each write runs in a transaction on the shared RoomDatabase. Each read acquires a pooled query
 * whose arguments are bound once, when the Single is built rather than when it is subscribed.
 */
public final class EpisodeDao_Impl implements EpisodeDao {
  /**
   * The database that every statement, transaction and query in this class runs against. The
   * adapter and the shared delete statement are tied to it as well.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by both save overloads, so the INSERT text is
   * compiled only once for the life of this object.
   */
  private final EntityInsertionAdapter<DatabaseFullEpisode> __insertionAdapterOfDatabaseFullEpisode;

  /**
   * A reusable DELETE statement. Each acquire must be paired with a release, or later calls cannot
   * reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public EpisodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseFullEpisode = new EntityInsertionAdapter<DatabaseFullEpisode>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that conflicts on a key or unique constraint is deleted
        // and the new one is inserted. Saving an episode that already exists therefore rewrites
        // all 19 columns instead of failing. The column order here fixes placeholder numbers 1 to
        // 19 that bind uses.
        return "INSERT OR REPLACE INTO `full_episode` (`id`,`title`,`default_image`,`thumbnail_image`,`featured_image`,`wide_image`,`media_url`,`hls_url`,`season`,`is_exclusive`,`type`,`show_title`,`show_id`,`is_show_exclusive`,`description`,`released_at`,`runtime`,`number`,`media_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFullEpisode value) {
        // Each nullable String gets an explicit bindNull branch, so a missing value is stored as
        // SQL NULL. The placeholder numbers follow the column list: id is 1, title is 2, and so on
        // up to media_type at 19.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getDefaultImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDefaultImage());
        }
        if (value.getThumbnailImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getThumbnailImage());
        }
        if (value.getFeaturedImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFeaturedImage());
        }
        if (value.getWideImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getWideImage());
        }
        if (value.getMediaUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMediaUrl());
        }
        if (value.getHlsUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getHlsUrl());
        }
        // Season is a primitive int, widened to long for binding, so it has no null branch and is
        // always stored as a number.
        stmt.bindLong(9, value.getSeason());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. The read methods turn any
        // nonzero value back into true.
        _tmp = value.isExclusive() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getType());
        }
        if (value.getShowTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShowTitle());
        }
        if (value.getShowId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getShowId());
        }
        // Same 1/0 encoding as the exclusive flag, here for placeholder 14.
        final int _tmp_1;
        _tmp_1 = value.isShowExclusive() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        // releasedAt, runtime and number are primitives bound as integers with no null case. Their
        // order, 16 to 18, matches released_at, runtime and number in the INSERT.
        stmt.bindLong(16, value.getReleasedAt());
        stmt.bindLong(17, value.getRuntime());
        stmt.bindLong(18, value.getNumber());
        if (value.getMediaType() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMediaType());
        }
      }
    };
    // The delete statement is compiled lazily and shared between calls. A second caller that
    // acquires it while it is held gets a separate statement rather than waiting.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM full_episode WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable save(final DatabaseFullEpisode episode) {
    // fromCallable defers the insert until subscription. Each new subscription inserts again,
    // which with REPLACE just rewrites the same row. The work runs on whatever thread subscribes
    // unless the caller sets a scheduler.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction is opened before the insert. If the insert throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the
        // change back. The exception then reaches the subscriber as a Completable error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDatabaseFullEpisode.insert(episode);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable save(final List<DatabaseFullEpisode> episodeList) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so it is all-or-nothing. For example,
          // with three episodes where the third insert throws, the first two are rolled back as
          // well. An empty list writes nothing and completes normally.
          __insertionAdapterOfDatabaseFullEpisode.insert(episodeList);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteById(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Acquiring hands back the shared compiled statement. Its argument is rebound below before
        // each use, so a value left over from an earlier call is overwritten.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // A null id binds NULL. In SQL, id = NULL is never true, so a null id deletes no rows and
        // the Completable still completes.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
          // The count of affected rows is discarded. Deleting an id that is not stored completes
          // just like a real delete.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release comes after endTransaction and sits in the finally block. That way the
          // statement goes back for reuse even when the delete or the commit throws.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<DatabaseFullEpisode> getById(final String id) {
    // The id is bound here, when the Single is built. Every subscription to the returned Single
    // queries that same id.
    final String _sql = "SELECT * FROM full_episode WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // createSingle runs the callable once per subscription. Any exception it throws, including the
    // empty-result one below, is delivered to the subscriber as an error.
    return RxRoom.createSingle(new Callable<DatabaseFullEpisode>() {
      @Override
      public DatabaseFullEpisode call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order produced by SELECT * does not matter.
          // If any named column is absent from the table, the lookup throws before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_image");
          final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_image");
          final int _cursorIndexOfFeaturedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_image");
          final int _cursorIndexOfWideImage = CursorUtil.getColumnIndexOrThrow(_cursor, "wide_image");
          final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_url");
          final int _cursorIndexOfHlsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hls_url");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfIsExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exclusive");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "show_title");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
          final int _cursorIndexOfIsShowExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_exclusive");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfReleasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "released_at");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
          final DatabaseFullEpisode _result;
          // Only the first row is read. If more than one row matched the id, the rest are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDefaultImage;
            _tmpDefaultImage = _cursor.getString(_cursorIndexOfDefaultImage);
            final String _tmpThumbnailImage;
            _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
            final String _tmpFeaturedImage;
            _tmpFeaturedImage = _cursor.getString(_cursorIndexOfFeaturedImage);
            final String _tmpWideImage;
            _tmpWideImage = _cursor.getString(_cursorIndexOfWideImage);
            final String _tmpMediaUrl;
            _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            final String _tmpHlsUrl;
            _tmpHlsUrl = _cursor.getString(_cursorIndexOfHlsUrl);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final boolean _tmpIsExclusive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsExclusive);
            // Any nonzero stored value counts as true, so a row written with 1 reads back as
            // exclusive.
            _tmpIsExclusive = _tmp != 0;
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpShowTitle;
            _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            final String _tmpShowId;
            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            final boolean _tmpIsShowExclusive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsShowExclusive);
            _tmpIsShowExclusive = _tmp_1 != 0;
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
            // The constructor arguments are positional and must follow the DatabaseFullEpisode
            // constructor's parameter order. Swapping two String arguments, such as title and
            // description, would still compile but would put each value in the wrong field.
            _result = new DatabaseFullEpisode(_tmpId,_tmpTitle,_tmpDefaultImage,_tmpThumbnailImage,_tmpFeaturedImage,_tmpWideImage,_tmpMediaUrl,_tmpHlsUrl,_tmpSeason,_tmpIsExclusive,_tmpType,_tmpShowTitle,_tmpShowId,_tmpIsShowExclusive,_tmpDescription,_tmpReleasedAt,_tmpRuntime,_tmpNumber,_tmpMediaType);
          } else {
            _result = null;
          }
          // A Single cannot emit null. When no row matches, the callable throws
          // EmptyResultSetException carrying the SQL text, so the subscriber receives an error
          // instead of a value.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed in finally, so it is released whether mapping succeeds, a column
          // lookup fails or the empty-result exception is thrown.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is garbage-collected, not after
        // each run. The Single may be subscribed several times, and every run needs the arguments
        // bound at build time.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<DatabaseFullEpisode>> getByShowId(final String showId) {
    // Returns every row whose show_id matches. There is no ORDER BY, so the order of the episodes
    // in the list is not defined by SQL.
    final String _sql = "SELECT * FROM full_episode WHERE show_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (showId == null) {
      // A null showId binds NULL, and show_id = NULL matches nothing. The result is then an empty
      // list, not an error.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showId);
    }
    return RxRoom.createSingle(new Callable<List<DatabaseFullEpisode>>() {
      @Override
      public List<DatabaseFullEpisode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_image");
          final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_image");
          final int _cursorIndexOfFeaturedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_image");
          final int _cursorIndexOfWideImage = CursorUtil.getColumnIndexOrThrow(_cursor, "wide_image");
          final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_url");
          final int _cursorIndexOfHlsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hls_url");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfIsExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exclusive");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "show_title");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
          final int _cursorIndexOfIsShowExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_exclusive");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfReleasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "released_at");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
          // The list is presized to the cursor's row count. With zero rows, the Single succeeds
          // with an empty list, unlike getById, which fails.
          final List<DatabaseFullEpisode> _result = new ArrayList<DatabaseFullEpisode>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // stops after the last.
          while(_cursor.moveToNext()) {
            final DatabaseFullEpisode _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDefaultImage;
            _tmpDefaultImage = _cursor.getString(_cursorIndexOfDefaultImage);
            final String _tmpThumbnailImage;
            _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
            final String _tmpFeaturedImage;
            _tmpFeaturedImage = _cursor.getString(_cursorIndexOfFeaturedImage);
            final String _tmpWideImage;
            _tmpWideImage = _cursor.getString(_cursorIndexOfWideImage);
            final String _tmpMediaUrl;
            _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            final String _tmpHlsUrl;
            _tmpHlsUrl = _cursor.getString(_cursorIndexOfHlsUrl);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final boolean _tmpIsExclusive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsExclusive);
            _tmpIsExclusive = _tmp != 0;
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpShowTitle;
            _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            final String _tmpShowId;
            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            final boolean _tmpIsShowExclusive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsShowExclusive);
            _tmpIsShowExclusive = _tmp_1 != 0;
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
            // The same positional mapping as getById. Any change to the columns has to be made
            // here, in the other two read methods and in the adapter's bind.
            _item = new DatabaseFullEpisode(_tmpId,_tmpTitle,_tmpDefaultImage,_tmpThumbnailImage,_tmpFeaturedImage,_tmpWideImage,_tmpMediaUrl,_tmpHlsUrl,_tmpSeason,_tmpIsExclusive,_tmpType,_tmpShowTitle,_tmpShowId,_tmpIsShowExclusive,_tmpDescription,_tmpReleasedAt,_tmpRuntime,_tmpNumber,_tmpMediaType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a column lookup or the mapping of a row
          // throws partway through the list.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // As with getById, the query and its bound showId are kept until this callable is
        // garbage-collected, so repeated subscriptions query the same show.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<DatabaseFullEpisode>> getByShowId(final String showId, final int offset,
      final int length) {
    // This variant takes two extra integer arguments besides showId, bound below to placeholders 2
    // and 3 in that order.
    final String _sql = "SELECT * FROM full_episode WHERE show_id = ? LIMIT ? OFFSET ?";
    // The pooled query is acquired with room for exactly three arguments, which are bound by
    // position 1, 2 and 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (showId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    _argIndex = 3;
    _statement.bindLong(_argIndex, length);
    return RxRoom.createSingle(new Callable<List<DatabaseFullEpisode>>() {
      @Override
      public List<DatabaseFullEpisode> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_image");
          final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_image");
          final int _cursorIndexOfFeaturedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_image");
          final int _cursorIndexOfWideImage = CursorUtil.getColumnIndexOrThrow(_cursor, "wide_image");
          final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_url");
          final int _cursorIndexOfHlsUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "hls_url");
          final int _cursorIndexOfSeason = CursorUtil.getColumnIndexOrThrow(_cursor, "season");
          final int _cursorIndexOfIsExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exclusive");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfShowTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "show_title");
          final int _cursorIndexOfShowId = CursorUtil.getColumnIndexOrThrow(_cursor, "show_id");
          final int _cursorIndexOfIsShowExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_show_exclusive");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfReleasedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "released_at");
          final int _cursorIndexOfRuntime = CursorUtil.getColumnIndexOrThrow(_cursor, "runtime");
          final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
          // Rows are mapped exactly as in the unpaged getByShowId. A page with no rows, or a show
          // with no episodes, yields an empty list and success.
          final List<DatabaseFullEpisode> _result = new ArrayList<DatabaseFullEpisode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DatabaseFullEpisode _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpDefaultImage;
            _tmpDefaultImage = _cursor.getString(_cursorIndexOfDefaultImage);
            final String _tmpThumbnailImage;
            _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
            final String _tmpFeaturedImage;
            _tmpFeaturedImage = _cursor.getString(_cursorIndexOfFeaturedImage);
            final String _tmpWideImage;
            _tmpWideImage = _cursor.getString(_cursorIndexOfWideImage);
            final String _tmpMediaUrl;
            _tmpMediaUrl = _cursor.getString(_cursorIndexOfMediaUrl);
            final String _tmpHlsUrl;
            _tmpHlsUrl = _cursor.getString(_cursorIndexOfHlsUrl);
            final int _tmpSeason;
            _tmpSeason = _cursor.getInt(_cursorIndexOfSeason);
            final boolean _tmpIsExclusive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsExclusive);
            _tmpIsExclusive = _tmp != 0;
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpShowTitle;
            _tmpShowTitle = _cursor.getString(_cursorIndexOfShowTitle);
            final String _tmpShowId;
            _tmpShowId = _cursor.getString(_cursorIndexOfShowId);
            final boolean _tmpIsShowExclusive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsShowExclusive);
            _tmpIsShowExclusive = _tmp_1 != 0;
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
            // The same positional constructor call as the other reads. It must change together
            // with them and with the adapter whenever a column is added or reordered.
            _item = new DatabaseFullEpisode(_tmpId,_tmpTitle,_tmpDefaultImage,_tmpThumbnailImage,_tmpFeaturedImage,_tmpWideImage,_tmpMediaUrl,_tmpHlsUrl,_tmpSeason,_tmpIsExclusive,_tmpType,_tmpShowTitle,_tmpShowId,_tmpIsShowExclusive,_tmpDescription,_tmpReleasedAt,_tmpRuntime,_tmpNumber,_tmpMediaType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is released in finally, whatever the mapping loop does.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The three bound arguments stay attached to this query until the callable is
        // garbage-collected, so every subscription asks for the same page.
        _statement.release();
      }
    });
  }
}
