/*
 * Builds the AuthLoginFlowCoordinator for the social-media sign-up screen. It follows the
 * email-screen factory but is keyed on SignUpSocialMediaView. The constructor and create() only
 * store three providers. On get(), the view and the IFeatures flags are resolved right away, while
 * the NavController provider is forwarded unresolved, so when that lookup happens is left to the
 * module.
 */
package media.luminary.phone.luminary.di.module.onboardingmodule;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.onboarding.dvice.AuthLoginFlowCoordinator;
import media.luminary.phone.luminary.screens.onboarding.signup.socialmedia.SignUpSocialMediaView;

public final class SignupSocialMediaDaggerModule_ProvidesModule_ProvidesSignupSocialMediaFlowCoordinatorFactory implements Factory<AuthLoginFlowCoordinator> {
  /**
   * Passed on as a Provider, so a NavController is produced only when the receiving code asks for
   * one.
   */
  private final Provider<NavController> navControllerProvider;

  private final Provider<SignUpSocialMediaView> fragmentProvider;

  private final Provider<IFeatures> featuresProvider;

  public SignupSocialMediaDaggerModule_ProvidesModule_ProvidesSignupSocialMediaFlowCoordinatorFactory(
      Provider<NavController> navControllerProvider,
      Provider<SignUpSocialMediaView> fragmentProvider, Provider<IFeatures> featuresProvider) {
    this.navControllerProvider = navControllerProvider;
    this.fragmentProvider = fragmentProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public AuthLoginFlowCoordinator get() {
    // The factory holds no cached coordinator, so calling get() twice resolves the view and the
    // features twice and builds two results.
    return providesSignupSocialMediaFlowCoordinator(navControllerProvider, fragmentProvider.get(), featuresProvider.get());
  }

  public static SignupSocialMediaDaggerModule_ProvidesModule_ProvidesSignupSocialMediaFlowCoordinatorFactory create(
      Provider<NavController> navControllerProvider,
      Provider<SignUpSocialMediaView> fragmentProvider, Provider<IFeatures> featuresProvider) {
    return new SignupSocialMediaDaggerModule_ProvidesModule_ProvidesSignupSocialMediaFlowCoordinatorFactory(navControllerProvider, fragmentProvider, featuresProvider);
  }

  public static AuthLoginFlowCoordinator providesSignupSocialMediaFlowCoordinator(
      Provider<NavController> navControllerProvider,
      SignUpSocialMediaView fragment, IFeatures features) {
    // A null coordinator from the module throws NullPointerException with the quoted message
    // instead of being injected.
    return Preconditions.checkNotNull(SignupSocialMediaDaggerModule.ProvidesModule.providesSignupSocialMediaFlowCoordinator(navControllerProvider, fragment, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
