/*
 * Creates the DownloadsFlowCoordinator from a single input, a NavControllerHolder. Unlike the
 * other factories in this package, it takes no view. The holder is resolved from its Provider on
 * each get() call. The module method is reached through the module's INSTANCE object rather than
 * as a static method, and a null result is rejected with a NullPointerException.
 */
package media.luminary.phone.luminary.di.module.download;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.downloads.DownloadsFlowCoordinator;
import media.luminary.phone.luminary.utils.NavControllerHolder;

public final class DownloadDaggerModule_ProvidesModule_ProvidesDownloadsFlowCoordinatorFactory
    implements Factory<DownloadsFlowCoordinator> {
  /**
   * Called once per get(). The holder itself, not a NavController taken from it, goes to the
   * module.
   */
  private final Provider<NavControllerHolder> navControllerHolderProvider;

  public DownloadDaggerModule_ProvidesModule_ProvidesDownloadsFlowCoordinatorFactory(
      Provider<NavControllerHolder> navControllerHolderProvider) {
    this.navControllerHolderProvider = navControllerHolderProvider;
  }

  @Override
  public DownloadsFlowCoordinator get() {
    // Each call builds through the module again; no coordinator is kept between calls.
    return providesDownloadsFlowCoordinator(navControllerHolderProvider.get());
  }

  public static DownloadDaggerModule_ProvidesModule_ProvidesDownloadsFlowCoordinatorFactory create(
      Provider<NavControllerHolder> navControllerHolderProvider) {
    return new DownloadDaggerModule_ProvidesModule_ProvidesDownloadsFlowCoordinatorFactory(navControllerHolderProvider);
  }

  public static DownloadsFlowCoordinator providesDownloadsFlowCoordinator(
      NavControllerHolder navControllerHolder) {
    // This call is made on the shared INSTANCE, unlike the static module calls in the other
    // download factories. A null coordinator throws here with the message below.
    return Preconditions.checkNotNull(DownloadDaggerModule.ProvidesModule.INSTANCE.providesDownloadsFlowCoordinator(navControllerHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
