/*
 * Builds CarouselWidgetDirector objects for Dagger from five providers: a
 * GridWidgetFlowCoordinator, the ShowDataRepository, WidgetDataRepository and
 * MyShowsDataRepository, and a CoroutineDispatcher. The constructor only stores the providers.
 * get() pulls one value from each provider and hands them, in constructor order, to newInstance,
 * which calls the director constructor. create() builds the factory from the same providers, and
 * newInstance() builds a director directly from instances the caller already holds.
 */
package media.luminary.phone.luminary.views.widgets.shows.carousel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.myshows.mypodcasts.MyShowsDataRepository;
import media.luminary.phone.luminary.utils.widget.WidgetDataRepository;
import media.luminary.phone.luminary.views.widgets.shows.grid.GridWidgetFlowCoordinator;
import media.luminary.shows.ShowDataRepository;

public final class CarouselWidgetDirector_Factory implements Factory<CarouselWidgetDirector> {
  private final Provider<GridWidgetFlowCoordinator> flowCoordinatorProvider;

  private final Provider<ShowDataRepository> showDataRepositoryProvider;

  private final Provider<WidgetDataRepository> widgetDataRepositoryProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<MyShowsDataRepository> myShowsDataRepositoryProvider;

  /**
   * Keeps the providers themselves rather than resolved values, so nothing is created until get()
   * runs.
   */
  public CarouselWidgetDirector_Factory(Provider<GridWidgetFlowCoordinator> flowCoordinatorProvider,
      Provider<ShowDataRepository> showDataRepositoryProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.showDataRepositoryProvider = showDataRepositoryProvider;
    this.widgetDataRepositoryProvider = widgetDataRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.myShowsDataRepositoryProvider = myShowsDataRepositoryProvider;
  }

  @Override
  public CarouselWidgetDirector get() {
    // Argument order must match newInstance and the CarouselWidgetDirector constructor. Each
    // provider is asked once per call, so whether two directors share a dependency depends on how
    // that provider is scoped.
    return newInstance(flowCoordinatorProvider.get(), showDataRepositoryProvider.get(), widgetDataRepositoryProvider.get(), coroutineDispatcherProvider.get(), myShowsDataRepositoryProvider.get());
  }

  public static CarouselWidgetDirector_Factory create(
      Provider<GridWidgetFlowCoordinator> flowCoordinatorProvider,
      Provider<ShowDataRepository> showDataRepositoryProvider,
      Provider<WidgetDataRepository> widgetDataRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<MyShowsDataRepository> myShowsDataRepositoryProvider) {
    return new CarouselWidgetDirector_Factory(flowCoordinatorProvider, showDataRepositoryProvider, widgetDataRepositoryProvider, coroutineDispatcherProvider, myShowsDataRepositoryProvider);
  }

  /**
   * Skips the providers entirely; callers pass ready instances in the same order the director
   * constructor takes them.
   */
  public static CarouselWidgetDirector newInstance(GridWidgetFlowCoordinator flowCoordinator,
      ShowDataRepository showDataRepository, WidgetDataRepository widgetDataRepository,
      CoroutineDispatcher coroutineDispatcher, MyShowsDataRepository myShowsDataRepository) {
    return new CarouselWidgetDirector(flowCoordinator, showDataRepository, widgetDataRepository, coroutineDispatcher, myShowsDataRepository);
  }
}
