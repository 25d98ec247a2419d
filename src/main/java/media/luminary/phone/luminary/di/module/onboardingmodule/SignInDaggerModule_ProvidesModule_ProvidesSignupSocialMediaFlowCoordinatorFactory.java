/*
 * Builds the AuthLoginFlowCoordinator that the sign-in screen uses for social media sign-up. get()
 * resolves SignInView and IFeatures right away but passes the NavController Provider through
 * unresolved. The module method therefore decides when the controller is fetched. The parameter
 * order differs from the order in which the fields are resolved: navigation first, then the view,
 * then features. The result is checked for null before injection.
 */
package media.luminary.phone.luminary.di.module.onboardingmodule;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.onboarding.dvice.AuthLoginFlowCoordinator;
import media.luminary.phone.luminary.screens.onboarding.signin.SignInView;

public final class SignInDaggerModule_ProvidesModule_ProvidesSignupSocialMediaFlowCoordinatorFactory implements Factory<AuthLoginFlowCoordinator> {
  /**
   * Kept as a Provider and never resolved here, so the NavController lookup is deferred to the
   * module or the coordinator.
   */
  private final Provider<NavController> navControllerProvider;

  private final Provider<SignInView> fragmentProvider;

  /**
   * Feature flags that the module method receives together with the view; they are resolved fresh
   * on every get().
   */
  private final Provider<IFeatures> featuresProvider;

  public SignInDaggerModule_ProvidesModule_ProvidesSignupSocialMediaFlowCoordinatorFactory(
      Provider<NavController> navControllerProvider, Provider<SignInView> fragmentProvider,
      Provider<IFeatures> featuresProvider) {
    this.navControllerProvider = navControllerProvider;
    this.fragmentProvider = fragmentProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public AuthLoginFlowCoordinator get() {
    // Only fragmentProvider and featuresProvider are resolved here; navControllerProvider is
    // forwarded as is, so a NavController that is not yet available does not break injection.
    return providesSignupSocialMediaFlowCoordinator(navControllerProvider, fragmentProvider.get(), featuresProvider.get());
  }

  /**
   * The argument order must match the constructor: NavController, then SignInView, then IFeatures;
   * swapping them would misassign the Provider types.
   */
  public static SignInDaggerModule_ProvidesModule_ProvidesSignupSocialMediaFlowCoordinatorFactory create(
      Provider<NavController> navControllerProvider, Provider<SignInView> fragmentProvider,
      Provider<IFeatures> featuresProvider) {
    return new SignInDaggerModule_ProvidesModule_ProvidesSignupSocialMediaFlowCoordinatorFactory(navControllerProvider, fragmentProvider, featuresProvider);
  }

  public static AuthLoginFlowCoordinator providesSignupSocialMediaFlowCoordinator(
      Provider<NavController> navControllerProvider, SignInView fragment, IFeatures features) {
    // If the module method returns null, a NullPointerException with this message is thrown here.
    return Preconditions.checkNotNull(SignInDaggerModule.ProvidesModule.providesSignupSocialMediaFlowCoordinator(navControllerProvider, fragment, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
