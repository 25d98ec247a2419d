/*
 * Supplies a UserPodcastApi by delegating to NetworkModule.providesUserPodcastApi with the
 * Retrofit instance from its provider.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.api.UserPodcastApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesUserPodcastApiFactory implements Factory<UserPodcastApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesUserPodcastApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserPodcastApi get() {
    // The static helper below can also be called directly, so the null check applies whether or
    // not the value comes through get().
    return providesUserPodcastApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesUserPodcastApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Only records the arguments. The provider is first queried when get() runs.
    return new NetworkModule_ProvidesUserPodcastApiFactory(module, retrofitProvider);
  }

  public static UserPodcastApi providesUserPodcastApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesUserPodcastApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
