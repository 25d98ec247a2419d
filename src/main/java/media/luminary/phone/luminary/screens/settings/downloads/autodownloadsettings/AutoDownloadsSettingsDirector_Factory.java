/*
 * Creates AutoDownloadsSettingsDirector instances for Dagger from an auto-downloads repository, a
 * UserLibraryShowPagination of AutoDownloadShowDisplayData and a premium-status flag. get()
 * resolves the first two providers at once but forwards the Boolean provider untouched, so the
 * director receives a Provider rather than a fixed value.
 */
package media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository;
import media.luminary.myshows.persistence.UserLibraryShowPagination;

public final class AutoDownloadsSettingsDirector_Factory implements Factory<AutoDownloadsSettingsDirector> {
  private final Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;

  private final Provider<UserLibraryShowPagination<AutoDownloadShowDisplayData>> userLibraryShowPaginationProvider;

  /**
   * Kept as a Provider all the way into the director; this factory never calls get() on it.
   */
  private final Provider<Boolean> isUserPremiumProvider;

  public AutoDownloadsSettingsDirector_Factory(
      Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider,
      Provider<UserLibraryShowPagination<AutoDownloadShowDisplayData>> userLibraryShowPaginationProvider,
      Provider<Boolean> isUserPremiumProvider) {
    this.autoDownloadsDataRepositoryProvider = autoDownloadsDataRepositoryProvider;
    this.userLibraryShowPaginationProvider = userLibraryShowPaginationProvider;
    this.isUserPremiumProvider = isUserPremiumProvider;
  }

  @Override
  public AutoDownloadsSettingsDirector get() {
    // The premium flag is read only when the director calls get() on it, so each read reflects
    // what the binding supplies at that moment rather than a value fixed at construction.
    return newInstance(autoDownloadsDataRepositoryProvider.get(), userLibraryShowPaginationProvider.get(), isUserPremiumProvider);
  }

  public static AutoDownloadsSettingsDirector_Factory create(
      Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider,
      Provider<UserLibraryShowPagination<AutoDownloadShowDisplayData>> userLibraryShowPaginationProvider,
      Provider<Boolean> isUserPremiumProvider) {
    return new AutoDownloadsSettingsDirector_Factory(autoDownloadsDataRepositoryProvider, userLibraryShowPaginationProvider, isUserPremiumProvider);
  }

  public static AutoDownloadsSettingsDirector newInstance(
      AutoDownloadsDataRepository autoDownloadsDataRepository,
      UserLibraryShowPagination<AutoDownloadShowDisplayData> userLibraryShowPagination,
      Provider<Boolean> isUserPremium) {
    return new AutoDownloadsSettingsDirector(autoDownloadsDataRepository, userLibraryShowPagination, isUserPremium);
  }
}
