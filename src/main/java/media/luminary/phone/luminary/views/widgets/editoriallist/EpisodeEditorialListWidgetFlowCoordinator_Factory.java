/*
 * Supplies EpisodeEditorialListWidgetFlowCoordinator objects to Dagger by passing the
 * NavController from its single provider to the coordinator's constructor.
 */
package media.luminary.phone.luminary.views.widgets.editoriallist;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EpisodeEditorialListWidgetFlowCoordinator_Factory implements Factory<EpisodeEditorialListWidgetFlowCoordinator> {
  private final Provider<NavController> navControllerProvider;

  public EpisodeEditorialListWidgetFlowCoordinator_Factory(
      Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public EpisodeEditorialListWidgetFlowCoordinator get() {
    // The NavController is fetched from the provider on every call, not once in the constructor,
    // so each coordinator gets whatever the provider returns at that moment.
    return newInstance(navControllerProvider.get());
  }

  public static EpisodeEditorialListWidgetFlowCoordinator_Factory create(
      Provider<NavController> navControllerProvider) {
    return new EpisodeEditorialListWidgetFlowCoordinator_Factory(navControllerProvider);
  }

  public static EpisodeEditorialListWidgetFlowCoordinator newInstance(NavController navController) {
    return new EpisodeEditorialListWidgetFlowCoordinator(navController);
  }
}
