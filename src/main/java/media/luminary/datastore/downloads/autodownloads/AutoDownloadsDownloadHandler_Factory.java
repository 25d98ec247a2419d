/*
 * Builds AutoDownloadsDownloadHandler objects from the show repository, the auto-download settings
 * repository, the downloads repository and the auto-downloaded episodes DAO. get() resolves all
 * four and constructs the handler. AutoDownloadsManager_Factory and
 * AutoDownloadsMyShowsHandler_Factory both request this handler type, each through its own
 * provider.
 */
package media.luminary.datastore.downloads.autodownloads;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.autodownloads.AutoDownloadedEpisodesDao;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.shows.ShowDataRepository;

public final class AutoDownloadsDownloadHandler_Factory implements Factory<AutoDownloadsDownloadHandler> {
  /**
   * Among the auto-download factories in this package, only this one takes ShowDataRepository, so
   * the show repository enters the auto-download graph through this handler.
   */
  private final Provider<ShowDataRepository> showsDataRepositoryProvider;

  private final Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;

  private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private final Provider<AutoDownloadedEpisodesDao> autoDownloadedEpisodesDaoProvider;

  public AutoDownloadsDownloadHandler_Factory(
      Provider<ShowDataRepository> showsDataRepositoryProvider,
      Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<AutoDownloadedEpisodesDao> autoDownloadedEpisodesDaoProvider) {
    this.showsDataRepositoryProvider = showsDataRepositoryProvider;
    this.autoDownloadsDataRepositoryProvider = autoDownloadsDataRepositoryProvider;
    this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
    this.autoDownloadedEpisodesDaoProvider = autoDownloadedEpisodesDaoProvider;
  }

  @Override
  public AutoDownloadsDownloadHandler get() {
    // Resolves the show repository, then the auto-download repository, the downloads repository
    // and the DAO; resolving the downloads repository can pull in that repository's own DAO, Lazy
    // manager, episode repository and error messenger.
    return newInstance(showsDataRepositoryProvider.get(), autoDownloadsDataRepositoryProvider.get(), downloadsDataRepositoryProvider.get(), autoDownloadedEpisodesDaoProvider.get());
  }

  public static AutoDownloadsDownloadHandler_Factory create(
      Provider<ShowDataRepository> showsDataRepositoryProvider,
      Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<AutoDownloadedEpisodesDao> autoDownloadedEpisodesDaoProvider) {
    return new AutoDownloadsDownloadHandler_Factory(showsDataRepositoryProvider, autoDownloadsDataRepositoryProvider, downloadsDataRepositoryProvider, autoDownloadedEpisodesDaoProvider);
  }

  /**
   * Constructs the handler from ready instances, with the same parameter order as the constructor.
   */
  public static AutoDownloadsDownloadHandler newInstance(ShowDataRepository showsDataRepository,
      AutoDownloadsDataRepository autoDownloadsDataRepository,
      DownloadsDataRepository downloadsDataRepository,
      AutoDownloadedEpisodesDao autoDownloadedEpisodesDao) {
    return new AutoDownloadsDownloadHandler(showsDataRepository, autoDownloadsDataRepository, downloadsDataRepository, autoDownloadedEpisodesDao);
  }
}
