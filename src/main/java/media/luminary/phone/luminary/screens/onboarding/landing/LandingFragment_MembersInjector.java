/*
 * Fills the injectable fields of a LandingFragment that has already been constructed.
 * injectMembers pulls one ViewModelFactory and one LuminaryAnalytics from its providers and writes
 * them into the fragment through static inject methods, which can also set one field at a time.
 * The fragment's fields are assigned directly, so they must stay non-private and visible from this
 * package.
 */
package media.luminary.phone.luminary.screens.onboarding.landing;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

  public LandingFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.luminaryAnalyticsProvider = luminaryAnalyticsProvider;
  }

  public static MembersInjector<LandingFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
    return new LandingFragment_MembersInjector(mViewModelFactoryProvider, luminaryAnalyticsProvider);
  }

  // The fields stay unset until this runs, so the fragment must not read them before injection.
  // Calling it again overwrites both fields with whatever the providers return at that moment.
  @Override
  public void injectMembers(LandingFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectLuminaryAnalytics(instance, luminaryAnalyticsProvider.get());
  }

  public static void injectMViewModelFactory(LandingFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectLuminaryAnalytics(LandingFragment instance,
      LuminaryAnalytics luminaryAnalytics) {
    instance.luminaryAnalytics = luminaryAnalytics;
  }
}
