/*
 * Produces SearchRepository objects by taking a SearchApi from the stored provider on every get
 * call and handing it to the repository constructor; create and newInstance build the factory from
 * a provider, or the repository from an API object already resolved.
 */
package media.luminary.phone.luminary.screens.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.api.search.SearchApi;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<SearchApi> searchApiProvider;

  public SearchRepository_Factory(Provider<SearchApi> searchApiProvider) {
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public SearchRepository get() {
    return newInstance(searchApiProvider.get());
  }

  public static SearchRepository_Factory create(Provider<SearchApi> searchApiProvider) {
    return new SearchRepository_Factory(searchApiProvider);
  }

  public static SearchRepository newInstance(SearchApi searchApi) {
    return new SearchRepository(searchApi);
  }
}
