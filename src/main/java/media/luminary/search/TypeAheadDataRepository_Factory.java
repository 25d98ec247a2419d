/*
 * Builds TypeAheadDataRepository instances for Dagger by taking a SearchApi from the held provider
 * on each get() call and passing it to the constructor; create() wraps a provider, and
 * newInstance() builds directly from a ready SearchApi.
 */
package media.luminary.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.api.SearchApi;

public final class TypeAheadDataRepository_Factory implements Factory<TypeAheadDataRepository> {
  private final Provider<SearchApi> searchApiProvider;

  public TypeAheadDataRepository_Factory(Provider<SearchApi> searchApiProvider) {
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public TypeAheadDataRepository get() {
    return newInstance(searchApiProvider.get());
  }

  public static TypeAheadDataRepository_Factory create(Provider<SearchApi> searchApiProvider) {
    return new TypeAheadDataRepository_Factory(searchApiProvider);
  }

  public static TypeAheadDataRepository newInstance(SearchApi searchApi) {
    return new TypeAheadDataRepository(searchApi);
  }
}
