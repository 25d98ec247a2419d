/*
 * Supplies the Retrofit instance by collecting three inputs from their providers, a base URL
 * string, a MoshiConverterFactory and an OkHttpClient, and passing them to
 * NetworkModule.providesRetrofit. The module method does the building; this class resolves the
 * inputs in a fixed order and null-checks the result.
 */
package media.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Whatever String this provider returns is passed unchanged to the module as the base URL.
   */
  private final Provider<String> baseURLProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidesRetrofitFactory(NetworkModule module, Provider<String> baseURLProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.baseURLProvider = baseURLProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the providers run in the order base URL,
    // converter factory, then HTTP client. If one throws, the later ones are not called.
    return providesRetrofit(module, baseURLProvider.get(), moshiConverterFactoryProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(NetworkModule module,
      Provider<String> baseURLProvider, Provider<MoshiConverterFactory> moshiConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(module, baseURLProvider, moshiConverterFactoryProvider, okHttpClientProvider);
  }

  public static Retrofit providesRetrofit(NetworkModule instance, String baseURL,
      MoshiConverterFactory moshiConverterFactory, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.providesRetrofit(baseURL, moshiConverterFactory, okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
