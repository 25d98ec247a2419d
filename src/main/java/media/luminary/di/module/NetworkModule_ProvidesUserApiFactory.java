/*
 * Supplies a UserApi by passing the Retrofit instance from its provider to
 * NetworkModule.providesUserApi, then null-checking the result.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.api.UserApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesUserApiFactory implements Factory<UserApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesUserApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // Retrofit is requested only here, at call time, so constructing the factory never touches the
    // provider.
    return providesUserApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesUserApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesUserApiFactory(module, retrofitProvider);
  }

  public static UserApi providesUserApi(NetworkModule instance, Retrofit retrofit) {
    // A null UserApi from the module ends in a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(
        instance.providesUserApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
