/*
 * Builds a new DiscoveryDataRepository for Dagger on every get call. The DiscoveryServiceApi is
 * taken from the stored provider at the moment get runs, not when the factory is created. Whether
 * repositories share one API object depends on how that provider is scoped.
 */
package media.luminary.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.api.DiscoveryServiceApi;

public final class DiscoveryDataRepository_Factory implements Factory<DiscoveryDataRepository> {
  private final Provider<DiscoveryServiceApi> discoveryServiceApiProvider;

  public DiscoveryDataRepository_Factory(Provider<DiscoveryServiceApi> discoveryServiceApiProvider) {
    this.discoveryServiceApiProvider = discoveryServiceApiProvider;
  }

  @Override
  public DiscoveryDataRepository get() {
    return newInstance(discoveryServiceApiProvider.get());
  }

  public static DiscoveryDataRepository_Factory create(
      Provider<DiscoveryServiceApi> discoveryServiceApiProvider) {
    return new DiscoveryDataRepository_Factory(discoveryServiceApiProvider);
  }

  /**
   * Static path for callers that already hold a resolved DiscoveryServiceApi; get funnels through
   * it too.
   */
  public static DiscoveryDataRepository newInstance(DiscoveryServiceApi discoveryServiceApi) {
    return new DiscoveryDataRepository(discoveryServiceApi);
  }
}
