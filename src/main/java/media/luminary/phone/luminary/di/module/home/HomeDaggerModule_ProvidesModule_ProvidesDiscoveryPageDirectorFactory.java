/*
 * Builds a DiscoveryPageDirector from five dependencies. Four of them, the discovery data
 * repository, widget data repository, coroutine dispatcher and WifiManager, are resolved to values
 * each time get runs. The Integer wifi strength is passed on as a Provider, so the director
 * receives a source it can query later instead of a single number. The result goes through
 * HomeDaggerModule.ProvidesModule.INSTANCE, and a null return causes an exception.
 */
package media.luminary.phone.luminary.di.module.home;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.home.DiscoveryDataRepository;
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageDirector;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;

public final class HomeDaggerModule_ProvidesModule_ProvidesDiscoveryPageDirectorFactory implements Factory<DiscoveryPageDirector> {
  private final Provider<DiscoveryDataRepository> discoveryDataRepositoryProvider;

  private final Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Kept as a Provider and never resolved in this class. The director gets this object itself, so
   * any read of the strength happens inside the director when it calls get.
   */
  private final Provider<Integer> wifiStrengthProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  /**
   * All five providers are stored as given and nothing is resolved during construction, so
   * building the factory does not touch the repositories or the WifiManager.
   */
  public HomeDaggerModule_ProvidesModule_ProvidesDiscoveryPageDirectorFactory(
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
    // The providers are resolved from left to right in argument order. wifiStrengthProvider is the
    // one argument passed without calling get, so a strength of, say, 3 is read only when the
    // director asks for it, not here.
    return providesDiscoveryPageDirector(discoveryDataRepositoryProvider.get(), widgetDataRepositoryProvider.get(), coroutineDispatcherProvider.get(), wifiStrengthProvider, wifiManagerProvider.get());
  }

  public static HomeDaggerModule_ProvidesModule_ProvidesDiscoveryPageDirectorFactory create(
      Provider<DiscoveryDataRepository> discoveryDataRepositoryProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Integer> wifiStrengthProvider, Provider<WifiManager> wifiManagerProvider) {
    // The arguments go to the constructor in the same order, with no checks, so a null provider
    // fails only when get is called.
    return new HomeDaggerModule_ProvidesModule_ProvidesDiscoveryPageDirectorFactory(discoveryDataRepositoryProvider, widgetDataRepositoryProvider, coroutineDispatcherProvider, wifiStrengthProvider, wifiManagerProvider);
  }

  public static DiscoveryPageDirector providesDiscoveryPageDirector(
      DiscoveryDataRepository discoveryDataRepository,
      WidgetDataRepository widgetDataRepository, CoroutineDispatcher coroutineDispatcher,
      Provider<Integer> wifiStrengthProvider, WifiManager wifiManager) {
    // The parameter order here must match the module method's signature. A null director throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(HomeDaggerModule.ProvidesModule.INSTANCE.providesDiscoveryPageDirector(discoveryDataRepository, widgetDataRepository, coroutineDispatcher, wifiStrengthProvider, wifiManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
