/*
 * Supplies GridWidgetFlowCoordinator instances from a NavController provider and an IFeatures
 * provider. get() resolves only the features provider and forwards the NavController provider
 * itself, so the coordinator can obtain a NavController whenever it asks rather than at
 * construction.
 */
package media.luminary.phone.luminary.views.widgets.grid;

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
    // navControllerProvider is passed without calling get(), matching newInstance's
    // Provider<NavController> parameter; only IFeatures is resolved here.
    return newInstance(navControllerProvider, featuresProvider.get());
  }

  public static GridWidgetFlowCoordinator_Factory create(
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider) {
    return new GridWidgetFlowCoordinator_Factory(navControllerProvider, featuresProvider);
  }

  public static GridWidgetFlowCoordinator newInstance(Provider<NavController> navController,
      IFeatures features) {
    return new GridWidgetFlowCoordinator(navController, features);
  }
}
