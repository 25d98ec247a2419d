/*
 * Assembles a ListeningStatsManager through MediaControllerModule.providesListeningStatsManager.
 * On get(), the listening-stats DAO, the network state manager and the interval are resolved at
 * once. The playback state provider and the upload worker handler are passed on as providers, so
 * the module or the manager can fetch them later when needed. A null result from the module is
 * turned into a NullPointerException.
 */
package media.luminary.audioplayer.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.audioplayer.PlaybackStateProvider;
import media.luminary.audioplayer.listeningstats.ListeningStatsManager;
import media.luminary.audioplayer.listeningstats.ListeningStatsUploadWorkerHandler;
import media.luminary.client.analytics.persistence.ListeningStatsDao;
import media.luminary.client.util.NetworkStateManager;

public final class MediaControllerModule_ProvidesListeningStatsManagerFactory implements Factory<ListeningStatsManager> {
  private final MediaControllerModule module;

  private final Provider<PlaybackStateProvider> playbackStateProvider;

  private final Provider<ListeningStatsUploadWorkerHandler> workerHandlerProvider;

  private final Provider<ListeningStatsDao> listeningStatsProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  /**
   * The interval arrives boxed and is unboxed to long in get(), so a null from this provider
   * throws NullPointerException before the module is called.
   */
  private final Provider<Long> intervalProvider;

  public MediaControllerModule_ProvidesListeningStatsManagerFactory(MediaControllerModule module,
      Provider<PlaybackStateProvider> playbackStateProvider,
      Provider<ListeningStatsUploadWorkerHandler> workerHandlerProvider,
      Provider<ListeningStatsDao> listeningStatsProvider,
      Provider<NetworkStateManager> networkStateManagerProvider, Provider<Long> intervalProvider) {
    this.module = module;
    this.playbackStateProvider = playbackStateProvider;
    this.workerHandlerProvider = workerHandlerProvider;
    this.listeningStatsProvider = listeningStatsProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.intervalProvider = intervalProvider;
  }

  @Override
  public ListeningStatsManager get() {
    // Because playbackStateProvider and workerHandlerProvider are passed unresolved, this call
    // does not create their instances. Each one is obtained only when something calls get() on it.
    return providesListeningStatsManager(module, playbackStateProvider, workerHandlerProvider, listeningStatsProvider.get(), networkStateManagerProvider.get(), intervalProvider.get());
  }

  public static MediaControllerModule_ProvidesListeningStatsManagerFactory create(
      MediaControllerModule module, Provider<PlaybackStateProvider> playbackStateProvider,
      Provider<ListeningStatsUploadWorkerHandler> workerHandlerProvider,
      Provider<ListeningStatsDao> listeningStatsProvider,
      Provider<NetworkStateManager> networkStateManagerProvider, Provider<Long> intervalProvider) {
    return new MediaControllerModule_ProvidesListeningStatsManagerFactory(module, playbackStateProvider, workerHandlerProvider, listeningStatsProvider, networkStateManagerProvider, intervalProvider);
  }

  /**
   * Static entry point that takes already-resolved values and can be used without constructing the
   * factory. It delegates straight to the module and applies the same null check.
   */
  public static ListeningStatsManager providesListeningStatsManager(MediaControllerModule instance,
      Provider<PlaybackStateProvider> playbackStateProvider,
      Provider<ListeningStatsUploadWorkerHandler> workerHandlerProvider,
      ListeningStatsDao listeningStats, NetworkStateManager networkStateManager, long interval) {
    return Preconditions.checkNotNull(instance.providesListeningStatsManager(playbackStateProvider, workerHandlerProvider, listeningStats, networkStateManager, interval), "Cannot return null from a non-@Nullable @Provides method");
  }
}
