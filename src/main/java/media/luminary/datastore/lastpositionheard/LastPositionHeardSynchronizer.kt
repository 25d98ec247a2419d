/*
 * Sends locally stored last-heard playback positions to the server through
 * LastPositionHeardDataRepository, passing the stored last sync date. It offers four routes: a
 * repeating 30-second sync during playback, a single sync, a sync followed by local deletion, and
 * a deferred WorkManager job. The immediate routes check connectivity. The worker route checks
 * login state, either through the token repository or through stored user info, depending on the
 * centralized-logout flag.
 */
package media.luminary.datastore.lastpositionheard

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import media.luminary.auth.AuthDataRepository
import media.luminary.persistence.Preferences

import timber.log.Timber

@Singleton
class LastPositionHeardSynchronizer @Inject constructor(
    private val workManager: Provider<WorkManager>,
    private val lastPositionHeardDataRepository: LastPositionHeardDataRepository,
    private val preferences: Preferences,
    @Named("isConnected")private val isConnected: Provider<Boolean>,
    private val authDataRepository: AuthDataRepository,
    @Named("centralizedLogOut") private val centralizedLogOutEnabled: Provider<Boolean>
) {


    fun syncLastPositionsHeardPlaying(): Observable<Unit> {
        // The first tick comes 30 seconds after subscription, and each tick runs one sync. Because
        // of onErrorComplete, the first failed sync ends the whole stream quietly, so no later
        // ticks run. The stream never emits items; toObservable only adapts the type.
        return Observable.interval(30, TimeUnit.SECONDS)
            .flatMapCompletable { syncLastPositionsHeard() }
            .onErrorComplete()
            .toObservable<Unit>()
            .subscribeOn(Schedulers.io())
    }


    fun syncLastPositionsHeard(): Completable {
        // Connectivity is read when this method is called, not when the result is subscribed. In
        // the playback loop that call happens once per tick.
        return if (isConnected.get()) {
            lastPositionHeardDataRepository
                .synchronizeLastPositionsHeard(preferences.lastSyncDate)
                .subscribeOn(Schedulers.io())
        } else {
            // When offline, it completes at once and schedules nothing for later.
            Completable.complete()
        }
    }


    /**
     * If the save fails, deletion still runs, and then the original error is raised again. Callers
     * therefore see the failure even though the local data is already gone.
     */
    fun syncAndDeleteLastPositionsHeard(): Completable {
        return if (isConnected.get()) {
            // The save is attempted at most twice. Local positions are deleted only after the save
            // completes or fails.
            lastPositionHeardDataRepository
                .saveLastPositionsHeardToSever(preferences.lastSyncDate)
                .retry(1)
                .flatMapCompletable { lastPositionHeardDataRepository.deleteAllLastPositionsHeard() }
                .onErrorResumeNext { error ->
                    lastPositionHeardDataRepository.deleteAllLastPositionsHeard()
                        .andThen(Completable.error(error))
                }
                .subscribeOn(Schedulers.io())
        } else {
            // When offline, the positions are deleted without any save attempt.
            lastPositionHeardDataRepository.deleteAllLastPositionsHeard()
        }
    }


    fun syncLastPositionsHeardWorker() {
        // Don't start worker if user is logged out

        if (centralizedLogOutEnabled.get()) {
            // An empty token is filtered out, so the Maybe completes without a value and nothing
            // is enqueued. Only errors are logged.
            authDataRepository.getUserTokenOrEmpty()
                .filter { it.value.isNotEmpty() }
                .subscribe({
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                    val worker = OneTimeWorkRequest.Builder(LastPositionHeardWorker::class.java)
                        .setConstraints(constraints)
                        .build()

                    // The unique name is the worker class name and the policy is REPLACE. A new
                    // request therefore cancels any pending one, leaving at most one queued sync.
                    workManager.get()
                        .enqueueUniqueWork(
                            LastPositionHeardWorker::class.java.name,
                            ExistingWorkPolicy.REPLACE,
                            worker
                        )
                }, { error ->
                    Timber.e(error, "Error determining user token for syncLastPositionsHeardWorker")
                })

        } else {
            // With the flag off, login is judged by whether stored user info is present.
            if (preferences.userInfo.isEmpty)
                return

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val worker = OneTimeWorkRequest.Builder(LastPositionHeardWorker::class.java)
                .setConstraints(constraints)
                .build()

            workManager.get().enqueueUniqueWork(
                LastPositionHeardWorker::class.java.name,
                ExistingWorkPolicy.REPLACE,
                worker
            )
        }

    }
}
