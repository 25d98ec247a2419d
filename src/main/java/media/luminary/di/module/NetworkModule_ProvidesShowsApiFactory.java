/*
 * Supplies a ShowsServiceApi: get() takes Retrofit from its provider and delegates to
 * NetworkModule.providesShowsApi, whose result must be non-null.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.api.ShowsServiceApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesShowsApiFactory implements Factory<ShowsServiceApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores only the module and the provider. The provider is not called here, so no Retrofit
   * instance is needed until get() runs.
   */
  public NetworkModule_ProvidesShowsApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShowsServiceApi get() {
    return providesShowsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesShowsApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesShowsApiFactory(module, retrofitProvider);
  }

  public static ShowsServiceApi providesShowsApi(NetworkModule instance, Retrofit retrofit) {
    // checkNotNull returns the module's value unchanged when it is non-null and otherwise throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesShowsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
