/*
 * Fills the two injectable fields of a ShowDetailsBaseView after the view exists, rather than
 * through a constructor. injectMembers takes one value from each provider and hands it to a static
 * setter that writes the field directly. Because of that direct write, both fields must be visible
 * from this package. Either static setter can also be called alone to set just one field.
 */
package media.luminary.phone.luminary.screens.podcast.dvice.view;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.di.vm.ViewModelFactory;

public final class ShowDetailsBaseView_MembersInjector implements MembersInjector<ShowDetailsBaseView> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public ShowDetailsBaseView_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<ShowDetailsBaseView> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new ShowDetailsBaseView_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShowDetailsBaseView instance) {
    // The dispatching Android injector is set before the view model factory. Each call asks its
    // provider again and stores whatever comes back, with no null check.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectAndroidInjector(ShowDetailsBaseView instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectMViewModelFactory(ShowDetailsBaseView instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
