/*
 * Fills the two injectable fields of a SignUpEmailView that has already been constructed. It takes
 * a ViewModelFactory and an IFeatures value from their providers and writes them through static
 * inject methods, which can also set a single field alone.
 */
package media.luminary.phone.luminary.screens.onboarding.signup.email;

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
public final class SignUpEmailView_MembersInjector implements MembersInjector<SignUpEmailView> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<IFeatures> iFeaturesProvider;

  public SignUpEmailView_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<IFeatures> iFeaturesProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.iFeaturesProvider = iFeaturesProvider;
  }

  public static MembersInjector<SignUpEmailView> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider, Provider<IFeatures> iFeaturesProvider) {
    return new SignUpEmailView_MembersInjector(mViewModelFactoryProvider, iFeaturesProvider);
  }

  // The fields are written directly, so they must be non-private and visible in this package.
  // iFeatures is assigned second, so if the view model factory provider throws, it is left unset.
  @Override
  public void injectMembers(SignUpEmailView instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectIFeatures(instance, iFeaturesProvider.get());
  }

  public static void injectMViewModelFactory(SignUpEmailView instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectIFeatures(SignUpEmailView instance, IFeatures iFeatures) {
    instance.iFeatures = iFeatures;
  }
}
