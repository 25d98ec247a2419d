/*
 * Supplies a function from Boolean to an ExoPlayer DataSource.Factory by taking the auth, API
 * cache, user-agent, app identity and device values from their providers and handing them to
 * DownloadModule.providesDataSourceFactory. The constructor and create() only store the providers,
 * and nothing is resolved until get(). Each get() resolves eight of the providers and forwards the
 * downloads cache and the centralized-logout flag as providers, so the module decides when, or
 * whether, to read them. The static providesDataSourceFactory lets callers that already hold plain
 * values skip the providers, and it rejects a null result from the module.
 */
package media.luminary.audioplayer.di;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import media.luminary.auth.AuthDataRepository;
import media.luminary.client.ApiCache;
import media.luminary.client.DeviceInfo;
import media.luminary.client.auth.IAuthProvider;

public final class DownloadModule_ProvidesDataSourceFactoryFactory implements Factory<Function1<Boolean, DataSource.Factory>> {
  private final DownloadModule module;

  private final Provider<IAuthProvider> authProvider;

  private final Provider<ApiCache> apiCacheProvider;

  private final Provider<String> userAgentProvider;

  /**
   * Passed on as a raw Provider and not resolved here, so the SimpleCache is only created if the
   * module, or the function it returns, calls get() on it.
   */
  private final Provider<SimpleCache> downloadsCacheProvider;

  private final Provider<String> versionNameProvider;

  /**
   * Unboxed to int in get(), so a provider that yields null throws NullPointerException there,
   * before the module is called.
   */
  private final Provider<Integer> appVersionCodeProvider;

  private final Provider<String> appNameProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Forwarded as a Provider rather than a value, so the module can read the flag when it needs it
   * instead of once when get() runs.
   */
  private final Provider<Boolean> centralizedLogoutEnabledProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  public DownloadModule_ProvidesDataSourceFactoryFactory(DownloadModule module,
      Provider<IAuthProvider> authProvider, Provider<ApiCache> apiCacheProvider,
      Provider<String> userAgentProvider, Provider<SimpleCache> downloadsCacheProvider,
      Provider<String> versionNameProvider, Provider<Integer> appVersionCodeProvider,
      Provider<String> appNameProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<Boolean> centralizedLogoutEnabledProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.apiCacheProvider = apiCacheProvider;
    this.userAgentProvider = userAgentProvider;
    this.downloadsCacheProvider = downloadsCacheProvider;
    this.versionNameProvider = versionNameProvider;
    this.appVersionCodeProvider = appVersionCodeProvider;
    this.appNameProvider = appNameProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.centralizedLogoutEnabledProvider = centralizedLogoutEnabledProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
  }

  @Override
  public Function1<Boolean, DataSource.Factory> get() {
    // This class keeps no result: each get() resolves the eager providers again and calls the
    // module again. Any single-instance behaviour has to come from the module or from whatever
    // wraps this factory.
    return providesDataSourceFactory(module, authProvider.get(), apiCacheProvider.get(), userAgentProvider.get(), downloadsCacheProvider, versionNameProvider.get(), appVersionCodeProvider.get(), appNameProvider.get(), deviceInfoProvider.get(), centralizedLogoutEnabledProvider, authDataRepositoryProvider.get());
  }

  public static DownloadModule_ProvidesDataSourceFactoryFactory create(DownloadModule module,
      Provider<IAuthProvider> authProvider, Provider<ApiCache> apiCacheProvider,
      Provider<String> userAgentProvider, Provider<SimpleCache> downloadsCacheProvider,
      Provider<String> versionNameProvider, Provider<Integer> appVersionCodeProvider,
      Provider<String> appNameProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<Boolean> centralizedLogoutEnabledProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    return new DownloadModule_ProvidesDataSourceFactoryFactory(module, authProvider, apiCacheProvider, userAgentProvider, downloadsCacheProvider, versionNameProvider, appVersionCodeProvider, appNameProvider, deviceInfoProvider, centralizedLogoutEnabledProvider, authDataRepositoryProvider);
  }

  /**
   * Throws NullPointerException with the message below when the module method returns null, so
   * callers never receive a null function.
   */
  public static Function1<Boolean, DataSource.Factory> providesDataSourceFactory(
      DownloadModule instance, IAuthProvider authProvider, ApiCache apiCache, String userAgent,
      Provider<SimpleCache> downloadsCache, String versionName, int appVersionCode, String appName,
      DeviceInfo deviceInfo, Provider<Boolean> centralizedLogoutEnabled,
      AuthDataRepository authDataRepository) {
    return Preconditions.checkNotNull(instance.providesDataSourceFactory(authProvider, apiCache, userAgent, downloadsCache, versionName, appVersionCode, appName, deviceInfo, centralizedLogoutEnabled, authDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
