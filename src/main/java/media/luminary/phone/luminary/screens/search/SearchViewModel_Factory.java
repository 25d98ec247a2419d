/*
 * Assembles SearchViewModel objects from five dependencies: the recent-search repository, the
 * search repository, a string builder, a search query String and a search analytics object. On
 * each get call every provider is asked once, in that order, and the results feed the view model
 * constructor in the same order. The surrounding component decides which bound String arrives as
 * the query, and several modules in this package provide one.
 */
package media.luminary.phone.luminary.screens.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.search.analytics.SearchAnalytics;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<RecentSearchRepository> recentSearchRepositoryProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<DirectorStringBuilder> directorStringBuilderProvider;

  /**
   * Supplies the query text passed as the fourth constructor argument; it is read anew on each get
   * call, so each view model receives the value the provider holds when that view model is
   * created.
   */
  private final Provider<String> searchQueryProvider;

  private final Provider<SearchAnalytics> searchAnalyticsProvider;

  public SearchViewModel_Factory(Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<String> searchQueryProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider) {
    this.recentSearchRepositoryProvider = recentSearchRepositoryProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.directorStringBuilderProvider = directorStringBuilderProvider;
    this.searchQueryProvider = searchQueryProvider;
    this.searchAnalyticsProvider = searchAnalyticsProvider;
  }

  @Override
  public SearchViewModel get() {
    // Every call builds a new view model, and nothing is cached here, so any sharing between calls
    // comes only from the providers' own scopes.
    return newInstance(recentSearchRepositoryProvider.get(), searchRepositoryProvider.get(), directorStringBuilderProvider.get(), searchQueryProvider.get(), searchAnalyticsProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<RecentSearchRepository> recentSearchRepositoryProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<String> searchQueryProvider,
      Provider<SearchAnalytics> searchAnalyticsProvider) {
    return new SearchViewModel_Factory(recentSearchRepositoryProvider, searchRepositoryProvider, directorStringBuilderProvider, searchQueryProvider, searchAnalyticsProvider);
  }

  public static SearchViewModel newInstance(RecentSearchRepository recentSearchRepository,
      SearchRepository searchRepository, DirectorStringBuilder directorStringBuilder,
      String searchQuery, SearchAnalytics searchAnalytics) {
    return new SearchViewModel(recentSearchRepository, searchRepository, directorStringBuilder, searchQuery, searchAnalytics);
  }
}
