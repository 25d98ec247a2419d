/*
 * Schedules AnalyticsUploadWorker through WorkManager in two ways. One is a periodic run every
 * repeatInterval minutes, starting one minute after scheduling. The other is an on-demand one-time
 * run. Both require a connected network and are enqueued under the same unique name, the worker's
 * class name, with REPLACE policy. The id of the last periodic request is kept so it can be
 * cancelled later.
 */
package media.luminary.client.analytics

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

class AnalyticsUploadWorkerHandler @Inject constructor(
    private val workManager: Provider<WorkManager>,
    @Named("analytics_worker_interval") private val repeatInterval: Long,
    @Named("analytics_upload_limit") private val analyticEventsLimit: Long) {

        /**
         * Set by startAnalyticsUploadWorker, and null before the first start and after a stop.
         */
        private var activeWorkerUUID: UUID? = null
        companion object {
            const val SEND_FIRST_BATCH_AFTER = 1L /*minutes*/
        }

    fun startAnalyticsUploadWorker() {
        val inputData = Data.Builder().putLong(
            AnalyticsUploadWorker.uploadLimitKey,
            analyticEventsLimit,
        ).build()

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED).build()

        val periodicRequest = PeriodicWorkRequest.Builder(
            AnalyticsUploadWorker::class.java,
            repeatInterval,
            TimeUnit.MINUTES
        )
            .setInitialDelay(SEND_FIRST_BATCH_AFTER, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .setInputData(inputData).build()


        // REPLACE cancels any existing work under this name, so a repeated start restarts the
        // schedule, including the one-minute initial delay.
        workManager.get().enqueueUniquePeriodicWork(
            AnalyticsUploadWorker::class.java.name,
            ExistingPeriodicWorkPolicy.REPLACE,
            periodicRequest
        )

        // Recorded after enqueueing so that stopAnalyticsUploadWorker can cancel this exact
        // request by id.
        activeWorkerUUID = periodicRequest.id
    }

    /** Tries to sync analytics events now instead of waiting for the next periodic run */
    fun syncAnalyticsEvents() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // No input data is attached, so the worker uses its own default limit rather than
        // analyticEventsLimit.
        val oneTimeRequest = OneTimeWorkRequest.Builder(AnalyticsUploadWorker::class.java)
            .setConstraints(constraints)
            .build()

        // Uses the same unique name as the periodic request in startAnalyticsUploadWorker.
        workManager.get().enqueueUniqueWork(
            AnalyticsUploadWorker::class.java.name,
            ExistingWorkPolicy.REPLACE,
            oneTimeRequest,
        )
    }

    /**
     * Does nothing if start was never called or stop has already run. Only the stored periodic
     * request id is cancelled, because one-time sync requests are never recorded.
     */
    fun stopAnalyticsUploadWorker() =
        activeWorkerUUID?.let {
            workManager.get().cancelWorkById(it)
            activeWorkerUUID = null
        }
}
