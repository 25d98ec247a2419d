/*
 * Supplies a String from AnalyticsModule.providesAndroidId, which receives the DeviceInfo resolved
 * from its provider at each get() call.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.analytics.DeviceInfo;

public final class AnalyticsModule_ProvidesAndroidIdFactory implements Factory<String> {
  private final AnalyticsModule module;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public AnalyticsModule_ProvidesAndroidIdFactory(AnalyticsModule module,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.module = module;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  /**
   * The DeviceInfo dependency is fetched before the module method runs, so a failure in building
   * DeviceInfo surfaces here.
   */
  @Override
  public String get() {
    return providesAndroidId(module, deviceInfoProvider.get());
  }

  public static AnalyticsModule_ProvidesAndroidIdFactory create(AnalyticsModule module,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new AnalyticsModule_ProvidesAndroidIdFactory(module, deviceInfoProvider);
  }

  /**
   * A null from the module method is rejected by checkNotNull with a NullPointerException.
   */
  public static String providesAndroidId(AnalyticsModule instance, DeviceInfo deviceInfo) {
    return Preconditions.checkNotNull(instance.providesAndroidId(deviceInfo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
