/*
 * Builds episode search paginators from four collaborators: a search repository, a downloads
 * repository, a last-position-heard repository and a media controller helper. Each collaborator
 * sits behind its own provider. get() takes one value from each provider and passes them to
 * newInstance, which calls the paginator's constructor. create() only wraps the providers, so
 * nothing is resolved until get() runs.
 */
package media.luminary.phone.luminary.screens.search.episodes;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.lastpositionheard.LastPositionHeardDataRepository;
import media.luminary.phone.luminary.screens.search.SearchRepository;

public final class SearchAllEpisodesPaginator_Factory implements Factory<SearchAllEpisodesPaginator> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private final Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider;

  private final Provider<MediaControllerHelper> mediaControllerHelperProvider;

  public SearchAllEpisodesPaginator_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
    this.lastPositionHeardDataRepositoryProvider = lastPositionHeardDataRepositoryProvider;
    this.mediaControllerHelperProvider = mediaControllerHelperProvider;
  }

  @Override
  public SearchAllEpisodesPaginator get() {
    // The providers are read in constructor-argument order and a new paginator is returned on each
    // call. An exception thrown by any provider propagates before the paginator exists.
    return newInstance(searchRepositoryProvider.get(), downloadsDataRepositoryProvider.get(), lastPositionHeardDataRepositoryProvider.get(), mediaControllerHelperProvider.get());
  }

  public static SearchAllEpisodesPaginator_Factory create(
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<LastPositionHeardDataRepository> lastPositionHeardDataRepositoryProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider) {
    // No provider is called here, so building the factory does not build any collaborator.
    return new SearchAllEpisodesPaginator_Factory(searchRepositoryProvider, downloadsDataRepositoryProvider, lastPositionHeardDataRepositoryProvider, mediaControllerHelperProvider);
  }

  /**
   * Static, so a caller that already holds the four objects can build a paginator without
   * providers. The argument order must match the paginator constructor.
   */
  public static SearchAllEpisodesPaginator newInstance(SearchRepository searchRepository,
      DownloadsDataRepository downloadsDataRepository,
      LastPositionHeardDataRepository lastPositionHeardDataRepository,
      MediaControllerHelper mediaControllerHelper) {
    return new SearchAllEpisodesPaginator(searchRepository, downloadsDataRepository, lastPositionHeardDataRepository, mediaControllerHelper);
  }
}
