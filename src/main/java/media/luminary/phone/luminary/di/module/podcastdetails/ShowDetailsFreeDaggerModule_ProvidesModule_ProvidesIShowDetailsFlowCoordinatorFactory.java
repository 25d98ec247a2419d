/*
 * Provides IShowDetailsFlowCoordinator for ShowDetailsFreeView. get() resolves the
 * ShowDetailsFreeView and passes it, along with the still-unresolved NavController provider, to
 * ShowDetailsFreeDaggerModule.ProvidesModule.providesIShowDetailsFlowCoordinator. The module
 * method may therefore obtain the controller later, or repeatedly, rather than at construction.
 * The resulting coordinator is rejected if null.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.podcast.IShowDetailsFlowCoordinator;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsFreeView;

public final class ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory implements Factory<IShowDetailsFlowCoordinator> {
  /**
   * Not resolved here but forwarded as is, so the NavController is looked up only when the module
   * code calls get() on it.
   */
  private final Provider<NavController> navControllerProvider;

  private final Provider<ShowDetailsFreeView> fragmentProvider;

  public ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory(
      Provider<NavController> navControllerProvider,
      Provider<ShowDetailsFreeView> fragmentProvider) {
    this.navControllerProvider = navControllerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IShowDetailsFlowCoordinator get() {
    // The NavController provider comes first and the resolved view second, matching the module
    // method's parameter order.
    return providesIShowDetailsFlowCoordinator(navControllerProvider, fragmentProvider.get());
  }

  public static ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory create(
      Provider<NavController> navControllerProvider,
      Provider<ShowDetailsFreeView> fragmentProvider) {
    return new ShowDetailsFreeDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory(navControllerProvider, fragmentProvider);
  }

  public static IShowDetailsFlowCoordinator providesIShowDetailsFlowCoordinator(
      Provider<NavController> navControllerProvider, ShowDetailsFreeView fragment) {
    // A null coordinator from the module method makes checkNotNull throw with this message.
    return Preconditions.checkNotNull(ShowDetailsFreeDaggerModule.ProvidesModule.providesIShowDetailsFlowCoordinator(navControllerProvider, fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
