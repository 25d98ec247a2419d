/*
 * Supplies DiscoveryServiceApi by passing a Retrofit instance, resolved from its provider on each
 * get(), to NetworkModule.providesDiscoveryServiceApi.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.api.DiscoveryServiceApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesDiscoveryServiceApiFactory implements Factory<DiscoveryServiceApi> {
  private final NetworkModule module;

  /**
   * This class resolves Retrofit anew on every get(). Whether calls see the same instance depends
   * on how that provider itself is bound.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesDiscoveryServiceApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiscoveryServiceApi get() {
    return providesDiscoveryServiceApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesDiscoveryServiceApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesDiscoveryServiceApiFactory(module, retrofitProvider);
  }

  public static DiscoveryServiceApi providesDiscoveryServiceApi(NetworkModule instance,
      Retrofit retrofit) {
    // A null result from the module fails at once with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providesDiscoveryServiceApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
