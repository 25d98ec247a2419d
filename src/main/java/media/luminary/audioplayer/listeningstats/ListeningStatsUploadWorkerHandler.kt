package media.luminary.audioplayer.listeningstats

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
import org.threeten.bp.Duration

/**
 * Controller class that manages the [ListeningStatsUploadWorker] class and how it is invoked.
 */
class ListeningStatsUploadWorkerHandler(
    private val workManager: WorkManager,
    private val repeatDuration: Duration,
    private val uploadLimit: Long
) {

    /**
     * Only the periodic request is tracked; one-time requests from sync() are not recorded, so
     * stop() never cancels them.
     */
    private var activeWorkerUUID: UUID? = null

    fun start() {

        val params = Data.Builder()
            .putLong(
                ListeningStatsUploadWorker.uploadLimitKey,
                uploadLimit
            )
            .build()

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        //Every repeatDuration, after an initial delay of one repeatDuration, we will activate the upload
        //while a network connection is available.
        val workRequest = PeriodicWorkRequest.Builder(
            ListeningStatsUploadWorker::class.java,
            repeatDuration.toMinutes(),
            TimeUnit.MINUTES
        ).setConstraints(constraints)
            .setInitialDelay(repeatDuration.toMinutes(), TimeUnit.MINUTES)
            .setInputData(params)
            .build()


        // REPLACE cancels existing periodic work under this name, so calling start() again
        // restarts the schedule and its initial delay. The interval is whole minutes, truncated
        // from repeatDuration.
        workManager.enqueueUniquePeriodicWork(
            ListeningStatsUploadWorker::class.java.name,
            ExistingPeriodicWorkPolicy.REPLACE,
            workRequest
        )

        activeWorkerUUID = workRequest.id
    }

    /**
     * Stops the work request that we put in motion when we started the handler.
     */
    fun stop() {
        // Does nothing when start() was never called or stop() already ran.
        activeWorkerUUID?.also {
            workManager.cancelWorkById(it)
            activeWorkerUUID = null
        }
    }

    /**
     * Manually fires off the ListeningStatsUploadWorker.
     */
    fun sync() {

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // No input data is set, so the worker uses its default limit. REPLACE cancels a pending or
        // running request with the same name.
        val workRequest = OneTimeWorkRequest.Builder(ListeningStatsUploadWorker::class.java)
            .setConstraints(constraints)
            .build()

        workManager.enqueueUniqueWork(
            ListeningStatsUploadWorker::class.java.name + ".sync",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }
}
