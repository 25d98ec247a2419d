/*
 * Stores, deletes, updates and lists listening records (ListenItem rows) in a SQLite table through
 * Room. Each operation is returned as an RxJava Single or Completable that does its database work
 * only when subscribed. The constructor builds an insert adapter, a delete-by-id adapter and one
 * shared UPDATE statement, all tied to the same database. A type converter turns createdAt into a
 * long timestamp on write and back into a Date on read. Writes run inside a transaction that
 * commits only if the statement finishes without an exception.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import media.luminary.persistence.room.RoomTypeConverters;

@SuppressWarnings("unchecked")
public final class ListeningStatsDao_Impl implements ListeningStatsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ListenItem> __insertionAdapterOfListenItem;

  private final EntityDeletionOrUpdateAdapter<ListenItem> __deletionAdapterOfListenItem;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * The same converter instance maps createdAt in both directions, so the insert binding and the
   * read mapping in selectAll must agree on the timestamp form.
   */
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  public ListeningStatsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfListenItem = new EntityInsertionAdapter<ListenItem>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ListenItem value) {
        // Binding positions 1 to 8 follow the column order in createQuery below. The id passes
        // through nullif(?, 0), so an id of 0 is stored as NULL rather than 0, which lets SQLite
        // assign the key when id is the integer primary key.
        stmt.bindLong(1, value.getId());
        final Long _tmp;
        // A null createdAt gives a null timestamp and is stored as NULL, not as 0.
        _tmp = __roomTypeConverters.dateToTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        if (value.getEpisodeUuid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEpisodeUuid());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSessionId());
        }
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getDuration());
        stmt.bindLong(7, value.getEndTime());
        final int _tmp_1;
        // The boolean is stored as 1 or 0, and selectAll reads any nonzero value back as true.
        _tmp_1 = value.getOnline() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }

      @Override
      public String createQuery() {
        // Because of OR ABORT, a row that breaks a constraint, such as a duplicate nonzero id,
        // makes insertAndReturnId throw instead of overwriting the row.
        return "INSERT OR ABORT INTO `ListenItem` (`id`,`createdAt`,`episodeUuid`,`sessionId`,`startTime`,`duration`,`endTime`,`online`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfListenItem = new EntityDeletionOrUpdateAdapter<ListenItem>(__db) {
      @Override
      public void bind(SupportSQLiteStatement stmt, ListenItem value) {
        // Only the id is matched, so the other fields of the passed item are ignored when
        // deleting.
        stmt.bindLong(1, value.getId());
      }

      @Override
      public String createQuery() {
        return "DELETE FROM `ListenItem` WHERE `id` = ?";
      }
    };
    // One compiled UPDATE is reused across calls. Each use must acquire it and release it after
    // the statement runs.
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Parameters are bound in the order duration, endTime, online, id, which the binding in
        // update follows.
        final String _query = "UPDATE ListenItem SET duration = ?, endTime= ?, online = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Single<Long> insert(final ListenItem listenItem) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns. If it throws,
        // endTransaction rolls back and the Single emits the error. On success the Single emits
        // the new row id.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfListenItem.insertAndReturnId(listenItem);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final ListenItem listenItem) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of deleted rows is not checked, so an item whose id matches no row still
          // completes normally.
          __deletionAdapterOfListenItem.handle(listenItem);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable update(final long id, final long duration, final long endTime,
      final boolean online) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Binding happens before the transaction opens. For example, update(5, 30000, 90000, true)
        // binds 30000, 90000, 1 and 5, and an id with no row changes nothing and still completes.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, duration);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, endTime);
        _argIndex = 3;
        final int _tmp;
        _tmp = online ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Release runs in finally after endTransaction, so the shared statement is returned even
          // when the update throws.
          __preparedStmtOfUpdate.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<ListenItem>> selectAll(final long limit) {
    // Rows with a duration of 0 or less are skipped. Rows are returned oldest first by createdAt,
    // up to the limit. A limit of 0 gives an empty list, and SQLite treats a negative limit as no
    // limit.
    final String _sql = "SELECT * FROM ListenItem WHERE duration > 0 ORDER BY createdAt ASC LIMIT ? ";
    // The limit is bound when selectAll is called, not when the Single is subscribed, and the
    // query object is released only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    return RxRoom.createSingle(new Callable<List<ListenItem>>() {
      @Override
      public List<ListenItem> call() throws Exception {
        // The cursor is closed in finally, so a failure while mapping rows does not leave it open.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the result set lacks that column, so the column names here must
          // match the table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfEpisodeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeUuid");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          // The list is sized from the cursor's row count, and no matching rows gives an empty
          // list rather than an error.
          final List<ListenItem> _result = new ArrayList<ListenItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ListenItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Date _tmpCreatedAt;
            final Long _tmp;
            // A NULL createdAt becomes a null Long, which fromTimestamp receives in place of a
            // number.
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            _tmpCreatedAt = __roomTypeConverters.fromTimestamp(_tmp);
            final String _tmpEpisodeUuid;
            _tmpEpisodeUuid = _cursor.getString(_cursorIndexOfEpisodeUuid);
            final String _tmpSessionId;
            _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final boolean _tmpOnline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp_1 != 0;
            _item = new ListenItem(_tmpId,_tmpCreatedAt,_tmpEpisodeUuid,_tmpSessionId,_tmpStartTime,_tmpDuration,_tmpEndTime,_tmpOnline);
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
}
