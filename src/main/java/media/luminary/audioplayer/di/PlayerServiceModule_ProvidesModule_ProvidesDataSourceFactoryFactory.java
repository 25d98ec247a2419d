/*
 * Supplies a Boolean-to-DataSource.Factory function by calling the static
 * PlayerServiceModule.ProvidesModule.providesDataSourceFactory, so no module instance is held.
 * get() resolves the auth provider, API cache, user agent, version name and code, app name, device
 * info and auth data repository right away. The downloads cache is wrapped in a Lazy and the
 * centralized-logout flag stays a Provider, so the module decides when, if ever, to read them. A
 * null from the module method is rejected with NullPointerException.
 */
package media.luminary.audioplayer.di;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import media.luminary.auth.AuthDataRepository;
import media.luminary.client.ApiCache;
import media.luminary.client.DeviceInfo;
import media.luminary.client.auth.IAuthProvider;

public final class PlayerServiceModule_ProvidesModule_ProvidesDataSourceFactoryFactory implements Factory<Function1<Boolean, DataSource.Factory>> {
  private final Provider<IAuthProvider> authProvider;

  private final Provider<ApiCache> apiCacheProvider;

  private final Provider<String> userAgentProvider;

  /**
   * Held as a Provider but handed over as a Lazy, so the SimpleCache is created only on the first
   * get() of that Lazy and then reused through it.
   */
  private final Provider<SimpleCache> downloadsCacheProvider;

  private final Provider<String> versionNameProvider;

  /**
   * Unboxed to int in get(), so a null Integer throws NullPointerException.
   */
  private final Provider<Integer> appVersionCodeProvider;

  private final Provider<String> appNameProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  /**
   * Kept as a Provider all the way to the module, so the flag can be read when it is used instead
   * of being fixed when get() runs.
   */
  private final Provider<Boolean> centralizedLogoutEnabledProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  public PlayerServiceModule_ProvidesModule_ProvidesDataSourceFactoryFactory(
      Provider<IAuthProvider> authProvider, Provider<ApiCache> apiCacheProvider,
      Provider<String> userAgentProvider, Provider<SimpleCache> downloadsCacheProvider,
      Provider<String> versionNameProvider, Provider<Integer> appVersionCodeProvider,
      Provider<String> appNameProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<Boolean> centralizedLogoutEnabledProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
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
    // Each call builds a new Lazy around downloadsCacheProvider. The at-most-once resolution
    // therefore holds within one get() result, not across separate get() calls.
    return providesDataSourceFactory(authProvider.get(), apiCacheProvider.get(), userAgentProvider.get(), DoubleCheck.lazy(downloadsCacheProvider), versionNameProvider.get(), appVersionCodeProvider.get(), appNameProvider.get(), deviceInfoProvider.get(), centralizedLogoutEnabledProvider, authDataRepositoryProvider.get());
  }

  public static PlayerServiceModule_ProvidesModule_ProvidesDataSourceFactoryFactory create(
      Provider<IAuthProvider> authProvider, Provider<ApiCache> apiCacheProvider,
      Provider<String> userAgentProvider, Provider<SimpleCache> downloadsCacheProvider,
      Provider<String> versionNameProvider, Provider<Integer> appVersionCodeProvider,
      Provider<String> appNameProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<Boolean> centralizedLogoutEnabledProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    return new PlayerServiceModule_ProvidesModule_ProvidesDataSourceFactoryFactory(authProvider, apiCacheProvider, userAgentProvider, downloadsCacheProvider, versionNameProvider, appVersionCodeProvider, appNameProvider, deviceInfoProvider, centralizedLogoutEnabledProvider, authDataRepositoryProvider);
  }

  /**
   * Static form that takes resolved values plus the Lazy cache and the logout Provider. It needs
   * no factory instance and applies the same non-null rule.
   */
  public static Function1<Boolean, DataSource.Factory> providesDataSourceFactory(
      IAuthProvider authProvider, ApiCache apiCache, String userAgent,
      Lazy<SimpleCache> downloadsCache, String versionName, int appVersionCode, String appName,
      DeviceInfo deviceInfo, Provider<Boolean> centralizedLogoutEnabled,
      AuthDataRepository authDataRepository) {
    return Preconditions.checkNotNull(PlayerServiceModule.ProvidesModule.providesDataSourceFactory(authProvider, apiCache, userAgent, downloadsCache, versionName, appVersionCode, appName, deviceInfo, centralizedLogoutEnabled, authDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
