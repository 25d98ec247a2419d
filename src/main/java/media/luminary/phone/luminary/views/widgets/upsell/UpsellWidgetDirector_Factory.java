/*
 * Builds UpsellWidgetDirector objects for Dagger from an IUpsellWidgetFlowCoordinator provider and
 * a CoroutineDispatcher provider. get() resolves both and forwards them to newInstance, which
 * calls the director constructor. create() wraps the two providers in a new factory.
 */
package media.luminary.phone.luminary.views.widgets.upsell;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpsellWidgetDirector_Factory implements Factory<UpsellWidgetDirector> {
  private final Provider<IUpsellWidgetFlowCoordinator> flowCoordinatorProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public UpsellWidgetDirector_Factory(
      Provider<IUpsellWidgetFlowCoordinator> flowCoordinatorProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public UpsellWidgetDirector get() {
    // The coordinator is requested through the IUpsellWidgetFlowCoordinator interface, so the
    // director receives whichever implementation the graph binds to it.
    return newInstance(flowCoordinatorProvider.get(), coroutineDispatcherProvider.get());
  }

  public static UpsellWidgetDirector_Factory create(
      Provider<IUpsellWidgetFlowCoordinator> flowCoordinatorProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new UpsellWidgetDirector_Factory(flowCoordinatorProvider, coroutineDispatcherProvider);
  }

  /**
   * Takes the dependencies in constructor order: the coordinator first, then the dispatcher.
   */
  public static UpsellWidgetDirector newInstance(IUpsellWidgetFlowCoordinator flowCoordinator,
      CoroutineDispatcher coroutineDispatcher) {
    return new UpsellWidgetDirector(flowCoordinator, coroutineDispatcher);
  }
}
