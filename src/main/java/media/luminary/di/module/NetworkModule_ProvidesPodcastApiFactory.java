/*
 * Creates a PodcastApi on demand from the Retrofit instance its provider supplies, through
 * NetworkModule.providesPodcastApi.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.api.PodcastApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesPodcastApiFactory implements Factory<PodcastApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesPodcastApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PodcastApi get() {
    // Each call resolves Retrofit and invokes the module method again. The factory keeps no state
    // beyond the module and the provider set in the constructor.
    return providesPodcastApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesPodcastApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesPodcastApiFactory(module, retrofitProvider);
  }

  /**
   * Can be used without a factory instance when the Retrofit value is already at hand. A null
   * result from the module ends in a NullPointerException.
   */
  public static PodcastApi providesPodcastApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesPodcastApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
