/*
 * Runs as a WorkManager job that uploads stored analytics events through AnalyticsManager, with a
 * per-run event limit read from its input data. The nested Factory lets dependency injection
 * supply AnalyticsManager when WorkManager builds the worker.
 */
package media.luminary.client.analytics

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import javax.inject.Inject
import media.luminary.di.factories.ChildWorkerFactory

class AnalyticsUploadWorker(
    private val analyticsManager: AnalyticsManager,
    appContext: Context,
    workerParameters: WorkerParameters)
    : RxWorker(appContext, workerParameters) {

    class Factory @Inject constructor(
        private val analyticsManager: AnalyticsManager)
        : ChildWorkerFactory {

        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker =
            AnalyticsUploadWorker(analyticsManager, appContext, params)
    }

    /**
     * When the input data lacks the limit key, the limit falls back to MAX_EVENTS_SEND (500). This
     * happens with the one-time request from syncAnalyticsEvents. Success is emitted only after
     * the upload Completable completes, and an error reaches RxWorker as a failed Single.
     */
    override fun createWork(): Single<Result> = analyticsManager.sendEventsToBackEnd(
        inputData.getLong(uploadLimitKey, MAX_EVENTS_SEND),
    ).toSingle { Result.success() }

    companion object {
        const val uploadLimitKey = "media.luminary.client.analytics.AnalyticsUploadWorker.uploadLimitKey"
        const val MAX_EVENTS_SEND = 500L
    }
}
