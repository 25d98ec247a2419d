/*
 * Produces a PlaybackApi by handing the Retrofit instance from its provider to
 * NetworkModule.providesPlaybackApi. Only get() calls the provider; the static helper takes a
 * Retrofit that is already resolved, and both end in the same null check.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.api.PlaybackApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesPlaybackApiFactory implements Factory<PlaybackApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesPlaybackApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaybackApi get() {
    return providesPlaybackApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesPlaybackApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesPlaybackApiFactory(module, retrofitProvider);
  }

  public static PlaybackApi providesPlaybackApi(NetworkModule instance, Retrofit retrofit) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so callers never receive a null PlaybackApi.
    return Preconditions.checkNotNull(
        instance.providesPlaybackApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
