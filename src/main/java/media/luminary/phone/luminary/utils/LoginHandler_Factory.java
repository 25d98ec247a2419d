/*
 * Builds LoginHandler instances for Dagger out of thirteen dependencies covering onboarding,
 * preferences, the database, downloads and auto-downloads, playback positions, auth, my shows,
 * bookmarks and feature flags. The constructor and create only store the thirteen providers. get
 * resolves all of them on every call and forwards the values to newInstance, which alone calls the
 * LoginHandler constructor. Arguments are matched purely by position, so the order in get, in
 * newInstance's parameter list and in the constructor call must all agree.
 */
package media.luminary.phone.luminary.utils;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.auth.AuthDataRepository;
import media.luminary.bookmarks.BookmarkDataRepository;
import media.luminary.core.Database;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsManager;
import media.luminary.datastore.downloads.autodownloads.PlayedDownloadsCleanUpHandler;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardSynchronizer;
import media.luminary.featureflags.IFeatures;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.onboarding.OnBoardingDataRepository;
import media.luminary.persistence.Preferences;

public final class LoginHandler_Factory implements Factory<LoginHandler> {
  /**
   * Fields follow constructor argument order. Keep field, parameter and call orders in step when
   * adding or removing a dependency.
   */
  private final Provider<OnBoardingDataRepository> onboardingDataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private final Provider<Database> databaseProvider;

  private final Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private final Provider<IFeatures> featuresProvider;

  private final Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<AutoDownloadsManager> autoDownloadsManagerProvider;

  private final Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  /**
   * Here this provider is called bookmarksDataRepositoryProvider, while newInstance names the same
   * value bookmarkDataRepository. Only its eleventh position links the two.
   */
  private final Provider<BookmarkDataRepository> bookmarksDataRepositoryProvider;

  private final Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider;

  private final Provider<PlayedDownloadsCleanUpHandler> playedDownloadsCleanUpHandlerProvider;

  /**
   * Stores each provider without calling it, so building the factory obtains no repository,
   * database or manager.
   */
  public LoginHandler_Factory(
      Provider<OnBoardingDataRepository> onboardingDataRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<Database> databaseProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<IFeatures> featuresProvider,
      Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<AutoDownloadsManager> autoDownloadsManagerProvider,
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider,
      Provider<BookmarkDataRepository> bookmarksDataRepositoryProvider,
      Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider,
      Provider<PlayedDownloadsCleanUpHandler> playedDownloadsCleanUpHandlerProvider) {
    this.onboardingDataRepositoryProvider = onboardingDataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.lastPositionHeardDataRepositoryProvider = lastPositionHeardDataRepositoryProvider;
    this.featuresProvider = featuresProvider;
    this.autoDownloadsDataRepositoryProvider = autoDownloadsDataRepositoryProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.autoDownloadsManagerProvider = autoDownloadsManagerProvider;
    this.myShowsDataRepositoryProvider = myShowsDataRepositoryProvider;
    this.bookmarksDataRepositoryProvider = bookmarksDataRepositoryProvider;
    this.lastPositionHeardSynchronizerProvider = lastPositionHeardSynchronizerProvider;
    this.playedDownloadsCleanUpHandlerProvider = playedDownloadsCleanUpHandlerProvider;
  }

  @Override
  public LoginHandler get() {
    // All thirteen providers are resolved left to right before the handler exists. For example,
    // the fourth value, from databaseProvider, lands in newInstance's fourth parameter, database.
    // If any provider throws, no LoginHandler is built and values from earlier providers are not
    // passed on.
    return newInstance(onboardingDataRepositoryProvider.get(), preferencesProvider.get(), downloadsDataRepositoryProvider.get(), databaseProvider.get(), lastPositionHeardDataRepositoryProvider.get(), featuresProvider.get(), autoDownloadsDataRepositoryProvider.get(), authDataRepositoryProvider.get(), autoDownloadsManagerProvider.get(), myShowsDataRepositoryProvider.get(), bookmarksDataRepositoryProvider.get(), lastPositionHeardSynchronizerProvider.get(), playedDownloadsCleanUpHandlerProvider.get());
  }

  /**
   * Static entry point that wraps the same thirteen providers in a new factory. It resolves none
   * of them.
   */
  public static LoginHandler_Factory create(
      Provider<OnBoardingDataRepository> onboardingDataRepositoryProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<Database> databaseProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<IFeatures> featuresProvider,
      Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<AutoDownloadsManager> autoDownloadsManagerProvider,
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider,
      Provider<BookmarkDataRepository> bookmarksDataRepositoryProvider,
      Provider<LastPositionHeardSynchronizer> lastPositionHeardSynchronizerProvider,
      Provider<PlayedDownloadsCleanUpHandler> playedDownloadsCleanUpHandlerProvider) {
    return new LoginHandler_Factory(onboardingDataRepositoryProvider, preferencesProvider, downloadsDataRepositoryProvider, databaseProvider, lastPositionHeardDataRepositoryProvider, featuresProvider, autoDownloadsDataRepositoryProvider, authDataRepositoryProvider, autoDownloadsManagerProvider, myShowsDataRepositoryProvider, bookmarksDataRepositoryProvider, lastPositionHeardSynchronizerProvider, playedDownloadsCleanUpHandlerProvider);
  }

  /**
   * Takes already-resolved values, so code holding concrete instances can build a LoginHandler
   * without providers. None of the thirteen arguments is checked for null here.
   */
  public static LoginHandler newInstance(OnBoardingDataRepository onboardingDataRepository,
      Preferences preferences, DownloadsDataRepository downloadsDataRepository, Database database,
      LastPositionHeardDataRepository lastPositionHeardDataRepository, IFeatures features,
      AutoDownloadsDataRepository autoDownloadsDataRepository,
      AuthDataRepository authDataRepository, AutoDownloadsManager autoDownloadsManager,
      MyShowsDataRepository myShowsDataRepository,
      BookmarkDataRepository bookmarkDataRepository,
      LastPositionHeardSynchronizer lastPositionHeardSynchronizer,
      PlayedDownloadsCleanUpHandler playedDownloadsCleanUpHandler) {
    // The only call to the LoginHandler constructor in this factory. Both get and any direct
    // newInstance caller go through it, so argument order needs maintaining only here and in the
    // signature above.
    return new LoginHandler(onboardingDataRepository, preferences, downloadsDataRepository, database, lastPositionHeardDataRepository, features, autoDownloadsDataRepository, authDataRepository, autoDownloadsManager, myShowsDataRepository, bookmarkDataRepository, lastPositionHeardSynchronizer, playedDownloadsCleanUpHandler);
  }
}
