/*
 * Creates a CountryProviderInterceptor for injection, passing it a DeviceInfo fetched from its
 * provider. Each get call builds a new interceptor.
 */
package media.luminary.phone.luminary.helpers;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.analytics.DeviceInfo;

public final class CountryProviderInterceptor_Factory implements Factory<CountryProviderInterceptor> {
  /**
   * Supplies the DeviceInfo handed to each new interceptor's constructor.
   */
  private final Provider<DeviceInfo> deviceInfoProvider;

  public CountryProviderInterceptor_Factory(Provider<DeviceInfo> deviceInfoProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public CountryProviderInterceptor get() {
    // A fresh DeviceInfo lookup and a new interceptor on every call; no instance is reused here.
    return newInstance(deviceInfoProvider.get());
  }

  public static CountryProviderInterceptor_Factory create(
      Provider<DeviceInfo> deviceInfoProvider) {
    return new CountryProviderInterceptor_Factory(deviceInfoProvider);
  }

  /**
   * Builds an interceptor directly from a DeviceInfo the caller already has.
   */
  public static CountryProviderInterceptor newInstance(DeviceInfo deviceInfo) {
    return new CountryProviderInterceptor(deviceInfo);
  }
}
