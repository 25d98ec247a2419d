/*
 * Reads and writes the mediaItem table through an SqlDriver. Each result row becomes a
 * MediaItem.Impl, and each MediaItem or argument list becomes bound SQL parameters. Nine select
 * methods return Query objects, and the parameterised ones are inner classes that bind their
 * arguments again every time they execute. Every write method runs one statement and then calls
 * notifyQueries with all nine query lists joined, so any live query over the table is told to
 * refresh. Identifiers, release dates and download dates pass through the adapters on
 * database.mediaItemAdapter, and booleans are stored as 1 or 0.
 */
package media.luminary.core.core

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import media.luminary.MediaId
import media.luminary.sqldelight.MediaItem
import media.luminary.sqldelight.MediaItemQueries
import org.threeten.bp.LocalDateTime

/**
 * Uses the driver for every statement and takes the value adapters from the database; transactions
 * and notifyQueries come from TransacterImpl. Rows are read by column index, so the order of the
 * fields in every mapper below must match the column order of mediaItem exactly, and
 * insertOrReplace binds the same 24 positions.
 */
internal class MediaItemQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), MediaItemQueries {
  /**
   * Holds the Query objects made by selectAll, which get this list through the Query constructor;
   * copyOnWriteList lets entries change while notifyQueries walks the list, and every write below
   * includes this list among the nine it notifies.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  /**
   * List given to each SelectAllWithPodcastUuidDesc through its Query constructor; the list is
   * shared by all such queries whatever podcastUuid they carry.
   */
  internal val selectAllWithPodcastUuidDesc: MutableList<Query<*>> = copyOnWriteList()

  /**
   * List shared by every SelectAllWithPodcastUuidAsc, handed to the Query superclass the same way
   * as the descending variant.
   */
  internal val selectAllWithPodcastUuidAsc: MutableList<Query<*>> = copyOnWriteList()

  /**
   * List shared by every SelectAllWithPodcastUuidLimit, whatever podcastUuid or limit it holds.
   */
  internal val selectAllWithPodcastUuidLimit: MutableList<Query<*>> = copyOnWriteList()

  /**
   * List shared by every SelectTrailerEpisodes query.
   */
  internal val selectTrailerEpisodes: MutableList<Query<*>> = copyOnWriteList()

  /**
   * List handed to the Query built by getAllDownloads.
   */
  internal val getAllDownloads: MutableList<Query<*>> = copyOnWriteList()

  /**
   * List shared by every GetAllbookmarks query, whatever its limit.
   */
  internal val getAllbookmarks: MutableList<Query<*>> = copyOnWriteList()

  /**
   * List shared by every MediaItemWithId query.
   */
  internal val mediaItemWithId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * List handed to the Query built by selectAllLibraryMediaItems; the join in that query reads
   * podcastItem, but only writes in this class notify this list.
   */
  internal val selectAllLibraryMediaItems: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads every row with no filter and no ORDER BY. The mapper converts each cursor row by
   * position, and the !! calls mean a NULL in any column except downloadDate, isBookmarked and
   * bookmarkPosition throws while that row is mapped. Boolean columns compare with 1L, so a stored
   * 0 or any value other than 1 reads as false.
   */
  override fun selectAll(): Query<MediaItem> = Query(-1831479954, selectAll, driver, "MediaItem.sq",
      "selectAll", "SELECT * FROM mediaItem") { cursor ->
    MediaItem.Impl(
      mediaId = database.mediaItemAdapter.mediaIdAdapter.decode(cursor.getString(0)!!),
      mediaUrl = cursor.getString(1)!!,
      title = cursor.getString(2)!!,
      podcast = cursor.getString(3)!!,
      author = cursor.getString(4)!!,
      imageUrl = cursor.getString(5)!!,
      duration = cursor.getLong(6)!!,
      progress = cursor.getLong(7)!!,
      isPremium = cursor.getLong(8)!! == 1L,
      trackNumber = cursor.getLong(9)!!,
      trackCount = cursor.getLong(10)!!,
      description = cursor.getString(11)!!,
      releasedAt = database.mediaItemAdapter.releasedAtAdapter.decode(cursor.getString(12)!!),
      seasonNumber = cursor.getLong(13)!!,
      type = cursor.getString(14)!!,
      isPremiumPodcast = cursor.getLong(15)!! == 1L,
      isDownloaded = cursor.getLong(16)!! == 1L,
      downloadDate = cursor.getString(17)?.let {
        // downloadDate is the only adapted column that may be NULL; let skips the adapter, so a
        // missing date maps to null instead of reaching decode.
        database.mediaItemAdapter.downloadDateAdapter.decode(it)
      },
      isPlayed = cursor.getLong(18)!! == 1L,
      isBookmarked = cursor.getString(19),
      bookmarkPosition = cursor.getLong(20),
      podcastUuid = cursor.getString(21)!!,
      podcastImageUrl = cursor.getString(22)!!,
      mediaType = cursor.getString(23)!!
    )
  }

  /**
   * Wraps podcastUuid in SelectAllWithPodcastUuidDesc, whose execute binds it on each run; rows
   * come back with the latest releasedAt first and go through the same positional mapping as
   * selectAll.
   */
  override fun selectAllWithPodcastUuidDesc(podcastUuid: String): Query<MediaItem> =
      SelectAllWithPodcastUuidDesc(podcastUuid) { cursor ->
    MediaItem.Impl(
      mediaId = database.mediaItemAdapter.mediaIdAdapter.decode(cursor.getString(0)!!),
      mediaUrl = cursor.getString(1)!!,
      title = cursor.getString(2)!!,
      podcast = cursor.getString(3)!!,
      author = cursor.getString(4)!!,
      imageUrl = cursor.getString(5)!!,
      duration = cursor.getLong(6)!!,
      progress = cursor.getLong(7)!!,
      isPremium = cursor.getLong(8)!! == 1L,
      trackNumber = cursor.getLong(9)!!,
      trackCount = cursor.getLong(10)!!,
      description = cursor.getString(11)!!,
      releasedAt = database.mediaItemAdapter.releasedAtAdapter.decode(cursor.getString(12)!!),
      seasonNumber = cursor.getLong(13)!!,
      type = cursor.getString(14)!!,
      isPremiumPodcast = cursor.getLong(15)!! == 1L,
      isDownloaded = cursor.getLong(16)!! == 1L,
      downloadDate = cursor.getString(17)?.let {
        // Example: a row that was never downloaded can hold NULL in column 17 and yield a null
        // downloadDate, while column 16, isDownloaded, must still hold a number because of its !!.
        database.mediaItemAdapter.downloadDateAdapter.decode(it)
      },
      isPlayed = cursor.getLong(18)!! == 1L,
      isBookmarked = cursor.getString(19),
      bookmarkPosition = cursor.getLong(20),
      podcastUuid = cursor.getString(21)!!,
      podcastImageUrl = cursor.getString(22)!!,
      mediaType = cursor.getString(23)!!
    )
  }

  /**
   * Same rows as the descending variant for one podcastUuid, but with the oldest releasedAt first.
   */
  override fun selectAllWithPodcastUuidAsc(podcastUuid: String): Query<MediaItem> =
      SelectAllWithPodcastUuidAsc(podcastUuid) { cursor ->
    MediaItem.Impl(
      mediaId = database.mediaItemAdapter.mediaIdAdapter.decode(cursor.getString(0)!!),
      mediaUrl = cursor.getString(1)!!,
      title = cursor.getString(2)!!,
      podcast = cursor.getString(3)!!,
      author = cursor.getString(4)!!,
      imageUrl = cursor.getString(5)!!,
      duration = cursor.getLong(6)!!,
      progress = cursor.getLong(7)!!,
      isPremium = cursor.getLong(8)!! == 1L,
      trackNumber = cursor.getLong(9)!!,
      trackCount = cursor.getLong(10)!!,
      description = cursor.getString(11)!!,
      releasedAt = database.mediaItemAdapter.releasedAtAdapter.decode(cursor.getString(12)!!),
      seasonNumber = cursor.getLong(13)!!,
      type = cursor.getString(14)!!,
      isPremiumPodcast = cursor.getLong(15)!! == 1L,
      isDownloaded = cursor.getLong(16)!! == 1L,
      downloadDate = cursor.getString(17)?.let {
        // As in every mapper here, column 17 is decoded only when present; the other adapter
        // calls, for columns 0 and 12, run on values that !! has already checked.
        database.mediaItemAdapter.downloadDateAdapter.decode(it)
      },
      isPlayed = cursor.getLong(18)!! == 1L,
      isBookmarked = cursor.getString(19),
      bookmarkPosition = cursor.getLong(20),
      podcastUuid = cursor.getString(21)!!,
      podcastImageUrl = cursor.getString(22)!!,
      mediaType = cursor.getString(23)!!
    )
  }

  /**
   * Returns at most limit rows for one podcastUuid. The statement has no ORDER BY, so which rows
   * fall inside the limit is not fixed by the query itself.
   */
  override fun selectAllWithPodcastUuidLimit(podcastUuid: String, limit: Long): Query<MediaItem> =
      SelectAllWithPodcastUuidLimit(podcastUuid, limit) { cursor ->
    MediaItem.Impl(
      mediaId = database.mediaItemAdapter.mediaIdAdapter.decode(cursor.getString(0)!!),
      mediaUrl = cursor.getString(1)!!,
      title = cursor.getString(2)!!,
      podcast = cursor.getString(3)!!,
      author = cursor.getString(4)!!,
      imageUrl = cursor.getString(5)!!,
      duration = cursor.getLong(6)!!,
      progress = cursor.getLong(7)!!,
      isPremium = cursor.getLong(8)!! == 1L,
      trackNumber = cursor.getLong(9)!!,
      trackCount = cursor.getLong(10)!!,
      description = cursor.getString(11)!!,
      releasedAt = database.mediaItemAdapter.releasedAtAdapter.decode(cursor.getString(12)!!),
      seasonNumber = cursor.getLong(13)!!,
      type = cursor.getString(14)!!,
      isPremiumPodcast = cursor.getLong(15)!! == 1L,
      isDownloaded = cursor.getLong(16)!! == 1L,
      downloadDate = cursor.getString(17)?.let {
        // isBookmarked, column 19, is read as a nullable string and bookmarkPosition, column 20,
        // as a nullable Long, so neither needs the null guard used here for the date.
        database.mediaItemAdapter.downloadDateAdapter.decode(it)
      },
      isPlayed = cursor.getLong(18)!! == 1L,
      isBookmarked = cursor.getString(19),
      bookmarkPosition = cursor.getLong(20),
      podcastUuid = cursor.getString(21)!!,
      podcastImageUrl = cursor.getString(22)!!,
      mediaType = cursor.getString(23)!!
    )
  }

  /**
   * Other episodes of the podcast, excluding the one whose mediaId equals trailerId, newest first
   * and cut to limit rows. Example: with limit 3 and five other episodes stored, the three with
   * the latest releasedAt come back.
   */
  override fun selectTrailerEpisodes(
    podcastUuid: String,
    trailerId: MediaId,
    limit: Long
  ): Query<MediaItem> = SelectTrailerEpisodes(podcastUuid, trailerId, limit) { cursor ->
    MediaItem.Impl(
      mediaId = database.mediaItemAdapter.mediaIdAdapter.decode(cursor.getString(0)!!),
      mediaUrl = cursor.getString(1)!!,
      title = cursor.getString(2)!!,
      podcast = cursor.getString(3)!!,
      author = cursor.getString(4)!!,
      imageUrl = cursor.getString(5)!!,
      duration = cursor.getLong(6)!!,
      progress = cursor.getLong(7)!!,
      isPremium = cursor.getLong(8)!! == 1L,
      trackNumber = cursor.getLong(9)!!,
      trackCount = cursor.getLong(10)!!,
      description = cursor.getString(11)!!,
      releasedAt = database.mediaItemAdapter.releasedAtAdapter.decode(cursor.getString(12)!!),
      seasonNumber = cursor.getLong(13)!!,
      type = cursor.getString(14)!!,
      isPremiumPodcast = cursor.getLong(15)!! == 1L,
      isDownloaded = cursor.getLong(16)!! == 1L,
      downloadDate = cursor.getString(17)?.let {
        // Decoding happens per row while the cursor is read, so an adapter that fails on one
        // stored date fails the whole result.
        database.mediaItemAdapter.downloadDateAdapter.decode(it)
      },
      isPlayed = cursor.getLong(18)!! == 1L,
      isBookmarked = cursor.getString(19),
      bookmarkPosition = cursor.getLong(20),
      podcastUuid = cursor.getString(21)!!,
      podcastImageUrl = cursor.getString(22)!!,
      mediaType = cursor.getString(23)!!
    )
  }

  /**
   * Built directly with Query because it takes no arguments. It keeps rows whose isDownloaded is
   * exactly 1 and orders them by the stored downloadDate value, descending; SQLite sorts NULL
   * lowest, so rows without a date come last.
   */
  override fun getAllDownloads(): Query<MediaItem> = Query(1746046569, getAllDownloads, driver,
      "MediaItem.sq", "getAllDownloads",
      "SELECT * FROM mediaItem${'\n'}WHERE isDownloaded = 1${'\n'}ORDER BY downloadDate DESC") {
      // Mapper shared in form with every other select; because the SQL is SELECT *, the index
      // positions line up with the table's own column order.
      cursor ->
    MediaItem.Impl(
      mediaId = database.mediaItemAdapter.mediaIdAdapter.decode(cursor.getString(0)!!),
      mediaUrl = cursor.getString(1)!!,
      title = cursor.getString(2)!!,
      podcast = cursor.getString(3)!!,
      author = cursor.getString(4)!!,
      imageUrl = cursor.getString(5)!!,
      duration = cursor.getLong(6)!!,
      progress = cursor.getLong(7)!!,
      isPremium = cursor.getLong(8)!! == 1L,
      trackNumber = cursor.getLong(9)!!,
      trackCount = cursor.getLong(10)!!,
      description = cursor.getString(11)!!,
      releasedAt = database.mediaItemAdapter.releasedAtAdapter.decode(cursor.getString(12)!!),
      seasonNumber = cursor.getLong(13)!!,
      type = cursor.getString(14)!!,
      isPremiumPodcast = cursor.getLong(15)!! == 1L,
      isDownloaded = cursor.getLong(16)!! == 1L,
      downloadDate = cursor.getString(17)?.let {
        database.mediaItemAdapter.downloadDateAdapter.decode(it)
      },
      isPlayed = cursor.getLong(18)!! == 1L,
      isBookmarked = cursor.getString(19),
      bookmarkPosition = cursor.getLong(20),
      podcastUuid = cursor.getString(21)!!,
      podcastImageUrl = cursor.getString(22)!!,
      mediaType = cursor.getString(23)!!
    )
  }

  /**
   * Bookmarked rows only, limited to limit rows; the filtering and ordering live in
   * GetAllbookmarks.execute.
   */
  override fun getAllbookmarks(limit: Long): Query<MediaItem> = GetAllbookmarks(limit) { cursor ->
    MediaItem.Impl(
      mediaId = database.mediaItemAdapter.mediaIdAdapter.decode(cursor.getString(0)!!),
      mediaUrl = cursor.getString(1)!!,
      title = cursor.getString(2)!!,
      podcast = cursor.getString(3)!!,
      author = cursor.getString(4)!!,
      imageUrl = cursor.getString(5)!!,
      duration = cursor.getLong(6)!!,
      progress = cursor.getLong(7)!!,
      isPremium = cursor.getLong(8)!! == 1L,
      trackNumber = cursor.getLong(9)!!,
      trackCount = cursor.getLong(10)!!,
      description = cursor.getString(11)!!,
      releasedAt = database.mediaItemAdapter.releasedAtAdapter.decode(cursor.getString(12)!!),
      seasonNumber = cursor.getLong(13)!!,
      type = cursor.getString(14)!!,
      isPremiumPodcast = cursor.getLong(15)!! == 1L,
      isDownloaded = cursor.getLong(16)!! == 1L,
      downloadDate = cursor.getString(17)?.let {
        // Rows left here after deleteAllBookmarks cannot appear, because that statement sets
        // isBookmarked to NULL, which this query's filter excludes.
        database.mediaItemAdapter.downloadDateAdapter.decode(it)
      },
      isPlayed = cursor.getLong(18)!! == 1L,
      isBookmarked = cursor.getString(19),
      bookmarkPosition = cursor.getLong(20),
      podcastUuid = cursor.getString(21)!!,
      podcastImageUrl = cursor.getString(22)!!,
      mediaType = cursor.getString(23)!!
    )
  }

  /**
   * Looks up rows by mediaId, encoded with the same mediaIdAdapter that every write uses, so the
   * bound text compares against the stored form.
   */
  override fun mediaItemWithId(mediaId: MediaId): Query<MediaItem> = MediaItemWithId(mediaId) { cursor ->
    MediaItem.Impl(
      mediaId = database.mediaItemAdapter.mediaIdAdapter.decode(cursor.getString(0)!!),
      mediaUrl = cursor.getString(1)!!,
      title = cursor.getString(2)!!,
      podcast = cursor.getString(3)!!,
      author = cursor.getString(4)!!,
      imageUrl = cursor.getString(5)!!,
      duration = cursor.getLong(6)!!,
      progress = cursor.getLong(7)!!,
      isPremium = cursor.getLong(8)!! == 1L,
      trackNumber = cursor.getLong(9)!!,
      trackCount = cursor.getLong(10)!!,
      description = cursor.getString(11)!!,
      releasedAt = database.mediaItemAdapter.releasedAtAdapter.decode(cursor.getString(12)!!),
      seasonNumber = cursor.getLong(13)!!,
      type = cursor.getString(14)!!,
      isPremiumPodcast = cursor.getLong(15)!! == 1L,
      isDownloaded = cursor.getLong(16)!! == 1L,
      downloadDate = cursor.getString(17)?.let {
        // Same nullable handling of column 17 as the other mappers, so a looked-up item reports a
        // null downloadDate when none is stored.
        database.mediaItemAdapter.downloadDateAdapter.decode(it)
      },
      isPlayed = cursor.getLong(18)!! == 1L,
      isBookmarked = cursor.getString(19),
      bookmarkPosition = cursor.getLong(20),
      podcastUuid = cursor.getString(21)!!,
      podcastImageUrl = cursor.getString(22)!!,
      mediaType = cursor.getString(23)!!
    )
  }

  /**
   * Selects mediaItem.* only, so the joined podcastItem columns do not shift the indices the
   * mapper reads. The WHERE clause on podcastItem.isAddedToLibrary drops rows with no matching
   * podcastItem, because their joined values are NULL. Results are ordered by releasedAt, newest
   * first.
   */
  override fun selectAllLibraryMediaItems(): Query<MediaItem> = Query(834117001,
      selectAllLibraryMediaItems, driver, "MediaItem.sq", "selectAllLibraryMediaItems",
      "SELECT mediaItem.* FROM mediaItem${'\n'}LEFT OUTER JOIN podcastItem${'\n'} ON mediaItem.podcastUuid = podcastItem.id${'\n'}WHERE podcastItem.isAddedToLibrary = 1${'\n'}ORDER BY releasedAt DESC")
      { cursor ->
    MediaItem.Impl(
      mediaId = database.mediaItemAdapter.mediaIdAdapter.decode(cursor.getString(0)!!),
      mediaUrl = cursor.getString(1)!!,
      title = cursor.getString(2)!!,
      podcast = cursor.getString(3)!!,
      author = cursor.getString(4)!!,
      imageUrl = cursor.getString(5)!!,
      duration = cursor.getLong(6)!!,
      progress = cursor.getLong(7)!!,
      isPremium = cursor.getLong(8)!! == 1L,
      trackNumber = cursor.getLong(9)!!,
      trackCount = cursor.getLong(10)!!,
      description = cursor.getString(11)!!,
      releasedAt = database.mediaItemAdapter.releasedAtAdapter.decode(cursor.getString(12)!!),
      seasonNumber = cursor.getLong(13)!!,
      type = cursor.getString(14)!!,
      isPremiumPodcast = cursor.getLong(15)!! == 1L,
      isDownloaded = cursor.getLong(16)!! == 1L,
      downloadDate = cursor.getString(17)?.let {
        // Only mediaItem columns are present in this cursor, so index 17 is still downloadDate
        // despite the join.
        database.mediaItemAdapter.downloadDateAdapter.decode(it)
      },
      isPlayed = cursor.getLong(18)!! == 1L,
      isBookmarked = cursor.getString(19),
      bookmarkPosition = cursor.getLong(20),
      podcastUuid = cursor.getString(21)!!,
      podcastImageUrl = cursor.getString(22)!!,
      mediaType = cursor.getString(23)!!
    )
  }

  /**
   * Writes the catalogue fields of an episode while keeping the user state. progress,
   * isDownloaded, downloadDate, isPlayed, isBookmarked and bookmarkPosition are copied by
   * subqueries from the existing row with the same mediaId, read as that row stood before the
   * replace. For a mediaId with no stored row, those subqueries find nothing and yield NULL.
   */
  override fun insertOrReplaceEpisode(
    mediaId: MediaId,
    mediaUrl: String,
    title: String,
    podcast: String,
    author: String,
    imageUrl: String,
    duration: Long,
    isPremium: Boolean,
    trackNumber: Long,
    trackCount: Long,
    description: String,
    releasedAt: LocalDateTime,
    seasonNumber: Long,
    type: String,
    isPremiumPodcast: Boolean,
    podcastUuid: String,
    podcastImageUrl: String,
    mediaType: String
  ) {
    // Parameter numbers differ from column positions. Column 8 is progress, taken from a subquery,
    // so ?8 (isPremium) lands in column 9. After the five carried-over columns, ?16 lands in
    // column 22. The count 18 is the highest parameter number, and ?1 is reused in every subquery.
    driver.execute(-1052594566, """
        |INSERT OR REPLACE INTO mediaItem VALUES (?1, ?2, ?3, ?4, ?5, ?6, ?7,
        |         (SELECT progress FROM mediaItem WHERE mediaId = ?1),
        |         ?8, ?9, ?10, ?11, ?12, ?13, ?14, ?15,
        |         (SELECT isDownloaded FROM mediaItem WHERE mediaId = ?1),
        |         (SELECT downloadDate FROM mediaItem WHERE mediaId = ?1),
        |         (SELECT isPlayed FROM mediaItem WHERE mediaId = ?1),
        |         (SELECT isBookmarked FROM mediaItem WHERE mediaId = ?1),
        |         (SELECT bookmarkPosition FROM mediaItem WHERE mediaId = ?1),
        |         ?16, ?17, ?18
        |         )
        """.trimMargin(), 18) {
      // The encoded mediaId bound at index 1 serves as the inserted key and also as the match
      // value in all six subqueries.
      bindString(1, database.mediaItemAdapter.mediaIdAdapter.encode(mediaId))
      bindString(2, mediaUrl)
      bindString(3, title)
      bindString(4, podcast)
      bindString(5, author)
      bindString(6, imageUrl)
      bindLong(7, duration)
      // Booleans are written as 1 or 0 to pair with the mappers' == 1L test.
      bindLong(8, if (isPremium) 1L else 0L)
      bindLong(9, trackNumber)
      bindLong(10, trackCount)
      bindString(11, description)
      // releasedAt is stored in its encoded text form; the ORDER BY releasedAt clauses elsewhere
      // sort on that stored form.
      bindString(12, database.mediaItemAdapter.releasedAtAdapter.encode(releasedAt))
      bindLong(13, seasonNumber)
      bindString(14, type)
      bindLong(15, if (isPremiumPodcast) 1L else 0L)
      bindString(16, podcastUuid)
      bindString(17, podcastImageUrl)
      bindString(18, mediaType)
    }
    // The lambda gathers the lists when notifyQueries runs. The plus operator joins all nine lists
    // into one, so every select over mediaItem is told of the change, including ones whose rows
    // this write cannot affect.
    notifyQueries(-1052594566, {database.mediaItemQueries.selectAll +
        database.mediaItemQueries.selectAllWithPodcastUuidDesc +
        database.mediaItemQueries.selectAllWithPodcastUuidAsc +
        database.mediaItemQueries.selectAllWithPodcastUuidLimit +
        database.mediaItemQueries.selectTrailerEpisodes +
        database.mediaItemQueries.getAllDownloads +
        database.mediaItemQueries.getAllbookmarks +
        database.mediaItemQueries.mediaItemWithId +
        database.mediaItemQueries.selectAllLibraryMediaItems})
  }

  /**
   * Like insertOrReplaceEpisode, but the caller supplies progress and isPlayed; only the download
   * and bookmark columns are carried over from the existing row.
   */
  override fun insertOrReplaceEpisodeWithProgress(
    mediaId: MediaId,
    mediaUrl: String,
    title: String,
    podcast: String,
    author: String,
    imageUrl: String,
    duration: Long,
    progress: Long,
    isPremium: Boolean,
    trackNumber: Long,
    trackCount: Long,
    description: String,
    releasedAt: LocalDateTime,
    seasonNumber: Long,
    type: String,
    isPremiumPodcast: Boolean,
    isPlayed: Boolean,
    podcastUuid: String,
    podcastImageUrl: String,
    mediaType: String
  ) {
    // Here parameters ?1 to ?16 fill columns 1 to 16 directly. Columns 17 and 18 come from
    // subqueries, ?17 fills column 19 (isPlayed), columns 20 and 21 come from subqueries, and ?18
    // to ?20 fill columns 22 to 24.
    driver.execute(193907885, """
        |INSERT OR REPLACE INTO mediaItem VALUES (?1, ?2, ?3, ?4, ?5, ?6, ?7,
        |         ?8, ?9, ?10, ?11, ?12, ?13, ?14, ?15, ?16,
        |         (SELECT isDownloaded FROM mediaItem WHERE mediaId = ?1),
        |         (SELECT downloadDate FROM mediaItem WHERE mediaId = ?1),
        |         ?17,
        |         (SELECT isBookmarked FROM mediaItem WHERE mediaId = ?1),
        |         (SELECT bookmarkPosition FROM mediaItem WHERE mediaId = ?1),
        |         ?18, ?19, ?20
        |         )
        """.trimMargin(), 20) {
      bindString(1, database.mediaItemAdapter.mediaIdAdapter.encode(mediaId))
      bindString(2, mediaUrl)
      bindString(3, title)
      bindString(4, podcast)
      bindString(5, author)
      bindString(6, imageUrl)
      bindLong(7, duration)
      // progress is bound at 8 here, the index that the other episode insert leaves to its
      // subquery.
      bindLong(8, progress)
      bindLong(9, if (isPremium) 1L else 0L)
      bindLong(10, trackNumber)
      bindLong(11, trackCount)
      bindString(12, description)
      bindString(13, database.mediaItemAdapter.releasedAtAdapter.encode(releasedAt))
      bindLong(14, seasonNumber)
      bindString(15, type)
      bindLong(16, if (isPremiumPodcast) 1L else 0L)
      // isPlayed is bound at parameter 17 but is stored in column 19, between the carried-over
      // download and bookmark values.
      bindLong(17, if (isPlayed) 1L else 0L)
      bindString(18, podcastUuid)
      bindString(19, podcastImageUrl)
      bindString(20, mediaType)
    }
    // Notifies all nine lists, the same as every other write.
    notifyQueries(193907885, {database.mediaItemQueries.selectAll +
        database.mediaItemQueries.selectAllWithPodcastUuidDesc +
        database.mediaItemQueries.selectAllWithPodcastUuidAsc +
        database.mediaItemQueries.selectAllWithPodcastUuidLimit +
        database.mediaItemQueries.selectTrailerEpisodes +
        database.mediaItemQueries.getAllDownloads +
        database.mediaItemQueries.getAllbookmarks +
        database.mediaItemQueries.mediaItemWithId +
        database.mediaItemQueries.selectAllLibraryMediaItems})
  }

  /**
   * Writes all 24 columns from the given item with plain positional placeholders, so nothing is
   * carried over from an existing row: its progress, download and bookmark state become whatever
   * the passed item holds.
   */
  override fun insertOrReplace(mediaItem: MediaItem) {
    driver.execute(887000129, """INSERT OR REPLACE INTO mediaItem VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)""", 24) {
      bindString(1, database.mediaItemAdapter.mediaIdAdapter.encode(mediaItem.mediaId))
      bindString(2, mediaItem.mediaUrl)
      bindString(3, mediaItem.title)
      bindString(4, mediaItem.podcast)
      bindString(5, mediaItem.author)
      bindString(6, mediaItem.imageUrl)
      bindLong(7, mediaItem.duration)
      bindLong(8, mediaItem.progress)
      bindLong(9, if (mediaItem.isPremium) 1L else 0L)
      bindLong(10, mediaItem.trackNumber)
      bindLong(11, mediaItem.trackCount)
      bindString(12, mediaItem.description)
      bindString(13, database.mediaItemAdapter.releasedAtAdapter.encode(mediaItem.releasedAt))
      bindLong(14, mediaItem.seasonNumber)
      bindString(15, mediaItem.type)
      bindLong(16, if (mediaItem.isPremiumPodcast) 1L else 0L)
      bindLong(17, if (mediaItem.isDownloaded) 1L else 0L)
      // A null downloadDate binds SQL NULL without calling the adapter, matching how the mappers
      // read column 17.
      bindString(18, mediaItem.downloadDate?.let {
        database.mediaItemAdapter.downloadDateAdapter.encode(it)
      })
      bindLong(19, if (mediaItem.isPlayed) 1L else 0L)
      // isBookmarked and bookmarkPosition are bound as they are; a null in either is stored as
      // NULL.
      bindString(20, mediaItem.isBookmarked)
      bindLong(21, mediaItem.bookmarkPosition)
      bindString(22, mediaItem.podcastUuid)
      bindString(23, mediaItem.podcastImageUrl)
      bindString(24, mediaItem.mediaType)
    }
    notifyQueries(887000129, {database.mediaItemQueries.selectAll +
        database.mediaItemQueries.selectAllWithPodcastUuidDesc +
        database.mediaItemQueries.selectAllWithPodcastUuidAsc +
        database.mediaItemQueries.selectAllWithPodcastUuidLimit +
        database.mediaItemQueries.selectTrailerEpisodes +
        database.mediaItemQueries.getAllDownloads +
        database.mediaItemQueries.getAllbookmarks +
        database.mediaItemQueries.mediaItemWithId +
        database.mediaItemQueries.selectAllLibraryMediaItems})
  }

  /**
   * Changes only the two download columns of the row matching mediaId. If no row matches, nothing
   * is updated, yet the queries are still notified.
   */
  override fun markDownloaded(
    isDownloaded: Boolean,
    downloadDate: LocalDateTime?,
    mediaId: MediaId
  ) {
    driver.execute(-1545701109, """
        |UPDATE mediaItem
        |SET isDownloaded = ?1, downloadDate = ?2
        |WHERE mediaId = ?3
        """.trimMargin(), 3) {
      bindLong(1, if (isDownloaded) 1L else 0L)
      // A null date clears downloadDate. isDownloaded is set separately, so any pairing of the
      // flag and the date can be written.
      bindString(2, downloadDate?.let {
        database.mediaItemAdapter.downloadDateAdapter.encode(it)
      })
      bindString(3, database.mediaItemAdapter.mediaIdAdapter.encode(mediaId))
    }
    notifyQueries(-1545701109, {database.mediaItemQueries.selectAll +
        database.mediaItemQueries.selectAllWithPodcastUuidDesc +
        database.mediaItemQueries.selectAllWithPodcastUuidAsc +
        database.mediaItemQueries.selectAllWithPodcastUuidLimit +
        database.mediaItemQueries.selectTrailerEpisodes +
        database.mediaItemQueries.getAllDownloads +
        database.mediaItemQueries.getAllbookmarks +
        database.mediaItemQueries.mediaItemWithId +
        database.mediaItemQueries.selectAllLibraryMediaItems})
  }

  /**
   * Sets isPlayed and progress together in one UPDATE, leaving every other column of the row
   * unchanged.
   */
  override fun setIsPlayed(
    isPlayed: Boolean,
    progress: Long,
    mediaId: MediaId
  ) {
    driver.execute(-1920520376, """
        |UPDATE mediaItem
        |SET isPlayed = ?1, progress = ?2
        |WHERE mediaId = ?3
        """.trimMargin(), 3) {
      bindLong(1, if (isPlayed) 1L else 0L)
      bindLong(2, progress)
      bindString(3, database.mediaItemAdapter.mediaIdAdapter.encode(mediaId))
    }
    notifyQueries(-1920520376, {database.mediaItemQueries.selectAll +
        database.mediaItemQueries.selectAllWithPodcastUuidDesc +
        database.mediaItemQueries.selectAllWithPodcastUuidAsc +
        database.mediaItemQueries.selectAllWithPodcastUuidLimit +
        database.mediaItemQueries.selectTrailerEpisodes +
        database.mediaItemQueries.getAllDownloads +
        database.mediaItemQueries.getAllbookmarks +
        database.mediaItemQueries.mediaItemWithId +
        database.mediaItemQueries.selectAllLibraryMediaItems})
  }

  /**
   * Any non-null isBookmarked makes the row eligible for getAllbookmarks, which orders those rows
   * by bookmarkPosition. Passing null for isBookmarked removes the row from that list.
   */
  override fun setIsBookmarked(
    isBookmarked: String?,
    bookmarkPosition: Long?,
    mediaId: MediaId
  ) {
    driver.execute(1149406794, """
        |UPDATE mediaItem
        |SET isBookmarked = ?1, bookmarkPosition = ?2
        |WHERE mediaId = ?3
        """.trimMargin(), 3) {
      // Nullable values bind straight through, so null stores NULL in either column.
      bindString(1, isBookmarked)
      bindLong(2, bookmarkPosition)
      bindString(3, database.mediaItemAdapter.mediaIdAdapter.encode(mediaId))
    }
    notifyQueries(1149406794, {database.mediaItemQueries.selectAll +
        database.mediaItemQueries.selectAllWithPodcastUuidDesc +
        database.mediaItemQueries.selectAllWithPodcastUuidAsc +
        database.mediaItemQueries.selectAllWithPodcastUuidLimit +
        database.mediaItemQueries.selectTrailerEpisodes +
        database.mediaItemQueries.getAllDownloads +
        database.mediaItemQueries.getAllbookmarks +
        database.mediaItemQueries.mediaItemWithId +
        database.mediaItemQueries.selectAllLibraryMediaItems})
  }

  /**
   * Clears isBookmarked on every row, which empties getAllbookmarks; bookmarkPosition keeps its
   * value. With no parameters, the count is 0 and no binder is passed.
   */
  override fun deleteAllBookmarks() {
    driver.execute(1373129310, """
        |UPDATE mediaItem
        |SET isBookmarked = NULL
        """.trimMargin(), 0)
    notifyQueries(1373129310, {database.mediaItemQueries.selectAll +
        database.mediaItemQueries.selectAllWithPodcastUuidDesc +
        database.mediaItemQueries.selectAllWithPodcastUuidAsc +
        database.mediaItemQueries.selectAllWithPodcastUuidLimit +
        database.mediaItemQueries.selectTrailerEpisodes +
        database.mediaItemQueries.getAllDownloads +
        database.mediaItemQueries.getAllbookmarks +
        database.mediaItemQueries.mediaItemWithId +
        database.mediaItemQueries.selectAllLibraryMediaItems})
  }

  /**
   * Removes every row, and then the nine lists are notified so that observers can run their
   * queries again.
   */
  override fun deleteAll() {
    driver.execute(-474213793, """DELETE FROM mediaItem""", 0)
    notifyQueries(-474213793, {database.mediaItemQueries.selectAll +
        database.mediaItemQueries.selectAllWithPodcastUuidDesc +
        database.mediaItemQueries.selectAllWithPodcastUuidAsc +
        database.mediaItemQueries.selectAllWithPodcastUuidLimit +
        database.mediaItemQueries.selectTrailerEpisodes +
        database.mediaItemQueries.getAllDownloads +
        database.mediaItemQueries.getAllbookmarks +
        database.mediaItemQueries.mediaItemWithId +
        database.mediaItemQueries.selectAllLibraryMediaItems})
  }

  /**
   * Query subclass that keeps podcastUuid as a property so that execute can bind it again each
   * time the query runs; the list passed to the superclass is the one the writes notify.
   */
  private inner class SelectAllWithPodcastUuidDesc<out T : Any>(
    public val podcastUuid: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllWithPodcastUuidDesc, mapper) {
    /**
     * Each run prepares the statement with its own integer and binds the single parameter;
     * ordering uses the stored releasedAt text, latest first.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1375356444, """
    |SELECT * FROM mediaItem
    |WHERE podcastUuid = ?1
    |ORDER BY releasedAt DESC
    """.trimMargin(), 1) {
      bindString(1, podcastUuid)
    }

    /**
     * Label shown when the query is printed.
     */
    override fun toString(): String = "MediaItem.sq:selectAllWithPodcastUuidDesc"
  }

  /**
   * Same structure as the descending class, registered with its own list.
   */
  private inner class SelectAllWithPodcastUuidAsc<out T : Any>(
    public val podcastUuid: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllWithPodcastUuidAsc, mapper) {
    /**
     * Identical to the descending statement except for ORDER BY releasedAt ASC.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1429837190,
        """
    |SELECT * FROM mediaItem
    |WHERE podcastUuid = ?1
    |ORDER BY releasedAt ASC
    """.trimMargin(), 1) {
      bindString(1, podcastUuid)
    }

    override fun toString(): String = "MediaItem.sq:selectAllWithPodcastUuidAsc"
  }

  /**
   * Keeps both podcastUuid and limit, so both are bound again on every run.
   */
  private inner class SelectAllWithPodcastUuidLimit<out T : Any>(
    public val podcastUuid: String,
    public val limit: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAllWithPodcastUuidLimit, mapper) {
    /**
     * Two parameters, filter then row cap; the count 2 matches ?1 and ?2.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-306121328, """
    |SELECT * FROM mediaItem
    |WHERE podcastUuid = ?1
    |LIMIT ?2
    """.trimMargin(), 2) {
      bindString(1, podcastUuid)
      bindLong(2, limit)
    }

    override fun toString(): String = "MediaItem.sq:selectAllWithPodcastUuidLimit"
  }

  /**
   * Holds the podcast, the excluded trailer id and the cap, binding all three on each execution.
   */
  private inner class SelectTrailerEpisodes<out T : Any>(
    public val podcastUuid: String,
    public val trailerId: MediaId,
    public val limit: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectTrailerEpisodes, mapper) {
    /**
     * Filter, exclusion, newest-first order and then LIMIT, so the cap applies after the sort.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1892755576, """
    |SELECT * FROM mediaItem
    |WHERE podcastUuid = ?1 AND mediaId != ?2
    |ORDER BY releasedAt DESC
    |LIMIT ?3
    """.trimMargin(), 3) {
      bindString(1, podcastUuid)
      // trailerId is encoded with the same adapter as the stored mediaId, so the != comparison
      // works on identical encodings.
      bindString(2, database.mediaItemAdapter.mediaIdAdapter.encode(trailerId))
      bindLong(3, limit)
    }

    override fun toString(): String = "MediaItem.sq:selectTrailerEpisodes"
  }

  /**
   * Keeps only the limit; the filter itself is fixed in the SQL.
   */
  private inner class GetAllbookmarks<out T : Any>(
    public val limit: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getAllbookmarks, mapper) {
    /**
     * NOT NULL here is SQLite's postfix test for a non-null isBookmarked. With ascending order,
     * rows whose bookmarkPosition is NULL sort first.
     */
    override fun execute(): SqlCursor = driver.executeQuery(466560923, """
    |SELECT * FROM mediaItem
    |WHERE isBookmarked NOT NULL
    |ORDER BY bookmarkPosition ASC
    |LIMIT ?1
    """.trimMargin(), 1) {
      // The limit is bound as given; in SQLite, a negative LIMIT means no cap.
      bindLong(1, limit)
    }

    override fun toString(): String = "MediaItem.sq:getAllbookmarks"
  }

  /**
   * Keeps the MediaId in its typed form and encodes it only when executing.
   */
  private inner class MediaItemWithId<out T : Any>(
    public val mediaId: MediaId,
    mapper: (SqlCursor) -> T
  ) : Query<T>(mediaItemWithId, mapper) {
    /**
     * Filters by the encoded id with a single parameter and no ordering.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-2003979231, """
    |SELECT * FROM mediaItem
    |WHERE mediaId = ?1
    """.trimMargin(), 1) {
      // The same encoding is used by the insert statements when they bind index 1.
      bindString(1, database.mediaItemAdapter.mediaIdAdapter.encode(mediaId))
    }

    /**
     * Label used in place of the SQL text when the query is printed.
     */
    override fun toString(): String = "MediaItem.sq:mediaItemWithId"
  }
}
