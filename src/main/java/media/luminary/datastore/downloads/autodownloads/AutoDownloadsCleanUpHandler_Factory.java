/*
 * Produces AutoDownloadsCleanUpHandler objects from four collaborators: the DAO of auto-downloaded
 * episodes, the auto-download settings repository, the downloads repository and the
 * last-position-heard repository. All four are resolved on each get(), so the handler holds
 * concrete instances from construction onward. A new handler is created for every call.
 */
package media.luminary.datastore.downloads.autodownloads;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.autodownloads.AutoDownloadedEpisodesDao;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;

public final class AutoDownloadsCleanUpHandler_Factory implements Factory<AutoDownloadsCleanUpHandler> {
  /**
   * AutoDownloadsDownloadHandler_Factory takes the same DAO type; whether the two handlers see one
   * DAO instance depends on the scope of the DAO's binding.
   */
  private final Provider<AutoDownloadedEpisodesDao> autoDownloadedEpisodesDaoProvider;

  private final Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;

  private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private final Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  public AutoDownloadsCleanUpHandler_Factory(
      Provider<AutoDownloadedEpisodesDao> autoDownloadedEpisodesDaoProvider,
      Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider) {
    this.autoDownloadedEpisodesDaoProvider = autoDownloadedEpisodesDaoProvider;
    this.autoDownloadsDataRepositoryProvider = autoDownloadsDataRepositoryProvider;
    this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
    this.lastPositionHeardDataRepositoryProvider = lastPositionHeardDataRepositoryProvider;
  }

  @Override
  public AutoDownloadsCleanUpHandler get() {
    // Resolution order is the DAO, the auto-download repository, the downloads repository and then
    // the last-position repository; an exception from any provider leaves get() before a handler
    // is built.
    return newInstance(autoDownloadedEpisodesDaoProvider.get(), autoDownloadsDataRepositoryProvider.get(), downloadsDataRepositoryProvider.get(), lastPositionHeardDataRepositoryProvider.get());
  }

  public static AutoDownloadsCleanUpHandler_Factory create(
      Provider<AutoDownloadedEpisodesDao> autoDownloadedEpisodesDaoProvider,
      Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider) {
    return new AutoDownloadsCleanUpHandler_Factory(autoDownloadedEpisodesDaoProvider, autoDownloadsDataRepositoryProvider, downloadsDataRepositoryProvider, lastPositionHeardDataRepositoryProvider);
  }

  /**
   * Bypasses the providers so a handler can be built from instances already in hand.
   */
  public static AutoDownloadsCleanUpHandler newInstance(
      AutoDownloadedEpisodesDao autoDownloadedEpisodesDao,
      AutoDownloadsDataRepository autoDownloadsDataRepository,
      DownloadsDataRepository downloadsDataRepository,
      LastPositionHeardDataRepository lastPositionHeardDataRepository) {
    return new AutoDownloadsCleanUpHandler(autoDownloadedEpisodesDao, autoDownloadsDataRepository, downloadsDataRepository, lastPositionHeardDataRepository);
  }
}
