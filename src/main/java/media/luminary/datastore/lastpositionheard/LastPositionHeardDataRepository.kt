/*
 * Stores each episode's last position heard in a local DAO and syncs those records with a remote
 * endpoint. A position update writes locally first. When it is the first positive update for a
 * different episode and the device is connected, it also runs a sync: push local rows changed
 * since the last sync date, pull server rows since that date, store the server rows that win
 * reconciliation, then save the new sync time. Two PublishSubjects report the episode that
 * triggered a sync and episodes that cross the completion threshold. Timestamps are epoch seconds.
 */
package media.luminary.datastore.lastpositionheard

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import media.luminary.client.api.ILastPositionHeardEndpoint
import media.luminary.client.lastpositionheard.LastPositionHeardDao
import media.luminary.client.model.LastPositionHeard
import media.luminary.log.operational.IOperationalMetricLogger
import media.luminary.log.operational.OperationalMetric
import media.luminary.persistence.Preferences
import timber.log.Timber

@Singleton
class LastPositionHeardDataRepository @Inject constructor(
        private val lastPositionHeardEndpoint: ILastPositionHeardEndpoint,
        private val lastPositionHeardDao: LastPositionHeardDao,
        private val calendar: Calendar,
        private val preferences: Preferences,
        private val operationalMetricLogger: IOperationalMetricLogger,
        @Named("isConnected") private val isConnected: Provider<Boolean>
) {

     /**
      * Holds the episode whose update last finished a sync, so further updates for that same
      * episode skip syncing. The setter pushes any non-null value to the new-episode subject.
      */
     private var lastUpdatedEpisode: String? = null
        set(value) {
            field = value
            // only emit to the subject when a value is set
            value?.let {
                publishSubjectNewEpisodePlaying.onNext(it)
            }
        }


    /**
     * Both subjects are hot, so subscribers only get events emitted after they subscribe. The
     * accessors return hide() views so callers cannot emit.
     */
    private val publishSubjectIsComplete = PublishSubject.create<String>()
    private val publishSubjectNewEpisodePlaying = PublishSubject.create<String>()

    fun observeNewEpisodePlaying(): Observable<String> {
        return this.publishSubjectNewEpisodePlaying.hide()
    }

    fun getObservableUuidIsComplete(): Observable<String> {
        return this.publishSubjectIsComplete.hide()
    }

    /**
     * If the DAO Single fails, this returns a zero-position record stamped now and does not store
     * it.
     */
    fun getLastPositionHeardForEpisode(episodeUuid: String): Single<LastPositionHeard> {
        return lastPositionHeardDao.getLastPositionHeard(episodeUuid)
                .onErrorReturn { LastPositionHeard(episodeUuid, 0, getCurrentTime()) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Only pushes local rows. It neither pulls from the server nor advances
     * preferences.lastSyncDate.
     */
    fun saveLastPositionsHeardToSever(lastSyncDate: Long): Single<List<LastPositionHeard>> {
        return syncLocalLastPositionHeard(lastSyncDate)
    }

    /**
     * If the lookup fails, a row holding elapsed is inserted and then updated again, so both paths
     * end with elapsed and the current time. The andThen argument is built when this method is
     * called, not at subscription, so the episode check, isConnected.get() and lastSyncDate are
     * read at call time.
     */
    fun updateLastPositionHeardForEpisode(episodeUuid: String, elapsed: Long, duration: Long): Completable {
        return lastPositionHeardDao.getLastPositionHeard(episodeUuid)
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext { throwable: Throwable ->
                    val lastPositionHeard = LastPositionHeard(episodeUuid, elapsed, getCurrentTime())
                    // toSingle hands the freshly inserted record to the update step below.
                    lastPositionHeardDao.addLastPositionHeard(lastPositionHeard)
                            .toSingle { lastPositionHeard }
                }
                .flatMapCompletable { lastPositionHeard -> lastPositionHeardDao.updateLastPositionHeard(lastPositionHeard.copy(elapsed = elapsed, updatedAt = getCurrentTime())) }
                .andThen(
                        if (lastUpdatedEpisode != episodeUuid && elapsed > 0) {
                            // Offline, lastUpdatedEpisode stays unchanged, so a later update for
                            // the same episode tries the sync again.
                            if (isConnected.get()) {
                                synchronizeLastPositionsHeard(preferences.lastSyncDate).andThen(Completable.fromAction {
                                    // This runs only after the sync completes. A failed sync skips
                                    // it, and onErrorComplete hides the error, so the next call
                                    // retries.
                                    lastUpdatedEpisode = episodeUuid
                                })
                            } else {
                                Completable.complete()
                            }
                        } else {
                            Completable.complete()
                        }
                )
                .doOnEvent { error ->
                    if (error == null && this.isCompleted(elapsed, duration)) {
                        publishSubjectIsComplete.onNext(episodeUuid)
                    }
                }
                .onErrorComplete()
    }

    fun deleteAllLastPositionsHeard(): Completable {
        return lastPositionHeardDao.deleteAllLastPositionsHeard()
                .subscribeOn(Schedulers.io())
    }

    fun synchronizeLastPositionsHeard(lastSyncDate: Long): Completable {
        // Captured before the push and pull start. Rows written while the sync is running then
        // carry updatedAt at or after the stored sync time.
        val syncTimestamp = getCurrentTime()
        // The push must succeed before the pull starts. The pushed local list is carried along for
        // reconciliation.
        return syncLocalLastPositionHeard(lastSyncDate)
                .flatMap { localList ->
                    pullLatestLastPositionFromServer(localList, lastSyncDate)
                }
                .map {
                    // Start server vs local reconciling
                    reconcileServerAndLocalList(it.second, it.first)
                }
                // store the reconciled server entries locally
                .flatMapCompletable { lastPositionHeardDao.addLastPositionsHeard(it) }
                // record the sync time if everything went fine
                .doOnComplete {
                    // Saved only on success. After a failure the next sync resends the same
                    // window.
                    preferences.lastSyncDate = syncTimestamp
                    operationalMetricLogger.log(OperationalMetric.LPHSyncSuccess)
                }
                .doOnError {
                    // localizedMessage can be null, so an empty string is logged instead.
                    operationalMetricLogger.log(OperationalMetric.LPHSyncFailure(it.localizedMessage ?: ""))
                    Timber.e(it, "Error LPH: synchronizeLastPositionsHeard")
                }
    }

    fun isCompleted(elapsed: Long, duration: Long): Boolean {
        return isMediaCompleted(elapsed, duration)
    }

    /**
     * With no local changes the network call is skipped, but an empty list is still emitted.
     */
    private fun syncLocalLastPositionHeard(lastSyncDate: Long): Single<List<LastPositionHeard>> {
        return lastPositionHeardDao.getLastPositionsHeardSince(lastSyncDate)
                .subscribeOn(Schedulers.io())
                .flatMap { localList ->
                    (if (localList.isNotEmpty()) lastPositionHeardEndpoint.saveLastPositionsHeard(localList) else Completable.complete()).toSingle { localList }
                }
    }

    private fun pullLatestLastPositionFromServer(localList: List<LastPositionHeard>, lastSyncDate: Long): Single<Pair<List<LastPositionHeard>, List<LastPositionHeard>>> {
        return pullLatestLastPositionFromServer(lastSyncDate)
                .map { serverList ->
                    Pair(localList, serverList)
                }
    }

    private fun pullLatestLastPositionFromServer(lastSyncDate: Long): Single<List<LastPositionHeard>> {
        return lastPositionHeardEndpoint.getLastPositionsHeard(lastSyncDate)
                .subscribeOn(Schedulers.io())
    }

    /**
     * Returns the server entries to write locally. localList holds only rows updated since
     * lastSyncDate, so an episode whose local row is older than that is treated as absent and the
     * server entry is kept.
     */
    private fun reconcileServerAndLocalList(serverList: List<LastPositionHeard>, localList: List<LastPositionHeard>): List<LastPositionHeard> {
        // Keep server entries that are unknown locally or newer than the local entry
        return serverList.mapNotNull { rawServerLPH ->

            // convert server Epoch time from milliseconds to seconds
            val serverLPH = if (rawServerLPH.updatedAt > MILLISECONDS * 1000L) {
                rawServerLPH.copy(updatedAt = rawServerLPH.updatedAt / 1000)
            } else {
                rawServerLPH
            }

            // True when no local entry has this episode, despite the name.
            val foundSameEpisode = localList.none { lph -> lph.episodeUuid == serverLPH.episodeUuid }
            if (foundSameEpisode) {
                serverLPH
            } else {
                // The server entry is kept only if the local one is strictly older. With equal
                // updatedAt the local row wins and the server entry is dropped.
                localList.firstOrNull { localLPH ->
                    localLPH.episodeUuid == serverLPH.episodeUuid && localLPH.updatedAt < serverLPH.updatedAt
                }?.let { serverLPH }
            }
        }
    }

    fun observeLastPositionHeardForEpisode(episodeUuid: String): Observable<Long> {
        return createAndObserveLastPositionHeard(episodeUuid)
                .map { it.elapsed }
                .observeOn(Schedulers.io())
    }

    fun observeIsEpisodeCompleted(episodeUuid: String, duration: Long): Observable<Boolean> {
        return createAndObserveLastPositionHeard(episodeUuid)
                .map { isMediaCompleted(it.elapsed, duration) }
                .observeOn(Schedulers.io())
    }

    fun deleteLastPositionHeard(episodeUuid: String): Completable {
        return lastPositionHeardDao.deleteLastPositionsHeard(episodeUuid)
    }

    fun observeLastPositionHeardForEpisodes(episodeUuidList: List<String>): Observable<List<LastPositionHeard>> {
        return lastPositionHeardDao.observeLastPositionHeardForEpisodes(episodeUuidList)
                .subscribeOn(Schedulers.io())
    }

    fun observeLastPosition(): Observable<List<LastPositionHeard>> {
        return lastPositionHeardDao.observeLastPosition()
                .subscribeOn(Schedulers.io())
    }

    /**
     * The existence check runs on the single scheduler. Any lookup error creates a zero row and
     * reads it back. After that the stream follows the DAO's live observable. If the insert fails,
     * the error reaches the subscriber.
     */
    private fun createAndObserveLastPositionHeard(episodeUuid: String): Observable<LastPositionHeard> {
        return Single.just(true).subscribeOn(Schedulers.single())
                .flatMap {
                    lastPositionHeardDao.getLastPositionHeard(episodeUuid)
                }
                .onErrorResumeNext { throwable: Throwable ->
                    createLastPositionHeardForEpisode(episodeUuid).andThen(lastPositionHeardDao.getLastPositionHeard(episodeUuid))
                }
                .flatMapObservable {
                    lastPositionHeardDao.observeLastPositionHeardForEpisode(episodeUuid)
                }
    }

    private fun createLastPositionHeardForEpisode(episodeUuid: String): Completable {
        val lastPositionHeard = LastPositionHeard(episodeUuid, 0, getCurrentTime())
        return lastPositionHeardDao.addLastPositionHeard(lastPositionHeard)
    }

    /**
     * The result is truncated to whole seconds: 1700000000999 ms gives 1700000000.
     */
    private fun getCurrentTime(): Long {
        calendar.time = Date()
        return calendar.timeInMillis / 1000
    }

    companion object {
        private const val EPISODE_MAX_DURATION = 1200000
        private const val EPISODE_TIME_LEFT = 60000
        private const val EPISODE_PERCENT_COMPlETE = 0.95
        const val MILLISECONDS = 1000000000

        const val ELAPSED_TO_DETERMINE_LISTENING = 0

        /**
         * Durations strictly above EPISODE_MAX_DURATION use the time-left rule: 3000000 is
         * complete from elapsed 2940000. Otherwise 95% applies: 1200000 needs 1140000, and 1000000
         * needs 950000.
         */
        fun isMediaCompleted(elapsed: Long, duration: Long): Boolean {
            return if (duration > EPISODE_MAX_DURATION) {
                (duration - elapsed) <= EPISODE_TIME_LEFT
            } else {
                elapsed >= (duration * EPISODE_PERCENT_COMPlETE)
            }
        }
    }
}
