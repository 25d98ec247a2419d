/*
 * Fills in two fields on an already created SeeMoreListView for Dagger: a
 * DispatchingAndroidInjector and a ViewModelFactory. injectMembers resolves both providers and
 * delegates to the static setters, which write the view's fields directly.
 */
package media.luminary.phone.luminary.screens.seemoreroute.list;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.di.vm.ViewModelFactory;

public final class SeeMoreListView_MembersInjector implements MembersInjector<SeeMoreListView> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public SeeMoreListView_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SeeMoreListView> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new SeeMoreListView_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SeeMoreListView instance) {
    // The Android injector is set before the view model factory; each comes from a fresh provider
    // call on every injectMembers.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectAndroidInjector(SeeMoreListView instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // Direct field writes mean androidInjector and mViewModelFactory must be reachable from this
    // package, and a null instance throws NullPointerException here.
    instance.androidInjector = androidInjector;
  }

  public static void injectMViewModelFactory(SeeMoreListView instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
