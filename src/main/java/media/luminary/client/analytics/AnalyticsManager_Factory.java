/*
 * Builds AnalyticsManager for Dagger from six providers: the events DAO, the events endpoint, a
 * Moshi instance, two strings for device id and environment, and DeviceInfo. Each get() resolves
 * all six and passes the values by position to newInstance(), which calls the manager constructor.
 */
package media.luminary.client.analytics;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.client.analytics.persistence.AnalyticsEventsDao;
import media.luminary.client.api.IEventsEndpoint;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<AnalyticsEventsDao> analyticsEventsDaoProvider;

  private final Provider<IEventsEndpoint> analyticsEndpointProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * deviceIdProvider and environmentProvider share the type Provider<String>, so the compiler
   * cannot tell them apart. They are kept straight only by argument position in the constructor,
   * create(), get() and newInstance(). Swapping them still compiles but silently mixes up the two
   * values.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<String> environmentProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public AnalyticsManager_Factory(Provider<AnalyticsEventsDao> analyticsEventsDaoProvider,
      Provider<IEventsEndpoint> analyticsEndpointProvider, Provider<Moshi> moshiProvider,
      Provider<String> deviceIdProvider, Provider<String> environmentProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    this.analyticsEventsDaoProvider = analyticsEventsDaoProvider;
    this.analyticsEndpointProvider = analyticsEndpointProvider;
    this.moshiProvider = moshiProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.environmentProvider = environmentProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public AnalyticsManager get() {
    // All six values are fetched on every call, including the two strings. A change in what either
    // string provider returns therefore shows up in the next manager built.
    return newInstance(analyticsEventsDaoProvider.get(), analyticsEndpointProvider.get(), moshiProvider.get(), deviceIdProvider.get(), environmentProvider.get(), deviceInfoProvider.get());
  }

  public static AnalyticsManager_Factory create(
      Provider<AnalyticsEventsDao> analyticsEventsDaoProvider,
      Provider<IEventsEndpoint> analyticsEndpointProvider, Provider<Moshi> moshiProvider,
      Provider<String> deviceIdProvider, Provider<String> environmentProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    return new AnalyticsManager_Factory(analyticsEventsDaoProvider, analyticsEndpointProvider, moshiProvider, deviceIdProvider, environmentProvider, deviceInfoProvider);
  }

  public static AnalyticsManager newInstance(AnalyticsEventsDao analyticsEventsDao,
      IEventsEndpoint analyticsEndpoint, Moshi moshi, String deviceId, String environment,
      DeviceInfo deviceInfo) {
    return new AnalyticsManager(analyticsEventsDao, analyticsEndpoint, moshi, deviceId, environment, deviceInfo);
  }
}
