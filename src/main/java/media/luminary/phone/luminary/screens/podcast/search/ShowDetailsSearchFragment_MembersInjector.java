/*
 * Fills the ShowDetailsSearchFragment fields for its view model factory and analytics object after
 * the fragment is created. injectMembers resolves each provider once per call and passes the value
 * to a static setter, which assigns the package-visible field directly. The setters can be used
 * separately when only one field needs setting.
 */
package media.luminary.phone.luminary.screens.podcast.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;

public final class ShowDetailsSearchFragment_MembersInjector implements MembersInjector<ShowDetailsSearchFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

  public ShowDetailsSearchFragment_MembersInjector(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.luminaryAnalyticsProvider = luminaryAnalyticsProvider;
  }

  public static MembersInjector<ShowDetailsSearchFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
    return new ShowDetailsSearchFragment_MembersInjector(mViewModelFactoryProvider, luminaryAnalyticsProvider);
  }

  @Override
  public void injectMembers(ShowDetailsSearchFragment instance) {
    // The view model factory is assigned before the analytics object. Neither value is checked for
    // null, so a null from a provider leaves that field null.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectLuminaryAnalytics(instance, luminaryAnalyticsProvider.get());
  }

  public static void injectMViewModelFactory(ShowDetailsSearchFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectLuminaryAnalytics(ShowDetailsSearchFragment instance,
      LuminaryAnalytics luminaryAnalytics) {
    instance.luminaryAnalytics = luminaryAnalytics;
  }
}
