/*
 * Injects two fields into a SearchFragment that has already been built. injectMembers first
 * fetches a ViewModelFactory and writes it through injectMViewModelFactory, then fetches a
 * LuminaryAnalytics object and writes it through injectLuminaryAnalytics. Both setters are static
 * and assign the fragment's fields directly, so each can also be called on its own with a chosen
 * value.
 */
package media.luminary.phone.luminary.screens.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;

public final class SearchFragment_MembersInjector implements MembersInjector<SearchFragment> {
  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  private final Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

  public SearchFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.luminaryAnalyticsProvider = luminaryAnalyticsProvider;
  }

  public static MembersInjector<SearchFragment> create(
      Provider<ViewModelFactory> mViewModelFactoryProvider,
      Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
    return new SearchFragment_MembersInjector(mViewModelFactoryProvider, luminaryAnalyticsProvider);
  }

  @Override
  public void injectMembers(SearchFragment instance) {
    // The view model factory is set before analytics, and each provider is queried once per
    // injectMembers call, so a second injection writes whatever the providers return at that time.
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectLuminaryAnalytics(instance, luminaryAnalyticsProvider.get());
  }

  public static void injectMViewModelFactory(SearchFragment instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectLuminaryAnalytics(SearchFragment instance,
      LuminaryAnalytics luminaryAnalytics) {
    instance.luminaryAnalytics = luminaryAnalytics;
  }
}
