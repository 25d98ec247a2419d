/*
 * Builds a DiscoveryPageDirector from two data repositories, a coroutine dispatcher, a WifiManager
 * and a wifi-strength value by forwarding them to the module's providesDiscoveryPageDirector. On
 * each get, four of the dependencies are resolved at once. The wifi strength is passed on as its
 * Provider, so the director can read a fresh Integer whenever it asks. The result is checked for
 * null before it is handed to the graph.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.home.DiscoveryDataRepository;
import media.luminary.phone.luminary.screens.dvice.modules.discoverypage.DiscoveryPageDirector;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;

public final class ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesDiscoveryPageDirectorFactory implements Factory<DiscoveryPageDirector> {
  private final Provider<DiscoveryDataRepository> discoveryDataRepositoryProvider;

  private final Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * This provider is kept whole; this class never calls get on it.
   */
  private final Provider<Integer> wifiStrengthProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  public ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesDiscoveryPageDirectorFactory(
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
    // The providers are resolved left to right in argument order, and wifiStrengthProvider is
    // passed unresolved, so its value is not fixed at the moment the director is built.
    return providesDiscoveryPageDirector(discoveryDataRepositoryProvider.get(), widgetDataRepositoryProvider.get(), coroutineDispatcherProvider.get(), wifiStrengthProvider, wifiManagerProvider.get());
  }

  public static ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesDiscoveryPageDirectorFactory create(
      Provider<DiscoveryDataRepository> discoveryDataRepositoryProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<Integer> wifiStrengthProvider, Provider<WifiManager> wifiManagerProvider) {
    return new ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesDiscoveryPageDirectorFactory(discoveryDataRepositoryProvider, widgetDataRepositoryProvider, coroutineDispatcherProvider, wifiStrengthProvider, wifiManagerProvider);
  }

  /**
   * Callers outside the factory must pass the wifi strength as a Provider to match the module
   * method's signature.
   */
  public static DiscoveryPageDirector providesDiscoveryPageDirector(
      DiscoveryDataRepository discoveryDataRepository, WidgetDataRepository widgetDataRepository,
      CoroutineDispatcher coroutineDispatcher, Provider<Integer> wifiStrengthProvider,
      WifiManager wifiManager) {
    // A null director throws NullPointerException with this message.
    return Preconditions.checkNotNull(ShowDetailsUnifiedDaggerModule.ProvidesModule.INSTANCE.providesDiscoveryPageDirector(discoveryDataRepository, widgetDataRepository, coroutineDispatcher, wifiStrengthProvider, wifiManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
