/*
 * Reads, inserts and deletes analytics_event rows through RxJava types, so each database call runs
 * only once subscribed.
 */
package media.luminary.client.analytics.persistence

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single
import media.luminary.client.analytics.model.AnalyticsEvent

@Dao
interface AnalyticsEventsDao {
  /**
   * Returns at most limit events, oldest createdAt first, so callers get bounded batches in
   * arrival order.
   */
  @Query("SELECT * FROM analytics_event ORDER BY createdAt ASC LIMIT :limit")
  fun selectAll(limit: Long): Single<List<AnalyticsEvent>>
  @Insert
  fun insert(event: AnalyticsEvent): Completable
  @Delete
  fun delete(event: AnalyticsEvent): Completable
}
