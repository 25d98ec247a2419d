/*
 * Supplies ILastPositionHeardEndpoint from the shared NetworkModule. Each get() resolves a
 * Retrofit from its provider and passes it to providesLastPositionHeardEndpoint, which returns the
 * module's result only if it is non-null.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.api.ILastPositionHeardEndpoint;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesLastPositionHeardEndpointFactory implements Factory<ILastPositionHeardEndpoint> {
  private final NetworkModule module;

  /**
   * Nothing is resolved at construction. Every get() call fetches a Retrofit from this provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesLastPositionHeardEndpointFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ILastPositionHeardEndpoint get() {
    return providesLastPositionHeardEndpoint(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesLastPositionHeardEndpointFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesLastPositionHeardEndpointFactory(module, retrofitProvider);
  }

  public static ILastPositionHeardEndpoint providesLastPositionHeardEndpoint(NetworkModule instance,
      Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException carrying the message, so the
    // endpoint binding is never null.
    return Preconditions.checkNotNull(instance.providesLastPositionHeardEndpoint(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
