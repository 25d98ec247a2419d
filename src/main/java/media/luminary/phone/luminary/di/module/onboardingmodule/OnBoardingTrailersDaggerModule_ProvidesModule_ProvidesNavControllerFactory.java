/*
 * Supplies a NavController for the onboarding trailers flow by resolving
 * OnBoardingTrailersFragment and passing it to the module's providesNavController. The get() path
 * and the static path share one null check. The LandingFlowCoordinator factory can take this
 * binding as its deferred NavController provider.
 */
package media.luminary.phone.luminary.di.module.onboardingmodule;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFragment;

public final class OnBoardingTrailersDaggerModule_ProvidesModule_ProvidesNavControllerFactory implements Factory<NavController> {
  /**
   * Resolved on every get(), so the controller always comes from the fragment currently bound.
   */
  private final Provider<OnBoardingTrailersFragment> fragmentProvider;

  public OnBoardingTrailersDaggerModule_ProvidesModule_ProvidesNavControllerFactory(
      Provider<OnBoardingTrailersFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    // No caching happens here; repeated get() calls each run the module method again.
    return providesNavController(fragmentProvider.get());
  }

  public static OnBoardingTrailersDaggerModule_ProvidesModule_ProvidesNavControllerFactory create(
      Provider<OnBoardingTrailersFragment> fragmentProvider) {
    return new OnBoardingTrailersDaggerModule_ProvidesModule_ProvidesNavControllerFactory(fragmentProvider);
  }

  public static NavController providesNavController(OnBoardingTrailersFragment fragment) {
    // A null controller throws a NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(OnBoardingTrailersDaggerModule.ProvidesModule.providesNavController(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
