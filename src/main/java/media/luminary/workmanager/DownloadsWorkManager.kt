package media.luminary.workmanager

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Provider

/**
 * Manages Download auto-expirations
 * Schedules a task that removes a download at a later time, so it can run even if the phone is rebooted.
 */

class DownloadsWorkManager @Inject constructor (private val workManager: Provider<WorkManager>){
    /**
     * timeInterval is a delay in milliseconds from now. Work is unique per uuid, so enqueueing
     * again for the same episode replaces the pending removal. Only the latest delay applies.
     */
    fun enqueueWork(timeInterval: Long, uuid: String) {
        val inputData = Data.Builder()
                .putString(DownloadsWorker.EPISODE_UUID, uuid)
                .build()

        val request = OneTimeWorkRequest.Builder(DownloadsWorker::class.java)
                .setInitialDelay(timeInterval, TimeUnit.MILLISECONDS)
                .setInputData(inputData)
                .build()

        workManager.get().enqueueUniqueWork(
                DownloadsWorker::class.java.name + ":" + uuid,
                ExistingWorkPolicy.REPLACE,
                request)
    }
}
