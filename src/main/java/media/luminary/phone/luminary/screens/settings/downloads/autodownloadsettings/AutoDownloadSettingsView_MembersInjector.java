/*
 * Completes an AutoDownloadSettingsView built elsewhere by setting its DispatchingAndroidInjector
 * and ViewModelFactory for Dagger. injectMembers resolves both providers at call time and hands
 * them to static setters that assign the view's fields directly, so calling it twice replaces both
 * values with freshly resolved ones.
 */
package media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import media.luminary.phone.luminary.di.vm.ViewModelFactory;

public final class AutoDownloadSettingsView_MembersInjector implements MembersInjector<AutoDownloadSettingsView> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> mViewModelFactoryProvider;

  public AutoDownloadSettingsView_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<AutoDownloadSettingsView> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> mViewModelFactoryProvider) {
    return new AutoDownloadSettingsView_MembersInjector(androidInjectorProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AutoDownloadSettingsView instance) {
    // Order is fixed: androidInjector first, then mViewModelFactory.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }

  public static void injectAndroidInjector(AutoDownloadSettingsView instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // The static setters let a caller inject a value without a provider; the fields must be
    // visible to this package, and a null instance throws NullPointerException.
    instance.androidInjector = androidInjector;
  }

  public static void injectMViewModelFactory(AutoDownloadSettingsView instance,
      ViewModelFactory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }
}
