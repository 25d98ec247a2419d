/*
 * Provides a WidgetApi by passing the Retrofit instance from its provider to
 * NetworkModule.providesWidgetApi, and returns the result only if it is non-null.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.api.WidgetApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesWidgetApiFactory implements Factory<WidgetApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesWidgetApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WidgetApi get() {
    // Retrofit is resolved here on every call; the factory holds no WidgetApi of its own.
    return providesWidgetApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesWidgetApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesWidgetApiFactory(module, retrofitProvider);
  }

  public static WidgetApi providesWidgetApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with the fixed message below.
    return Preconditions.checkNotNull(
        instance.providesWidgetApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
