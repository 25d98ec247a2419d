/*
 * Fills the authProvider field of an already-created OnboardingForgotPasswordFragment.
 * injectMembers resolves one IAuthProvider from the stored provider and hands it to
 * injectAuthProvider, which assigns the field.
 */
package media.luminary.phone.luminary.screens.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.client.auth.IAuthProvider;

public final class OnboardingForgotPasswordFragment_MembersInjector implements MembersInjector<OnboardingForgotPasswordFragment> {
  private final Provider<IAuthProvider> authProvider;

  public OnboardingForgotPasswordFragment_MembersInjector(Provider<IAuthProvider> authProvider) {
    this.authProvider = authProvider;
  }

  public static MembersInjector<OnboardingForgotPasswordFragment> create(
      Provider<IAuthProvider> authProvider) {
    return new OnboardingForgotPasswordFragment_MembersInjector(authProvider);
  }

  @Override
  public void injectMembers(OnboardingForgotPasswordFragment instance) {
    // Resolved anew on each injection, so separate fragment instances share an auth provider only
    // if the Provider returns the same object.
    injectAuthProvider(instance, authProvider.get());
  }

  public static void injectAuthProvider(OnboardingForgotPasswordFragment instance,
      IAuthProvider authProvider) {
    // Direct assignment requires the fragment's authProvider field to be visible within this
    // package.
    instance.authProvider = authProvider;
  }
}
