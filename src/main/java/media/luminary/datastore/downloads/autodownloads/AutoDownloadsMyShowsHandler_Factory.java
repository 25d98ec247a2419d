/*
 * Builds AutoDownloadsMyShowsHandler from the my-shows repository, the auto-download settings
 * repository, the download and clean-up handlers, and a Boolean provider for premium status. The
 * first four are resolved in get(). The premium provider is passed through unresolved, so the
 * handler gets a value only when it calls get() on it. Because two of the dependencies are
 * handlers themselves, resolving them pulls in the full dependency trees of
 * AutoDownloadsDownloadHandler and AutoDownloadsCleanUpHandler.
 */
package media.luminary.datastore.downloads.autodownloads;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.myshows.mypodcasts.MyShowsDataRepository;

public final class AutoDownloadsMyShowsHandler_Factory implements Factory<AutoDownloadsMyShowsHandler> {
  private final Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private final Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;

  private final Provider<AutoDownloadsDownloadHandler> autoDownloadsDownloadHandlerProvider;

  private final Provider<AutoDownloadsCleanUpHandler> autoDownloadsCleanUpHandlerProvider;

  /**
   * Stored as a Provider and handed on as one, so premium status is not fixed when the handler is
   * constructed.
   */
  private final Provider<Boolean> isUserPremiumProvider;

  public AutoDownloadsMyShowsHandler_Factory(
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider,
      Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider,
      Provider<AutoDownloadsDownloadHandler> autoDownloadsDownloadHandlerProvider,
      Provider<AutoDownloadsCleanUpHandler> autoDownloadsCleanUpHandlerProvider,
      Provider<Boolean> isUserPremiumProvider) {
    this.myShowsDataRepositoryProvider = myShowsDataRepositoryProvider;
    this.autoDownloadsDataRepositoryProvider = autoDownloadsDataRepositoryProvider;
    this.autoDownloadsDownloadHandlerProvider = autoDownloadsDownloadHandlerProvider;
    this.autoDownloadsCleanUpHandlerProvider = autoDownloadsCleanUpHandlerProvider;
    this.isUserPremiumProvider = isUserPremiumProvider;
  }

  @Override
  public AutoDownloadsMyShowsHandler get() {
    // Order is the my-shows repository, the auto-download repository, the download handler, then
    // the clean-up handler; isUserPremiumProvider is passed last without calling get().
    return newInstance(myShowsDataRepositoryProvider.get(), autoDownloadsDataRepositoryProvider.get(), autoDownloadsDownloadHandlerProvider.get(), autoDownloadsCleanUpHandlerProvider.get(), isUserPremiumProvider);
  }

  public static AutoDownloadsMyShowsHandler_Factory create(
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider,
      Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider,
      Provider<AutoDownloadsDownloadHandler> autoDownloadsDownloadHandlerProvider,
      Provider<AutoDownloadsCleanUpHandler> autoDownloadsCleanUpHandlerProvider,
      Provider<Boolean> isUserPremiumProvider) {
    return new AutoDownloadsMyShowsHandler_Factory(myShowsDataRepositoryProvider, autoDownloadsDataRepositoryProvider, autoDownloadsDownloadHandlerProvider, autoDownloadsCleanUpHandlerProvider, isUserPremiumProvider);
  }

  /**
   * Direct constructor path that takes the four collaborators as instances and the premium status
   * as a Provider, matching what get() passes.
   */
  public static AutoDownloadsMyShowsHandler newInstance(
      MyShowsDataRepository myShowsDataRepository,
      AutoDownloadsDataRepository autoDownloadsDataRepository,
      AutoDownloadsDownloadHandler autoDownloadsDownloadHandler,
      AutoDownloadsCleanUpHandler autoDownloadsCleanUpHandler,
      Provider<Boolean> isUserPremium) {
    return new AutoDownloadsMyShowsHandler(myShowsDataRepository, autoDownloadsDataRepository, autoDownloadsDownloadHandler, autoDownloadsCleanUpHandler, isUserPremium);
  }
}
