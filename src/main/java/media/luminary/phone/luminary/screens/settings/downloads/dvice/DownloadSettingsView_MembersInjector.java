/*
 * Fills the injectable fields of a DownloadSettingsView: injectMembers pulls one value from each
 * of two providers and writes it straight onto the instance through the static inject helpers. The
 * helpers can also be called alone to set a single field, which requires the view's fields to be
 * reachable from this package.
 */
package media.luminary.phone.luminary.screens.settings.downloads.dvice;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.di.vm.ViewModelFactory;

public final class DownloadSettingsView_MembersInjector implements MembersInjector<DownloadSettingsView> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public DownloadSettingsView_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<DownloadSettingsView> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new DownloadSettingsView_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider);
  }

  /**
   * Each call asks both providers again, so injecting twice replaces both fields with whatever the
   * providers return at that moment; androidInjector is assigned before mViewModelFactory, and if
   * the second get() throws, only the first field has been replaced.
   */
  @Override
  public void injectMembers(DownloadSettingsView instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectAndroidInjector(DownloadSettingsView instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectMViewModelFactory(DownloadSettingsView instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
