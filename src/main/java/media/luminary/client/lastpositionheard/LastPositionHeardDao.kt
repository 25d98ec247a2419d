/*
 * Declares Room reads and writes for rows of the lastpositionsheard table, looked up by
 * episode_uuid and returned as RxJava types. The Observables emit again whenever the table
 * changes, while the Singles and Completables run once. Both inserts replace any row they conflict
 * with, so saving a record that already exists overwrites it.
 */
package media.luminary.client.lastpositionheard

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import media.luminary.client.model.LastPositionHeard

@Dao
interface LastPositionHeardDao {

    /**
     * When no row matches, Room emits nothing for that run rather than an error.
     */
    @Query("SELECT * FROM lastpositionsheard WHERE episode_uuid = :episodeUuid")
    fun observeLastPositionHeardForEpisode(episodeUuid: String): Observable<LastPositionHeard>

    @Query("SELECT * FROM lastpositionsheard")
    fun observeLastPosition(): Observable<List<LastPositionHeard>>

    /**
     * With no matching row, the Single fails instead of emitting a value.
     */
    @Query("SELECT * FROM lastpositionsheard WHERE episode_uuid = :episodeUuid")
    fun getLastPositionHeard(episodeUuid: String): Single<LastPositionHeard>

    @Query("SELECT * FROM lastpositionsheard WHERE episode_uuid IN (:episodeUuidList)")
    fun observeLastPositionHeardForEpisodes(episodeUuidList: List<String>): Observable<List<LastPositionHeard>>

    /**
     * The comparison is strictly greater, so a row stamped exactly at updateAt is left out.
     */
    @Query("SELECT * FROM lastpositionsheard WHERE updated_at > :updateAt")
    fun getLastPositionsHeardSince(updateAt: Long): Single<List<LastPositionHeard>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addLastPositionHeard(lastPositionHeard: LastPositionHeard): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addLastPositionsHeard(lastPositionsHeard: List<LastPositionHeard>): Completable

    /**
     * A constraint conflict rolls back the transaction, and an entity with no matching row changes
     * nothing.
     */
    @Update(onConflict = OnConflictStrategy.ROLLBACK)
    fun updateLastPositionHeard(lastPositionHeard: LastPositionHeard): Completable

    @Delete
    fun deleteLastPositionHeard(lastPositionHeard: LastPositionHeard): Completable

    @Query("DELETE FROM lastpositionsheard WHERE episode_uuid = :episodeUuid")
    fun deleteLastPositionsHeard(episodeUuid: String): Completable

    @Query("DELETE FROM lastpositionsheard")
    fun deleteAllLastPositionsHeard(): Completable
}
