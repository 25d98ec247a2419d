/*
 * Builds DownloadsDataRepository from five providers and treats them in three ways. The DAO, the
 * episode repository and the error messenger are resolved when get() runs. The DownloadDataManager
 * is delivered as a memoizing Lazy. The connectivity Boolean is passed as a raw Provider, so the
 * repository can ask for a value whenever it needs one.
 */
package media.luminary.datastore.downloads;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.datastore.episode.EpisodeDataRepository;
import media.luminary.utils.LuminaryErrorMessenger;

public final class DownloadsDataRepository_Factory implements Factory<DownloadsDataRepository> {
  private final Provider<DownloadsDao> downloadsDaoProvider;

  private final Provider<DownloadDataManager> downloadDataManagerProvider;

  private final Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

  private final Provider<LuminaryErrorMessenger> errorMessengerProvider;

  /**
   * Left unresolved because resolving it here would fix one Boolean at construction time; passing
   * the provider lets each query made by the repository receive whatever the binding returns at
   * that moment.
   */
  private final Provider<Boolean> isConnectedProvider;

  public DownloadsDataRepository_Factory(Provider<DownloadsDao> downloadsDaoProvider,
      Provider<DownloadDataManager> downloadDataManagerProvider,
      Provider<EpisodeDataRepository> episodeDataRepositoryProvider,
      Provider<LuminaryErrorMessenger> errorMessengerProvider,
      Provider<Boolean> isConnectedProvider) {
    this.downloadsDaoProvider = downloadsDaoProvider;
    this.downloadDataManagerProvider = downloadDataManagerProvider;
    this.episodeDataRepositoryProvider = episodeDataRepositoryProvider;
    this.errorMessengerProvider = errorMessengerProvider;
    this.isConnectedProvider = isConnectedProvider;
  }

  @Override
  public DownloadsDataRepository get() {
    // DoubleCheck.lazy defers creating the DownloadDataManager, and with it that manager's own
    // dependencies, until the repository first calls get() on the Lazy, then reuses that one
    // instance for this repository.
    return newInstance(downloadsDaoProvider.get(), DoubleCheck.lazy(downloadDataManagerProvider), episodeDataRepositoryProvider.get(), errorMessengerProvider.get(), isConnectedProvider);
  }

  public static DownloadsDataRepository_Factory create(
      Provider<DownloadsDao> downloadsDaoProvider,
      Provider<DownloadDataManager> downloadDataManagerProvider,
      Provider<EpisodeDataRepository> episodeDataRepositoryProvider,
      Provider<LuminaryErrorMessenger> errorMessengerProvider,
      Provider<Boolean> isConnectedProvider) {
    return new DownloadsDataRepository_Factory(downloadsDaoProvider, downloadDataManagerProvider, episodeDataRepositoryProvider, errorMessengerProvider, isConnectedProvider);
  }

  public static DownloadsDataRepository newInstance(DownloadsDao downloadsDao,
      Lazy<DownloadDataManager> downloadDataManager,
      EpisodeDataRepository episodeDataRepository, LuminaryErrorMessenger errorMessenger,
      Provider<Boolean> isConnected) {
    return new DownloadsDataRepository(downloadsDao, downloadDataManager, episodeDataRepository, errorMessenger, isConnected);
  }
}
