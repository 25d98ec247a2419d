/*
 * Supplies IEventsEndpoint by resolving a Retrofit on each get() and passing it to
 * NetworkModule.providesEventsEndpoint, then checking that the result is non-null.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.api.IEventsEndpoint;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesEventsEndpointFactory implements Factory<IEventsEndpoint> {
  private final NetworkModule module;

  /**
   * Not resolved in the constructor. Each get() call asks this provider for a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesEventsEndpointFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IEventsEndpoint get() {
    return providesEventsEndpoint(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesEventsEndpointFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesEventsEndpointFactory(module, retrofitProvider);
  }

  public static IEventsEndpoint providesEventsEndpoint(NetworkModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this message
    // rather than returning it.
    return Preconditions.checkNotNull(instance.providesEventsEndpoint(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
