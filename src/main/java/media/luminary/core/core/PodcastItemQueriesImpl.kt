/*
 * Runs the SQL for the podcastItem table through a SqlDriver and turns each row into a PodcastItem
 * or into any type a caller's mapper builds. Each read method returns a Query that registers its
 * listeners in one of three lists. Each write runs its statement and then calls notifyQueries with
 * those lists plus the library query list from mediaItemQueries, so live queries re-run. Booleans
 * are stored as 0/1 integers, and rows are read by column position.
 */
package media.luminary.core.core

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import media.luminary.sqldelight.PodcastItem
import media.luminary.sqldelight.PodcastItemQueries

internal class PodcastItemQueriesImpl(private val database: DatabaseImpl, private val driver: SqlDriver) : TransacterImpl(driver), PodcastItemQueries {
  /**
   * Listener list shared by every selectAll Query; notifyQueries walks it after writes, and being
   * copy-on-write it tolerates listeners being added or removed while a notification is iterating.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectById: MutableList<Query<*>> = copyOnWriteList()

  internal val selectMyPodcastsPaged: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by index in the order SELECT * returns them, so reordering the table's
   * columns silently shifts fields; columns 4, 7 and 8 map to true only when they hold exactly 1,
   * and every column except 9 is forced non-null with !!.
   */
  public override fun <T : Any> selectAll(mapper: (
    id: String,
    title: String,
    description: String,
    imageUrl: String,
    isPremium: Boolean,
    publisherName: String,
    publisherSlug: String,
    isAddedToLibrary: Boolean,
    isNotificationEnabled: Boolean,
    userPodcastUuid: String?,
  ) -> T): Query<T> = Query(-960013618, selectAll, driver, "PodcastItem.sq", "selectAll", "SELECT *\nFROM podcastItem") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!! == 1L,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getString(9)
    )
  }

  /**
   * Convenience overload that packs the ten mapped columns straight into PodcastItem.Impl.
   */
  public override fun selectAll(): Query<PodcastItem> = selectAll { id, title, description, imageUrl, isPremium, publisherName, publisherSlug, isAddedToLibrary, isNotificationEnabled, userPodcastUuid ->
    PodcastItem.Impl(
      id,
      title,
      description,
      imageUrl,
      isPremium,
      publisherName,
      publisherSlug,
      isAddedToLibrary,
      isNotificationEnabled,
      userPodcastUuid
    )
  }

  /**
   * Same column mapping as selectAll, but wrapped in SelectById so the id is bound each time the
   * query executes and re-executes.
   */
  public override fun <T : Any> selectById(id: String, mapper: (
    id: String,
    title: String,
    description: String,
    imageUrl: String,
    isPremium: Boolean,
    publisherName: String,
    publisherSlug: String,
    isAddedToLibrary: Boolean,
    isNotificationEnabled: Boolean,
    userPodcastUuid: String?,
  ) -> T): Query<T> = SelectById(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!! == 1L,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getString(9)
    )
  }

  /**
   * The first lambda parameter is named id_ so it does not shadow the id argument being queried.
   */
  public override fun selectById(id: String): Query<PodcastItem> = selectById(id) { id_, title, description, imageUrl, isPremium, publisherName, publisherSlug, isAddedToLibrary, isNotificationEnabled, userPodcastUuid ->
    PodcastItem.Impl(
      id_,
      title,
      description,
      imageUrl,
      isPremium,
      publisherName,
      publisherSlug,
      isAddedToLibrary,
      isNotificationEnabled,
      userPodcastUuid
    )
  }

  /**
   * The limit only caps the row count; with no OFFSET, every call starts from the first matching
   * row, so a larger page means a larger limit.
   */
  public override fun <T : Any> selectMyPodcastsPaged(limit: Long, mapper: (
    id: String,
    title: String,
    description: String,
    imageUrl: String,
    isPremium: Boolean,
    publisherName: String,
    publisherSlug: String,
    isAddedToLibrary: Boolean,
    isNotificationEnabled: Boolean,
    userPodcastUuid: String?,
  ) -> T): Query<T> = SelectMyPodcastsPaged(limit) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!! == 1L,
      cursor.getString(5)!!,
      cursor.getString(6)!!,
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getString(9)
    )
  }

  public override fun selectMyPodcastsPaged(limit: Long): Query<PodcastItem> = selectMyPodcastsPaged(limit) { id, title, description, imageUrl, isPremium, publisherName, publisherSlug, isAddedToLibrary, isNotificationEnabled, userPodcastUuid ->
    PodcastItem.Impl(
      id,
      title,
      description,
      imageUrl,
      isPremium,
      publisherName,
      publisherSlug,
      isAddedToLibrary,
      isNotificationEnabled,
      userPodcastUuid
    )
  }

  /**
   * Upsert that overwrites the seven feed fields but copies isAddedToLibrary,
   * isNotificationEnabled and userPodcastUuid from the existing row with the same id, so
   * refreshing metadata keeps the user's state.
   */
  public override fun instertOrReplacePodcast(
    id: String,
    title: String,
    description: String,
    imageUrl: String,
    isPremium: Boolean,
    publisherName: String,
    publisherSlug: String,
  ) {
    driver.execute(-1885124099, """
        |INSERT OR REPLACE INTO podcastItem VALUES (?1, ?2, ?3, ?4, ?5, ?6, ?7,
        |            (SELECT isAddedToLibrary FROM podcastItem WHERE id = ?1),
        |            (SELECT isNotificationEnabled FROM podcastItem WHERE id = ?1),
        |            (SELECT userPodcastUuid FROM podcastItem WHERE id = ?1)
        |            )
        """.trimMargin(), 7) {
          bindString(1, id)
          bindString(2, title)
          bindString(3, description)
          bindString(4, imageUrl)
          // Stored as 1 or 0 to match the readers, which treat only 1L as true.
          bindLong(5, if (isPremium) 1L else 0L)
          bindString(6, publisherName)
          bindString(7, publisherSlug)
        }
    // The lists are concatenated inside the lambda, so the set of listeners is read when
    // notifyQueries runs, not when the statement is built.
    notifyQueries(-1885124099, {database.mediaItemQueries.selectAllLibraryMediaItems +
        database.podcastItemQueries.selectAll + database.podcastItemQueries.selectById +
        database.podcastItemQueries.selectMyPodcastsPaged})
  }

  /**
   * Despite the name, no rows are deleted: every row gets isAddedToLibrary = 0, so items still
   * appear in selectAll and selectById but drop out of selectMyPodcastsPaged.
   */
  public override fun deleteAllMyPodcast() {
    driver.execute(-863542599, """UPDATE podcastItem
        |SET isAddedToLibrary = 0""".trimMargin(), 0, null)
    notifyQueries(-863542599, {database.mediaItemQueries.selectAllLibraryMediaItems +
        database.podcastItemQueries.selectAll + database.podcastItemQueries.selectById +
        database.podcastItemQueries.selectMyPodcastsPaged})
  }

  /**
   * If no row has this id, nothing changes, but notifications still fire.
   */
  public override fun setIsAddedToLibrary(isAddedToLibrary: Boolean, id: String) {
    driver.execute(-1077118603, """
        |UPDATE podcastItem
        |SET isAddedToLibrary = ?1
        |WHERE id = ?2
        """.trimMargin(), 2) {
          bindLong(1, if (isAddedToLibrary) 1L else 0L)
          bindString(2, id)
        }
    notifyQueries(-1077118603, {database.mediaItemQueries.selectAllLibraryMediaItems +
        database.podcastItemQueries.selectAll + database.podcastItemQueries.selectById +
        database.podcastItemQueries.selectMyPodcastsPaged})
  }

  /**
   * A null argument binds NULL and clears the column; this is the only column the readers accept
   * as null.
   */
  public override fun setUserPodcastUuid(userPodcastUuid: String?, id: String) {
    driver.execute(-626235991, """
        |UPDATE podcastItem
        |SET userPodcastUuid = ?1
        |WHERE id = ?2
        """.trimMargin(), 2) {
          bindString(1, userPodcastUuid)
          bindString(2, id)
        }
    notifyQueries(-626235991, {database.mediaItemQueries.selectAllLibraryMediaItems +
        database.podcastItemQueries.selectAll + database.podcastItemQueries.selectById +
        database.podcastItemQueries.selectMyPodcastsPaged})
  }

  public override fun setIsNotificationEnabled(isNotificationEnabled: Boolean, id: String) {
    driver.execute(-391844831, """
        |UPDATE podcastItem
        |SET isNotificationEnabled = ?1
        |WHERE  id = ?2
        """.trimMargin(), 2) {
          bindLong(1, if (isNotificationEnabled) 1L else 0L)
          bindString(2, id)
        }
    notifyQueries(-391844831, {database.mediaItemQueries.selectAllLibraryMediaItems +
        database.podcastItemQueries.selectAll + database.podcastItemQueries.selectById +
        database.podcastItemQueries.selectMyPodcastsPaged})
  }

  /**
   * Removes every row outright, including the user flags that instertOrReplacePodcast would
   * otherwise carry over.
   */
  public override fun deleteAll() {
    driver.execute(397252543, """DELETE FROM podcastItem""", 0, null)
    notifyQueries(397252543, {database.mediaItemQueries.selectAllLibraryMediaItems +
        database.podcastItemQueries.selectAll + database.podcastItemQueries.selectById +
        database.podcastItemQueries.selectMyPodcastsPaged})
  }

  /**
   * Inner class so execute can reach the driver and the selectById listener list; execute runs on
   * the first read and again after every notification.
   */
  private inner class SelectById<out T : Any>(
    @JvmField public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectById, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(304390213, """
    |SELECT *
    |FROM podcastItem
    |WHERE id = ?1
    """.trimMargin(), 1) {
      bindString(1, id)
    }

    public override fun toString(): String = "PodcastItem.sq:selectById"
  }

  /**
   * With no ORDER BY, which flagged rows fall inside the limit is left to the database; for
   * example, limit 20 with 35 flagged rows yields 20 rows in an unspecified order.
   */
  private inner class SelectMyPodcastsPaged<out T : Any>(
    @JvmField public val limit: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(selectMyPodcastsPaged, mapper) {
    public override fun execute(): SqlCursor = driver.executeQuery(-80429465, """
    |SELECT *
    |FROM podcastItem
    |WHERE isAddedToLibrary = 1
    |LIMIT ?1
    """.trimMargin(), 1) {
      // SQLite reads a negative LIMIT as no limit, so -1 returns every flagged row.
      bindLong(1, limit)
    }

    public override fun toString(): String = "PodcastItem.sq:selectMyPodcastsPaged"
  }
}
