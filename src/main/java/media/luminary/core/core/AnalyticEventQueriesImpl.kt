/*
 * Runs the SQL for the analyticEvent table through the SqlDriver: a select ordered by createdAt
 * with a limit, an insert and a delete by id. Every query made by selectAll registers in the
 * shared selectAll list. Each insert or delete then calls notifyQueries with that list, so live
 * select queries re-run after a write.
 */
package media.luminary.core.core

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

import media.luminary.sqldelight.AnalyticEvent
import media.luminary.sqldelight.AnalyticEventQueries

internal class AnalyticEventQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), AnalyticEventQueries {

  /**
   * Every SelectAll passes this list to the Query constructor, so each query it creates is
   * registered here for insert and delete to notify.
   */
  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  override fun <T : Any> selectAll(limit: Long, mapper: (
    id: Long,
    name: String,
    info: String?,
    createdAt: Long,
    customEventType: String?,
    eventType: String?
  ) -> T): Query<T> = SelectAll(limit) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getLong(3)!!,
      cursor.getString(4),
      cursor.getString(5)
    )
  }

  override fun selectAll(limit: Long): Query<AnalyticEvent> = selectAll(limit) { id, name, info, createdAt, customEventType, eventType ->
    AnalyticEvent.Impl(
      id,
      name,
      info,
      createdAt,
      customEventType,
      eventType
    )
  }

  override fun insert(analyticEvent: AnalyticEvent) {
    driver.execute(
      868135782, """INSERT INTO analyticEvent(name, info, createdAt, customEventType, eventType) VALUES (?, ?, ?, ?, ?)""",
          5) {
      // Bind indexes are 1-based and follow the column list. id is not in that list, so this
      // insert never sets it.
      bindString(1, analyticEvent.name)
      bindString(2, analyticEvent.info)
      bindLong(3, analyticEvent.createdAt)
      bindString(4, analyticEvent.customEventType)
      bindString(5, analyticEvent.eventType)
    }
    notifyQueries(868135782) { database.analyticEventQueries.selectAll }
  }

  override fun delete(id: Long) {
    // ?1 is a numbered parameter, filled by the bindLong at index 1 below.
    driver.execute(716469848, """DELETE FROM analyticEvent WHERE id = ?1""", 1) {
      bindLong(1, id)
    }
    notifyQueries(716469848) { database.analyticEventQueries.selectAll }
  }

  private inner class SelectAll<out T : Any>(
    private val limit: Long,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectAll, mapper) {
    /**
     * With limit 10, the cursor yields at most the ten rows with the smallest createdAt, oldest
     * first.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1303547704, """
    |SELECT * FROM analyticEvent
    |ORDER BY createdAt
    |LIMIT ?1
    """.trimMargin(), 1) {
      bindLong(1, limit)
    }

    override fun toString(): String = "AnalyticEvent.sq:selectAll"
  }
}
