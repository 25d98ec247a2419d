/*
 * Supplies the analytics screen name string for the landing screen. get() resolves the current
 * LandingFragment from its provider on every call and passes it to the static helper, which calls
 * the landing module's provides method and rejects a null result.
 */
package media.luminary.phone.luminary.di.module.landing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.onboarding.landing.LandingFragment;

public final class LandingDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory implements Factory<String> {
  private final Provider<LandingFragment> parentFragmentProvider;

  public LandingDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory(
      Provider<LandingFragment> parentFragmentProvider) {
    this.parentFragmentProvider = parentFragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is fetched anew on each get(), so this factory holds no cached name.
    return providesAnalyticsScreenName(parentFragmentProvider.get());
  }

  public static LandingDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory create(
      Provider<LandingFragment> parentFragmentProvider) {
    return new LandingDaggerModule_ProvidesModule_ProvidesAnalyticsScreenNameFactory(parentFragmentProvider);
  }

  public static String providesAnalyticsScreenName(LandingFragment parentFragment) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so injected callers never receive a null screen name.
    return Preconditions.checkNotNull(LandingDaggerModule.ProvidesModule.providesAnalyticsScreenName(parentFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
