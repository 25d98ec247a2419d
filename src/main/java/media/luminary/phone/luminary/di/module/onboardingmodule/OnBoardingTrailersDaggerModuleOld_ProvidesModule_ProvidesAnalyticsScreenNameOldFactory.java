/*
 * Supplies the analytics screen name String for OnBoardingTrailersFragmentOld. get() resolves the
 * fragment and passes it to the static providesAnalyticsScreenNameOld. That method delegates to
 * the ProvidesModule of the Old module and rejects a null result. create() is just a wrapper
 * around the constructor that takes the provider.
 */
package media.luminary.phone.luminary.di.module.onboardingmodule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFragmentOld;

public final class OnBoardingTrailersDaggerModuleOld_ProvidesModule_ProvidesAnalyticsScreenNameOldFactory implements Factory<String> {
  /**
   * Provider of the fragment whose data the module method uses to derive the screen name.
   */
  private final Provider<OnBoardingTrailersFragmentOld> fragmentOldProvider;

  public OnBoardingTrailersDaggerModuleOld_ProvidesModule_ProvidesAnalyticsScreenNameOldFactory(
      Provider<OnBoardingTrailersFragmentOld> fragmentOldProvider) {
    this.fragmentOldProvider = fragmentOldProvider;
  }

  @Override
  public String get() {
    // The fragment is fetched on every call, so two get() calls may return different strings if
    // the module derives the name from changing fragment state.
    return providesAnalyticsScreenNameOld(fragmentOldProvider.get());
  }

  public static OnBoardingTrailersDaggerModuleOld_ProvidesModule_ProvidesAnalyticsScreenNameOldFactory create(
      Provider<OnBoardingTrailersFragmentOld> fragmentOldProvider) {
    return new OnBoardingTrailersDaggerModuleOld_ProvidesModule_ProvidesAnalyticsScreenNameOldFactory(fragmentOldProvider);
  }

  public static String providesAnalyticsScreenNameOld(OnBoardingTrailersFragmentOld fragmentOld) {
    // A null name fails here with a NullPointerException; an empty string passes the check
    // unchanged.
    return Preconditions.checkNotNull(OnBoardingTrailersDaggerModuleOld.ProvidesModule.providesAnalyticsScreenNameOld(fragmentOld), "Cannot return null from a non-@Nullable @Provides method");
  }
}
