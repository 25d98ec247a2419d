/*
 * Injects four fields into an OnBoardingTrailersFragmentOld: a DispatchingAndroidInjector over
 * Object, a view-model factory, a media controller helper and analytics. injectMembers resolves
 * each provider in turn and passes the result to a public static setter that assigns the field
 * directly. Because those setters are static, a single field can be set, for example in a test,
 * without building the injector. The field set and call order are the same as in the injector for
 * OnBoardingTrailersFragment.
 */
package media.luminary.phone.luminary.screens.onboarding.trailers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;

public final class OnBoardingTrailersFragmentOld_MembersInjector implements MembersInjector<OnBoardingTrailersFragmentOld> {
  /**
   * Held as a provider so the dispatching injector is obtained only when injectMembers runs, not
   * when this object is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private final Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

  /**
   * Stores all four providers without calling any; the constructor cannot fail because of a
   * missing dependency.
   */
  public OnBoardingTrailersFragmentOld_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mediaControllerHelperProvider = mediaControllerHelperProvider;
    this.luminaryAnalyticsProvider = luminaryAnalyticsProvider;
  }

  public static MembersInjector<OnBoardingTrailersFragmentOld> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
    return new OnBoardingTrailersFragmentOld_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider, mediaControllerHelperProvider, luminaryAnalyticsProvider);
  }

  @Override
  public void injectMembers(OnBoardingTrailersFragmentOld instance) {
    // The android injector is written first and analytics last. If one get() throws, the fields
    // written before it keep their values and those after it stay unset.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMediaControllerHelper(instance, mediaControllerHelperProvider.get());
    injectLuminaryAnalytics(instance, luminaryAnalyticsProvider.get());
  }

  /**
   * Plain assignment with no null check; a later call replaces the earlier value.
   */
  public static void injectAndroidInjector(OnBoardingTrailersFragmentOld instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectMViewModelFactory(OnBoardingTrailersFragmentOld instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMediaControllerHelper(OnBoardingTrailersFragmentOld instance,
      MediaControllerHelper mediaControllerHelper) {
    instance.mediaControllerHelper = mediaControllerHelper;
  }

  /**
   * Writes the analytics field directly, so the fragment must expose it to this package.
   */
  public static void injectLuminaryAnalytics(OnBoardingTrailersFragmentOld instance,
      LuminaryAnalytics luminaryAnalytics) {
    instance.luminaryAnalytics = luminaryAnalytics;
  }
}
