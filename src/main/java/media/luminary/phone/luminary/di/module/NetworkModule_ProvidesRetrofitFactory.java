/*
 * Supplies a Retrofit built by the stored NetworkModule from three inputs: an Android Context, a
 * base URL string and a MoshiConverterFactory, each drawn from its own provider. The get method
 * resolves all three on every call and passes them to the static providesRetrofit. That method
 * calls the module and rejects a null result. Nothing is cached here, so each get call goes
 * through the module again.
 */
package media.luminary.phone.luminary.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

@SuppressWarnings("nullness")
public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * Any Provider<String> can be passed here, because the constructor does not tie it to a
   * particular binding.
   */
  private final Provider<String> baseURLProvider;

  private final Provider<MoshiConverterFactory> moshiConverterFactoryProvider;

  public NetworkModule_ProvidesRetrofitFactory(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<String> baseURLProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.baseURLProvider = baseURLProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the Context provider runs first, and an exception
    // there keeps the other two from being resolved.
    return providesRetrofit(
        module, contextProvider.get(), baseURLProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(
      NetworkModule module,
      Provider<Context> contextProvider,
      Provider<String> baseURLProvider,
      Provider<MoshiConverterFactory> moshiConverterFactoryProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(
        module, contextProvider, baseURLProvider, moshiConverterFactoryProvider);
  }

  public static Retrofit providesRetrofit(
      NetworkModule instance,
      Context context,
      String baseURL,
      MoshiConverterFactory moshiConverterFactory) {
    // A null Retrofit from the module fails here with a NullPointerException rather than reaching
    // the injection site.
    return Preconditions.checkNotNull(
        instance.providesRetrofit(context, baseURL, moshiConverterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
