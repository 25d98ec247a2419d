/*
 * Provides a UserRatingsApi: get() obtains Retrofit from its provider and passes it to
 * NetworkModule.providesUserRatingsApi, and a null result is rejected.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.api.UserRatingsApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesUserRatingsApiFactory implements Factory<UserRatingsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesUserRatingsApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRatingsApi get() {
    // Nothing is stored between calls, so every call reaches both the provider and the module
    // method.
    return providesUserRatingsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesUserRatingsApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesUserRatingsApiFactory(module, retrofitProvider);
  }

  public static UserRatingsApi providesUserRatingsApi(NetworkModule instance, Retrofit retrofit) {
    // Throws a NullPointerException with this message if the module returns null; otherwise the
    // module's object is returned as is.
    return Preconditions.checkNotNull(
        instance.providesUserRatingsApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
