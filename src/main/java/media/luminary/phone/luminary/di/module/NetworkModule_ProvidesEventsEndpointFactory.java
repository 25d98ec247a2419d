/*
 * Supplies the IEventsEndpoint by resolving a Retrofit from its provider and passing it to the
 * stored NetworkModule, which builds the endpoint. The static create method wires a reusable
 * factory. The static providesEventsEndpoint method serves callers that already hold a module and
 * a Retrofit.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.api.IEventsEndpoint;

import retrofit2.Retrofit;

@SuppressWarnings("nullness")
public final class NetworkModule_ProvidesEventsEndpointFactory
    implements Factory<IEventsEndpoint> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesEventsEndpointFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IEventsEndpoint get() {
    // The Retrofit is obtained before the module method runs, so an exception from its provider
    // stops the call without touching the module.
    return providesEventsEndpoint(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesEventsEndpointFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesEventsEndpointFactory(module, retrofitProvider);
  }

  public static IEventsEndpoint providesEventsEndpoint(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesEventsEndpoint(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
