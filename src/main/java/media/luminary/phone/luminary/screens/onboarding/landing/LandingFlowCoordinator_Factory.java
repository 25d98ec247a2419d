/*
 * Supplies LandingFlowCoordinator instances, handing each one the NavController provider itself
 * rather than a resolved NavController.
 */
package media.luminary.phone.luminary.screens.onboarding.landing;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * @see LandingFlowCoordinator
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LandingFlowCoordinator_Factory implements Factory<LandingFlowCoordinator> {
  private final Provider<NavController> navControllerProvider;

  public LandingFlowCoordinator_Factory(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  // Unlike the other factories, get never calls navControllerProvider.get, so no NavController is
  // resolved when the coordinator is built. The coordinator receives the provider and resolves the
  // controller whenever it calls get on it.
  @Override
  public LandingFlowCoordinator get() {
    return newInstance(navControllerProvider);
  }

  public static LandingFlowCoordinator_Factory create(
      Provider<NavController> navControllerProvider) {
    return new LandingFlowCoordinator_Factory(navControllerProvider);
  }

  public static LandingFlowCoordinator newInstance(Provider<NavController> navControllerProvider) {
    return new LandingFlowCoordinator(navControllerProvider);
  }
}
