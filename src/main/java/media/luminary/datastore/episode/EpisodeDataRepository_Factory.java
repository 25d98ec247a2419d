/*
 * Supplies EpisodeDataRepository objects to dependency injection from ten stored providers that
 * cover the remote APIs, local persistence and cache, preferences, the last-position repository,
 * Wi-Fi services and the local episode repository. get() resolves nine of them and passes the
 * Wi-Fi strength provider through unresolved. newInstance then calls the repository constructor
 * with the arguments in the same positional order. create builds the factory from providers, and
 * no repository is cached, so each get() produces a new one.
 */
package media.luminary.datastore.episode;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.analytics.persistence.FullEpisodeCacheDao;
import media.luminary.client.api.EpisodeApi;
import media.luminary.client.api.EpisodeListenApi;
import media.luminary.client.api.UserEpisodeApi;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.persistence.Preferences;
import media.luminary.repositories.episode.local.LocalEpisodeRepository;

public final class EpisodeDataRepository_Factory implements Factory<EpisodeDataRepository> {
  private final Provider<UserEpisodeApi> userEpisodeApiProvider;

  private final Provider<EpisodeApi> episodeApiProvider;

  private final Provider<EpisodeListenApi> episodeListenApiProvider;

  private final Provider<EpisodePersistence> episodePersistenceProvider;

  private final Provider<FullEpisodeCacheDao> episodeCacheDaoProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  /**
   * The Wi-Fi strength provider is not resolved at construction. The repository receives the
   * Provider itself, so it can read the strength each time it needs it rather than keeping the
   * single reading taken when it was built. By contrast, the WifiManager below is resolved once
   * per get().
   */
  private final Provider<Integer> wifiStrengthProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<LocalEpisodeRepository> localEpisodeRepositoryProvider;

  /**
   * The constructor only keeps references to the providers and calls none of them. The parameter
   * order must match both create and newInstance.
   */
  public EpisodeDataRepository_Factory(Provider<UserEpisodeApi> userEpisodeApiProvider,
      Provider<EpisodeApi> episodeApiProvider,
      Provider<EpisodeListenApi> episodeListenApiProvider,
      Provider<EpisodePersistence> episodePersistenceProvider,
      Provider<FullEpisodeCacheDao> episodeCacheDaoProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<Integer> wifiStrengthProvider, Provider<WifiManager> wifiManagerProvider,
      Provider<LocalEpisodeRepository> localEpisodeRepositoryProvider) {
    this.userEpisodeApiProvider = userEpisodeApiProvider;
    this.episodeApiProvider = episodeApiProvider;
    this.episodeListenApiProvider = episodeListenApiProvider;
    this.episodePersistenceProvider = episodePersistenceProvider;
    this.episodeCacheDaoProvider = episodeCacheDaoProvider;
    this.preferencesProvider = preferencesProvider;
    this.lastPositionHeardDataRepositoryProvider = lastPositionHeardDataRepositoryProvider;
    this.wifiStrengthProvider = wifiStrengthProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.localEpisodeRepositoryProvider = localEpisodeRepositoryProvider;
  }

  @Override
  public EpisodeDataRepository get() {
    // Nine providers are resolved here, one get() call each, in parameter order.
    // wifiStrengthProvider is passed as-is in the eighth position. An exception from any provider
    // aborts construction, and no partial repository is returned.
    return newInstance(userEpisodeApiProvider.get(), episodeApiProvider.get(), episodeListenApiProvider.get(), episodePersistenceProvider.get(), episodeCacheDaoProvider.get(), preferencesProvider.get(), lastPositionHeardDataRepositoryProvider.get(), wifiStrengthProvider, wifiManagerProvider.get(), localEpisodeRepositoryProvider.get());
  }

  /**
   * This static method is equivalent to calling the constructor. Because several arguments are
   * providers of different API types, the compiler catches mistakes in their order. It would not
   * catch a reordering between two providers of the same type.
   */
  public static EpisodeDataRepository_Factory create(Provider<UserEpisodeApi> userEpisodeApiProvider,
      Provider<EpisodeApi> episodeApiProvider,
      Provider<EpisodeListenApi> episodeListenApiProvider,
      Provider<EpisodePersistence> episodePersistenceProvider,
      Provider<FullEpisodeCacheDao> episodeCacheDaoProvider,
      Provider<Preferences> preferencesProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<Integer> wifiStrengthProvider, Provider<WifiManager> wifiManagerProvider,
      Provider<LocalEpisodeRepository> localEpisodeRepositoryProvider) {
    return new EpisodeDataRepository_Factory(userEpisodeApiProvider, episodeApiProvider, episodeListenApiProvider, episodePersistenceProvider, episodeCacheDaoProvider, preferencesProvider, lastPositionHeardDataRepositoryProvider, wifiStrengthProvider, wifiManagerProvider, localEpisodeRepositoryProvider);
  }

  /**
   * Creates the repository directly from already resolved objects and bypasses the providers,
   * apart from the Wi-Fi strength, which stays deferred as a Provider<Integer>. The argument order
   * mirrors the EpisodeDataRepository constructor.
   */
  public static EpisodeDataRepository newInstance(UserEpisodeApi userEpisodeApi,
      EpisodeApi episodeApi, EpisodeListenApi episodeListenApi,
      EpisodePersistence episodePersistence, FullEpisodeCacheDao episodeCacheDao,
      Preferences preferences,
      LastPositionHeardDataRepository lastPositionHeardDataRepository,
      Provider<Integer> wifiStrengthProvider, WifiManager wifiManager,
      LocalEpisodeRepository localEpisodeRepository) {
    return new EpisodeDataRepository(userEpisodeApi, episodeApi, episodeListenApi, episodePersistence, episodeCacheDao, preferences, lastPositionHeardDataRepository, wifiStrengthProvider, wifiManager, localEpisodeRepository);
  }
}
