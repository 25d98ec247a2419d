/*
 * Provides an integer derived by ApplicationModule from a WifiManager. Each get() resolves the
 * WifiManager from its provider and asks the module again. The value is recomputed per injection
 * rather than stored in this class.
 */
package media.luminary.phone.luminary.di.module;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesWifiStrengthFactory implements Factory<Integer> {
  private final ApplicationModule module;

  private final Provider<WifiManager> wifiManagerProvider;

  public ApplicationModule_ProvidesWifiStrengthFactory(ApplicationModule module,
      Provider<WifiManager> wifiManagerProvider) {
    this.module = module;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public Integer get() {
    // The primitive int from the static method is autoboxed to Integer here to satisfy
    // Factory<Integer>.
    return providesWifiStrength(module, wifiManagerProvider.get());
  }

  public static ApplicationModule_ProvidesWifiStrengthFactory create(ApplicationModule module,
      Provider<WifiManager> wifiManagerProvider) {
    return new ApplicationModule_ProvidesWifiStrengthFactory(module, wifiManagerProvider);
  }

  /**
   * The result is a primitive int, which can never be null, so unlike most of these factories no
   * checkNotNull wraps the call.
   */
  public static int providesWifiStrength(ApplicationModule instance, WifiManager wifiManager) {
    return instance.providesWifiStrength(wifiManager);
  }
}
