/*
 * Supplies DeviceInfo by resolving a Context from its provider and passing it to
 * AnalyticsModule.providesDeviceInfo on each get(); no instance is cached here.
 */
package media.luminary.phone.luminary.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.analytics.DeviceInfo;

public final class AnalyticsModule_ProvidesDeviceInfoFactory implements Factory<DeviceInfo> {
  private final AnalyticsModule module;

  /**
   * Held as a Provider rather than a Context value, so the context is looked up only when get()
   * runs, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvidesDeviceInfoFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceInfo get() {
    return providesDeviceInfo(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvidesDeviceInfoFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvidesDeviceInfoFactory(module, contextProvider);
  }

  /**
   * A null from the module is rejected by checkNotNull.
   */
  public static DeviceInfo providesDeviceInfo(AnalyticsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.providesDeviceInfo(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
