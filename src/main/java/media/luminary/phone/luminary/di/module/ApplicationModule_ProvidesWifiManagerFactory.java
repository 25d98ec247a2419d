/*
 * Obtains a WifiManager by passing a Context into ApplicationModule. get() resolves the Context
 * and delegates to the static helper, which calls the module and applies the null check. The
 * resulting WifiManager type is what the wifi-strength factory in this package consumes through
 * its Provider.
 */
package media.luminary.phone.luminary.di.module;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesWifiManagerFactory implements Factory<WifiManager> {
  private final ApplicationModule module;

  /**
   * Context comes from the graph's Context binding on each get(), so changing that binding changes
   * which context the service is obtained from.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesWifiManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    return providesWifiManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesWifiManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesWifiManagerFactory(module, contextProvider);
  }

  public static WifiManager providesWifiManager(ApplicationModule instance, Context context) {
    // A null WifiManager from the module throws a NullPointerException with this message here.
    return Preconditions.checkNotNull(instance.providesWifiManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
