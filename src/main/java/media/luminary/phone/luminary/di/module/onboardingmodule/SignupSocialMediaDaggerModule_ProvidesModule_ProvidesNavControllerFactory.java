/*
 * Resolves a NavController from the SignUpSocialMediaView. Each get() obtains the view from its
 * provider and delegates to the module instance's providesNavController, and a null controller is
 * rejected with a NullPointerException.
 */
package media.luminary.phone.luminary.di.module.onboardingmodule;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.onboarding.signup.socialmedia.SignUpSocialMediaView;

public final class SignupSocialMediaDaggerModule_ProvidesModule_ProvidesNavControllerFactory implements Factory<NavController> {
  private final Provider<SignUpSocialMediaView> fragmentProvider;

  public SignupSocialMediaDaggerModule_ProvidesModule_ProvidesNavControllerFactory(
      Provider<SignUpSocialMediaView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    // Each call asks the provider for the view anew and returns whatever controller the module
    // derives from it. Nothing is cached in this factory.
    return providesNavController(fragmentProvider.get());
  }

  public static SignupSocialMediaDaggerModule_ProvidesModule_ProvidesNavControllerFactory create(
      Provider<SignUpSocialMediaView> fragmentProvider) {
    return new SignupSocialMediaDaggerModule_ProvidesModule_ProvidesNavControllerFactory(fragmentProvider);
  }

  public static NavController providesNavController(SignUpSocialMediaView fragment) {
    // The module method is reached through ProvidesModule.INSTANCE. The coordinator and analytics
    // methods of the same module are called statically instead.
    return Preconditions.checkNotNull(SignupSocialMediaDaggerModule.ProvidesModule.INSTANCE.providesNavController(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
