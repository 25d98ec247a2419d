/*
 * Collects worker factories into a Dagger map keyed by worker class, which can be injected to pick
 * the ChildWorkerFactory for a requested worker. Each binding adds one independent entry, so their
 * order does not matter.
 */
package media.luminary.phone.luminary.di.module

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import media.luminary.audioplayer.listeningstats.ListeningStatsUploadWorker
import media.luminary.client.analytics.AnalyticsUploadWorker
import media.luminary.datastore.lastpositionheard.LastPositionHeardWorker
import media.luminary.di.factories.ChildWorkerFactory
import media.luminary.workmanager.DownloadsWorker

@Module
interface WorkerBindingModule {
    /**
     * A second binding with the same WorkerKey in one component fails at compile time as a
     * duplicate map key.
     */
    @Binds
    @IntoMap
    @WorkerKey(DownloadsWorker::class)
    fun bindDownloadsWorker(factory: DownloadsWorker.Factory): ChildWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(AnalyticsUploadWorker::class)
    fun bindAnalyticsUploadWorker(factory: AnalyticsUploadWorker.Factory): ChildWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(ListeningStatsUploadWorker::class)
    fun bindListeningStatsUploadWorker(factory: ListeningStatsUploadWorker.Factory): ChildWorkerFactory

    @Binds
    @IntoMap
    @WorkerKey(LastPositionHeardWorker::class)
    fun bindLastPositionHeardWorker(factory: LastPositionHeardWorker.Factory): ChildWorkerFactory
}
