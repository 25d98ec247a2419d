/*
 * Builds UpsellWidgetFlowCoordinator objects for Dagger from a NavController provider and an
 * IFeatures provider. get() resolves the features value but passes the NavController provider
 * through unresolved to newInstance and the constructor.
 */
package media.luminary.phone.luminary.views.widgets.upsell;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

public final class UpsellWidgetFlowCoordinator_Factory implements Factory<UpsellWidgetFlowCoordinator> {
  private final Provider<NavController> navControllerProvider;

  private final Provider<IFeatures> featuresProvider;

  public UpsellWidgetFlowCoordinator_Factory(Provider<NavController> navControllerProvider,
      Provider<IFeatures> featuresProvider) {
    this.navControllerProvider = navControllerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public UpsellWidgetFlowCoordinator get() {
    // Only the provider is handed over, so building the coordinator does not need a NavController
    // to exist yet. The coordinator holds the provider, and any NavController lookup happens
    // later, on its side.
    return newInstance(navControllerProvider, featuresProvider.get());
  }

  public static UpsellWidgetFlowCoordinator_Factory create(
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider) {
    return new UpsellWidgetFlowCoordinator_Factory(navControllerProvider, featuresProvider);
  }

  public static UpsellWidgetFlowCoordinator newInstance(
      Provider<NavController> navControllerProvider, IFeatures features) {
    return new UpsellWidgetFlowCoordinator(navControllerProvider, features);
  }
}
