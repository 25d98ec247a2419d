/*
 * Produces a ListeningStatsUploadManager by resolving all four of its providers on each get() and
 * passing the values through newInstance to the constructor. The DAO and events endpoint are
 * resolved first, then the device id and environment strings. No Provider reaches the manager, so
 * it holds the values captured when it was built.
 */
package media.luminary.audioplayer.listeningstats;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.analytics.persistence.ListeningStatsDao;
import media.luminary.client.api.IEventsEndpoint;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ListeningStatsUploadManager_Factory implements Factory<ListeningStatsUploadManager> {
  private final Provider<ListeningStatsDao> listeningStatsDAOProvider;

  private final Provider<IEventsEndpoint> eventsApiProvider;

  // This and environmentProvider share the type Provider<String>, so only position tells them
  // apart: swapping them in the constructor, create() or newInstance still compiles but hands the
  // device id in as the environment and the reverse.
  private final Provider<String> deviceIdProvider;

  private final Provider<String> environmentProvider;

  @SuppressWarnings("unchecked")
  public ListeningStatsUploadManager_Factory(
      Provider<ListeningStatsDao> listeningStatsDAOProvider,
      Provider<IEventsEndpoint> eventsApiProvider, Provider<String> deviceIdProvider,
      Provider<String> environmentProvider) {
    this.listeningStatsDAOProvider = listeningStatsDAOProvider;
    this.eventsApiProvider = eventsApiProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ListeningStatsUploadManager get() {
    return newInstance(listeningStatsDAOProvider.get(), eventsApiProvider.get(), deviceIdProvider.get(), environmentProvider.get());
  }

  @SuppressWarnings("unchecked")
  public static ListeningStatsUploadManager_Factory create(
      Provider<ListeningStatsDao> listeningStatsDAOProvider,
      Provider<IEventsEndpoint> eventsApiProvider, Provider<String> deviceIdProvider,
      Provider<String> environmentProvider) {
    return new ListeningStatsUploadManager_Factory(listeningStatsDAOProvider, eventsApiProvider, deviceIdProvider, environmentProvider);
  }

  @SuppressWarnings("unchecked")
  public static ListeningStatsUploadManager newInstance(ListeningStatsDao listeningStatsDAO,
      IEventsEndpoint eventsApi, String deviceId, String environment) {
    // Passes deviceId before environment, the same order in which get() resolves them.
    return new ListeningStatsUploadManager(listeningStatsDAO, eventsApi, deviceId, environment);
  }
}
