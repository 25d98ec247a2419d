/*
 * Exposes an AutoDownloadSettingsView as a BaseOfflineFullScreenFragment. get() resolves the view
 * from its provider and passes it to the module's providesFragment, which returns the base-typed
 * fragment, and the result is checked for null. The static create and providesFragment methods
 * give the same path without going through get().
 */
package media.luminary.phone.luminary.di.module.settings.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment;
import media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings.AutoDownloadSettingsView;

public final class AutoDownloadSettingsDaggerModule_ProvidesModule_ProvidesFragmentFactory implements Factory<BaseOfflineFullScreenFragment> {
  private final Provider<AutoDownloadSettingsView> fragmentProvider;

  public AutoDownloadSettingsDaggerModule_ProvidesModule_ProvidesFragmentFactory(
      Provider<AutoDownloadSettingsView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseOfflineFullScreenFragment get() {
    // Each call fetches the view again and runs the module method again, since nothing is cached
    // here.
    return providesFragment(fragmentProvider.get());
  }

  public static AutoDownloadSettingsDaggerModule_ProvidesModule_ProvidesFragmentFactory create(
      Provider<AutoDownloadSettingsView> fragmentProvider) {
    return new AutoDownloadSettingsDaggerModule_ProvidesModule_ProvidesFragmentFactory(fragmentProvider);
  }

  public static BaseOfflineFullScreenFragment providesFragment(
      AutoDownloadSettingsView fragment) {
    // A null fragment from the module throws NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(AutoDownloadSettingsDaggerModule.ProvidesModule.providesFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
