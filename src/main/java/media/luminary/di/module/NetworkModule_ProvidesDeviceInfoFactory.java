/*
 * Supplies DeviceInfo by handing the Application, resolved from its provider on each get(), to
 * NetworkModule.providesDeviceInfo. A null result is rejected before it is returned.
 */
package media.luminary.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.client.DeviceInfo;

public final class NetworkModule_ProvidesDeviceInfoFactory implements Factory<DeviceInfo> {
  /**
   * The same module instance serves every get(). Only the Application is looked up per call.
   */
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public NetworkModule_ProvidesDeviceInfoFactory(NetworkModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceInfo get() {
    return providesDeviceInfo(module, applicationProvider.get());
  }

  public static NetworkModule_ProvidesDeviceInfoFactory create(NetworkModule module,
      Provider<Application> applicationProvider) {
    return new NetworkModule_ProvidesDeviceInfoFactory(module, applicationProvider);
  }

  public static DeviceInfo providesDeviceInfo(NetworkModule instance, Application application) {
    // If the module returns null, this throws a NullPointerException with the given message, so
    // the DeviceInfo binding is never null.
    return Preconditions.checkNotNull(instance.providesDeviceInfo(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
