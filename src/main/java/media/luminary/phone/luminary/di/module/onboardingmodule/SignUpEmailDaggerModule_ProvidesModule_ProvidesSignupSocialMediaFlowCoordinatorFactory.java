/*
 * Builds the AuthLoginFlowCoordinator for the sign-up email screen from a NavController source,
 * the SignUpEmailView and the IFeatures flags. The constructor and create() only store the three
 * providers, so nothing is looked up until get() runs. At that point the view and the features are
 * resolved to instances. The NavController provider is passed on unresolved, so when the
 * controller is fetched is left to the module.
 */
package media.luminary.phone.luminary.di.module.onboardingmodule;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.onboarding.dvice.AuthLoginFlowCoordinator;
import media.luminary.phone.luminary.screens.onboarding.signup.email.SignUpEmailView;

public final class SignUpEmailDaggerModule_ProvidesModule_ProvidesSignupSocialMediaFlowCoordinatorFactory implements Factory<AuthLoginFlowCoordinator> {
  /**
   * This field is kept as a Provider rather than an instance because it is forwarded as is,
   * leaving the moment the controller is fetched to the code that receives it.
   */
  private final Provider<NavController> navControllerProvider;

  private final Provider<SignUpEmailView> fragmentProvider;

  private final Provider<IFeatures> featuresProvider;

  public SignUpEmailDaggerModule_ProvidesModule_ProvidesSignupSocialMediaFlowCoordinatorFactory(
      Provider<NavController> navControllerProvider,
      Provider<SignUpEmailView> fragmentProvider, Provider<IFeatures> featuresProvider) {
    this.navControllerProvider = navControllerProvider;
    this.fragmentProvider = fragmentProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public AuthLoginFlowCoordinator get() {
    // The view and the features are resolved once for each call. The controller provider is never
    // invoked here.
    return providesSignupSocialMediaFlowCoordinator(navControllerProvider, fragmentProvider.get(), featuresProvider.get());
  }

  public static SignUpEmailDaggerModule_ProvidesModule_ProvidesSignupSocialMediaFlowCoordinatorFactory create(
      Provider<NavController> navControllerProvider,
      Provider<SignUpEmailView> fragmentProvider, Provider<IFeatures> featuresProvider) {
    return new SignUpEmailDaggerModule_ProvidesModule_ProvidesSignupSocialMediaFlowCoordinatorFactory(navControllerProvider, fragmentProvider, featuresProvider);
  }

  public static AuthLoginFlowCoordinator providesSignupSocialMediaFlowCoordinator(
      Provider<NavController> navControllerProvider,
      SignUpEmailView fragment, IFeatures features) {
    // The module method is called statically on ProvidesModule, not through INSTANCE. A null
    // coordinator becomes an immediate NullPointerException carrying the quoted message.
    return Preconditions.checkNotNull(SignUpEmailDaggerModule.ProvidesModule.providesSignupSocialMediaFlowCoordinator(navControllerProvider, fragment, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
