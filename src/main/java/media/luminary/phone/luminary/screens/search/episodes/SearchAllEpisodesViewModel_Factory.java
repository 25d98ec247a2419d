/*
 * Creates view models for the list of all episodes matching a search. Each combines a paginator,
 * the query text, a search type, a director-string builder, a media controller helper and a
 * downloads repository. Six providers are held, and get() resolves each once and passes the
 * results to newInstance, which invokes the view-model constructor. The query and type come from
 * providers rather than method arguments, so each view model is fixed to whatever those bindings
 * yield when get() runs.
 */
package media.luminary.phone.luminary.screens.search.episodes;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.phone.luminary.screens.search.entity.GlobalSearchType;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;

public final class SearchAllEpisodesViewModel_Factory implements Factory<SearchAllEpisodesViewModel> {
  private final Provider<SearchAllEpisodesPaginator> searchAllEpisodesPaginatorProvider;

  /**
   * Plain String provider carrying the search query. Its value is read again at each get(), so a
   * changed binding yields a view model for the new query.
   */
  private final Provider<String> searchQueryProvider;

  private final Provider<GlobalSearchType> searchTypeProvider;

  private final Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private final Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  public SearchAllEpisodesViewModel_Factory(
      Provider<SearchAllEpisodesPaginator> searchAllEpisodesPaginatorProvider,
      Provider<String> searchQueryProvider, Provider<GlobalSearchType> searchTypeProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider) {
    this.searchAllEpisodesPaginatorProvider = searchAllEpisodesPaginatorProvider;
    this.searchQueryProvider = searchQueryProvider;
    this.searchTypeProvider = searchTypeProvider;
    this.directorStringBuilderProvider = directorStringBuilderProvider;
    this.mediaControllerHelperProvider = mediaControllerHelperProvider;
    this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
  }

  @Override
  public SearchAllEpisodesViewModel get() {
    // Resolution follows the constructor's argument order: the paginator provider is read first,
    // then the query, then the type. The paginator is therefore built before the query and type
    // are fetched.
    return newInstance(searchAllEpisodesPaginatorProvider.get(), searchQueryProvider.get(), searchTypeProvider.get(), directorStringBuilderProvider.get(), mediaControllerHelperProvider.get(), downloadsDataRepositoryProvider.get());
  }

  public static SearchAllEpisodesViewModel_Factory create(
      Provider<SearchAllEpisodesPaginator> searchAllEpisodesPaginatorProvider,
      Provider<String> searchQueryProvider, Provider<GlobalSearchType> searchTypeProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider) {
    return new SearchAllEpisodesViewModel_Factory(searchAllEpisodesPaginatorProvider, searchQueryProvider, searchTypeProvider, directorStringBuilderProvider, mediaControllerHelperProvider, downloadsDataRepositoryProvider);
  }

  public static SearchAllEpisodesViewModel newInstance(
      SearchAllEpisodesPaginator searchAllEpisodesPaginator, String searchQuery,
      GlobalSearchType searchType, DirectorStringBuilder directorStringBuilder,
      MediaControllerHelper mediaControllerHelper,
      DownloadsDataRepository downloadsDataRepository) {
    // Each call returns a distinct view model, and none is cached here.
    return new SearchAllEpisodesViewModel(searchAllEpisodesPaginator, searchQuery, searchType, directorStringBuilder, mediaControllerHelper, downloadsDataRepository);
  }
}
