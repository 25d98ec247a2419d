/*
 * Stores and reads auto-downloaded episode records in the Room table auto_downloaded_episodes.
 * Each record has an episode id, a show id and two dates, and the dates are saved as nullable long
 * columns through RoomTypeConverters. Writes are returned as Completables, and each one runs its
 * statement inside its own transaction only when it is subscribed. Reads share one row-to-object
 * mapping: a Single runs a one-off query, and a Flowable queries again each time the table
 * changes. The insert adapter and both delete statements are built once in the constructor and
 * reused by every call.
 */
package media.luminary.client.autodownloads;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import media.luminary.persistence.room.RoomTypeConverters;

@SuppressWarnings("unchecked")
public final class AutoDownloadedEpisodesDao_Impl implements AutoDownloadedEpisodesDao {
  /**
   * Every statement binds to this database, and every write opens and ends its own transaction on
   * it.
   */
  private final RoomDatabase __db;

  /**
   * INSERT OR REPLACE means a new row that hits a uniqueness constraint replaces the old row
   * instead of failing the insert.
   */
  private final EntityInsertionAdapter<AutoDownloadedEpisode> __insertionAdapterOfAutoDownloadedEpisode;

  /**
   * Compiled once and reused across calls, so each acquire() must be paired with a release() in a
   * finally block.
   */
  private final SharedSQLiteStatement __removeEpisodeFromAutoDownloadsStatement;

  private final SharedSQLiteStatement __clearUserDataStatement;

  /**
   * One converter instance turns Dates into stored longs on writes and longs back into Dates on
   * reads.
   */
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  public AutoDownloadedEpisodesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAutoDownloadedEpisode = new EntityInsertionAdapter<AutoDownloadedEpisode>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indices 1 to 4 used in bind() below.
        return "INSERT OR REPLACE INTO `auto_downloaded_episodes` (`episodeUuid`,`showUuid`,`downloadedDate`,`removedDate`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AutoDownloadedEpisode value) {
        // bindString does not accept null, so missing ids are bound as SQL NULL instead.
        if (value.getEpisodeUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEpisodeUuid());
        }
        if (value.getShowUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getShowUuid());
        }
        // The converter may return null, for example for a missing date, and that case is stored
        // as NULL rather than passed to bindLong.
        final Long _tmp = __roomTypeConverters.dateToTimestamp(value.getDownloadedDate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Long _tmp_1 = __roomTypeConverters.dateToTimestamp(value.getRemovedDate());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_1);
        }
      }
    };
    this.__removeEpisodeFromAutoDownloadsStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // If a null id is bound, "episodeUuid = NULL" is never true in SQL, so the delete matches
        // no rows and still completes normally.
        final String _query = "DELETE from auto_downloaded_episodes where episodeUuid = ?";
        return _query;
      }
    };
    this.__clearUserDataStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM auto_downloaded_episodes";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAutoDownloadedEpisode(final AutoDownloadedEpisode autoDownloadedEpisode) {
    // Nothing runs when this method is called; the insert happens on each subscription, so
    // subscribing twice inserts twice.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Only setTransactionSuccessful commits the row; if insert throws, endTransaction rolls it
        // back and the Completable emits the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAutoDownloadedEpisode.insert(autoDownloadedEpisode);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable removeEpisodeFromAutoDownloads(final String episodeUuid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The id is bound before the transaction starts, and the statement is released in the
        // finally block whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __removeEpisodeFromAutoDownloadsStatement.acquire();
        if (episodeUuid == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, episodeUuid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction hands the statement back for the next call only once
          // this delete is fully finished.
          __removeEpisodeFromAutoDownloadsStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable clearUserData() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement has no WHERE clause, so every row in the table is deleted in one
        // transaction.
        final SupportSQLiteStatement _stmt = __clearUserDataStatement.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __clearUserDataStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<AutoDownloadedEpisode>> getAllAutoDownloadedEpisode() {
    // Newest downloads come first; SQLite sorts NULL below any value, so rows with no
    // downloadedDate come last under DESC.
    final String _sql = "Select * from auto_downloaded_episodes ORDER BY downloadedDate DESC";
    // The query is acquired from Room's pool when this method is called and is only released by
    // the callable's finalize, so the Single can be subscribed more than once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AutoDownloadedEpisode>>() {
      @Override
      public List<AutoDownloadedEpisode> call() throws Exception {
        // Runs on the subscriber's thread without a cancellation signal; the cursor is read row by
        // row below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indices are looked up by name once per run, and a missing column throws instead
          // of reading the wrong data.
          final int _cursorIndexOfEpisodeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeUuid");
          final int _cursorIndexOfShowUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "showUuid");
          final int _cursorIndexOfDownloadedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedDate");
          final int _cursorIndexOfRemovedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "removedDate");
          // The list is presized to the cursor's row count, so an empty table yields an empty
          // list, not null.
          final List<AutoDownloadedEpisode> _result = new ArrayList<AutoDownloadedEpisode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AutoDownloadedEpisode _item;
            final String _tmpEpisodeUuid;
            _tmpEpisodeUuid = _cursor.getString(_cursorIndexOfEpisodeUuid);
            final String _tmpShowUuid;
            _tmpShowUuid = _cursor.getString(_cursorIndexOfShowUuid);
            final Long _tmp;
            // The NULL check keeps a missing date null; reading it with getLong alone could turn
            // it into 0, which the converter would map to the epoch.
            if (_cursor.isNull(_cursorIndexOfDownloadedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDownloadedDate);
            }
            final Date _tmpDownloadedDate;
            _tmpDownloadedDate = __roomTypeConverters.fromTimestamp(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRemovedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfRemovedDate);
            }
            final Date _tmpRemovedDate;
            _tmpRemovedDate = __roomTypeConverters.fromTimestamp(_tmp_1);
            // Argument order must match the AutoDownloadedEpisode constructor: episode id, show
            // id, downloaded date, removed date.
            _item = new AutoDownloadedEpisode(_tmpEpisodeUuid,_tmpShowUuid,_tmpDownloadedDate,_tmpRemovedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping throws, so a failed read does not leak it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is garbage collected, not after
        // each run.
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<AutoDownloadedEpisode>> getAllAutoDownloadedEpisodesForShow(final String showUuid) {
    final String _sql = "Select * from auto_downloaded_episodes where showUuid = ? ORDER BY downloadedDate DESC";
    // The show id is bound now, when the Single is created, not when it is subscribed; a null id
    // binds NULL and the query returns an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (showUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showUuid);
    }
    return RxRoom.createSingle(new Callable<List<AutoDownloadedEpisode>>() {
      @Override
      public List<AutoDownloadedEpisode> call() throws Exception {
        // Rows are mapped to objects in the same way as getAllAutoDownloadedEpisode, so a schema
        // change must update all three copies of this mapping.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeUuid");
          final int _cursorIndexOfShowUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "showUuid");
          final int _cursorIndexOfDownloadedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedDate");
          final int _cursorIndexOfRemovedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "removedDate");
          final List<AutoDownloadedEpisode> _result = new ArrayList<AutoDownloadedEpisode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AutoDownloadedEpisode _item;
            final String _tmpEpisodeUuid;
            _tmpEpisodeUuid = _cursor.getString(_cursorIndexOfEpisodeUuid);
            final String _tmpShowUuid;
            _tmpShowUuid = _cursor.getString(_cursorIndexOfShowUuid);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDownloadedDate);
            }
            final Date _tmpDownloadedDate;
            _tmpDownloadedDate = __roomTypeConverters.fromTimestamp(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRemovedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfRemovedDate);
            }
            final Date _tmpRemovedDate;
            _tmpRemovedDate = __roomTypeConverters.fromTimestamp(_tmp_1);
            _item = new AutoDownloadedEpisode(_tmpEpisodeUuid,_tmpShowUuid,_tmpDownloadedDate,_tmpRemovedDate);
            _result.add(_item);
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

  @Override
  public Flowable<List<AutoDownloadedEpisode>> observeAllAutoDownloadEpisodes() {
    final String _sql = "Select * from auto_downloaded_episodes ORDER BY downloadedDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches auto_downloaded_episodes and runs this callable again after any commit that
    // changes the table, including this DAO's own inserts and deletes, then emits the new list.
    return RxRoom.createFlowable(__db, false, new String[]{"auto_downloaded_episodes"}, new Callable<List<AutoDownloadedEpisode>>() {
      @Override
      public List<AutoDownloadedEpisode> call() throws Exception {
        // Each emission opens and closes a new cursor; a query error ends the Flowable with that
        // error.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeUuid");
          final int _cursorIndexOfShowUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "showUuid");
          final int _cursorIndexOfDownloadedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedDate");
          final int _cursorIndexOfRemovedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "removedDate");
          final List<AutoDownloadedEpisode> _result = new ArrayList<AutoDownloadedEpisode>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AutoDownloadedEpisode _item;
            final String _tmpEpisodeUuid;
            _tmpEpisodeUuid = _cursor.getString(_cursorIndexOfEpisodeUuid);
            final String _tmpShowUuid;
            _tmpShowUuid = _cursor.getString(_cursorIndexOfShowUuid);
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDownloadedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDownloadedDate);
            }
            final Date _tmpDownloadedDate;
            _tmpDownloadedDate = __roomTypeConverters.fromTimestamp(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfRemovedDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfRemovedDate);
            }
            final Date _tmpRemovedDate;
            _tmpRemovedDate = __roomTypeConverters.fromTimestamp(_tmp_1);
            _item = new AutoDownloadedEpisode(_tmpEpisodeUuid,_tmpShowUuid,_tmpDownloadedDate,_tmpRemovedDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is collected, after the Flowable can no longer run it
        // again.
        _statement.release();
      }
    });
  }
}
