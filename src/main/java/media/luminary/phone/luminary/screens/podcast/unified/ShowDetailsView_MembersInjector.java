/*
 * Fills the four injectable fields of a ShowDetailsView that already exists, rather than
 * constructing it. injectMembers resolves each provider once and hands the value to a static
 * setter. Each setter assigns its field directly, which compiles only because those fields are not
 * private and the injector sits in the same package. The static setters can also be called one at
 * a time to set a single field.
 */
package media.luminary.phone.luminary.screens.podcast.unified;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.helpers.IFragmentLifeCycleSender;

public final class ShowDetailsView_MembersInjector implements MembersInjector<ShowDetailsView> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<IFragmentLifeCycleSender> lifeCycleSenderProvider;

  private final Provider<IFeatures> featuresProvider;

  public ShowDetailsView_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<IFragmentLifeCycleSender> lifeCycleSenderProvider,
      Provider<IFeatures> featuresProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.lifeCycleSenderProvider = lifeCycleSenderProvider;
    this.featuresProvider = featuresProvider;
  }

  public static MembersInjector<ShowDetailsView> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<IFragmentLifeCycleSender> lifeCycleSenderProvider,
      Provider<IFeatures> featuresProvider) {
    return new ShowDetailsView_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider, lifeCycleSenderProvider, featuresProvider);
  }

  @Override
  public void injectMembers(ShowDetailsView instance) {
    // Fields are set in this order: Android injector, view model factory, lifecycle sender,
    // features. Each setter is a plain assignment, so the order does not change the outcome.
    // Calling injectMembers again replaces all four fields with freshly resolved values.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectLifeCycleSender(instance, lifeCycleSenderProvider.get());
    injectFeatures(instance, featuresProvider.get());
  }

  public static void injectAndroidInjector(ShowDetailsView instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Overwrites any existing value with no null check, so passing null leaves the field null.
    instance.androidInjector = androidInjector;
  }

  public static void injectMViewModelFactory(ShowDetailsView instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectLifeCycleSender(ShowDetailsView instance,
      IFragmentLifeCycleSender lifeCycleSender) {
    instance.lifeCycleSender = lifeCycleSender;
  }

  public static void injectFeatures(ShowDetailsView instance, IFeatures features) {
    instance.features = features;
  }
}
