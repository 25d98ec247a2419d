/*
 * Supplies a NavController for the sign-up email screen. Each get() takes the SignUpEmailView from
 * its provider and hands it to the module's providesNavController, and a null result is rejected
 * with a NullPointerException.
 */
package media.luminary.phone.luminary.di.module.onboardingmodule;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.onboarding.signup.email.SignUpEmailView;

public final class SignUpEmailDaggerModule_ProvidesModule_ProvidesNavControllerFactory implements Factory<NavController> {
  private final Provider<SignUpEmailView> fragmentProvider;

  public SignUpEmailDaggerModule_ProvidesModule_ProvidesNavControllerFactory(
      Provider<SignUpEmailView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    // The factory caches nothing, so every call asks the provider for the view again and repeats
    // the lookup.
    return providesNavController(fragmentProvider.get());
  }

  public static SignUpEmailDaggerModule_ProvidesModule_ProvidesNavControllerFactory create(
      Provider<SignUpEmailView> fragmentProvider) {
    return new SignUpEmailDaggerModule_ProvidesModule_ProvidesNavControllerFactory(fragmentProvider);
  }

  public static NavController providesNavController(SignUpEmailView fragment) {
    // The module method is reached through ProvidesModule.INSTANCE. The coordinator method in the
    // same module is called statically instead. A null controller fails here with the quoted
    // message rather than later, at the point of use.
    return Preconditions.checkNotNull(SignUpEmailDaggerModule.ProvidesModule.INSTANCE.providesNavController(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
