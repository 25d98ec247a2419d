/*
 * Builds ShowDetailsDataProvider objects for Dagger. The constructor, or create, stores six
 * providers. Each get() pulls one value from every provider in this order: show UUID, show data,
 * my-shows data, local shows, local episodes, album downloads. It then hands them to newInstance,
 * which calls the ShowDetailsDataProvider constructor. The stored providers are the only state
 * kept between calls.
 */
package media.luminary.phone.luminary.screens.podcast.unified;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.datastore.downloads.album.AlbumDownloadManager;
import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.repositories.episode.local.LocalEpisodeRepository;
import media.luminary.repositories.show.local.LocalShowRepository;
import media.luminary.shows.ShowDataRepository;

public final class ShowDetailsDataProvider_Factory implements Factory<ShowDetailsDataProvider> {
  /**
   * The show UUID arrives through a Provider<String> like the other dependencies, so its binding
   * is asked for a value on every get() rather than once when the factory is built.
   */
  private final Provider<String> showUuidProvider;

  private final Provider<ShowDataRepository> showDataRepositoryProvider;

  private final Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  private final Provider<LocalShowRepository> localShowRepositoryProvider;

  private final Provider<LocalEpisodeRepository> localEpisodeRepositoryProvider;

  private final Provider<AlbumDownloadManager> albumDownloadManagerProvider;

  public ShowDetailsDataProvider_Factory(Provider<String> showUuidProvider,
      Provider<ShowDataRepository> showDataRepositoryProvider,
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider,
      Provider<LocalShowRepository> localShowRepositoryProvider,
      Provider<LocalEpisodeRepository> localEpisodeRepositoryProvider,
      Provider<AlbumDownloadManager> albumDownloadManagerProvider) {
    this.showUuidProvider = showUuidProvider;
    this.showDataRepositoryProvider = showDataRepositoryProvider;
    this.myShowsDataRepositoryProvider = myShowsDataRepositoryProvider;
    this.localShowRepositoryProvider = localShowRepositoryProvider;
    this.localEpisodeRepositoryProvider = localEpisodeRepositoryProvider;
    this.albumDownloadManagerProvider = albumDownloadManagerProvider;
  }

  @Override
  public ShowDetailsDataProvider get() {
    // Each call invokes every provider's get() exactly once and builds a new
    // ShowDetailsDataProvider, so two get() calls yield two distinct objects even when the
    // providers hand back the same dependencies. The argument order must match newInstance's
    // parameter list.
    return newInstance(showUuidProvider.get(), showDataRepositoryProvider.get(), myShowsDataRepositoryProvider.get(), localShowRepositoryProvider.get(), localEpisodeRepositoryProvider.get(), albumDownloadManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor: it only wraps the six providers and calls none of them,
   * so no dependency is resolved until get() runs.
   */
  public static ShowDetailsDataProvider_Factory create(Provider<String> showUuidProvider,
      Provider<ShowDataRepository> showDataRepositoryProvider,
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider,
      Provider<LocalShowRepository> localShowRepositoryProvider,
      Provider<LocalEpisodeRepository> localEpisodeRepositoryProvider,
      Provider<AlbumDownloadManager> albumDownloadManagerProvider) {
    return new ShowDetailsDataProvider_Factory(showUuidProvider, showDataRepositoryProvider, myShowsDataRepositoryProvider, localShowRepositoryProvider, localEpisodeRepositoryProvider, albumDownloadManagerProvider);
  }

  /**
   * Takes already resolved values instead of providers, so a caller holding concrete objects can
   * build the provider without any Provider wrappers. It adds no checks, so null arguments go
   * straight to the constructor.
   */
  public static ShowDetailsDataProvider newInstance(String showUuid,
      ShowDataRepository showDataRepository, MyShowsDataRepository myShowsDataRepository,
      LocalShowRepository localShowRepository, LocalEpisodeRepository localEpisodeRepository,
      AlbumDownloadManager albumDownloadManager) {
    return new ShowDetailsDataProvider(showUuid, showDataRepository, myShowsDataRepository, localShowRepository, localEpisodeRepository, albumDownloadManager);
  }
}
