/*
 * Implements UserLibraryShowsDao on Room for the UserLibraryShow table. insertShows writes a list
 * in one transaction with insert-or-replace, and clearUserLibraryShows deletes every row. Both
 * return Completables that do nothing until subscribed. getUserLibraryShows returns a paging
 * factory whose data sources read rows newest first and rebuild UserLibraryShow objects from them.
 * The constructor prepares the insert adapter and the shared delete statement, and one
 * RoomTypeConverters instance converts dateAdded on both the write and read paths.
 */
package media.luminary.myshows.persistence;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import media.luminary.client.model.ImagesModel;
import media.luminary.myshows.persistence.model.UserLibraryShow;
import media.luminary.persistence.room.RoomTypeConverters;

import org.threeten.bp.LocalDateTime;

public final class UserLibraryShowsDao_Impl implements UserLibraryShowsDao {
  private final RoomDatabase db;

  /**
   * Built once in the constructor and reused for every row in every insertShows call.
   */
  private final EntityInsertionAdapter<UserLibraryShow> insertionAdapterOfUserLibraryShow;

  /**
   * A single instance serves both directions: bind turns dateAdded into a Long, and convertRows
   * turns the Long back into a LocalDateTime.
   */
  private final RoomTypeConverters roomTypeConverters = new RoomTypeConverters();

  /**
   * Compiled once; each clear call acquires it and hands it back so it can be reused.
   */
  private final SharedSQLiteStatement preparedStmtOfClearUserLibraryShows;

  public UserLibraryShowsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapterOfUserLibraryShow = new EntityInsertionAdapter<UserLibraryShow>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that conflicts on a unique or primary key instead of
        // failing. The twelve placeholders match bind indexes 1 to 12 in column order.
        return "INSERT OR REPLACE INTO `UserLibraryShow` (`id`,`title`,`isExclusive`,`publisherName`,`publisherId`,`description`,`categoryName`,`dateAdded`,`user_show_images_default`,`user_show_images_thumbnail`,`user_show_images_featured`,`user_show_images_wide`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserLibraryShow value) {
        // Null strings go through bindNull, so bindString is only ever called with a non-null
        // value. The same pattern repeats for each text column.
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
        final int _tmp;
        // The boolean is stored as 1 or 0, and convertRows reads any nonzero value back as true.
        _tmp = value.isExclusive() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getPublisherName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPublisherName());
        }
        if (value.getPublisherId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPublisherId());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDescription());
        }
        if (value.getCategoryName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCategoryName());
        }
        // A null Long from the converter is stored as NULL rather than a number.
        final Long _tmp_1 = roomTypeConverters.toDateString(value.getDateAdded());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        final ImagesModel _tmpImages = value.getImages();
        // The embedded images object spans columns 9 to 12. A null ImagesModel writes NULL into
        // all four, and convertRows turns four NULLs back into null. So an ImagesModel whose four
        // fields are all null also comes back as null.
        if (_tmpImages != null) {
          if (_tmpImages.getDefault() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpImages.getDefault());
          }
          if (_tmpImages.getThumbnail() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpImages.getThumbnail());
          }
          if (_tmpImages.getFeatured() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpImages.getFeatured());
          }
          if (_tmpImages.getWide() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpImages.getWide());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.preparedStmtOfClearUserLibraryShows = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row in UserLibraryShow is removed.
        final String _query = "DELETE FROM UserLibraryShow";
        return _query;
      }
    };
  }

  @Override
  public Completable insertShows(final List<UserLibraryShow> showList) {
    // fromCallable defers the work until subscription. An exception thrown in call reaches the
    // subscriber as onError, and returning null signals completion.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back every row. An empty list just opens and commits an
        // empty transaction.
        db.beginTransaction();
        try {
          insertionAdapterOfUserLibraryShow.insert(showList);
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable clearUserLibraryShows() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is acquired before the transaction and released in finally, so it goes
        // back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = preparedStmtOfClearUserLibraryShows.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
        } finally {
          db.endTransaction();
          preparedStmtOfClearUserLibraryShows.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, UserLibraryShow> getUserLibraryShows() {
    // With DESC, SQLite sorts NULL dateAdded values after every real date.
    final String _sql = "SELECT * FROM UserLibraryShow ORDER BY dateAdded DESC";
    // Has no bind arguments. This one RoomSQLiteQuery is shared by every data source the returned
    // factory creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, UserLibraryShow>() {
      @Override
      public LimitOffsetDataSource<UserLibraryShow> create() {
        // The source pages the query with limit and offset and watches the UserLibraryShow table.
        // A write there invalidates it, and the paging layer then calls create for a fresh one.
        // The false means a page load is not wrapped in a transaction.
        return new LimitOffsetDataSource<UserLibraryShow>(db, _statement, false, "UserLibraryShow") {
          @Override
          protected List<UserLibraryShow> convertRows(Cursor cursor) {
            // Indexes are looked up by name once per page, not per row. A missing column throws
            // instead of yielding -1.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            final int _cursorIndexOfIsExclusive = CursorUtil.getColumnIndexOrThrow(cursor, "isExclusive");
            final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(cursor, "publisherName");
            final int _cursorIndexOfPublisherId = CursorUtil.getColumnIndexOrThrow(cursor, "publisherId");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(cursor, "categoryName");
            final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(cursor, "dateAdded");
            final int _cursorIndexOfDefault = CursorUtil.getColumnIndexOrThrow(cursor, "user_show_images_default");
            final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "user_show_images_thumbnail");
            final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(cursor, "user_show_images_featured");
            final int _cursorIndexOfWide = CursorUtil.getColumnIndexOrThrow(cursor, "user_show_images_wide");
            // Sized to the cursor's row count for this page, so the list never resizes while
            // filling.
            final List<UserLibraryShow> _result = new ArrayList<UserLibraryShow>(cursor.getCount());
            while(cursor.moveToNext()) {
              final UserLibraryShow _item;
              final String _tmpId;
              final String _tmpTitle;
              final boolean _tmpIsExclusive;
              final String _tmpPublisherName;
              final String _tmpPublisherId;
              final String _tmpDescription;
              final String _tmpCategoryName;
              final LocalDateTime _tmpDateAdded;
              _tmpId = cursor.getString(_cursorIndexOfId);
              _tmpTitle = cursor.getString(_cursorIndexOfTitle);
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfIsExclusive);
              _tmpIsExclusive = _tmp != 0;
              _tmpPublisherName = cursor.getString(_cursorIndexOfPublisherName);
              _tmpPublisherId = cursor.getString(_cursorIndexOfPublisherId);
              _tmpDescription = cursor.getString(_cursorIndexOfDescription);
              _tmpCategoryName = cursor.getString(_cursorIndexOfCategoryName);
              final Long _tmp_1;
              // getLong has no way to report NULL, so the check keeps a missing date as null
              // before conversion.
              if (cursor.isNull(_cursorIndexOfDateAdded)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getLong(_cursorIndexOfDateAdded);
              }
              _tmpDateAdded = roomTypeConverters.toLocalDateTime(_tmp_1);
              final ImagesModel _tmpImages;
              final boolean _tmpImages_1;
              // The images object is null only when all four image columns are NULL. For example,
              // a row with only the default column set yields ImagesModel(default, null, null,
              // null).
              _tmpImages_1 = cursor.isNull(_cursorIndexOfDefault) && cursor.isNull(_cursorIndexOfThumbnail) && cursor.isNull(_cursorIndexOfFeatured) && cursor.isNull(_cursorIndexOfWide);
              if (_tmpImages_1) {
                _tmpImages = null;
              } else {
                final String _tmpDefault;
                final String _tmpThumbnail;
                final String _tmpFeatured;
                final String _tmpWide;
                _tmpDefault = cursor.getString(_cursorIndexOfDefault);
                _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
                _tmpFeatured = cursor.getString(_cursorIndexOfFeatured);
                _tmpWide = cursor.getString(_cursorIndexOfWide);
                _tmpImages = new ImagesModel(_tmpDefault,_tmpThumbnail,_tmpFeatured,_tmpWide);
              }
              // Argument order differs from column order: images is third, ahead of isExclusive.
              _item = new UserLibraryShow(_tmpId,_tmpTitle,_tmpImages,_tmpIsExclusive,_tmpPublisherName,_tmpPublisherId,_tmpDescription,_tmpCategoryName,_tmpDateAdded);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
