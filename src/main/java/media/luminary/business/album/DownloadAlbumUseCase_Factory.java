/*
 * Builds DownloadAlbumUseCase for Dagger from four providers: the show data repository, the local
 * show and episode repositories and the album download manager. The factory only stores the
 * providers. Each get() asks all four for a value and passes them, in constructor order, to
 * newInstance(), which calls the use case constructor. Nothing is cached here, so whether two use
 * cases share a repository depends on what the providers return.
 */
package media.luminary.business.album;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.datastore.downloads.album.AlbumDownloadManager;
import media.luminary.repositories.episode.local.LocalEpisodeRepository;
import media.luminary.repositories.show.local.LocalShowRepository;
import media.luminary.shows.ShowDataRepository;

public final class DownloadAlbumUseCase_Factory implements Factory<DownloadAlbumUseCase> {
  private final Provider<ShowDataRepository> showDataRepositoryProvider;

  private final Provider<LocalShowRepository> localShowRepositoryProvider;

  private final Provider<LocalEpisodeRepository> localEpisodeRepositoryProvider;

  private final Provider<AlbumDownloadManager> albumDownloadManagerProvider;

  public DownloadAlbumUseCase_Factory(Provider<ShowDataRepository> showDataRepositoryProvider,
      Provider<LocalShowRepository> localShowRepositoryProvider,
      Provider<LocalEpisodeRepository> localEpisodeRepositoryProvider,
      Provider<AlbumDownloadManager> albumDownloadManagerProvider) {
    this.showDataRepositoryProvider = showDataRepositoryProvider;
    this.localShowRepositoryProvider = localShowRepositoryProvider;
    this.localEpisodeRepositoryProvider = localEpisodeRepositoryProvider;
    this.albumDownloadManagerProvider = albumDownloadManagerProvider;
  }

  @Override
  public DownloadAlbumUseCase get() {
    // The providers are called left to right. If one throws, the ones after it are never asked and
    // no use case is built.
    return newInstance(showDataRepositoryProvider.get(), localShowRepositoryProvider.get(), localEpisodeRepositoryProvider.get(), albumDownloadManagerProvider.get());
  }

  public static DownloadAlbumUseCase_Factory create(
      Provider<ShowDataRepository> showDataRepositoryProvider,
      Provider<LocalShowRepository> localShowRepositoryProvider,
      Provider<LocalEpisodeRepository> localEpisodeRepositoryProvider,
      Provider<AlbumDownloadManager> albumDownloadManagerProvider) {
    return new DownloadAlbumUseCase_Factory(showDataRepositoryProvider, localShowRepositoryProvider, localEpisodeRepositoryProvider, albumDownloadManagerProvider);
  }

  /**
   * Can be called directly with dependencies that are already built, without the providers.
   */
  public static DownloadAlbumUseCase newInstance(ShowDataRepository showDataRepository,
      LocalShowRepository localShowRepository, LocalEpisodeRepository localEpisodeRepository,
      AlbumDownloadManager albumDownloadManager) {
    return new DownloadAlbumUseCase(showDataRepository, localShowRepository, localEpisodeRepository, albumDownloadManager);
  }
}
