/*
 * Builds GridWidgetFlowCoordinator objects for Dagger from a NavController provider and an
 * IFeatures provider. get() resolves the features value at once but hands the NavController
 * provider itself to newInstance and the coordinator constructor.
 */
package media.luminary.phone.luminary.views.widgets.shows.grid;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

public final class GridWidgetFlowCoordinator_Factory implements Factory<GridWidgetFlowCoordinator> {
  private final Provider<NavController> navControllerProvider;

  private final Provider<IFeatures> featuresProvider;

  public GridWidgetFlowCoordinator_Factory(Provider<NavController> navControllerProvider,
      Provider<IFeatures> featuresProvider) {
    this.navControllerProvider = navControllerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public GridWidgetFlowCoordinator get() {
    // Passing the provider rather than navControllerProvider.get() means no NavController is
    // requested while the coordinator is built. The coordinator decides when, and how often, to
    // ask for one.
    return newInstance(navControllerProvider, featuresProvider.get());
  }

  public static GridWidgetFlowCoordinator_Factory create(
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider) {
    return new GridWidgetFlowCoordinator_Factory(navControllerProvider, featuresProvider);
  }

  public static GridWidgetFlowCoordinator newInstance(
      Provider<NavController> navControllerProvider, IFeatures features) {
    return new GridWidgetFlowCoordinator(navControllerProvider, features);
  }
}
