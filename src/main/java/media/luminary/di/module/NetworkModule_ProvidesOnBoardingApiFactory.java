/*
 * Builds an OnBoardingApi from the Retrofit instance its provider supplies, by delegating to
 * NetworkModule.providesOnBoardingApi. If the module returns null, the caller gets a
 * NullPointerException with the message below instead of the null.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.api.OnBoardingApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesOnBoardingApiFactory implements Factory<OnBoardingApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesOnBoardingApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnBoardingApi get() {
    // The Retrofit provider is queried on every call, before the module method runs, and nothing
    // is cached here.
    return providesOnBoardingApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesOnBoardingApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesOnBoardingApiFactory(module, retrofitProvider);
  }

  public static OnBoardingApi providesOnBoardingApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.providesOnBoardingApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
