/*
 * Builds GridWidgetDirector objects for Dagger from four providers: a GridWidgetFlowCoordinator,
 * the show and widget data repositories, and a coroutine dispatcher. The constructor only stores
 * the providers. get() pulls one value from each and passes them, in constructor order, to
 * newInstance, which calls the director's constructor. create() builds the factory itself from the
 * same providers.
 */
package media.luminary.phone.luminary.views.widgets.shows.grid;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;
import media.luminary.shows.ShowDataRepository;

public final class GridWidgetDirector_Factory implements Factory<GridWidgetDirector> {
  private final Provider<GridWidgetFlowCoordinator> flowCoordinatorProvider;

  private final Provider<ShowDataRepository> showDataRepositoryProvider;

  private final Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GridWidgetDirector_Factory(Provider<GridWidgetFlowCoordinator> flowCoordinatorProvider,
      Provider<ShowDataRepository> showDataRepositoryProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.showDataRepositoryProvider = showDataRepositoryProvider;
    this.widgetDataRepositoryProvider = widgetDataRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GridWidgetDirector get() {
    // Each call resolves all four providers again and builds a new director. Whether its
    // dependencies are shared with earlier directors depends on each provider's scope.
    return newInstance(flowCoordinatorProvider.get(), showDataRepositoryProvider.get(), widgetDataRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GridWidgetDirector_Factory create(
      Provider<GridWidgetFlowCoordinator> flowCoordinatorProvider,
      Provider<ShowDataRepository> showDataRepositoryProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GridWidgetDirector_Factory(flowCoordinatorProvider, showDataRepositoryProvider, widgetDataRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Usable without any providers, for example when the caller already holds the four dependencies.
   * The parameter order must match the director constructor.
   */
  public static GridWidgetDirector newInstance(GridWidgetFlowCoordinator flowCoordinator,
      ShowDataRepository showDataRepository, WidgetDataRepository widgetDataRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GridWidgetDirector(flowCoordinator, showDataRepository, widgetDataRepository, coroutineDispatcher);
  }
}
