/*
 * Provides a SearchApi by passing the Retrofit instance from its provider to
 * NetworkModule.providesSearchApi and rejecting a null result.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.api.search.SearchApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesSearchApiFactory implements Factory<SearchApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesSearchApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApi get() {
    // The provider is consulted on each call, so this factory returns whatever the module gives
    // for the Retrofit value current at that moment.
    return providesSearchApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesSearchApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesSearchApiFactory(module, retrofitProvider);
  }

  public static SearchApi providesSearchApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException with the fixed message shown.
    return Preconditions.checkNotNull(
        instance.providesSearchApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
