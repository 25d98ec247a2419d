/*
 * Builds the landing flow coordinator from the landing module's static provides method. Unlike its
 * sibling factories, this one never resolves its dependency itself: the NavController provider is
 * handed through unchanged, so the module method decides whether and when a NavController is
 * obtained.
 */
package media.luminary.phone.luminary.di.module.landing;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.onboarding.landing.ILandingFlowCoordinator;

public final class LandingDaggerModule_ProvidesModule_ProvidesLandingFlowCoordinatorFactory implements Factory<ILandingFlowCoordinator> {
  private final Provider<NavController> navControllerProvider;

  public LandingDaggerModule_ProvidesModule_ProvidesLandingFlowCoordinatorFactory(
      Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public ILandingFlowCoordinator get() {
    // The provider object is passed as is rather than calling get() on it, so creating the
    // coordinator does not by itself require a NavController to exist yet.
    return providesLandingFlowCoordinator(navControllerProvider);
  }

  public static LandingDaggerModule_ProvidesModule_ProvidesLandingFlowCoordinatorFactory create(
      Provider<NavController> navControllerProvider) {
    return new LandingDaggerModule_ProvidesModule_ProvidesLandingFlowCoordinatorFactory(navControllerProvider);
  }

  public static ILandingFlowCoordinator providesLandingFlowCoordinator(
      Provider<NavController> navControllerProvider) {
    // Any null coordinator from the module method becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(LandingDaggerModule.ProvidesModule.providesLandingFlowCoordinator(navControllerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
