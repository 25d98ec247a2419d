/*
 * Injects two fields into a DownloadsView, an Android dispatching injector and a ViewModelFactory,
 * each taken from its own provider during injectMembers. The static inject methods perform the
 * same field writes without providers, so a caller that already holds the objects can use them
 * directly.
 */
package media.luminary.phone.luminary.screens.downloads.old;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.di.vm.ViewModelFactory;

public final class DownloadsView_MembersInjector implements MembersInjector<DownloadsView> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public DownloadsView_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<DownloadsView> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new DownloadsView_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DownloadsView instance) {
    // The Android injector is resolved and assigned before the view model factory. Each provider
    // is queried once per injectMembers call, so every call may write new objects into the view.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectAndroidInjector(DownloadsView instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // This class assigns androidInjector directly, so that field cannot be private in
    // DownloadsView.
    instance.androidInjector = androidInjector;
  }

  public static void injectMViewModelFactory(DownloadsView instance,
      ViewModelFactory mViewModelFactory) {
    // The same access rule holds for mViewModelFactory.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
