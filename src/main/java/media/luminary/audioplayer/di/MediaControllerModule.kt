/*
 * Provides the controller-side playback services: listening-stats upload scheduling, the stats
 * manager, the playback state source, and two state repositories. The `PlaybackStateProvider` is
 * read from `MediaControllerHelper`. `ListeningStatsManager` receives it and the upload handler as
 * `Provider`s, so they are resolved when the manager asks for them. The named
 * `ListeningStatsInterval` value is passed to both the handler and the manager.
 */
package media.luminary.audioplayer.di

import androidx.work.WorkManager

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import media.luminary.audioplayer.MediaControllerHelper
import media.luminary.audioplayer.PlaybackStateProvider
import media.luminary.audioplayer.listeningstats.ListeningStatsManager
import media.luminary.audioplayer.listeningstats.ListeningStatsUploadWorkerHandler
import media.luminary.audioplayer.sleeptimer.SleepTimerStateRepository
import media.luminary.audioplayer.sleeptimer.SleepTimerStateRepositoryImpl
import media.luminary.audioplayer.state.LoadContentStateRepository
import media.luminary.audioplayer.state.LoadContentStateRepositoryImpl
import media.luminary.client.analytics.persistence.ListeningStatsDao
import media.luminary.client.util.NetworkStateManager

import org.threeten.bp.Duration

@Module
class MediaControllerModule {

  @Provides
  fun providesListeningStatsUploadWorkerHandler(
    workManager: WorkManager,
    @Named("ListeningStatsInterval") interval: Long
  ): ListeningStatsUploadWorkerHandler {
    // The handler gets a fixed 15-minute `Duration` alongside the injected interval. Fifteen
    // minutes is the shortest period `WorkManager` accepts for periodic work.
    return ListeningStatsUploadWorkerHandler(
      workManager,
      Duration.ofMinutes(LISTENING_STATS_WORKER_INTERVAL),
      interval
    )
  }

  /**
   * Unscoped, so each injection reads the helper's current `playbackStateProvider` again.
   */
  @Provides
  fun providesPlaybackStateProvider(mediaControllerHelper: MediaControllerHelper): PlaybackStateProvider {
    return mediaControllerHelper.playbackStateProvider
  }

  @Provides
  @Singleton
  fun providesListeningStatsManager(
    playbackStateProvider: Provider<PlaybackStateProvider>,
    workerHandler: Provider<ListeningStatsUploadWorkerHandler>,
    listeningStats: ListeningStatsDao,
    networkStateManager: NetworkStateManager,
    @Named("ListeningStatsInterval") interval: Long
  ): ListeningStatsManager = ListeningStatsManager(
    playbackStateProvider,
    workerHandler,
    listeningStats,
    networkStateManager,
    interval
  )

  /**
   * Singletons, so every injector shares one load-content state and one sleep-timer state.
   */
  @Provides
  @Singleton
  fun providesLoadContentStateRepository(): LoadContentStateRepository =
    LoadContentStateRepositoryImpl()

  @Provides
  @Singleton
  fun providesSleepTimerStateRepository(): SleepTimerStateRepository =
    SleepTimerStateRepositoryImpl()

  companion object {
    const val LISTENING_STATS_WORKER_INTERVAL = 15L
  }
}
