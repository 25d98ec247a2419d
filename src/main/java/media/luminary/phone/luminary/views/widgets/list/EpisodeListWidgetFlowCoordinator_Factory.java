/*
 * Supplies EpisodeListWidgetFlowCoordinator instances from a single NavController provider,
 * resolving it in get() and passing the result to newInstance, which calls the coordinator's
 * constructor.
 */
package media.luminary.phone.luminary.views.widgets.list;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpisodeListWidgetFlowCoordinator_Factory implements Factory<EpisodeListWidgetFlowCoordinator> {
  private final Provider<NavController> navControllerProvider;

  public EpisodeListWidgetFlowCoordinator_Factory(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public EpisodeListWidgetFlowCoordinator get() {
    // Unlike the grid coordinator factory, the NavController is resolved here, so the coordinator
    // is handed an instance and not a provider it could query later.
    return newInstance(navControllerProvider.get());
  }

  public static EpisodeListWidgetFlowCoordinator_Factory create(
      Provider<NavController> navControllerProvider) {
    return new EpisodeListWidgetFlowCoordinator_Factory(navControllerProvider);
  }

  public static EpisodeListWidgetFlowCoordinator newInstance(NavController navController) {
    return new EpisodeListWidgetFlowCoordinator(navController);
  }
}
