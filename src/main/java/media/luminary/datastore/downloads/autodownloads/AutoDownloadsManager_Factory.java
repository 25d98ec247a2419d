/*
 * Assembles AutoDownloadsManager from a Boolean feature-flag provider and four auto-download
 * handlers: download, clean-up, bookmarks and my-shows. The handlers are resolved in get(), while
 * the flag is passed as a Provider. If the my-shows handler is built through its factory, which
 * also resolves download and clean-up handlers, then a single get() resolves those two handler
 * providers twice unless their bindings are scoped.
 */
package media.luminary.datastore.downloads.autodownloads;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoDownloadsManager_Factory implements Factory<AutoDownloadsManager> {
  /**
   * Passed through as a Provider, so when and how often the flag is read is left to the manager
   * rather than fixed at construction.
   */
  private final Provider<Boolean> autoDownloadsFeatureFlagProvider;

  private final Provider<AutoDownloadsDownloadHandler> autoDownloadsDownloadHandlerProvider;

  private final Provider<AutoDownloadsCleanUpHandler> autoDownloadsCleanUpHandlerProvider;

  private final Provider<AutoDownloadsBookmarksHandler> autoDownloadsBookmarksHandlerProvider;

  private final Provider<AutoDownloadsMyShowsHandler> autoDownloadsMyShowsHandlerProvider;

  public AutoDownloadsManager_Factory(Provider<Boolean> autoDownloadsFeatureFlagProvider,
      Provider<AutoDownloadsDownloadHandler> autoDownloadsDownloadHandlerProvider,
      Provider<AutoDownloadsCleanUpHandler> autoDownloadsCleanUpHandlerProvider,
      Provider<AutoDownloadsBookmarksHandler> autoDownloadsBookmarksHandlerProvider,
      Provider<AutoDownloadsMyShowsHandler> autoDownloadsMyShowsHandlerProvider) {
    this.autoDownloadsFeatureFlagProvider = autoDownloadsFeatureFlagProvider;
    this.autoDownloadsDownloadHandlerProvider = autoDownloadsDownloadHandlerProvider;
    this.autoDownloadsCleanUpHandlerProvider = autoDownloadsCleanUpHandlerProvider;
    this.autoDownloadsBookmarksHandlerProvider = autoDownloadsBookmarksHandlerProvider;
    this.autoDownloadsMyShowsHandlerProvider = autoDownloadsMyShowsHandlerProvider;
  }

  @Override
  public AutoDownloadsManager get() {
    // Handlers are resolved in order: download, clean-up, bookmarks, then my-shows. The flag
    // provider is not called here, so building the manager does not depend on the flag's value.
    return newInstance(autoDownloadsFeatureFlagProvider, autoDownloadsDownloadHandlerProvider.get(), autoDownloadsCleanUpHandlerProvider.get(), autoDownloadsBookmarksHandlerProvider.get(), autoDownloadsMyShowsHandlerProvider.get());
  }

  public static AutoDownloadsManager_Factory create(
      Provider<Boolean> autoDownloadsFeatureFlagProvider,
      Provider<AutoDownloadsDownloadHandler> autoDownloadsDownloadHandlerProvider,
      Provider<AutoDownloadsCleanUpHandler> autoDownloadsCleanUpHandlerProvider,
      Provider<AutoDownloadsBookmarksHandler> autoDownloadsBookmarksHandlerProvider,
      Provider<AutoDownloadsMyShowsHandler> autoDownloadsMyShowsHandlerProvider) {
    return new AutoDownloadsManager_Factory(autoDownloadsFeatureFlagProvider, autoDownloadsDownloadHandlerProvider, autoDownloadsCleanUpHandlerProvider, autoDownloadsBookmarksHandlerProvider, autoDownloadsMyShowsHandlerProvider);
  }

  /**
   * Builds the manager from a flag provider and four ready handlers, without resolving anything.
   */
  public static AutoDownloadsManager newInstance(
      Provider<Boolean> autoDownloadsFeatureFlag,
      AutoDownloadsDownloadHandler autoDownloadsDownloadHandler,
      AutoDownloadsCleanUpHandler autoDownloadsCleanUpHandler,
      AutoDownloadsBookmarksHandler autoDownloadsBookmarksHandler,
      AutoDownloadsMyShowsHandler autoDownloadsMyShowsHandler) {
    return new AutoDownloadsManager(autoDownloadsFeatureFlag, autoDownloadsDownloadHandler, autoDownloadsCleanUpHandler, autoDownloadsBookmarksHandler, autoDownloadsMyShowsHandler);
  }
}
