/*
 * Builds a BookmarkDataRepository for Dagger from six providers stored at construction. get()
 * reads four of them right away and passes the other two on without reading them, so the
 * repository receives those Provider objects themselves. create() and the public constructor are
 * the two ways to make the factory, and newInstance() is the one place that calls the repository
 * constructor.
 */
package media.luminary.bookmarks;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.api.UserEpisodeApi;
import media.luminary.persistence.Preferences;

public final class BookmarkDataRepository_Factory implements Factory<BookmarkDataRepository> {
  private final Provider<UserEpisodeApi> userEpisodeApiProvider;

  private final Provider<BookmarkDao> bookmarkDaoProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * The factory never calls get() on this provider or on wifiStrengthProvider; any read of their
   * values happens inside the repository.
   */
  private final Provider<Boolean> centralizedLogOutEnabledProvider;

  private final Provider<Integer> wifiStrengthProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  public BookmarkDataRepository_Factory(Provider<UserEpisodeApi> userEpisodeApiProvider,
      Provider<BookmarkDao> bookmarkDaoProvider, Provider<Preferences> preferencesProvider,
      Provider<Boolean> centralizedLogOutEnabledProvider, Provider<Integer> wifiStrengthProvider,
      Provider<WifiManager> wifiManagerProvider) {
    this.userEpisodeApiProvider = userEpisodeApiProvider;
    this.bookmarkDaoProvider = bookmarkDaoProvider;
    this.preferencesProvider = preferencesProvider;
    this.centralizedLogOutEnabledProvider = centralizedLogOutEnabledProvider;
    this.wifiStrengthProvider = wifiStrengthProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public BookmarkDataRepository get() {
    // Arguments follow the repository constructor's order. The UserEpisodeApi, BookmarkDao,
    // Preferences and WifiManager are fetched again on every call, while the two Provider fields
    // go through unchanged.
    return newInstance(userEpisodeApiProvider.get(), bookmarkDaoProvider.get(), preferencesProvider.get(), centralizedLogOutEnabledProvider, wifiStrengthProvider, wifiManagerProvider.get());
  }

  public static BookmarkDataRepository_Factory create(
      Provider<UserEpisodeApi> userEpisodeApiProvider, Provider<BookmarkDao> bookmarkDaoProvider,
      Provider<Preferences> preferencesProvider, Provider<Boolean> centralizedLogOutEnabledProvider,
      Provider<Integer> wifiStrengthProvider, Provider<WifiManager> wifiManagerProvider) {
    return new BookmarkDataRepository_Factory(userEpisodeApiProvider, bookmarkDaoProvider, preferencesProvider, centralizedLogOutEnabledProvider, wifiStrengthProvider, wifiManagerProvider);
  }

  /**
   * Takes resolved dependencies except for the two Provider parameters, so a repository can also
   * be built without going through the factory.
   */
  public static BookmarkDataRepository newInstance(UserEpisodeApi userEpisodeApi,
      BookmarkDao bookmarkDao, Preferences preferences,
      Provider<Boolean> centralizedLogOutEnabledProvider, Provider<Integer> wifiStrengthProvider,
      WifiManager wifiManager) {
    return new BookmarkDataRepository(userEpisodeApi, bookmarkDao, preferences, centralizedLogOutEnabledProvider, wifiStrengthProvider, wifiManager);
  }
}
