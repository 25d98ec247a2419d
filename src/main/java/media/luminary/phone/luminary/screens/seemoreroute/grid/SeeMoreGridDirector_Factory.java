/*
 * Builds SeeMoreGridDirector instances for Dagger from three dependencies: a flow coordinator, the
 * see-more route string and the widget data repository. get() resolves each provider at call time
 * and passes the values to newInstance, the one place the constructor is called. create and the
 * public constructor only store the providers.
 */
package media.luminary.phone.luminary.screens.seemoreroute.grid;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;

public final class SeeMoreGridDirector_Factory implements Factory<SeeMoreGridDirector> {
  /**
   * Providers are kept rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<SeeMoreGridFlowCoordinator> flowCoordinatorProvider;

  private final Provider<String> seeMoreRouteProvider;

  private final Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  public SeeMoreGridDirector_Factory(
      Provider<SeeMoreGridFlowCoordinator> flowCoordinatorProvider,
      Provider<String> seeMoreRouteProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.seeMoreRouteProvider = seeMoreRouteProvider;
    this.widgetDataRepositoryProvider = widgetDataRepositoryProvider;
  }

  @Override
  public SeeMoreGridDirector get() {
    // Each get() call asks every provider again; whether the returned objects are shared is up to
    // each provider's own binding.
    return newInstance(flowCoordinatorProvider.get(), seeMoreRouteProvider.get(), widgetDataRepositoryProvider.get());
  }

  public static SeeMoreGridDirector_Factory create(
      Provider<SeeMoreGridFlowCoordinator> flowCoordinatorProvider,
      Provider<String> seeMoreRouteProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider) {
    return new SeeMoreGridDirector_Factory(flowCoordinatorProvider, seeMoreRouteProvider, widgetDataRepositoryProvider);
  }

  public static SeeMoreGridDirector newInstance(
      SeeMoreGridFlowCoordinator flowCoordinator, String seeMoreRoute,
      WidgetDataRepository widgetDataRepository) {
    return new SeeMoreGridDirector(flowCoordinator, seeMoreRoute, widgetDataRepository);
  }
}
