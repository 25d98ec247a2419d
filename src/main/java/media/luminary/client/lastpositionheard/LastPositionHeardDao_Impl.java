/*
 * Implements the LastPositionHeard data access methods on a Room database, mapping rows of
 * episodeUuid, elapsed and updatedAt to LastPositionHeard objects and returning an RxJava type
 * from every public method. Each write returns a Completable whose body runs only when subscribed,
 * inside its own transaction, through an insertion or update adapter or a shared statement built
 * in the constructor. Each read binds its arguments right away into a pooled RoomSQLiteQuery, then
 * runs that query whenever the Single or Observable executes, reading cursor columns by name. The
 * Observable reads are registered on the LastPositionHeard table, so Room runs them again after
 * that table changes.
 */
package media.luminary.client.lastpositionheard;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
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
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import media.luminary.client.model.LastPositionHeard;

@SuppressWarnings("unchecked")
public final class LastPositionHeardDao_Impl implements LastPositionHeardDao {
  /**
   * Database that every adapter and shared statement below is bound to, and whose transactions
   * wrap each write method.
   */
  private final RoomDatabase __db;

  /**
   * Uses OR ABORT, so a row that breaks a table constraint makes the insert throw, which rolls
   * back the surrounding transaction and fails the Completable.
   */
  private final EntityInsertionAdapter<LastPositionHeard> __insertionAdapterOfLastPositionHeard;

  /**
   * Uses OR REPLACE, so a row that conflicts with an existing one removes it and takes its place
   * instead of failing.
   */
  private final EntityInsertionAdapter<LastPositionHeard> __replaceInsertionAdapterOfLastPositionHeard;

  /**
   * Matches on episodeUuid alone, so the elapsed and updatedAt of the passed object play no part
   * in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<LastPositionHeard> __deletionAdapterOfLastPositionHeard;

  /**
   * Rewrites all three columns of the row whose episodeUuid equals the passed object's own.
   */
  private final EntityDeletionOrUpdateAdapter<LastPositionHeard> __updateAdapterOfLastPositionHeard;

  /**
   * Compiled once and reused across calls; each user must acquire it, bind, run and release it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLastPositionsHeard;

  /**
   * Has no placeholders, so the acquired statement runs without any binding.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLastPositionsHeard;

  public LastPositionHeardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastPositionHeard = new EntityInsertionAdapter<LastPositionHeard>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `LastPositionHeard` (`episodeUuid`,`elapsed`,`updatedAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastPositionHeard value) {
        // A missing episodeUuid is bound as NULL so placeholder 1 is never left unset; elapsed and
        // updatedAt are read as longs and bound directly.
        if (value.getEpisodeUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEpisodeUuid());
        }
        stmt.bindLong(2, value.getElapsed());
        stmt.bindLong(3, value.getUpdatedAt());
      }
    };
    this.__replaceInsertionAdapterOfLastPositionHeard = new EntityInsertionAdapter<LastPositionHeard>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LastPositionHeard` (`episodeUuid`,`elapsed`,`updatedAt`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastPositionHeard value) {
        if (value.getEpisodeUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEpisodeUuid());
        }
        stmt.bindLong(2, value.getElapsed());
        stmt.bindLong(3, value.getUpdatedAt());
      }
    };
    this.__deletionAdapterOfLastPositionHeard = new EntityDeletionOrUpdateAdapter<LastPositionHeard>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LastPositionHeard` WHERE `episodeUuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastPositionHeard value) {
        if (value.getEpisodeUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEpisodeUuid());
        }
      }
    };
    this.__updateAdapterOfLastPositionHeard = new EntityDeletionOrUpdateAdapter<LastPositionHeard>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LastPositionHeard` SET `episodeUuid` = ?,`elapsed` = ?,`updatedAt` = ? WHERE `episodeUuid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastPositionHeard value) {
        if (value.getEpisodeUuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEpisodeUuid());
        }
        stmt.bindLong(2, value.getElapsed());
        stmt.bindLong(3, value.getUpdatedAt());
        // Placeholder 4 is the WHERE key and takes the same value as placeholder 1, so an update
        // can change elapsed and updatedAt but never moves a row to another key; a null key
        // matches no row, since = NULL is never true in SQL.
        if (value.getEpisodeUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEpisodeUuid());
        }
      }
    };
    this.__preparedStmtOfDeleteLastPositionsHeard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LastPositionHeard WHERE episodeUuid= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllLastPositionsHeard = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LastPositionHeard";
        return _query;
      }
    };
  }

  @Override
  public Completable addLastPositionHeard(final LastPositionHeard lastPositionHeard) {
    // Nothing touches the database until subscription, and each new subscription runs the insert
    // again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only if insert returns normally; endTransaction in
        // finally then commits, and otherwise rolls back while the exception goes to the
        // subscriber.
        __db.beginTransaction();
        try {
          __insertionAdapterOfLastPositionHeard.insert(lastPositionHeard);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable addLastPositionsHeard(final List<LastPositionHeard> lastPositionsHeard) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure leaves none of it stored;
          // if two elements conflict on a unique key, the later one's values remain because
          // inserts run in list order.
          __replaceInsertionAdapterOfLastPositionHeard.insert(lastPositionsHeard);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteLastPositionHeard(final LastPositionHeard lastPositionHeard) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // handle reports how many rows were affected, and that count is dropped, so deleting a
          // position that has no row still completes normally.
          __deletionAdapterOfLastPositionHeard.handle(lastPositionHeard);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable updateLastPositionHeard(final LastPositionHeard lastPositionHeard) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // An update that matches no row changes nothing, raises no error and does not insert the
          // row.
          __updateAdapterOfLastPositionHeard.handle(lastPositionHeard);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteLastPositionsHeard(final String episodeUuid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired and bound before the transaction starts, and released in
        // finally after endTransaction, so it is handed back for reuse even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLastPositionsHeard.acquire();
        int _argIndex = 1;
        if (episodeUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, episodeUuid);
        }
        __db.beginTransaction();
        try {
          // Removes every row whose episodeUuid equals the bound value; the affected count is not
          // used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLastPositionsHeard.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAllLastPositionsHeard() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLastPositionsHeard.acquire();
        __db.beginTransaction();
        try {
          // Clears the whole table in one statement; an already empty table completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllLastPositionsHeard.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<LastPositionHeard> getLastPositionHeard(final String episodeUuid) {
    // The argument is bound now, when the method is called, and every later subscription reruns
    // this same bound query.
    final String _sql = "SELECT * FROM LastPositionHeard WHERE episodeUuid= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (episodeUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeUuid);
    }
    return RxRoom.createSingle(new Callable<LastPositionHeard>() {
      @Override
      public LastPositionHeard call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order in the SELECT * result does not matter, but
          // a missing column makes the lookup throw.
          final int _cursorIndexOfEpisodeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeUuid");
          final int _cursorIndexOfElapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsed");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final LastPositionHeard _result;
          // Only the first row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpEpisodeUuid;
            _tmpEpisodeUuid = _cursor.getString(_cursorIndexOfEpisodeUuid);
            final long _tmpElapsed;
            _tmpElapsed = _cursor.getLong(_cursorIndexOfElapsed);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new LastPositionHeard(_tmpEpisodeUuid,_tmpElapsed,_tmpUpdatedAt);
          } else {
            _result = null;
          }
          // A missing row becomes EmptyResultSetException, so the Single fails instead of
          // emitting, and callers must handle that error for an episode with no stored position.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, not after a run,
      // because each subscription needs the bound query again.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<LastPositionHeard> observeLastPositionHeardForEpisode(final String episodeUuid) {
    final String _sql = "SELECT * FROM LastPositionHeard WHERE episodeUuid= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (episodeUuid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, episodeUuid);
    }
    // Naming the LastPositionHeard table makes Room rerun the query after writes to it, so
    // subscribers receive fresh values after any write method above.
    return RxRoom.createObservable(__db, false, new String[]{"LastPositionHeard"}, new Callable<LastPositionHeard>() {
      @Override
      public LastPositionHeard call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeUuid");
          final int _cursorIndexOfElapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsed");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final LastPositionHeard _result;
          if(_cursor.moveToFirst()) {
            final String _tmpEpisodeUuid;
            _tmpEpisodeUuid = _cursor.getString(_cursorIndexOfEpisodeUuid);
            final long _tmpElapsed;
            _tmpElapsed = _cursor.getLong(_cursorIndexOfElapsed);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _result = new LastPositionHeard(_tmpEpisodeUuid,_tmpElapsed,_tmpUpdatedAt);
          } else {
            // Unlike getLastPositionHeard, a missing row gives null here rather than an exception.
            _result = null;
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
  public Observable<List<LastPositionHeard>> observeLastPositionHeardForEpisodes(
      final List<String> episodeUuids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM LastPositionHeard WHERE episodeUuid in (");
    // Example: three uuids yield IN (?,?,?) and an argument count of 3, bound at indexes 1, 2 and
    // 3 in list order; size and values are read now, so later changes to the list are not seen.
    final int _inputSize = episodeUuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null item binds NULL, which no stored episodeUuid can equal in an IN comparison.
    for (String _item : episodeUuids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return RxRoom.createObservable(__db, false, new String[]{"LastPositionHeard"}, new Callable<List<LastPositionHeard>>() {
      @Override
      public List<LastPositionHeard> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeUuid");
          final int _cursorIndexOfElapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsed");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          // Capacity taken from getCount avoids regrowth; no matching rows yield an empty list,
          // not an error.
          final List<LastPositionHeard> _result = new ArrayList<LastPositionHeard>(_cursor.getCount());
          // Rows come back in whatever order SQLite returns them, as the query has no ORDER BY.
          while(_cursor.moveToNext()) {
            final LastPositionHeard _item;
            final String _tmpEpisodeUuid;
            _tmpEpisodeUuid = _cursor.getString(_cursorIndexOfEpisodeUuid);
            final long _tmpElapsed;
            _tmpElapsed = _cursor.getLong(_cursorIndexOfElapsed);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new LastPositionHeard(_tmpEpisodeUuid,_tmpElapsed,_tmpUpdatedAt);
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
  public Observable<List<LastPositionHeard>> observeLastPosition() {
    // Watches every stored position with no filter, so the zero-argument query needs no binding.
    final String _sql = "SELECT * FROM LastPositionHeard";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"LastPositionHeard"}, new Callable<List<LastPositionHeard>>() {
      @Override
      public List<LastPositionHeard> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeUuid");
          final int _cursorIndexOfElapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsed");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<LastPositionHeard> _result = new ArrayList<LastPositionHeard>(_cursor.getCount());
          // Builds one object per row in cursor order; an empty table yields an empty list.
          while(_cursor.moveToNext()) {
            final LastPositionHeard _item;
            final String _tmpEpisodeUuid;
            _tmpEpisodeUuid = _cursor.getString(_cursorIndexOfEpisodeUuid);
            final long _tmpElapsed;
            _tmpElapsed = _cursor.getLong(_cursorIndexOfElapsed);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new LastPositionHeard(_tmpEpisodeUuid,_tmpElapsed,_tmpUpdatedAt);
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
  public Single<List<LastPositionHeard>> getLastPositionsHeardSince(final long beginning) {
    // Example: with beginning 1000, a row updated at 1000 with elapsed 30 is returned, one updated
    // at 999 is not, and one updated at 2000 with elapsed 0 is left out by the second condition.
    final String _sql = "SELECT * FROM LastPositionHeard WHERE updatedAt >= ? AND elapsed > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // beginning is compared directly with updatedAt, so both must use the same unit and epoch.
    _statement.bindLong(_argIndex, beginning);
    return RxRoom.createSingle(new Callable<List<LastPositionHeard>>() {
      @Override
      public List<LastPositionHeard> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEpisodeUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "episodeUuid");
          final int _cursorIndexOfElapsed = CursorUtil.getColumnIndexOrThrow(_cursor, "elapsed");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final List<LastPositionHeard> _result = new ArrayList<LastPositionHeard>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LastPositionHeard _item;
            final String _tmpEpisodeUuid;
            _tmpEpisodeUuid = _cursor.getString(_cursorIndexOfEpisodeUuid);
            final long _tmpElapsed;
            _tmpElapsed = _cursor.getLong(_cursorIndexOfElapsed);
            final long _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
            _item = new LastPositionHeard(_tmpEpisodeUuid,_tmpElapsed,_tmpUpdatedAt);
            _result.add(_item);
          }
          // Returns an empty list, not an error, when no row passes both conditions.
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
