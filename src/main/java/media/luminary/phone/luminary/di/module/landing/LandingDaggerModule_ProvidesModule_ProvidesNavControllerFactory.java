/*
 * Supplies the NavController for the landing flow by resolving the current LandingFragment and
 * handing it to the landing module's static provides method. The result is checked so that a null
 * controller fails at injection time rather than later.
 */
package media.luminary.phone.luminary.di.module.landing;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.onboarding.landing.LandingFragment;

public final class LandingDaggerModule_ProvidesModule_ProvidesNavControllerFactory implements Factory<NavController> {
  private final Provider<LandingFragment> parentFragmentProvider;

  public LandingDaggerModule_ProvidesModule_ProvidesNavControllerFactory(
      Provider<LandingFragment> parentFragmentProvider) {
    this.parentFragmentProvider = parentFragmentProvider;
  }

  @Override
  public NavController get() {
    // Each call resolves the fragment again, so the controller reflects whichever fragment the
    // provider yields at that moment.
    return providesNavController(parentFragmentProvider.get());
  }

  public static LandingDaggerModule_ProvidesModule_ProvidesNavControllerFactory create(
      Provider<LandingFragment> parentFragmentProvider) {
    return new LandingDaggerModule_ProvidesModule_ProvidesNavControllerFactory(parentFragmentProvider);
  }

  public static NavController providesNavController(LandingFragment parentFragment) {
    // A null from the module method throws a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(LandingDaggerModule.ProvidesModule.providesNavController(parentFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
