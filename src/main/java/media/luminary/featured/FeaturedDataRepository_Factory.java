/*
 * Supplies FeaturedDataRepository objects to Dagger: get() asks the stored provider for a
 * FeaturedServiceApi and passes it to newInstance, which calls the constructor.
 */
package media.luminary.featured;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.api.FeaturedServiceApi;

public final class FeaturedDataRepository_Factory implements Factory<FeaturedDataRepository> {
  private final Provider<FeaturedServiceApi> featuredApiProvider;

  public FeaturedDataRepository_Factory(Provider<FeaturedServiceApi> featuredApiProvider) {
    this.featuredApiProvider = featuredApiProvider;
  }

  @Override
  public FeaturedDataRepository get() {
    // Nothing is cached here, so every get() call fetches the api again and returns a new
    // repository.
    return newInstance(featuredApiProvider.get());
  }

  public static FeaturedDataRepository_Factory create(
      Provider<FeaturedServiceApi> featuredApiProvider) {
    return new FeaturedDataRepository_Factory(featuredApiProvider);
  }

  public static FeaturedDataRepository newInstance(FeaturedServiceApi featuredApi) {
    return new FeaturedDataRepository(featuredApi);
  }
}
