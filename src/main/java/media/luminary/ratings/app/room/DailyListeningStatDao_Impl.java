/*
 * Stores per-day listening totals in the DailyListeningStat table of a Room database and exposes
 * them as RxJava types. RoomTypeConverters turns dates into long timestamps before binding and
 * back again when reading, so every query compares dates as numbers. The writes are Completables
 * whose work runs only on subscription, inside a transaction. The reads bind their arguments when
 * the method is called and run the query when subscribed. The total-time read is a Flowable that
 * Room re-runs when it reports the table as changed.
 */
package media.luminary.ratings.app.room;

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

import java.util.Date;
import java.util.concurrent.Callable;

import media.luminary.persistence.room.RoomTypeConverters;
import media.luminary.ratings.app.room.model.DailyListeningStat;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyListeningStatDao_Impl implements DailyListeningStatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DailyListeningStat> __insertionAdapterOfDailyListeningStat;

  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  // Shared statements are compiled once and reused. acquire() hands out the statement and
  // release() returns it, so each acquire below is paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDailyListeningStats;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDailyListeningStatsOlderThan;

  public DailyListeningStatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyListeningStat = new EntityInsertionAdapter<DailyListeningStat>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: a row that conflicts on a key or unique constraint is replaced instead of
        // failing the insert. Adding a stat for an existing key therefore overwrites its listening
        // time.
        return "INSERT OR REPLACE INTO `DailyListeningStat` (`date`,`listeningTime`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyListeningStat value) {
        final Long _tmp;
        // Placeholder 1 is the date as a timestamp. If the converter yields null, SQL NULL is
        // bound, because unboxing null into bindLong would throw.
        _tmp = __roomTypeConverters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        stmt.bindLong(2, value.getListeningTime());
      }
    };
    this.__preparedStmtOfDeleteAllDailyListeningStats = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM DailyListeningStat";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteDailyListeningStatsOlderThan = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // BETWEEN is inclusive at both ends and expects the lower bound first: a row matches only
        // when first ? <= date <= second ?.
        final String _query = "DELETE FROM DailyListeningStat WHERE date BETWEEN ? and ?";
        return _query;
      }
    };
  }

  @Override
  public Completable addListeningStat(final DailyListeningStat listeningStat) {
    // Nothing touches the database until the Completable is subscribed, and each subscription
    // inserts again. If insert throws, setTransactionSuccessful is skipped and endTransaction
    // rolls the insert back.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDailyListeningStat.insert(listeningStat);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllDailyListeningStats() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllDailyListeningStats.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllDailyListeningStats.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteDailyListeningStatsOlderThan(final Date sinceDate,
      final Date allTimeDate) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDailyListeningStatsOlderThan.acquire();
        int _argIndex = 1;
        final Long _tmp;
        // allTimeDate fills the lower bound and sinceDate the upper bound. For example, with
        // timestamps 100 and 500, rows at 100, 300 and 500 are deleted and a row at 600 stays. If
        // allTimeDate is later than sinceDate, nothing matches.
        _tmp = __roomTypeConverters.dateToTimestamp(allTimeDate);
        // A NULL bound makes the comparison unknown for every row, so no row is deleted.
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp);
        }
        _argIndex = 2;
        final Long _tmp_1;
        _tmp_1 = __roomTypeConverters.dateToTimestamp(sinceDate);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, _tmp_1);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteDailyListeningStatsOlderThan.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<DailyListeningStat> getTodayListeningStat(final Date date) {
    // IS, unlike =, lets a NULL argument match rows whose date is NULL. Otherwise the stored
    // timestamp must equal the converted argument exactly.
    final String _sql = "SELECT * FROM DailyListeningStat WHERE date IS ?";
    // The query object is pooled. It goes back to the pool in finalize() below, once the callable
    // is garbage collected, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __roomTypeConverters.dateToTimestamp(date);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    // When no row matches, the callable returns null and the Maybe completes without a value.
    return Maybe.fromCallable(new Callable<DailyListeningStat>() {
      @Override
      public DailyListeningStat call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfListeningTime = CursorUtil.getColumnIndexOrThrow(_cursor, "listeningTime");
          final DailyListeningStat _result;
          if(_cursor.moveToFirst()) {
            final Date _tmpDate;
            final Long _tmp_1;
            // Checked first because getLong on a NULL column does not give null, so the converter
            // would receive a number instead.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __roomTypeConverters.fromTimestamp(_tmp_1);
            final long _tmpListeningTime;
            _tmpListeningTime = _cursor.getLong(_cursorIndexOfListeningTime);
            _result = new DailyListeningStat(_tmpDate,_tmpListeningTime);
          } else {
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
  public Flowable<Long> getTotalListeningTimeFrom(final Date fromDate, final Date allTimeDate) {
    // SUM over no matching rows returns NULL, not 0, so the callable yields null for an empty
    // range. fromDate is bound first as the lower bound.
    final String _sql = "SELECT SUM(listeningTime) FROM DailyListeningStat WHERE date BETWEEN ? and ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp;
    _tmp = __roomTypeConverters.dateToTimestamp(fromDate);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    final Long _tmp_1;
    _tmp_1 = __roomTypeConverters.dateToTimestamp(allTimeDate);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp_1);
    }
    // The table name array tells Room which table's changes re-run the callable and produce a
    // fresh total. false means the query is not wrapped in a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"DailyListeningStat"}, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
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
}
