/*
 * Supplies a NavController for the Old onboarding trailers flow. It resolves the
 * OnBoardingTrailersFragmentOld, named here as the parent fragment, and passes it to the module's
 * providesNavControllerOld. Both the get() path and the static path end in the same non-null
 * check. The LandingFlowCoordinatorOld factory can receive this binding as its deferred
 * NavController provider.
 */
package media.luminary.phone.luminary.di.module.onboardingmodule;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFragmentOld;

public final class OnBoardingTrailersDaggerModuleOld_ProvidesModule_ProvidesNavControllerOldFactory implements Factory<NavController> {
  /**
   * The fragment is resolved on each get(), so a controller is always requested from the fragment
   * currently bound.
   */
  private final Provider<OnBoardingTrailersFragmentOld> parentFragmentOldProvider;

  public OnBoardingTrailersDaggerModuleOld_ProvidesModule_ProvidesNavControllerOldFactory(
      Provider<OnBoardingTrailersFragmentOld> parentFragmentOldProvider) {
    this.parentFragmentOldProvider = parentFragmentOldProvider;
  }

  @Override
  public NavController get() {
    // Nothing is memoised here, so any caching depends on how Dagger scopes this binding.
    return providesNavControllerOld(parentFragmentOldProvider.get());
  }

  public static OnBoardingTrailersDaggerModuleOld_ProvidesModule_ProvidesNavControllerOldFactory create(
      Provider<OnBoardingTrailersFragmentOld> parentFragmentOldProvider) {
    return new OnBoardingTrailersDaggerModuleOld_ProvidesModule_ProvidesNavControllerOldFactory(parentFragmentOldProvider);
  }

  public static NavController providesNavControllerOld(
      OnBoardingTrailersFragmentOld parentFragmentOld) {
    // A null controller from the module throws a NullPointerException here, with the message
    // shown.
    return Preconditions.checkNotNull(OnBoardingTrailersDaggerModuleOld.ProvidesModule.providesNavControllerOld(parentFragmentOld), "Cannot return null from a non-@Nullable @Provides method");
  }
}
