/*
 * Produces search-result view models from a search repository, the query string and a
 * director-string builder. get() resolves the three providers in that order and forwards the
 * values to newInstance, which calls the view-model constructor. create() only stores the
 * providers.
 */
package media.luminary.phone.luminary.screens.search.result;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.search.SearchRepository;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;

public final class SearchResultViewModel_Factory implements Factory<SearchResultViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<String> searchQueryProvider;

  private final Provider<DirectorStringBuilder> directorStringBuilderProvider;

  public SearchResultViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider,
      Provider<String> searchQueryProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.searchQueryProvider = searchQueryProvider;
    this.directorStringBuilderProvider = directorStringBuilderProvider;
  }

  @Override
  public SearchResultViewModel get() {
    // A new view model is returned on each call. If a provider returns a shared instance, that
    // object is shared across those view models.
    return newInstance(searchRepositoryProvider.get(), searchQueryProvider.get(), directorStringBuilderProvider.get());
  }

  public static SearchResultViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider, Provider<String> searchQueryProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider) {
    return new SearchResultViewModel_Factory(searchRepositoryProvider, searchQueryProvider, directorStringBuilderProvider);
  }

  /**
   * Bypasses the providers entirely, so a caller can pass a fixed query, for example "news",
   * together with any repository and builder.
   */
  public static SearchResultViewModel newInstance(SearchRepository searchRepository,
      String searchQuery, DirectorStringBuilder directorStringBuilder) {
    return new SearchResultViewModel(searchRepository, searchQuery, directorStringBuilder);
  }
}
