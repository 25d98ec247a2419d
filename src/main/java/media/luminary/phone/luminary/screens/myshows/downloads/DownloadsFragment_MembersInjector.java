/*
 * Fills the two injectable fields of a DownloadsFragment: the view-model factory and the analytics
 * object. create or the constructor only stores one provider per field. injectMembers pulls a
 * value from each provider and passes it to the matching static setter, which assigns the field
 * directly, so those fields must be reachable from this package.
 */
package media.luminary.phone.luminary.screens.myshows.downloads;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;

public final class DownloadsFragment_MembersInjector implements MembersInjector<DownloadsFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

  public DownloadsFragment_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.luminaryAnalyticsProvider = luminaryAnalyticsProvider;
  }

  public static MembersInjector<DownloadsFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
    return new DownloadsFragment_MembersInjector(mViewModelFactoryProvider, luminaryAnalyticsProvider);
  }

  @Override
  public void injectMembers(DownloadsFragment instance) {
    // Providers are resolved at injection time, in this order; if the first get throws, the
    // analytics field is never assigned.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectLuminaryAnalytics(instance, luminaryAnalyticsProvider.get());
  }

  public static void injectMViewModelFactory(DownloadsFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectLuminaryAnalytics(DownloadsFragment instance,
      LuminaryAnalytics luminaryAnalytics) {
    instance.luminaryAnalytics = luminaryAnalytics;
  }
}
