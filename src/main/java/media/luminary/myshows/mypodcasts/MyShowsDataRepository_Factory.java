/*
 * Assembles a MyShowsDataRepository from nine providers held in fields. On each get call, six of
 * them are resolved to objects: the podcast API, both show DAOs, preferences, the library DAO and
 * the WifiManager. The two Boolean flags and the Integer wifi strength are passed on as unresolved
 * providers, so the repository gets a provider rather than a fixed value for them. The nine
 * arguments keep the same order in the constructor, create, get and newInstance, and newInstance
 * forwards that order to the repository constructor.
 */
package media.luminary.myshows.mypodcasts;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.api.UserPodcastApi;
import media.luminary.myshows.MyShowsEpisodeDao;
import media.luminary.myshows.persistence.UserLibraryShowsDao;
import media.luminary.persistence.Preferences;

public final class MyShowsDataRepository_Factory implements Factory<MyShowsDataRepository> {
  private final Provider<UserPodcastApi> userPodcastApiProvider;

  private final Provider<MyShowsDao> myShowsDaoProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyShowsEpisodeDao> myShowsEpisodesDaoProvider;

  /**
   * One of two Provider<Boolean> fields. Because both have the same type, swapping them in any of
   * the parameter lists would still compile, and only the argument position tells them apart.
   */
  private final Provider<Boolean> centralizedLogOutEnabledProvider;

  /**
   * The second Boolean provider; it always comes right after the log-out flag provider in every
   * parameter list here.
   */
  private final Provider<Boolean> autoDownloadsEnabledProvider;

  private final Provider<UserLibraryShowsDao> userLibraryShowDaoProvider;

  /**
   * Kept as a Provider and handed to the repository as is, never resolved in this factory.
   */
  private final Provider<Integer> wifiStrengthProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  public MyShowsDataRepository_Factory(Provider<UserPodcastApi> userPodcastApiProvider,
      Provider<MyShowsDao> myShowsDaoProvider, Provider<Preferences> preferencesProvider,
      Provider<MyShowsEpisodeDao> myShowsEpisodesDaoProvider,
      Provider<Boolean> centralizedLogOutEnabledProvider,
      Provider<Boolean> autoDownloadsEnabledProvider,
      Provider<UserLibraryShowsDao> userLibraryShowDaoProvider,
      Provider<Integer> wifiStrengthProvider, Provider<WifiManager> wifiManagerProvider) {
    this.userPodcastApiProvider = userPodcastApiProvider;
    this.myShowsDaoProvider = myShowsDaoProvider;
    this.preferencesProvider = preferencesProvider;
    this.myShowsEpisodesDaoProvider = myShowsEpisodesDaoProvider;
    this.centralizedLogOutEnabledProvider = centralizedLogOutEnabledProvider;
    this.autoDownloadsEnabledProvider = autoDownloadsEnabledProvider;
    this.userLibraryShowDaoProvider = userLibraryShowDaoProvider;
    this.wifiStrengthProvider = wifiStrengthProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public MyShowsDataRepository get() {
    // The six dependencies are resolved here, in argument order. The three flag and strength
    // providers are passed without calling get, so this call never reads their values.
    return newInstance(userPodcastApiProvider.get(), myShowsDaoProvider.get(), preferencesProvider.get(), myShowsEpisodesDaoProvider.get(), centralizedLogOutEnabledProvider, autoDownloadsEnabledProvider, userLibraryShowDaoProvider.get(), wifiStrengthProvider, wifiManagerProvider.get());
  }

  public static MyShowsDataRepository_Factory create(
      Provider<UserPodcastApi> userPodcastApiProvider, Provider<MyShowsDao> myShowsDaoProvider,
      Provider<Preferences> preferencesProvider,
      Provider<MyShowsEpisodeDao> myShowsEpisodesDaoProvider,
      Provider<Boolean> centralizedLogOutEnabledProvider,
      Provider<Boolean> autoDownloadsEnabledProvider,
      Provider<UserLibraryShowsDao> userLibraryShowDaoProvider,
      Provider<Integer> wifiStrengthProvider, Provider<WifiManager> wifiManagerProvider) {
    return new MyShowsDataRepository_Factory(userPodcastApiProvider, myShowsDaoProvider, preferencesProvider, myShowsEpisodesDaoProvider, centralizedLogOutEnabledProvider, autoDownloadsEnabledProvider, userLibraryShowDaoProvider, wifiStrengthProvider, wifiManagerProvider);
  }

  /**
   * Direct callers must pass resolved objects for six parameters but providers for the fifth,
   * sixth and eighth parameters, matching what get supplies.
   */
  public static MyShowsDataRepository newInstance(UserPodcastApi userPodcastApi,
      MyShowsDao myShowsDao, Preferences preferences, MyShowsEpisodeDao myShowsEpisodesDao,
      Provider<Boolean> centralizedLogOutEnabled, Provider<Boolean> autoDownloadsEnabled,
      UserLibraryShowsDao userLibraryShowDao, Provider<Integer> wifiStrength,
      WifiManager wifiManager) {
    return new MyShowsDataRepository(userPodcastApi, myShowsDao, preferences, myShowsEpisodesDao, centralizedLogOutEnabled, autoDownloadsEnabled, userLibraryShowDao, wifiStrength, wifiManager);
  }
}
