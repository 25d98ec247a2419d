/*
 * Stores listening spans: insert emits the generated row id, which update then needs to rewrite
 * that span's duration, endTime and online flag.
 */
package media.luminary.client.analytics.persistence

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface ListeningStatsDao {
  @Query("SELECT * FROM listening_stats_table ORDER BY createdAt ASC LIMIT :limit")
  fun selectAll(limit: Long): Single<List<ListenItem>>
  @Insert
  fun insert(listenItem: ListenItem): Single<Long>
  /**
   * Completes normally even when no row matches id, since an UPDATE touching zero rows is not an
   * error.
   */
  @Query("UPDATE listening_stats_table set duration = :duration, endTime = :endTime, " +
    "online = :online WHERE id = :id")
  fun update(id: Long, duration: Long, endTime: Long, online: Boolean): Completable
  @Delete
  fun delete(listenItem: ListenItem): Completable
}
