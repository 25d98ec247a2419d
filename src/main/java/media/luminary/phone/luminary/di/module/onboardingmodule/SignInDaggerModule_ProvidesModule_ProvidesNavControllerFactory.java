/*
 * Supplies a NavController for the sign-in screen by resolving SignInView and passing it to the
 * module's providesNavController. Unlike the other modules, this one calls through the module's
 * INSTANCE field, not a static method. The result is checked for null on both the get() path and
 * the static path.
 */
package media.luminary.phone.luminary.di.module.onboardingmodule;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.onboarding.signin.SignInView;

public final class SignInDaggerModule_ProvidesModule_ProvidesNavControllerFactory implements Factory<NavController> {
  /**
   * Named fragmentProvider, but it supplies a SignInView; it is resolved on each get().
   */
  private final Provider<SignInView> fragmentProvider;

  public SignInDaggerModule_ProvidesModule_ProvidesNavControllerFactory(
      Provider<SignInView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    return providesNavController(fragmentProvider.get());
  }

  public static SignInDaggerModule_ProvidesModule_ProvidesNavControllerFactory create(
      Provider<SignInView> fragmentProvider) {
    return new SignInDaggerModule_ProvidesModule_ProvidesNavControllerFactory(fragmentProvider);
  }

  public static NavController providesNavController(SignInView fragment) {
    // The module method is called on the singleton ProvidesModule.INSTANCE; a null controller
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(SignInDaggerModule.ProvidesModule.INSTANCE.providesNavController(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
