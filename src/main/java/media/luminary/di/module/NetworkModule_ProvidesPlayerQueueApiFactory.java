/*
 * Supplies a PlayerQueueApi: get() resolves Retrofit from its provider and passes it to
 * NetworkModule.providesPlayerQueueApi, and the result is null-checked before it is returned.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.api.PlayerQueueApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesPlayerQueueApiFactory implements Factory<PlayerQueueApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesPlayerQueueApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlayerQueueApi get() {
    return providesPlayerQueueApi(module, retrofitProvider.get());
  }

  /**
   * Only wraps the two arguments in a new factory. No provider is called until get() runs, so
   * creating the factory does not build a Retrofit instance.
   */
  public static NetworkModule_ProvidesPlayerQueueApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesPlayerQueueApiFactory(module, retrofitProvider);
  }

  public static PlayerQueueApi providesPlayerQueueApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesPlayerQueueApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
