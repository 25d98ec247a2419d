/*
 * Creates OnBoardingTrailersFlowCoordinator objects from a NavController provider and an activity
 * Context provider. Only the context is resolved in get(). The coordinator keeps the NavController
 * provider itself and so chooses when to ask it for a controller.
 */
package media.luminary.phone.luminary.screens.onboarding.trailers;

import android.content.Context;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingTrailersFlowCoordinator_Factory implements Factory<OnBoardingTrailersFlowCoordinator> {
  private final Provider<NavController> navControllerProvider;

  private final Provider<Context> activityContextProvider;

  public OnBoardingTrailersFlowCoordinator_Factory(Provider<NavController> navControllerProvider,
      Provider<Context> activityContextProvider) {
    this.navControllerProvider = navControllerProvider;
    this.activityContextProvider = activityContextProvider;
  }

  /**
   * A new coordinator is built on each call, with the context resolved at that moment.
   */
  @Override
  public OnBoardingTrailersFlowCoordinator get() {
    // The NavController provider is handed over as is, not resolved here.
    return newInstance(navControllerProvider, activityContextProvider.get());
  }

  public static OnBoardingTrailersFlowCoordinator_Factory create(
      Provider<NavController> navControllerProvider, Provider<Context> activityContextProvider) {
    return new OnBoardingTrailersFlowCoordinator_Factory(navControllerProvider, activityContextProvider);
  }

  /**
   * Takes a Provider rather than a NavController, so direct callers must also pass a provider,
   * while the context is a plain value.
   */
  public static OnBoardingTrailersFlowCoordinator newInstance(
      Provider<NavController> navControllerProvider, Context activityContext) {
    return new OnBoardingTrailersFlowCoordinator(navControllerProvider, activityContext);
  }
}
