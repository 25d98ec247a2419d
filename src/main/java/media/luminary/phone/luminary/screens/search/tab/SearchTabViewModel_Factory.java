/*
 * Builds SearchTabViewModel objects: get asks each of the two held providers for a value and
 * passes both to newInstance, which calls the constructor.
 */
package media.luminary.phone.luminary.screens.search.tab;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.search.SearchRepository;
import media.luminary.phone.luminary.screens.search.analytics.SearchAnalytics;

public final class SearchTabViewModel_Factory implements Factory<SearchTabViewModel> {
    private final Provider<SearchRepository> searchRepositoryProvider;
    private final Provider<SearchAnalytics> searchAnalyticsProvider;

    public SearchTabViewModel_Factory(Provider<SearchRepository> searchRepositoryProvider, Provider<SearchAnalytics> searchAnalyticsProvider) {
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.searchAnalyticsProvider = searchAnalyticsProvider;
    }

    /**
     * Java evaluates arguments left to right, so the repository is fetched before analytics; a new
     * view model is constructed on every call, since nothing here keeps the last one.
     */
    @Override
    public SearchTabViewModel get() {
        return newInstance(searchRepositoryProvider.get(), searchAnalyticsProvider.get());
    }

    public static SearchTabViewModel_Factory create(Provider<SearchRepository> searchRepositoryProvider, Provider<SearchAnalytics> searchAnalyticsProvider) {
        return new SearchTabViewModel_Factory(searchRepositoryProvider, searchAnalyticsProvider);
    }

    /**
     * Lets callers that already hold both dependencies build the view model without any providers.
     */
    public static SearchTabViewModel newInstance(SearchRepository searchRepository, SearchAnalytics searchAnalytics) {
        return new SearchTabViewModel(searchRepository, searchAnalytics);
    }
}
