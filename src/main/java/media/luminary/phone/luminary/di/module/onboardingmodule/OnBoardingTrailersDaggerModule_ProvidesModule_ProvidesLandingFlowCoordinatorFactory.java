/*
 * Builds the IOnBoardingTrailersFlowCoordinator for OnBoardingTrailersFragment. get() resolves the
 * fragment immediately but passes the NavController Provider through unresolved. The module method
 * or the coordinator decides when to fetch the controller, for example after the fragment's
 * navigation graph exists. The returned coordinator is checked for null before injection.
 */
package media.luminary.phone.luminary.di.module.onboardingmodule;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.onboarding.trailers.IOnBoardingTrailersFlowCoordinator;
import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFragment;

public final class OnBoardingTrailersDaggerModule_ProvidesModule_ProvidesLandingFlowCoordinatorFactory implements Factory<IOnBoardingTrailersFlowCoordinator> {
  private final Provider<OnBoardingTrailersFragment> fragmentProvider;

  /**
   * Never resolved in this class; it is forwarded as a Provider so the NavController lookup is
   * deferred.
   */
  private final Provider<NavController> navControllerProvider;

  public OnBoardingTrailersDaggerModule_ProvidesModule_ProvidesLandingFlowCoordinatorFactory(
      Provider<OnBoardingTrailersFragment> fragmentProvider,
      Provider<NavController> navControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public IOnBoardingTrailersFlowCoordinator get() {
    // The fragment is fetched now, while the NavController provider is handed over as is; turning
    // it into a get() call would force the controller to resolve during injection.
    return providesLandingFlowCoordinator(fragmentProvider.get(), navControllerProvider);
  }

  /**
   * Callers pass the same two providers the constructor takes, in the same order: fragment first,
   * then NavController.
   */
  public static OnBoardingTrailersDaggerModule_ProvidesModule_ProvidesLandingFlowCoordinatorFactory create(
      Provider<OnBoardingTrailersFragment> fragmentProvider,
      Provider<NavController> navControllerProvider) {
    return new OnBoardingTrailersDaggerModule_ProvidesModule_ProvidesLandingFlowCoordinatorFactory(fragmentProvider, navControllerProvider);
  }

  public static IOnBoardingTrailersFlowCoordinator providesLandingFlowCoordinator(
      OnBoardingTrailersFragment fragment, Provider<NavController> navControllerProvider) {
    // If the module method returns null, a NullPointerException with this message is thrown here.
    return Preconditions.checkNotNull(OnBoardingTrailersDaggerModule.ProvidesModule.providesLandingFlowCoordinator(fragment, navControllerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
