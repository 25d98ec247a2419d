/*
 * Runs the deferred sync that LastPositionHeardSynchronizer enqueues once a network connection is
 * available. The work reports success when the repository's synchronize call completes. An error
 * from that call passes out of the returned Single instead of being turned into a retry or failure
 * result here. The nested Factory supplies the repository and preferences, which WorkManager
 * itself cannot provide.
 */
package media.luminary.datastore.lastpositionheard

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters

import io.reactivex.Single

import javax.inject.Inject

import media.luminary.di.factories.ChildWorkerFactory
import media.luminary.persistence.Preferences

class LastPositionHeardWorker(
    private val lastPositionHeardDataRepository: LastPositionHeardDataRepository,
    appContext: Context,
    private val preferences: Preferences,
    workerParameters: WorkerParameters
) : RxWorker(appContext, workerParameters) {
    /**
     * The last sync date is read from preferences when the work starts, not when it was enqueued.
     */
    override fun createWork(): Single<Result> {
        return lastPositionHeardDataRepository
            .synchronizeLastPositionsHeard(preferences.lastSyncDate)
            .toSingle { Result.success() }
    }

    /**
     * This builds the worker from injected dependencies, because WorkManager supplies only the
     * context and the parameters.
     */
    class Factory @Inject constructor(
        private val lastPositionHeardDataRepository: LastPositionHeardDataRepository,
        private val preferences: Preferences
    ) : ChildWorkerFactory {

        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return LastPositionHeardWorker(
                lastPositionHeardDataRepository,
                appContext,
                preferences,
                params
            )
        }
    }
}
