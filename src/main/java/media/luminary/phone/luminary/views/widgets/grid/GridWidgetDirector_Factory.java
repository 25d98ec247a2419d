/*
 * Supplies GridWidgetDirector instances from four providers: a flow coordinator, a show data
 * repository, a widget data repository and a coroutine dispatcher. The constructor and create only
 * keep the providers. get() resolves all four on each call and passes them to newInstance, which
 * invokes the director's constructor in the same argument order.
 */
package media.luminary.phone.luminary.views.widgets.grid;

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

  /**
   * Keeps the providers without calling them; resolution happens only inside get().
   */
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
    // Every call resolves all four providers afresh and constructs a new director, so two calls
    // give two distinct director objects.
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
   * Unlike the featured-secondary factory, every dependency here is a plain value, so the director
   * gets no Provider it could read again later.
   */
  public static GridWidgetDirector newInstance(GridWidgetFlowCoordinator flowCoordinator,
      ShowDataRepository showDataRepository, WidgetDataRepository widgetDataRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GridWidgetDirector(flowCoordinator, showDataRepository, widgetDataRepository, coroutineDispatcher);
  }
}
