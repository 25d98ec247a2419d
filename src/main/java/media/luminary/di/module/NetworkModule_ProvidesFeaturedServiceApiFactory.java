/*
 * Supplies FeaturedServiceApi. get() obtains a Retrofit from its provider and passes it to
 * NetworkModule.providesFeaturedServiceApi, and the static method guards the result against null.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.api.FeaturedServiceApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesFeaturedServiceApiFactory implements Factory<FeaturedServiceApi> {
  private final NetworkModule module;

  /**
   * Resolved lazily inside get(), so building this factory triggers no Retrofit construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesFeaturedServiceApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeaturedServiceApi get() {
    return providesFeaturedServiceApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesFeaturedServiceApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesFeaturedServiceApiFactory(module, retrofitProvider);
  }

  public static FeaturedServiceApi providesFeaturedServiceApi(NetworkModule instance,
      Retrofit retrofit) {
    // A null endpoint from the module fails immediately as a NullPointerException with this
    // message instead of reaching an injection site.
    return Preconditions.checkNotNull(instance.providesFeaturedServiceApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
