/*
 * Supplies the analytics screen name String for OnBoardingTrailersFragment. get() takes the
 * fragment from its provider and passes it to the static providesAnalyticsScreenName. That method
 * delegates to the module's ProvidesModule and rejects null. It mirrors the Old trailers factory
 * but is keyed to the newer fragment type.
 */
package media.luminary.phone.luminary.di.module.onboardingmodule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFragment;

public final class OnBoardingTrailersDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory implements Factory<String> {
  /**
   * Fragment provider, resolved once per get() call.
   */
  private final Provider<OnBoardingTrailersFragment> fragmentProvider;

  public OnBoardingTrailersDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory(
      Provider<OnBoardingTrailersFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // Each call computes the name again from the fragment; no value is kept between calls.
    return providesAnalyticsScreenName(fragmentProvider.get());
  }

  public static OnBoardingTrailersDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory create(
      Provider<OnBoardingTrailersFragment> fragmentProvider) {
    return new OnBoardingTrailersDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory(fragmentProvider);
  }

  public static String providesAnalyticsScreenName(OnBoardingTrailersFragment fragment) {
    // An empty string passes this check; only null triggers the NullPointerException.
    return Preconditions.checkNotNull(OnBoardingTrailersDaggerModule.ProvidesModule.providesAnalyticsScreenName(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
