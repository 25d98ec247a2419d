/*
 * Produces a UserEpisodeApi on request from the Retrofit instance its provider returns, through
 * NetworkModule.providesUserEpisodesApi.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.api.UserEpisodeApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesUserEpisodesApiFactory implements Factory<UserEpisodeApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesUserEpisodesApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserEpisodeApi get() {
    // Each call asks the provider for Retrofit again and runs the module method again. Whether one
    // UserEpisodeApi is shared depends on those two, not on this class.
    return providesUserEpisodesApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesUserEpisodesApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesUserEpisodesApiFactory(module, retrofitProvider);
  }

  public static UserEpisodeApi providesUserEpisodesApi(NetworkModule instance, Retrofit retrofit) {
    // A non-null module result passes through unchanged; null causes a NullPointerException.
    return Preconditions.checkNotNull(
        instance.providesUserEpisodesApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
