/*
 * Obtains the downloads screen's NavController by resolving the DownloadsView and passing it to
 * the module's static providesNavController. A null result fails with a NullPointerException.
 */
package media.luminary.phone.luminary.di.module.download;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.downloads.old.DownloadsView;

public final class DownloadDaggerModule_ProvidesModule_ProvidesNavControllerFactory implements Factory<NavController> {
  private final Provider<DownloadsView> fragmentProvider;

  public DownloadDaggerModule_ProvidesModule_ProvidesNavControllerFactory(
      Provider<DownloadsView> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavController get() {
    // No caching: each call resolves the view again and asks the module for the controller again.
    return providesNavController(fragmentProvider.get());
  }

  public static DownloadDaggerModule_ProvidesModule_ProvidesNavControllerFactory create(
      Provider<DownloadsView> fragmentProvider) {
    return new DownloadDaggerModule_ProvidesModule_ProvidesNavControllerFactory(fragmentProvider);
  }

  public static NavController providesNavController(DownloadsView fragment) {
    // The module must return a non-null controller. A null throws immediately with the message
    // shown.
    return Preconditions.checkNotNull(DownloadDaggerModule.ProvidesModule.providesNavController(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
