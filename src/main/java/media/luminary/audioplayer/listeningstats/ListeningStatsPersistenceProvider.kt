/*
 * Contract for storing listen records: persist emits an id, which update takes to change that
 * record's mutable fields.
 */
package media.luminary.audioplayer.listeningstats

import io.reactivex.Completable
import io.reactivex.Single

interface ListeningStatsPersistenceProvider {
    fun persist(listenItem: ListenItem): Single<Long>
    fun update(id: Long, duration: Long, endTime: Long, online: Boolean): Completable
}
