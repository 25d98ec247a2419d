/*
 * Background job that removes one downloaded episode whose uuid arrives in the work input data. It
 * reports success once the repository's removal completes, and failure when the uuid is missing or
 * the removal errors. The nested Factory lets the repository be injected, since the worker takes
 * it as a constructor argument.
 */
package media.luminary.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import javax.inject.Inject
import media.luminary.datastore.downloads.DownloadsDataRepository
import media.luminary.di.factories.ChildWorkerFactory
import timber.log.Timber

/**
 * Responsible of removing an already downloaded episode
 */

class DownloadsWorker(
        val downloadsDataRepository: DownloadsDataRepository,
        context: Context,
        val params: WorkerParameters)
    : RxWorker(context, params) {
    companion object {
        const val EPISODE_UUID = "EPISODE_UUID"
    }

    override fun createWork(): Single<Result> {
        val episodeUuid = params.inputData.getString(EPISODE_UUID)

        // With no uuid there is nothing to remove, so the work fails at once without touching the
        // repository.
        if (episodeUuid == null) {
            return Single.just(Result.failure())
        }

        return downloadsDataRepository.removeDownload(episodeUuid, true)
                .doOnComplete { Timber.tag("AUTODOWNLOADS").d("Download $episodeUuid succesfully removed") }
                .toSingle {  Result.success() }
                .doOnError { error -> Timber.tag("AUTODOWNLOADS").e(error, "Error removing download after marked as played") }
    }


    class Factory @Inject constructor(private val downloadsDataRepository: DownloadsDataRepository) : ChildWorkerFactory {

        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            return DownloadsWorker(downloadsDataRepository, appContext, params)
        }
    }
}
