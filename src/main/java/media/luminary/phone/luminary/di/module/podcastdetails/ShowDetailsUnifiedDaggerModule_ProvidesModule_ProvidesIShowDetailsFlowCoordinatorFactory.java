/*
 * Binds the concrete ShowDetailsFlowCoordinator to the IShowDetailsFlowCoordinator interface by
 * passing the instance from its provider through the module's providesIShowDetailsFlowCoordinator.
 * Injection points that ask for the interface receive whatever the module method returns for that
 * coordinator.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.IShowDetailsFlowCoordinator;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsFlowCoordinator;

public final class ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory implements Factory<IShowDetailsFlowCoordinator> {
  /**
   * This provider supplies the concrete coordinator, and the coordinator's own dependencies are
   * built when get is called on it.
   */
  private final Provider<ShowDetailsFlowCoordinator> showDetailsFlowCoordinatorProvider;

  public ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory(
      Provider<ShowDetailsFlowCoordinator> showDetailsFlowCoordinatorProvider) {
    this.showDetailsFlowCoordinatorProvider = showDetailsFlowCoordinatorProvider;
  }

  @Override
  public IShowDetailsFlowCoordinator get() {
    // Resolution happens on every call, so this interface binding follows the scope of the
    // concrete coordinator's provider.
    return providesIShowDetailsFlowCoordinator(showDetailsFlowCoordinatorProvider.get());
  }

  public static ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory create(
      Provider<ShowDetailsFlowCoordinator> showDetailsFlowCoordinatorProvider) {
    return new ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory(showDetailsFlowCoordinatorProvider);
  }

  public static IShowDetailsFlowCoordinator providesIShowDetailsFlowCoordinator(
      ShowDetailsFlowCoordinator showDetailsFlowCoordinator) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(ShowDetailsUnifiedDaggerModule.ProvidesModule.INSTANCE.providesIShowDetailsFlowCoordinator(showDetailsFlowCoordinator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
