/*
 * Declares the SQLDelight queries for ListeningStat rows. Each select comes in two forms: one
 * takes a mapper that builds any non-null T from the eight columns, and one returns ListeningStat.
 */
package media.luminary.sqldelight

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface ListeningStatQueries : Transacter {
  public fun <T : Any> selectAll(limit: Long, mapper: (
    id: Long,
    episodeUuid: String,
    createdAt: Long,
    duration: Long,
    startTime: Long,
    endTime: Long,
    online: Boolean,
    sessionId: String
  ) -> T): Query<T>

  public fun selectAll(limit: Long): Query<ListeningStat>

  public fun lastInsertRowId(): Query<Long>

  public fun <T : Any> getWithId(id: Long, mapper: (
    id: Long,
    episodeUuid: String,
    createdAt: Long,
    duration: Long,
    startTime: Long,
    endTime: Long,
    online: Boolean,
    sessionId: String
  ) -> T): Query<T>

  public fun getWithId(id: Long): Query<ListeningStat>

  public fun insert(listeningStat: ListeningStat)

  public fun delete(id: Long)

  /**
   * Changes only duration, endTime and online. The episode, creation time, start time and session
   * keep their inserted values.
   */
  public fun update(
    duration: Long,
    endTime: Long,
    online: Boolean,
    id: Long
  )
}
