/*
 * Fills the four injectable fields of a SignInView that has already been constructed.
 * injectMembers takes one value each from the view model factory, FirebaseAuth, AuthAnalytics and
 * IFeatures providers and assigns them through the matching static inject methods. Those methods
 * write the view's fields directly, so the fields must remain non-private and reachable from this
 * package. Each method can also be used alone to set a single field.
 */
package media.luminary.phone.luminary.screens.onboarding.signin;

import com.google.firebase.auth.FirebaseAuth;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignInView_MembersInjector implements MembersInjector<SignInView> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<FirebaseAuth> firebaseAuthProvider;

  // AuthAnalytics arrives through its own provider, so its screen name and other inputs are
  // settled by that binding rather than by the view.
  private final Provider<AuthAnalytics> analyticsProvider;

  private final Provider<IFeatures> featuresProvider;

  public SignInView_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<AuthAnalytics> analyticsProvider,
      Provider<IFeatures> featuresProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.firebaseAuthProvider = firebaseAuthProvider;
    this.analyticsProvider = analyticsProvider;
    this.featuresProvider = featuresProvider;
  }

  public static MembersInjector<SignInView> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<FirebaseAuth> firebaseAuthProvider, Provider<AuthAnalytics> analyticsProvider,
      Provider<IFeatures> featuresProvider) {
    return new SignInView_MembersInjector(mViewModelFactoryProvider, firebaseAuthProvider, analyticsProvider, featuresProvider);
  }

  // Assignment runs in the order view model factory, FirebaseAuth, analytics, features. If a
  // provider throws, the fields after it stay unset while the earlier ones keep their new values.
  @Override
  public void injectMembers(SignInView instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectFirebaseAuth(instance, firebaseAuthProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatures(instance, featuresProvider.get());
  }

  public static void injectMViewModelFactory(SignInView instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectFirebaseAuth(SignInView instance, FirebaseAuth firebaseAuth) {
    instance.firebaseAuth = firebaseAuth;
  }

  public static void injectAnalytics(SignInView instance, AuthAnalytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectFeatures(SignInView instance, IFeatures features) {
    instance.features = features;
  }
}
