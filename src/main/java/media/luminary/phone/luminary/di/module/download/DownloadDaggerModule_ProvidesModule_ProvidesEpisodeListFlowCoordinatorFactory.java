/*
 * Builds the episode list flow coordinator for the downloads screen from three inputs: the
 * DownloadsView, a NavController Provider and the feature flags. The view and the flags are
 * resolved inside get(). The NavController Provider is passed on unresolved, which leaves the
 * timing of any NavController lookup to the module method or the coordinator it builds. A null
 * result from the module method throws a NullPointerException.
 */
package media.luminary.phone.luminary.di.module.download;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.downloads.old.DownloadsView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;

public final class DownloadDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory implements Factory<IEpisodeListFlowCoordinator> {
  private final Provider<DownloadsView> fragmentProvider;

  /**
   * Kept as a Provider and handed over unchanged. This factory never calls it, so creating the
   * coordinator does not require a NavController.
   */
  private final Provider<NavController> navControllerProvider;

  private final Provider<IFeatures> featuresProvider;

  public DownloadDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory(
      Provider<DownloadsView> fragmentProvider, Provider<NavController> navControllerProvider,
      Provider<IFeatures> featuresProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navControllerProvider = navControllerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public IEpisodeListFlowCoordinator get() {
    // Arguments are evaluated left to right: the view is resolved first, then the feature flags.
    // The NavController lookup stays deferred.
    return providesEpisodeListFlowCoordinator(fragmentProvider.get(), navControllerProvider, featuresProvider.get());
  }

  public static DownloadDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory create(
      Provider<DownloadsView> fragmentProvider, Provider<NavController> navControllerProvider,
      Provider<IFeatures> featuresProvider) {
    return new DownloadDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory(fragmentProvider, navControllerProvider, featuresProvider);
  }

  public static IEpisodeListFlowCoordinator providesEpisodeListFlowCoordinator(
      DownloadsView fragment, Provider<NavController> navController, IFeatures features) {
    // Any null returned by the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(DownloadDaggerModule.ProvidesModule.providesEpisodeListFlowCoordinator(fragment, navController, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
