/*
 * Runs the listeningStat table's SQL through a SqlDriver. The read methods return SQLDelight Query
 * objects, which open a cursor only when executed and map each row's eight columns into a caller's
 * mapper or into a ListeningStat.Impl. Each live query registers itself in the listener list for
 * its kind. Insert, delete and update run their statement and then notify the selectAll and
 * getWithId lists, so observers of either query re-run; lastInsertRowId's list is not notified by
 * any write here.
 */
package media.luminary.core.core

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import media.luminary.sqldelight.ListeningStat
import media.luminary.sqldelight.ListeningStatQueries

internal class ListeningStatQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), ListeningStatQueries {
  /**
   * Listener list for selectAll queries; every write method below notifies each entry after its
   * statement runs.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val lastInsertRowId: MutableList<Query<*>> = copyOnWriteList()

  internal val getWithId: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position, so the index order must match the table's column order. Index 6
   * stores online as an integer, and only exactly 1 maps to true. A NULL in any column throws at
   * the non-null assertion.
   */
  public override fun <T : Any> selectAll(limit: Long, mapper: (
    id: Long,
    episodeUuid: String,
    createdAt: Long,
    duration: Long,
    startTime: Long,
    endTime: Long,
    online: Boolean,
    sessionId: String
  ) -> T): Query<T> = SelectAll(limit) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!! == 1L,
      cursor.getString(7)!!
    )
  }

  public override fun selectAll(limit: Long): Query<ListeningStat> = selectAll(limit) { id,
      episodeUuid, createdAt, duration, startTime, endTime, online, sessionId ->
    ListeningStat.Impl(
      id,
      episodeUuid,
      createdAt,
      duration,
      startTime,
      endTime,
      online,
      sessionId
    )
  }

  /**
   * last_insert_rowid reports the rowid of the latest insert made on the same connection. Insert
   * returns Unit, so run this right after it to learn the new row's id.
   */
  public override fun lastInsertRowId(): Query<Long> = Query(386001399, this.lastInsertRowId, driver,
      "ListeningStat.sq", "lastInsertRowId", "SELECT last_insert_rowid()") { cursor ->
    cursor.getLong(0)!!
  }

  public override fun <T : Any> getWithId(id: Long, mapper: (
    id: Long,
    episodeUuid: String,
    createdAt: Long,
    duration: Long,
    startTime: Long,
    endTime: Long,
    online: Boolean,
    sessionId: String
  ) -> T): Query<T> = GetWithId(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!,
      cursor.getLong(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!! == 1L,
      cursor.getString(7)!!
    )
  }

  /**
   * The lambda parameter is named id_ so that it does not shadow the id argument.
   */
  public override fun getWithId(id: Long): Query<ListeningStat> = getWithId(id) { id_,
      episodeUuid, createdAt, duration, startTime, endTime, online, sessionId ->
    ListeningStat.Impl(
      id_,
      episodeUuid,
      createdAt,
      duration,
      startTime,
      endTime,
      online,
      sessionId
    )
  }

  public override fun insert(listeningStat: ListeningStat): Unit {
    // The id column is not listed, so the new row's id comes from the database. The count 7 must
    // equal the highest bind index used below.
    driver.execute(-1961444728,
        """INSERT INTO listeningStat(episodeUuid, createdAt, duration, startTime, endTime, online, sessionId) VALUES (?, ?, ?, ?, ?, ?, ?)""",
        7) {
          bindString(1, listeningStat.episodeUuid)
          bindLong(2, listeningStat.createdAt)
          bindLong(3, listeningStat.duration)
          bindLong(4, listeningStat.startTime)
          bindLong(5, listeningStat.endTime)
          // Booleans are stored as 1 or 0, matching the == 1L check on read.
          bindLong(6, if (listeningStat.online) 1L else 0L)
          bindString(7, listeningStat.sessionId)
        }
    notifyQueries(-1961444728, {database.listeningStatQueries.selectAll +
        database.listeningStatQueries.getWithId})
  }

  public override fun delete(id: Long): Unit {
    // Deleting an id that does not exist removes nothing and raises no error, but listeners are
    // still notified.
    driver.execute(-2113110662, """DELETE FROM listeningStat WHERE id = ?1""", 1) {
          bindLong(1, id)
        }
    notifyQueries(-2113110662, {database.listeningStatQueries.selectAll +
        database.listeningStatQueries.getWithId})
  }

  public override fun update(
    duration: Long,
    endTime: Long,
    online: Boolean,
    id: Long
  ): Unit {
    // Only duration, endTime and online change. Parameters ?1 to ?4 bind in argument order.
    driver.execute(-1616498536, """
        |UPDATE listeningStat
        |SET duration = ?1, endTime = ?2, online = ?3
        |WHERE id = ?4
        """.trimMargin(), 4) {
          bindLong(1, duration)
          bindLong(2, endTime)
          bindLong(3, if (online) 1L else 0L)
          bindLong(4, id)
        }
    notifyQueries(-1616498536, {database.listeningStatQueries.selectAll +
        database.listeningStatQueries.getWithId})
  }

  private inner class SelectAll<out T : Any>(
    public val limit: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAll, mapper) {
    /**
     * Rows are sorted ascending by createdAt before LIMIT applies. For example, with 25 rows and
     * limit 10, the 10 oldest are returned. In SQLite, a negative limit means no limit.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-1701274410,
        """
    |SELECT * FROM listeningStat
    |ORDER BY createdAt
    |LIMIT ?1
    """.trimMargin(), 1) {
          bindLong(1, limit)
        }

    public override fun toString(): String = "ListeningStat.sq:selectAll"
  }

  private inner class GetWithId<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(getWithId, mapper) {
    /**
     * Returns at most one row, or none if the id is absent.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(923174216,
        """SELECT * FROM listeningStat WHERE id = ?1""", 1) {
          bindLong(1, id)
        }

    public override fun toString(): String = "ListeningStat.sq:getWithId"
  }
}
