/*
 * Supplies an OnBoardingTrailersFragment with its dispatching Android injector, a view-model
 * factory, a media controller helper and analytics. The four providers are captured at
 * construction, and each injectMembers call resolves them one by one in a fixed order. Each
 * resolved value goes through a public static setter that writes the fragment's field directly, so
 * those fields must be reachable from this package. The setters can also be used alone to place
 * one dependency without a full injection.
 */
package media.luminary.phone.luminary.screens.onboarding.trailers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import media.luminary.audioplayer.MediaControllerHelper;
import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;

public final class OnBoardingTrailersFragment_MembersInjector implements MembersInjector<OnBoardingTrailersFragment> {
  /**
   * Resolved only inside injectMembers, so the dispatching injector need not exist when this
   * object is created.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<MediaControllerHelper> mediaControllerHelperProvider;

  private final Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

  /**
   * Keeps the providers as given; nothing is validated or resolved until injection.
   */
  public OnBoardingTrailersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mediaControllerHelperProvider = mediaControllerHelperProvider;
    this.luminaryAnalyticsProvider = luminaryAnalyticsProvider;
  }

  public static MembersInjector<OnBoardingTrailersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<MediaControllerHelper> mediaControllerHelperProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
    return new OnBoardingTrailersFragment_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider, mediaControllerHelperProvider, luminaryAnalyticsProvider);
  }

  @Override
  public void injectMembers(OnBoardingTrailersFragment instance) {
    // Order is fixed: android injector, factory, media helper, analytics. A get() that throws
    // stops the sequence, leaving the fields before it set and the later ones as they were.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMediaControllerHelper(instance, mediaControllerHelperProvider.get());
    injectLuminaryAnalytics(instance, luminaryAnalyticsProvider.get());
  }

  /**
   * Assigns without checking for null and overwrites any value already in the field.
   */
  public static void injectAndroidInjector(OnBoardingTrailersFragment instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectMViewModelFactory(OnBoardingTrailersFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectMediaControllerHelper(OnBoardingTrailersFragment instance,
      MediaControllerHelper mediaControllerHelper) {
    instance.mediaControllerHelper = mediaControllerHelper;
  }

  /**
   * Same direct write for analytics; calling it after injectMembers replaces the injected
   * instance.
   */
  public static void injectLuminaryAnalytics(OnBoardingTrailersFragment instance,
      LuminaryAnalytics luminaryAnalytics) {
    instance.luminaryAnalytics = luminaryAnalytics;
  }
}
