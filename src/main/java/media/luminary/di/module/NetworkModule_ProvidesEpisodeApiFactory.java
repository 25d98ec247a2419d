/*
 * Supplies EpisodeApi from the shared NetworkModule. Each get() resolves a Retrofit and lets
 * providesEpisodeApi build the interface from it.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.api.EpisodeApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesEpisodeApiFactory implements Factory<EpisodeApi> {
  private final NetworkModule module;

  /**
   * Resolved only inside get(), so creating this factory does not build a Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesEpisodeApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EpisodeApi get() {
    return providesEpisodeApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesEpisodeApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesEpisodeApiFactory(module, retrofitProvider);
  }

  public static EpisodeApi providesEpisodeApi(NetworkModule instance, Retrofit retrofit) {
    // checkNotNull guarantees the returned EpisodeApi is non-null. If the module returns null, it
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesEpisodeApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
