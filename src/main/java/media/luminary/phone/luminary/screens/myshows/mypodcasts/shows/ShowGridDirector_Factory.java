/*
 * Builds ShowGridDirector objects for Dagger from a stored flow-coordinator provider and a stored
 * data provider. get() resolves both, coordinator first, and passes them to newInstance, which
 * calls the ShowGridDirector constructor. create and newInstance give static entry points for
 * building with providers or with resolved values.
 */
package media.luminary.phone.luminary.screens.myshows.mypodcasts.shows;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowGridDirector_Factory implements Factory<ShowGridDirector> {
  private final Provider<IShowGridFlowCoordinator> flowCoordinatorProvider;

  private final Provider<IShowGridDataProvider> showGridDataProvider;

  public ShowGridDirector_Factory(Provider<IShowGridFlowCoordinator> flowCoordinatorProvider,
      Provider<IShowGridDataProvider> showGridDataProvider) {
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.showGridDataProvider = showGridDataProvider;
  }

  @Override
  public ShowGridDirector get() {
    // Each call queries both providers again. Whether the coordinator and data provider are shared
    // across directors depends on those providers.
    return newInstance(flowCoordinatorProvider.get(), showGridDataProvider.get());
  }

  public static ShowGridDirector_Factory create(
      Provider<IShowGridFlowCoordinator> flowCoordinatorProvider,
      Provider<IShowGridDataProvider> showGridDataProvider) {
    return new ShowGridDirector_Factory(flowCoordinatorProvider, showGridDataProvider);
  }

  /**
   * Builds a director from resolved values, bypassing the providers.
   */
  public static ShowGridDirector newInstance(IShowGridFlowCoordinator flowCoordinator,
      IShowGridDataProvider showGridDataProvider) {
    return new ShowGridDirector(flowCoordinator, showGridDataProvider);
  }
}
