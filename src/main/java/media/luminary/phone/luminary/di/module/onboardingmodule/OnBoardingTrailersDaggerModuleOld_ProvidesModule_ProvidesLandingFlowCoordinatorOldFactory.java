/*
 * Builds the IOnBoardingTrailersFlowCoordinator for the Old trailers fragment. get() resolves the
 * fragment right away but passes the NavController Provider itself, unresolved, to the module
 * method. So the controller is looked up only if and when the coordinator or the module calls
 * get() on it, which can come after the fragment's navigation is set up. The result is checked for
 * null before it is returned.
 */
package media.luminary.phone.luminary.di.module.onboardingmodule;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.onboarding.trailers.IOnBoardingTrailersFlowCoordinator;
import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFragmentOld;

public final class OnBoardingTrailersDaggerModuleOld_ProvidesModule_ProvidesLandingFlowCoordinatorOldFactory implements Factory<IOnBoardingTrailersFlowCoordinator> {
  private final Provider<OnBoardingTrailersFragmentOld> fragmentOldProvider;

  /**
   * Kept as a Provider all the way through; this class never calls get() on it itself.
   */
  private final Provider<NavController> navControllerProvider;

  public OnBoardingTrailersDaggerModuleOld_ProvidesModule_ProvidesLandingFlowCoordinatorOldFactory(
      Provider<OnBoardingTrailersFragmentOld> fragmentOldProvider,
      Provider<NavController> navControllerProvider) {
    this.fragmentOldProvider = fragmentOldProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public IOnBoardingTrailersFlowCoordinator get() {
    // The two arguments are handled differently: fragmentOldProvider.get() resolves now, while
    // navControllerProvider is forwarded as is, so resolving the NavController is left to the
    // module method.
    return providesLandingFlowCoordinatorOld(fragmentOldProvider.get(), navControllerProvider);
  }

  public static OnBoardingTrailersDaggerModuleOld_ProvidesModule_ProvidesLandingFlowCoordinatorOldFactory create(
      Provider<OnBoardingTrailersFragmentOld> fragmentOldProvider,
      Provider<NavController> navControllerProvider) {
    return new OnBoardingTrailersDaggerModuleOld_ProvidesModule_ProvidesLandingFlowCoordinatorOldFactory(fragmentOldProvider, navControllerProvider);
  }

  /**
   * A static entry point that other Dagger code can call directly with an already resolved
   * fragment and a deferred controller provider.
   */
  public static IOnBoardingTrailersFlowCoordinator providesLandingFlowCoordinatorOld(
      OnBoardingTrailersFragmentOld fragmentOld, Provider<NavController> navControllerProvider) {
    // A null coordinator throws a NullPointerException with this message and is never injected.
    return Preconditions.checkNotNull(OnBoardingTrailersDaggerModuleOld.ProvidesModule.providesLandingFlowCoordinatorOld(fragmentOld, navControllerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
