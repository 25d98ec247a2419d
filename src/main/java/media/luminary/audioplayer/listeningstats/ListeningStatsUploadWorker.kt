/*
 * Runs one upload pass in the background: createWork reads a limit from the input data, passes it
 * to the upload manager, and turns the manager's Completable into a success result once every
 * batch has been sent and deleted. Factory lets injection supply the shared upload manager to each
 * worker.
 */
package media.luminary.audioplayer.listeningstats

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import media.luminary.di.factories.ChildWorkerFactory

/**
 * A worker class that will upload the current batch of listens from the database in the background.
 */
class ListeningStatsUploadWorker(private val uploadManager: ListeningStatsUploadManager, appContext: Context, workerParameters: WorkerParameters) : RxWorker(appContext, workerParameters) {

    companion object {
        const val MAX_EVENTS_SEND = 500L
        const val uploadLimitKey = "ListeningStatsUploadWorker.companion.uploadLimitKey"
    }

    override fun createWork(): Single<Result> {
        // Periodic runs get the handler's uploadLimit under uploadLimitKey, but sync() sets no
        // input data, so manual runs fall back to 500.
        return uploadManager.sendEventsToBackEnd(inputData.getLong(uploadLimitKey, MAX_EVENTS_SEND))
            .subscribeOn(Schedulers.io())
            .toSingle { Result.success() }
    }

    override fun getBackgroundScheduler(): Scheduler {
        return Schedulers.io()
    }

    class Factory @Inject constructor(private val uploadManager: ListeningStatsUploadManager) : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return ListeningStatsUploadWorker(uploadManager, appContext, params)
        }
    }
}
