/*
 * Declares the analytics event reads and writes: a read taking a limit, an insert and a delete by
 * id, all on a Transacter so callers can group them in one transaction.
 */
package media.luminary.sqldelight

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

public interface AnalyticEventQueries : Transacter {
  public fun selectAll(limit: Long): Query<AnalyticEvent>

  /**
   * Same read, but each row's columns go to mapper instead of building AnalyticEvent.Impl.
   */
  public fun <T : Any> selectAll(limit: Long, mapper: (
    id: Long,
    name: String,
    info: String?,
    createdAt: Long,
    customEventType: String?,
    eventType: String?
  ) -> T): Query<T>

  public fun insert(analyticEvent: AnalyticEvent)

  public fun delete(id: Long)
}
