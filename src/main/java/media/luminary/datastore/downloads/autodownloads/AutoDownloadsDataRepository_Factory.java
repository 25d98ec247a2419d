/*
 * Creates AutoDownloadsDataRepository objects by resolving an AutoDownloadsPreferences provider
 * and an AutoDownloadShowsDao provider and passing both to the repository constructor. Each of the
 * four auto-download handler factories in this package takes this repository through its own
 * provider, so every handler request resolves it again.
 */
package media.luminary.datastore.downloads.autodownloads;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.autodownloads.AutoDownloadShowsDao;
import media.luminary.persistence.AutoDownloadsPreferences;

public final class AutoDownloadsDataRepository_Factory implements Factory<AutoDownloadsDataRepository> {
  private final Provider<AutoDownloadsPreferences> autoDownloadsPreferenceProvider;

  private final Provider<AutoDownloadShowsDao> autoDownloadShowsDaoProvider;

  public AutoDownloadsDataRepository_Factory(
      Provider<AutoDownloadsPreferences> autoDownloadsPreferenceProvider,
      Provider<AutoDownloadShowsDao> autoDownloadShowsDaoProvider) {
    this.autoDownloadsPreferenceProvider = autoDownloadsPreferenceProvider;
    this.autoDownloadShowsDaoProvider = autoDownloadShowsDaoProvider;
  }

  @Override
  public AutoDownloadsDataRepository get() {
    // Preferences are resolved before the DAO, and a new repository is built on each call.
    return newInstance(autoDownloadsPreferenceProvider.get(), autoDownloadShowsDaoProvider.get());
  }

  public static AutoDownloadsDataRepository_Factory create(
      Provider<AutoDownloadsPreferences> autoDownloadsPreferenceProvider,
      Provider<AutoDownloadShowsDao> autoDownloadShowsDaoProvider) {
    return new AutoDownloadsDataRepository_Factory(autoDownloadsPreferenceProvider, autoDownloadShowsDaoProvider);
  }

  /**
   * Builds the repository straight from a preferences object and a DAO, without going through
   * providers.
   */
  public static AutoDownloadsDataRepository newInstance(
      AutoDownloadsPreferences autoDownloadsPreference,
      AutoDownloadShowsDao autoDownloadShowsDao) {
    return new AutoDownloadsDataRepository(autoDownloadsPreference, autoDownloadShowsDao);
  }
}
