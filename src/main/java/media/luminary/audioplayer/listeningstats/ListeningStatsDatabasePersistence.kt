/*
 * Stores listen records through the database's listening stat queries: persist inserts a converted
 * row and emits the new row id, and update rewrites duration, end time and online status for a
 * given id.
 */
package media.luminary.audioplayer.listeningstats

import io.reactivex.Completable
import io.reactivex.Single

import media.luminary.core.Database
import media.luminary.sqldelight.ListeningStat

class ListeningStatsDatabasePersistence(private val database: Database): ListeningStatsPersistenceProvider {
    override fun persist(listenItem: ListenItem): Single<Long> {
        return Single.create<Long> {
            // Nothing runs until the Single is subscribed, and an exception thrown here reaches
            // the subscriber as an error instead of a value.
            database.listeningStatQueries.insert(listenItem.toListeningStat())
            // The row id is read straight after the insert so the emitted id belongs to the row
            // just written.
            it.onSuccess(database.listeningStatQueries.lastInsertRowId().executeAsList().first())
        }
    }

    override fun update(id: Long, duration: Long, endTime: Long, online: Boolean): Completable {
        return Completable.fromAction {
            database.listeningStatQueries.update(duration, endTime, online, id)
        }
    }


}

/**
 * The id is always passed as 0, and createdAt is stored as epoch milliseconds.
 */
internal fun ListenItem.toListeningStat(): ListeningStat = ListeningStat.Impl(
    id = 0,
    episodeUuid = episodeUuid,
    createdAt = this.createdAt.time,
    duration = this.duration,
    startTime = this.startTime,
    endTime = this.endTime,
    online = this.online,
    sessionId = this.sessionId
)
