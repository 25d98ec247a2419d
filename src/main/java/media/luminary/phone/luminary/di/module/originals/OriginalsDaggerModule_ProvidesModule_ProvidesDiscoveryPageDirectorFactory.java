/*
 * Assembles a DiscoveryPageDirector from the discovery and widget data repositories, a coroutine
 * dispatcher, a Wi-Fi strength source and the WifiManager. The constructor and create() just store
 * five providers. On get(), four of them are resolved to instances at that moment. The Integer
 * Wi-Fi strength provider is handed over unresolved, so the receiver can read the strength later
 * rather than having one number fixed when the director is built. A null director from the module
 * is rejected before it is returned.
 */
package media.luminary.phone.luminary.di.module.originals;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.home.DiscoveryDataRepository;
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageDirector;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;

public final class OriginalsDaggerModule_ProvidesModule_ProvidesDiscoveryPageDirectorFactory implements Factory<DiscoveryPageDirector> {
  private final Provider<DiscoveryDataRepository> discoveryDataRepositoryProvider;

  private final Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * This is a boxed Integer source for the Wi-Fi strength. It is the only dependency of this
   * factory that is never called here.
   */
  private final Provider<Integer> wifiStrengthProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  public OriginalsDaggerModule_ProvidesModule_ProvidesDiscoveryPageDirectorFactory(
      Provider<DiscoveryDataRepository> discoveryDataRepositoryProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Integer> wifiStrengthProvider, Provider<WifiManager> wifiManagerProvider) {
    this.discoveryDataRepositoryProvider = discoveryDataRepositoryProvider;
    this.widgetDataRepositoryProvider = widgetDataRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.wifiStrengthProvider = wifiStrengthProvider;
    this.wifiManagerProvider = wifiManagerProvider;
  }

  @Override
  public DiscoveryPageDirector get() {
    // The argument order must match the module's parameter list: data repository, widget
    // repository, dispatcher, strength provider, then WifiManager. Swapping the two repositories
    // would not compile, because their types differ.
    return providesDiscoveryPageDirector(discoveryDataRepositoryProvider.get(), widgetDataRepositoryProvider.get(), coroutineDispatcherProvider.get(), wifiStrengthProvider, wifiManagerProvider.get());
  }

  public static OriginalsDaggerModule_ProvidesModule_ProvidesDiscoveryPageDirectorFactory create(
      Provider<DiscoveryDataRepository> discoveryDataRepositoryProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Integer> wifiStrengthProvider, Provider<WifiManager> wifiManagerProvider) {
    return new OriginalsDaggerModule_ProvidesModule_ProvidesDiscoveryPageDirectorFactory(discoveryDataRepositoryProvider, widgetDataRepositoryProvider, coroutineDispatcherProvider, wifiStrengthProvider, wifiManagerProvider);
  }

  public static DiscoveryPageDirector providesDiscoveryPageDirector(
      DiscoveryDataRepository discoveryDataRepository,
      WidgetDataRepository widgetDataRepository, CoroutineDispatcher coroutineDispatcher,
      Provider<Integer> wifiStrengthProvider, WifiManager wifiManager) {
    // The call goes to the module's static method. A null result throws NullPointerException with
    // the quoted message.
    return Preconditions.checkNotNull(OriginalsDaggerModule.ProvidesModule.providesDiscoveryPageDirector(discoveryDataRepository, widgetDataRepository, coroutineDispatcher, wifiStrengthProvider, wifiManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
