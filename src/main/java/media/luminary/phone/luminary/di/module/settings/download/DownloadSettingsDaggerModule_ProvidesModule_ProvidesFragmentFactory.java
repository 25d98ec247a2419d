/*
 * Exposes a DownloadSettingsView as a BaseOfflineFullScreenFragment. get() pulls the view from its
 * provider, passes it to the module's providesFragment and rejects a null result. The static
 * helpers let a caller create the factory or run that step with a view it already holds.
 */
package media.luminary.phone.luminary.di.module.settings.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment;
import media.luminary.phone.luminary.screens.settings.downloads.dvice.DownloadSettingsView;

public final class DownloadSettingsDaggerModule_ProvidesModule_ProvidesFragmentFactory implements Factory<BaseOfflineFullScreenFragment> {
  private final Provider<DownloadSettingsView> fragmentProvider;

  public DownloadSettingsDaggerModule_ProvidesModule_ProvidesFragmentFactory(
      Provider<DownloadSettingsView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseOfflineFullScreenFragment get() {
    // No result is kept, so every call requests the view again and calls the module again.
    return providesFragment(fragmentProvider.get());
  }

  public static DownloadSettingsDaggerModule_ProvidesModule_ProvidesFragmentFactory create(
      Provider<DownloadSettingsView> fragmentProvider) {
    return new DownloadSettingsDaggerModule_ProvidesModule_ProvidesFragmentFactory(fragmentProvider);
  }

  public static BaseOfflineFullScreenFragment providesFragment(DownloadSettingsView fragment) {
    // A null from the module throws NullPointerException with the message below instead of being
    // returned.
    return Preconditions.checkNotNull(DownloadSettingsDaggerModule.ProvidesModule.providesFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
