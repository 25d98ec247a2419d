/*
 * Fills two fields of a ContinueListeningListView: a DispatchingAndroidInjector and the view-model
 * factory. injectMembers reads each provider and passes the value to a static setter that assigns
 * the view's field directly, so those fields cannot be private; the setters can also be called
 * alone with values already built.
 */
package media.luminary.phone.luminary.screens.seemoreroute.continuelistening;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.di.vm.ViewModelFactory;

public final class ContinueListeningListView_MembersInjector implements MembersInjector<ContinueListeningListView> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    private final Provider<ViewModelFactory> mViewModelFactoryProvider;

    public ContinueListeningListView_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> mViewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    }

    public static MembersInjector<ContinueListeningListView> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelFactory> mViewModelFactoryProvider) {
        return new ContinueListeningListView_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider);
    }

    /**
     * The androidInjector field is written before mViewModelFactory; if the second provider
     * throws, the view keeps the injector but its factory field stays unset.
     */
    @Override
    public void injectMembers(ContinueListeningListView instance) {
        injectAndroidInjector(instance, androidInjectorProvider.get());
        injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    }

    /**
     * Stores the injector exactly as given, with no null check.
     */
    public static void injectAndroidInjector(ContinueListeningListView instance,
            DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public static void injectMViewModelFactory(ContinueListeningListView instance,
            ViewModelFactory mViewModelFactory) {
        instance.mViewModelFactory = mViewModelFactory;
    }
}
