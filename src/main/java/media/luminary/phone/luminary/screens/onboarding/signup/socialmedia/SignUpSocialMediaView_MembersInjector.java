/*
 * Fills the four injectable fields of a SignUpSocialMediaView: a view-model factory, feature
 * flags, a FirebaseAuth handle and auth analytics. The providers are stored at construction, and
 * injectMembers resolves each one once per call, in a fixed order, handing each result to a public
 * static setter that writes the field directly. Because those setters assign the fields without
 * accessors, the fields must be visible from this package.
 */
package media.luminary.phone.luminary.screens.onboarding.signup.socialmedia;

import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.screens.onboarding.signin.AuthAnalytics;

public final class SignUpSocialMediaView_MembersInjector implements MembersInjector<SignUpSocialMediaView> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<IFeatures> featuresProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  private final Provider<AuthAnalytics> analyticsProvider;

  /**
   * Only stores the providers; none is called here, so a failing dependency shows up only when
   * injectMembers runs.
   */
  public SignUpSocialMediaView_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<IFeatures> featuresProvider, Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<AuthAnalytics> analyticsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.featuresProvider = featuresProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Same as the constructor but typed as the MembersInjector interface, so callers depend only on
   * that contract.
   */
  public static MembersInjector<SignUpSocialMediaView> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<IFeatures> featuresProvider, Provider<FirebaseAuth> firebaseAuthProvider,
      Provider<AuthAnalytics> analyticsProvider) {
    return new SignUpSocialMediaView_MembersInjector(mViewModelFactoryProvider, featuresProvider, firebaseAuthProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(SignUpSocialMediaView instance) {
    // Each get() happens at injection time, so whether two views share an object depends on how
    // that provider is bound. If one get() throws, the fields set before it stay set and the later
    // ones stay untouched.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectFeatures(instance, featuresProvider.get());
    injectFirebaseAuth(instance, firebaseAuthProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns with no null check and overwrites any earlier value, so a second call replaces what
   * injectMembers wrote.
   */
  public static void injectMViewModelFactory(SignUpSocialMediaView instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectFeatures(SignUpSocialMediaView instance, IFeatures features) {
    instance.features = features;
  }

  public static void injectFirebaseAuth(SignUpSocialMediaView instance, FirebaseAuth firebaseAuth) {
    instance.firebaseAuth = firebaseAuth;
  }

  public static void injectAnalytics(SignUpSocialMediaView instance, AuthAnalytics analytics) {
    instance.analytics = analytics;
  }
}
