/*
 * Supplies a NavController for a DownloadSettingsView. get() resolves the view from the stored
 * provider and passes it to the module's providesNavController, and the result is checked for null
 * on the way out. The static create and providesNavController methods give the same path without
 * an instance.
 */
package media.luminary.phone.luminary.di.module.settings.download;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.settings.downloads.dvice.DownloadSettingsView;

public final class DownloadSettingsDaggerModule_ProvidesModule_ProvidesNavControllerFactory implements Factory<NavController> {
  private final Provider<DownloadSettingsView> fragmentProvider;

  public DownloadSettingsDaggerModule_ProvidesModule_ProvidesNavControllerFactory(
      Provider<DownloadSettingsView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    // Each call fetches the view and the NavController anew, since this class caches nothing.
    return providesNavController(fragmentProvider.get());
  }

  public static DownloadSettingsDaggerModule_ProvidesModule_ProvidesNavControllerFactory create(
      Provider<DownloadSettingsView> fragmentProvider) {
    return new DownloadSettingsDaggerModule_ProvidesModule_ProvidesNavControllerFactory(fragmentProvider);
  }

  public static NavController providesNavController(DownloadSettingsView fragment) {
    // A null NavController from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(DownloadSettingsDaggerModule.ProvidesModule.providesNavController(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
