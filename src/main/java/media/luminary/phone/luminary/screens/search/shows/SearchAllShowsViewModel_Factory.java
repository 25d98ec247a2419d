/*
 * Creates view models listing all shows for a search, using a search repository, the query string
 * and a search type. Three providers are held, and get() resolves each in constructor order and
 * forwards the values to newInstance. Because the query and type come from providers, the view
 * model is bound to whatever values those bindings give at the moment get() is called.
 */
package media.luminary.phone.luminary.screens.search.shows;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.search.SearchRepository;
import media.luminary.phone.luminary.screens.search.entity.GlobalSearchType;

public final class SearchAllShowsViewModel_Factory implements Factory<SearchAllShowsViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<String> searchQueryProvider;

  private final Provider<GlobalSearchType> searchTypeProvider;

  public SearchAllShowsViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<String> searchQueryProvider, Provider<GlobalSearchType> searchTypeProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchQueryProvider = searchQueryProvider;
    this.searchTypeProvider = searchTypeProvider;
  }

  @Override
  public SearchAllShowsViewModel get() {
    // Each call resolves all three providers afresh and builds a new view model. An exception from
    // any provider stops construction before the view model is created.
    return newInstance(searchRepositoryProvider.get(), searchQueryProvider.get(), searchTypeProvider.get());
  }

  public static SearchAllShowsViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider, Provider<String> searchQueryProvider,
      Provider<GlobalSearchType> searchTypeProvider) {
    return new SearchAllShowsViewModel_Factory(searchRepositoryProvider, searchQueryProvider, searchTypeProvider);
  }

  public static SearchAllShowsViewModel newInstance(SearchRepository searchRepository,
      String searchQuery, GlobalSearchType searchType) {
    // Static, so callers holding ready values can build the view model directly, for example with
    // query "jazz" and a chosen search type.
    return new SearchAllShowsViewModel(searchRepository, searchQuery, searchType);
  }
}
