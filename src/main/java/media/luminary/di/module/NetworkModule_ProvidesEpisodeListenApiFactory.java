/*
 * Supplies EpisodeListenApi. get() resolves a Retrofit from its provider and passes it with the
 * held module to providesEpisodeListenApi, which rejects a null result.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.api.EpisodeListenApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesEpisodeListenApiFactory implements Factory<EpisodeListenApi> {
  private final NetworkModule module;

  /**
   * Lookup is deferred until get(), so the factory can be built before any Retrofit exists.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesEpisodeListenApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EpisodeListenApi get() {
    return providesEpisodeListenApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesEpisodeListenApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesEpisodeListenApiFactory(module, retrofitProvider);
  }

  public static EpisodeListenApi providesEpisodeListenApi(NetworkModule instance, Retrofit retrofit) {
    // A null from NetworkModule.providesEpisodeListenApi raises a NullPointerException here with
    // this message, and no null reaches the caller.
    return Preconditions.checkNotNull(instance.providesEpisodeListenApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
