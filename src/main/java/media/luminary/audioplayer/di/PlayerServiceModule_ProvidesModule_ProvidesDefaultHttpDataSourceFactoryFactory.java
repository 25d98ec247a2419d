/*
 * Builds an ExoPlayer DefaultHttpDataSourceFactory from the user agent, version name, version
 * code, app name and device info. get() resolves all five providers and passes them to the static
 * PlayerServiceModule.ProvidesModule.providesDefaultHttpDataSourceFactory. No module instance is
 * stored because the target method is static, and a null return is rejected with
 * NullPointerException.
 */
package media.luminary.audioplayer.di;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.DeviceInfo;

public final class PlayerServiceModule_ProvidesModule_ProvidesDefaultHttpDataSourceFactoryFactory implements Factory<DefaultHttpDataSourceFactory> {
  private final Provider<String> userAgentProvider;

  private final Provider<String> versionNameProvider;

  /**
   * Unboxed to int in get(), so a null from this provider throws NullPointerException before the
   * module method runs.
   */
  private final Provider<Integer> appVersionCodeProvider;

  private final Provider<String> appNameProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public PlayerServiceModule_ProvidesModule_ProvidesDefaultHttpDataSourceFactoryFactory(
      Provider<String> userAgentProvider, Provider<String> versionNameProvider,
      Provider<Integer> appVersionCodeProvider, Provider<String> appNameProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.userAgentProvider = userAgentProvider;
    this.versionNameProvider = versionNameProvider;
    this.appVersionCodeProvider = appVersionCodeProvider;
    this.appNameProvider = appNameProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public DefaultHttpDataSourceFactory get() {
    // All five values are resolved eagerly on each call and none is deferred, unlike the data
    // source factory that keeps the cache and the logout flag as providers.
    return providesDefaultHttpDataSourceFactory(userAgentProvider.get(), versionNameProvider.get(), appVersionCodeProvider.get(), appNameProvider.get(), deviceInfoProvider.get());
  }

  public static PlayerServiceModule_ProvidesModule_ProvidesDefaultHttpDataSourceFactoryFactory create(
      Provider<String> userAgentProvider, Provider<String> versionNameProvider,
      Provider<Integer> appVersionCodeProvider, Provider<String> appNameProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new PlayerServiceModule_ProvidesModule_ProvidesDefaultHttpDataSourceFactoryFactory(userAgentProvider, versionNameProvider, appVersionCodeProvider, appNameProvider, deviceInfoProvider);
  }

  /**
   * Can be called directly with plain values, skipping the providers, while keeping the non-null
   * guarantee on the returned factory.
   */
  public static DefaultHttpDataSourceFactory providesDefaultHttpDataSourceFactory(String userAgent,
      String versionName, int appVersionCode, String appName, DeviceInfo deviceInfo) {
    return Preconditions.checkNotNull(PlayerServiceModule.ProvidesModule.providesDefaultHttpDataSourceFactory(userAgent, versionName, appVersionCode, appName, deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
