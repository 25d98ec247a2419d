/*
 * Stores and reads full_show rows through Room. save and deleteById each run one statement inside
 * a transaction, getById reads one row and getList follows the whole table. Nothing touches the
 * database until the returned Completable, Single or Observable is subscribed. Both reads go
 * through __readAll, which builds each DatabaseFullShow from the same fifteen columns, in the same
 * order, that the insert adapter binds. Booleans are written as 1 or 0; every other column is
 * bound as a string or NULL.
 */
package media.luminary.repositories.show.local;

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
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the full_show table. Saving a show whose id is stored replaces the whole row.
 */
public final class ShowDao_Impl implements ShowDao {
  /**
   * The database every statement runs against. It also owns the transactions and the table
   * invalidation that getList listens to.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by every save. It holds the insert text and the binding of a
   * DatabaseFullShow's fields to the placeholders.
   */
  private final EntityInsertionAdapter<DatabaseFullShow> __insertionAdapterOfDatabaseFullShow;

  /**
   * One compiled DELETE shared by deleteById calls. Each use must acquire it first and release it
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public ShowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseFullShow = new EntityInsertionAdapter<DatabaseFullShow>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers that bind uses: id is 1,
        // has_free_episodes 5, is_exclusive 10 and media_type 15.
        return "INSERT OR REPLACE INTO `full_show` (`id`,`category_id`,`category_name`,`description`,`has_free_episodes`,`default_image`,`thumbnail_image`,`featured_image`,`wide_image`,`is_exclusive`,`play_sequence`,`publisher_id`,`publisher_name`,`title`,`media_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseFullShow value) {
        // Placeholders are numbered from 1. A null field is bound through bindNull rather than
        // passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCategoryId());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCategoryName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        // true is stored as 1 and false as 0. __readAll reads the value back with != 0.
        stmt.bindLong(5, value.getHasFreeEpisodes() ? 1 : 0);
        if (value.getDefaultImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDefaultImage());
        }
        if (value.getThumbnailImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getThumbnailImage());
        }
        if (value.getFeaturedImage() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFeaturedImage());
        }
        if (value.getWideImage() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWideImage());
        }
        stmt.bindLong(10, value.isExclusive() ? 1 : 0);
        if (value.getPlaySequence() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPlaySequence());
        }
        if (value.getPublisherId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPublisherId());
        }
        if (value.getPublisherName() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getPublisherName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTitle());
        }
        if (value.getMediaType() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMediaType());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM full_show WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Completable save(final DatabaseFullShow fullShow) {
    // fromCallable runs the insert only on subscription and turns any exception it throws into the
    // Completable's error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDatabaseFullShow.insert(fullShow);
          // Marks the transaction for commit. If insert throws first, this line is skipped and
          // endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // In finally, so the transaction is closed whether the insert succeeds or fails.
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
        // Each acquire is matched by the release in finally, so later calls can reuse the compiled
        // statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // In SQL, id = NULL is never true, so a call with a null id deletes no rows.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, id);
        }
        __db.beginTransaction();
        try {
          // The count of deleted rows is ignored, so deleting an id that is not stored completes
          // without error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, on success or failure.
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<DatabaseFullShow> getById(final String id) {
    // The query is taken and bound when getById is called, not on subscription. Each subscription
    // then runs it again with the same id.
    final String _sql = "SELECT * FROM full_show WHERE id = ?";
    // Takes a pooled query object with one argument slot. The release in finalize below returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<DatabaseFullShow>() {
      @Override
      public DatabaseFullShow call() throws Exception {
        final List<DatabaseFullShow> _rows = __readAll(_statement);
        // A Single cannot emit null, so a missing row is an EmptyResultSetException.
        if (_rows.isEmpty()) {
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        // Returns the first row of the result.
        return _rows.get(0);
      }

      @Override
      protected void finalize() {
        // Runs when the callable is garbage collected, which ties the query object's lifetime to
        // the Single that holds it.
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<DatabaseFullShow>> getList() {
    final String _sql = "SELECT * FROM full_show";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the current rows, then again whenever full_show changes.
    return RxRoom.createObservable(__db, false, new String[]{"full_show"}, new Callable<List<DatabaseFullShow>>() {
      @Override
      public List<DatabaseFullShow> call() throws Exception {
        return __readAll(_statement);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  private List<DatabaseFullShow> __readAll(final RoomSQLiteQuery _statement) {
    // false leaves the cursor uncopied. The cursor is closed in finally, even if reading a row
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once per query. getColumnIndexOrThrow fails the
      // read if any of the fifteen columns is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfHasFreeEpisodes = CursorUtil.getColumnIndexOrThrow(_cursor, "has_free_episodes");
      final int _cursorIndexOfDefaultImage = CursorUtil.getColumnIndexOrThrow(_cursor, "default_image");
      final int _cursorIndexOfThumbnailImage = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail_image");
      final int _cursorIndexOfFeaturedImage = CursorUtil.getColumnIndexOrThrow(_cursor, "featured_image");
      final int _cursorIndexOfWideImage = CursorUtil.getColumnIndexOrThrow(_cursor, "wide_image");
      final int _cursorIndexOfIsExclusive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_exclusive");
      final int _cursorIndexOfPlaySequence = CursorUtil.getColumnIndexOrThrow(_cursor, "play_sequence");
      final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_id");
      final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher_name");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "media_type");
      // Sized to the row count. An empty table gives an empty list, which getById turns into
      // EmptyResultSetException.
      final List<DatabaseFullShow> _result = new ArrayList<DatabaseFullShow>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        final String _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        final String _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        // Any non-zero value reads as true; only 0 reads as false.
        final boolean _tmpHasFreeEpisodes = _cursor.getInt(_cursorIndexOfHasFreeEpisodes) != 0;
        final String _tmpDefaultImage = _cursor.getString(_cursorIndexOfDefaultImage);
        final String _tmpThumbnailImage = _cursor.getString(_cursorIndexOfThumbnailImage);
        final String _tmpFeaturedImage = _cursor.getString(_cursorIndexOfFeaturedImage);
        final String _tmpWideImage = _cursor.getString(_cursorIndexOfWideImage);
        final boolean _tmpIsExclusive = _cursor.getInt(_cursorIndexOfIsExclusive) != 0;
        final String _tmpPlaySequence = _cursor.getString(_cursorIndexOfPlaySequence);
        final String _tmpPublisherId = _cursor.getString(_cursorIndexOfPublisherId);
        final String _tmpPublisherName = _cursor.getString(_cursorIndexOfPublisherName);
        final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
        // The arguments follow the insert's column order, so a saved show reads back field for
        // field.
        _result.add(new DatabaseFullShow(_tmpId,_tmpCategoryId,_tmpCategoryName,_tmpDescription,_tmpHasFreeEpisodes,_tmpDefaultImage,_tmpThumbnailImage,_tmpFeaturedImage,_tmpWideImage,_tmpIsExclusive,_tmpPlaySequence,_tmpPublisherId,_tmpPublisherName,_tmpTitle,_tmpMediaType));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }
}
