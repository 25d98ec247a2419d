/*
 * Assembles a ListeningStatsManager from five dependencies. Playback state and the upload worker
 * handler are passed on as Providers, so the manager resolves them itself, many times or not at
 * all, while the DAO, NetworkStateManager and timer interval are resolved once per get(). The
 * static newInstance accepts that mixed set of providers and plain values, so it can be called
 * without going through get(). Each get() builds a new manager.
 */
package media.luminary.audioplayer.listeningstats;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.audioplayer.PlaybackStateProvider;
import media.luminary.client.analytics.persistence.ListeningStatsDao;
import media.luminary.client.util.NetworkStateManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListeningStatsManager_Factory implements Factory<ListeningStatsManager> {
  // Handed over unresolved; this class never calls get() on it.
  private final Provider<PlaybackStateProvider> playbackStateProvider;

  private final Provider<ListeningStatsUploadWorkerHandler> listeningStatsUploadWorkerProvider;

  private final Provider<ListeningStatsDao> listeningStatsDaoProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  // Boxed here but unboxed to a primitive long when passed to newInstance.
  private final Provider<Long> timerCallbackIntervalProvider;

  @SuppressWarnings("unchecked")
  public ListeningStatsManager_Factory(Provider<PlaybackStateProvider> playbackStateProvider,
      Provider<ListeningStatsUploadWorkerHandler> listeningStatsUploadWorkerProvider,
      Provider<ListeningStatsDao> listeningStatsDaoProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<Long> timerCallbackIntervalProvider) {
    this.playbackStateProvider = playbackStateProvider;
    this.listeningStatsUploadWorkerProvider = listeningStatsUploadWorkerProvider;
    this.listeningStatsDaoProvider = listeningStatsDaoProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.timerCallbackIntervalProvider = timerCallbackIntervalProvider;
  }

  @Override
  public ListeningStatsManager get() {
    // The interval's Long is unboxed at this call, so a null from timerCallbackIntervalProvider
    // throws NullPointerException before the manager is built; by then the DAO and network manager
    // providers have already run, since their arguments are evaluated first.
    return newInstance(playbackStateProvider, listeningStatsUploadWorkerProvider, listeningStatsDaoProvider.get(), networkStateManagerProvider.get(), timerCallbackIntervalProvider.get());
  }

  @SuppressWarnings("unchecked")
  public static ListeningStatsManager_Factory create(
      Provider<PlaybackStateProvider> playbackStateProvider,
      Provider<ListeningStatsUploadWorkerHandler> listeningStatsUploadWorkerProvider,
      Provider<ListeningStatsDao> listeningStatsDaoProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<Long> timerCallbackIntervalProvider) {
    return new ListeningStatsManager_Factory(playbackStateProvider, listeningStatsUploadWorkerProvider, listeningStatsDaoProvider, networkStateManagerProvider, timerCallbackIntervalProvider);
  }

  @SuppressWarnings("unchecked")
  public static ListeningStatsManager newInstance(
      Provider<PlaybackStateProvider> playbackStateProvider,
      Provider<ListeningStatsUploadWorkerHandler> listeningStatsUploadWorkerProvider,
      ListeningStatsDao listeningStatsDao, NetworkStateManager networkStateManager,
      long timerCallbackInterval) {
    return new ListeningStatsManager(playbackStateProvider, listeningStatsUploadWorkerProvider, listeningStatsDao, networkStateManager, timerCallbackInterval);
  }
}
