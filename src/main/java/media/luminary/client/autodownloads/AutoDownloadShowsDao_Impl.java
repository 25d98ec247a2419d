/*
 * Keeps the set of shows marked for auto download, each stored as a show UUID with the date it was
 * added, in a Room table. Writes are returned as RxJava Completables, and each one runs inside a
 * transaction that commits only when its statement finishes without throwing. Reads come in three
 * forms: a one-time Single of all rows, a Flowable that queries the table again whenever it
 * changes, and a Maybe lookup for one UUID. A shared type converter stores addedDate as a long
 * timestamp and turns it back into a Date on read. Removing one show and clearing all rows reuse
 * shared compiled statements that are acquired and released around each run.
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
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import media.luminary.persistence.room.RoomTypeConverters;

@SuppressWarnings("unchecked")
public final class AutoDownloadShowsDao_Impl implements AutoDownloadShowsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AutoDownloadShow> __insertionAdapterOfAutoDownloadShow;

  private final SharedSQLiteStatement __preparedStmtOfRemoveShowFromAutoDownloads;

  private final SharedSQLiteStatement __preparedStmtOfClearUserData;

  /**
   * One converter instance handles addedDate on both insert and every read path, so the two
   * directions must stay consistent.
   */
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  public AutoDownloadShowsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAutoDownloadShow = new EntityInsertionAdapter<AutoDownloadShow>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, AutoDownloadShow value) {
        // A null UUID is bound as NULL rather than skipped, so positions 1 and 2 always line up
        // with the two columns.
        if (value.getShowUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getShowUuid());
        }
        final Long _tmp;
        // A null addedDate becomes a null timestamp and is stored as NULL.
        _tmp = __roomTypeConverters.dateToTimestamp(value.getAddedDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
      }

      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique key is deleted and replaced, so
        // re-adding a show updates its addedDate instead of failing.
        return "INSERT OR REPLACE INTO `auto_download_shows` (`showUuid`,`addedDate`) VALUES (?,?)";
      }
    };
    this.__preparedStmtOfRemoveShowFromAutoDownloads = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // In SQL, NULL = NULL is not true, so removing with a null UUID deletes no rows.
        final String _query = "DELETE from auto_download_shows where showUuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearUserData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed.
        final String _query = "DELETE FROM auto_download_shows";
        return _query;
      }
    };
  }

  @Override
  public Completable insertAutoDownloadShow(final AutoDownloadShow autoDownloadShow) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The row id that insert produces is discarded, so callers only learn whether the write
          // succeeded.
          __insertionAdapterOfAutoDownloadShow.insert(autoDownloadShow);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable removeShowFromAutoDownloads(final String showUuid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The UUID is bound before the transaction opens. The statement is released in finally
        // after endTransaction, so it is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveShowFromAutoDownloads.acquire();
        int _argIndex = 1;
        if (showUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, showUuid);
        }
        __db.beginTransaction();
        try {
          // The deleted-row count is ignored, so a UUID that is not in the table still completes
          // normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveShowFromAutoDownloads.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable clearUserData() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // This reuses the shared statement. A failed delete rolls back through endTransaction
        // before the statement is released.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserData.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearUserData.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<AutoDownloadShow>> getAllAutoDownloadedShow() {
    final String _sql = "Select * from auto_download_shows";
    // The query takes no arguments, so the query object is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs when the Single is subscribed. An empty table gives an empty list, and the
    // list is never null.
    return RxRoom.createSingle(new Callable<List<AutoDownloadShow>>() {
      @Override
      public List<AutoDownloadShow> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query run, and a missing column throws before
          // any row is read.
          final int _cursorIndexOfShowUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "showUuid");
          final int _cursorIndexOfAddedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addedDate");
          final List<AutoDownloadShow> _result = new ArrayList<AutoDownloadShow>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AutoDownloadShow _item;
            final String _tmpShowUuid;
            _tmpShowUuid = _cursor.getString(_cursorIndexOfShowUuid);
            final Date _tmpAddedDate;
            final Long _tmp;
            // A NULL addedDate is passed to fromTimestamp as a null Long rather than as 0.
            if (_cursor.isNull(_cursorIndexOfAddedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAddedDate);
            }
            _tmpAddedDate = __roomTypeConverters.fromTimestamp(_tmp);
            _item = new AutoDownloadShow(_tmpShowUuid,_tmpAddedDate);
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
  public Flowable<List<AutoDownloadShow>> observeAllAutoDownloadShows() {
    final String _sql = "Select * from auto_download_shows";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flowable runs the query once when subscribed. It runs it again each time Room reports a
    // change to the auto_download_shows table, and each run emits a fresh list.
    return RxRoom.createFlowable(__db, false, new String[]{"auto_download_shows"}, new Callable<List<AutoDownloadShow>>() {
      @Override
      public List<AutoDownloadShow> call() throws Exception {
        // Every re-run uses the same bound query object, which is released only when this callable
        // is finalized.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShowUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "showUuid");
          final int _cursorIndexOfAddedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addedDate");
          final List<AutoDownloadShow> _result = new ArrayList<AutoDownloadShow>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AutoDownloadShow _item;
            final String _tmpShowUuid;
            _tmpShowUuid = _cursor.getString(_cursorIndexOfShowUuid);
            final Date _tmpAddedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAddedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAddedDate);
            }
            _tmpAddedDate = __roomTypeConverters.fromTimestamp(_tmp);
            _item = new AutoDownloadShow(_tmpShowUuid,_tmpAddedDate);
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
  public Maybe<AutoDownloadShow> getAutoDownloadForShow(final String showUuid) {
    // A null UUID is bound as NULL. Because NULL never equals a column value, that lookup finds no
    // row.
    final String _sql = "Select * from auto_download_shows where showUuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (showUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, showUuid);
    }
    // Maybe.fromCallable completes without a value when the callable returns null, so a show that
    // is not in the table yields an empty Maybe rather than an error.
    return Maybe.fromCallable(new Callable<AutoDownloadShow>() {
      @Override
      public AutoDownloadShow call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfShowUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "showUuid");
          final int _cursorIndexOfAddedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "addedDate");
          final AutoDownloadShow _result;
          // Only the first row is read. If several rows matched, the others would be ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpShowUuid;
            _tmpShowUuid = _cursor.getString(_cursorIndexOfShowUuid);
            final Date _tmpAddedDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfAddedDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfAddedDate);
            }
            _tmpAddedDate = __roomTypeConverters.fromTimestamp(_tmp);
            _result = new AutoDownloadShow(_tmpShowUuid,_tmpAddedDate);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in finally whether or not a row was found or the mapping threw.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
