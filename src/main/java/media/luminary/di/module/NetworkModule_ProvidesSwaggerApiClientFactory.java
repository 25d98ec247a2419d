/*
 * Builds a SwaggerApiClient from four inputs, each taken from its own provider: a Retrofit
 * instance, a LuminaryEnvironment, an OkHttpClient and an app version code. These go to
 * NetworkModule.providesSwaggerApiClient, which does the construction. This class sets the order
 * in which the inputs are resolved and enforces a non-null result.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.SwaggerApiClient;
import media.luminary.client.util.LuminaryEnvironment;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesSwaggerApiClientFactory implements Factory<SwaggerApiClient> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<LuminaryEnvironment> luminaryEnvironmentProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  /**
   * Held as an Integer because providers return objects; get() unboxes it to the int that the
   * module method expects.
   */
  private final Provider<Integer> appVersionCodeProvider;

  public NetworkModule_ProvidesSwaggerApiClientFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider, Provider<LuminaryEnvironment> luminaryEnvironmentProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<Integer> appVersionCodeProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.luminaryEnvironmentProvider = luminaryEnvironmentProvider;
    this.httpClientProvider = httpClientProvider;
    this.appVersionCodeProvider = appVersionCodeProvider;
  }

  @Override
  public SwaggerApiClient get() {
    // Arguments are evaluated left to right: Retrofit, then environment, then HTTP client, then
    // the version code. If the version provider returns null, intValue() throws a
    // NullPointerException before the module method is reached.
    return providesSwaggerApiClient(module, retrofitProvider.get(), luminaryEnvironmentProvider.get(), httpClientProvider.get(), appVersionCodeProvider.get().intValue());
  }

  public static NetworkModule_ProvidesSwaggerApiClientFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider, Provider<LuminaryEnvironment> luminaryEnvironmentProvider,
      Provider<OkHttpClient> httpClientProvider, Provider<Integer> appVersionCodeProvider) {
    return new NetworkModule_ProvidesSwaggerApiClientFactory(module, retrofitProvider, luminaryEnvironmentProvider, httpClientProvider, appVersionCodeProvider);
  }

  public static SwaggerApiClient providesSwaggerApiClient(NetworkModule instance, Retrofit retrofit,
      LuminaryEnvironment luminaryEnvironment, OkHttpClient httpClient, int appVersionCode) {
    return Preconditions.checkNotNull(
        instance.providesSwaggerApiClient(retrofit, luminaryEnvironment, httpClient, appVersionCode),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
