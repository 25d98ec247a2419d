/*
 * Fills the two dependency fields of a SearchTabFragment: injectMembers pulls one value from each
 * provider held since construction and hands it to a static setter that writes the fragment's
 * field directly, so those fields cannot be private. The static setters can also be called alone
 * to set one field from a value already in hand.
 */
package media.luminary.phone.luminary.screens.search.tab;

import dagger.MembersInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.di.vm.ViewModelFactory;
import media.luminary.phone.luminary.views.widgets.featured.LuminaryAnalytics;

public final class SearchTabFragment_MembersInjector implements MembersInjector<SearchTabFragment> {
    private final Provider<ViewModelFactory> mViewModelFactoryProvider;
    private final Provider<LuminaryAnalytics> luminaryAnalyticsProvider;

    public SearchTabFragment_MembersInjector(Provider<ViewModelFactory> mViewModelFactoryProvider, Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
        this.luminaryAnalyticsProvider = luminaryAnalyticsProvider;
    }

    public static MembersInjector<SearchTabFragment> create(Provider<ViewModelFactory> mViewModelFactoryProvider, Provider<LuminaryAnalytics> luminaryAnalyticsProvider) {
        return new SearchTabFragment_MembersInjector(mViewModelFactoryProvider, luminaryAnalyticsProvider);
    }

    /**
     * Assigns the view-model factory first, then analytics; if the analytics provider throws, the
     * fragment is left with only mViewModelFactory set.
     */
    @Override
    public void injectMembers(SearchTabFragment instance) {
        injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
        injectLuminaryAnalytics(instance, luminaryAnalyticsProvider.get());
    }

    public static void injectMViewModelFactory(SearchTabFragment instance, ViewModelFactory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }

    public static void injectLuminaryAnalytics(SearchTabFragment instance, LuminaryAnalytics luminaryAnalytics) {
        instance.luminaryAnalytics = luminaryAnalytics;
    }
}
