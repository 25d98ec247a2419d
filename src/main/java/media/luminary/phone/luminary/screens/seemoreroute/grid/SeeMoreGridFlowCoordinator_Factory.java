/*
 * Supplies SeeMoreGridFlowCoordinator instances to Dagger, built from a NavController provider and
 * a feature-flag object.
 */
package media.luminary.phone.luminary.screens.seemoreroute.grid;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

public final class SeeMoreGridFlowCoordinator_Factory implements Factory<SeeMoreGridFlowCoordinator> {
  /**
   * Unlike featuresProvider, this provider is never resolved in this factory; it is handed on as
   * is.
   */
  private final Provider<NavController> navControllerProvider;

  private final Provider<IFeatures> featuresProvider;

  public SeeMoreGridFlowCoordinator_Factory(Provider<NavController> navControllerProvider,
      Provider<IFeatures> featuresProvider) {
    this.navControllerProvider = navControllerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public SeeMoreGridFlowCoordinator get() {
    // Only features is resolved here; the coordinator receives the NavController Provider itself,
    // so any NavController lookup happens when the coordinator calls get() on it, not at
    // construction.
    return newInstance(navControllerProvider, featuresProvider.get());
  }

  public static SeeMoreGridFlowCoordinator_Factory create(
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider) {
    return new SeeMoreGridFlowCoordinator_Factory(navControllerProvider, featuresProvider);
  }

  public static SeeMoreGridFlowCoordinator newInstance(
      Provider<NavController> navControllerProvider, IFeatures features) {
    return new SeeMoreGridFlowCoordinator(navControllerProvider, features);
  }
}
