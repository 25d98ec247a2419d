/*
 * Supplies an OkHttpClient by handing ten inputs to NetworkModule.providesHttpClient. The
 * constructor only stores providers. get() resolves eight of them, forwards the two Boolean
 * providers unresolved, and passes all of them to the static providesHttpClient in a fixed
 * positional order. That method calls the module and rejects a null client.
 */
package media.luminary.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.auth.AuthDataRepository;
import media.luminary.client.ApiCache;
import media.luminary.client.auth.IAuthProvider;
import media.luminary.client.util.NetworkStateManager;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * appNameProvider and versionNameProvider have the same type, so only their position in each
   * argument list keeps them apart. Swapping them would still compile.
   */
  private final Provider<String> appNameProvider;

  private final Provider<String> versionNameProvider;

  /**
   * The Integer from this provider is unboxed into providesHttpClient's int parameter. A null from
   * the provider would therefore throw NullPointerException before the module is called.
   */
  private final Provider<Integer> appVersionCodeProvider;

  private final Provider<IAuthProvider> authProvider;

  private final Provider<ApiCache> apiCacheProvider;

  /**
   * Forwarded as a Provider rather than a value, so the module receives a way to read the flag
   * rather than a single value fixed when the client is built.
   */
  private final Provider<Boolean> centralizedLogoutEnabledProvider;

  /**
   * Also forwarded unresolved. It has the same Provider<Boolean> type as
   * centralizedLogoutEnabledProvider, so argument order alone distinguishes the two.
   */
  private final Provider<Boolean> connectivityInterceptorEnabledProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  public NetworkModule_ProvidesHttpClientFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<String> appNameProvider,
      Provider<String> versionNameProvider, Provider<Integer> appVersionCodeProvider,
      Provider<IAuthProvider> authProvider, Provider<ApiCache> apiCacheProvider,
      Provider<Boolean> centralizedLogoutEnabledProvider,
      Provider<Boolean> connectivityInterceptorEnabledProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<NetworkStateManager> networkStateManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appNameProvider = appNameProvider;
    this.versionNameProvider = versionNameProvider;
    this.appVersionCodeProvider = appVersionCodeProvider;
    this.authProvider = authProvider;
    this.apiCacheProvider = apiCacheProvider;
    this.centralizedLogoutEnabledProvider = centralizedLogoutEnabledProvider;
    this.connectivityInterceptorEnabledProvider = connectivityInterceptorEnabledProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates these arguments left to right, so the eight dependencies are resolved in
    // declaration order. A provider that throws stops construction before the module is reached.
    return providesHttpClient(module, contextProvider.get(), appNameProvider.get(), versionNameProvider.get(), appVersionCodeProvider.get(), authProvider.get(), apiCacheProvider.get(), centralizedLogoutEnabledProvider, connectivityInterceptorEnabledProvider, authDataRepositoryProvider.get(), networkStateManagerProvider.get());
  }

  public static NetworkModule_ProvidesHttpClientFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<String> appNameProvider,
      Provider<String> versionNameProvider, Provider<Integer> appVersionCodeProvider,
      Provider<IAuthProvider> authProvider, Provider<ApiCache> apiCacheProvider,
      Provider<Boolean> centralizedLogoutEnabledProvider,
      Provider<Boolean> connectivityInterceptorEnabledProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<NetworkStateManager> networkStateManagerProvider) {
    return new NetworkModule_ProvidesHttpClientFactory(module, contextProvider, appNameProvider, versionNameProvider, appVersionCodeProvider, authProvider, apiCacheProvider, centralizedLogoutEnabledProvider, connectivityInterceptorEnabledProvider, authDataRepositoryProvider, networkStateManagerProvider);
  }

  /**
   * Static path for callers that already hold resolved values. Only the two Boolean flags are
   * still passed as providers.
   */
  public static OkHttpClient providesHttpClient(NetworkModule instance, Context context,
      String appName, String versionName, int appVersionCode, IAuthProvider authProvider,
      ApiCache apiCache, Provider<Boolean> centralizedLogoutEnabledProvider,
      Provider<Boolean> connectivityInterceptorEnabledProvider,
      AuthDataRepository authDataRepository, NetworkStateManager networkStateManager) {
    // checkNotNull turns a null client from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesHttpClient(context, appName, versionName, appVersionCode, authProvider, apiCache, centralizedLogoutEnabledProvider, connectivityInterceptorEnabledProvider, authDataRepository, networkStateManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
