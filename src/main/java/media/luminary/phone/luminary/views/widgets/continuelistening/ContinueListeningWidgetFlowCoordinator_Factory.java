/*
 * Builds ContinueListeningWidgetFlowCoordinator objects. It resolves the IFeatures provider at
 * get() time but passes the NavController provider through unresolved. The coordinator therefore
 * performs that lookup itself, whenever it needs a controller, rather than receiving one fixed
 * instance.
 */
package media.luminary.phone.luminary.views.widgets.continuelistening;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

public final class ContinueListeningWidgetFlowCoordinator_Factory implements Factory<ContinueListeningWidgetFlowCoordinator> {
  private final Provider<NavController> navControllerProvider;

  private final Provider<IFeatures> featuresProvider;

  public ContinueListeningWidgetFlowCoordinator_Factory(
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider) {
    this.navControllerProvider = navControllerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public ContinueListeningWidgetFlowCoordinator get() {
    // navControllerProvider goes in without get(), and only featuresProvider is resolved at this
    // moment.
    return newInstance(navControllerProvider, featuresProvider.get());
  }

  public static ContinueListeningWidgetFlowCoordinator_Factory create(
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider) {
    return new ContinueListeningWidgetFlowCoordinator_Factory(navControllerProvider, featuresProvider);
  }

  public static ContinueListeningWidgetFlowCoordinator newInstance(
      Provider<NavController> navControllerProvider, IFeatures features) {
    return new ContinueListeningWidgetFlowCoordinator(navControllerProvider, features);
  }
}
