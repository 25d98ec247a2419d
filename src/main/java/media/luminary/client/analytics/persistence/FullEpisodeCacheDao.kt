/*
 * Caches FullEpisode rows in the full_episode table and reads them back by one id, by a list of
 * ids, or oldest first in batches. Reads return RxJava Single, Maybe or Observable, and writes
 * return Completable.
 */
package media.luminary.client.analytics.persistence

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import media.luminary.client.model.FullEpisode

@Dao
interface FullEpisodeCacheDao {
  @Query("SELECT * FROM full_episode ORDER BY createdAt ASC LIMIT :limit")
  fun selectAll(limit: Long): Single<List<FullEpisode>>
  @Query("SELECT * FROM full_episode WHERE id IN (:episodeIdList)")
  fun getEpisodesFromList(episodeIdList: List<String>): Single<List<FullEpisode>>
  /**
   * Unlike getEpisodesFromList, Room re-emits this list whenever full_episode changes, until the
   * subscription is disposed.
   */
  @Query("SELECT * FROM full_episode WHERE id IN (:episodeIdList)")
  fun observeEpisodesFromList(episodeIdList: List<String>): Observable<List<FullEpisode>>
  /**
   * Completes empty, without an error, when no row has this id.
   */
  @Query("SELECT * FROM full_episode WHERE id = :episodeId")
  fun getEpisode(episodeId: String): Maybe<FullEpisode>
  /**
   * Uses the default ABORT strategy, so inserting an existing id fails, while the list insert
   * below replaces that row.
   */
  @Insert
  fun insert(episode: FullEpisode): Completable
  @Insert(onConflict = REPLACE)
  fun insert(episodeList: List<FullEpisode>): Completable
  @Delete
  fun delete(event: FullEpisode): Completable
  @Query("DELETE FROM full_episode")
  fun clearEpisodeCache(): Completable
}
