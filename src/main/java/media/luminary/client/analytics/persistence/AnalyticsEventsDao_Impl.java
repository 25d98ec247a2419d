/*
 * Stores, removes and reads analytics events in the AnalyticsEvent table through Room. The
 * constructor prepares two statement adapters on the given database: one inserts a row from all
 * six fields, the other deletes by id. insert and delete wrap them in lazy Completables, so
 * nothing reaches the database until the caller subscribes. selectAll binds its limit at once and
 * returns a Single that reads the oldest events first.
 */
package media.luminary.client.analytics.persistence;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import media.luminary.client.analytics.model.AnalyticsEvent;

/**
 * Room-backed access to AnalyticsEvent rows. Each write runs in its own transaction.
 */
@SuppressWarnings("unchecked")
public final class AnalyticsEventsDao_Impl implements AnalyticsEventsDao {
  private final RoomDatabase __db;

  /**
   * Insert statement; with OR ABORT, a row whose id is already in the table makes the insert fail
   * with a constraint error instead of replacing the row.
   */
  private final EntityInsertionAdapter<AnalyticsEvent> __insertionAdapterOfAnalyticsEvent;

  private final EntityDeletionOrUpdateAdapter<AnalyticsEvent> __deletionAdapterOfAnalyticsEvent;

  public AnalyticsEventsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnalyticsEvent = new EntityInsertionAdapter<AnalyticsEvent>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL, so the database picks the key.
        return "INSERT OR ABORT INTO `AnalyticsEvent` (`id`,`name`,`info`,`createdAt`,`customEventType`,`eventType`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnalyticsEvent value) {
        // Slots follow the column order of the INSERT: 1 id, 2 name, 3 info, 4 createdAt, 5
        // customEventType, 6 eventType; each text field binds NULL when it is null.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInfo());
        }
        // createdAt is a primitive long, so it has no null branch; selectAll orders rows by it.
        stmt.bindLong(4, value.getCreatedAt());
        if (value.getCustomEventType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCustomEventType());
        }
        if (value.getEventType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEventType());
        }
      }
    };
    this.__deletionAdapterOfAnalyticsEvent = new EntityDeletionOrUpdateAdapter<AnalyticsEvent>(__db) {
      @Override
      public String createQuery() {
        // Matches on id only, so the other fields of the passed event play no part; an event with
        // no stored row deletes nothing and still completes.
        return "DELETE FROM `AnalyticsEvent` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AnalyticsEvent value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Completable insert(final AnalyticsEvent event) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Begin, mark successful, then end: if the insert throws, setTransactionSuccessful is
        // skipped, endTransaction in the finally rolls the work back, and the Completable fails
        // with that error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnalyticsEvent.insert(event);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable delete(final AnalyticsEvent event) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Same transaction pattern as insert; handle runs the DELETE for this one event.
        __db.beginTransaction();
        try {
          __deletionAdapterOfAnalyticsEvent.handle(event);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<AnalyticsEvent>> selectAll(final long limit) {
    // Ascending createdAt gives the oldest events first: with five stored events and a limit of 3,
    // the three earliest come back. In SQLite a negative LIMIT means no upper bound.
    final String _sql = "SELECT * FROM AnalyticsEvent ORDER BY createdAt ASC LIMIT ?";
    // Taken from Room's query pool with one argument slot; the limit is bound now, when selectAll
    // is called, not when the Single is subscribed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The query runs on each subscription, reusing the statement bound above every time.
    return RxRoom.createSingle(new Callable<List<AnalyticsEvent>>() {
      @Override
      public List<AnalyticsEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once by name, so the mapping does not depend on the
          // column order of SELECT *; a missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfCustomEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "customEventType");
          final int _cursorIndexOfEventType = CursorUtil.getColumnIndexOrThrow(_cursor, "eventType");
          // Sized to the cursor's row count; an empty table gives an empty list rather than an
          // error.
          final List<AnalyticsEvent> _result = new ArrayList<AnalyticsEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpId = _cursor.getLong(_cursorIndexOfId);
            // getString returns null for a NULL column, so name, info and both type fields can
            // arrive null, the same cases that bind writes as NULL.
            final String _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            final long _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            final String _tmpCustomEventType = _cursor.getString(_cursorIndexOfCustomEventType);
            final String _tmpEventType = _cursor.getString(_cursorIndexOfEventType);
            _result.add(new AnalyticsEvent(_tmpId,_tmpName,_tmpInfo,_tmpCreatedAt,_tmpCustomEventType,_tmpEventType));
          }
          return _result;
        } finally {
          // Closed in the finally so the cursor is released even when building a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back when this callable is collected, since it has to stay bound
        // for every later subscription.
        _statement.release();
      }
    });
  }
}
