/*
 * Creates an IEpisodeListFlowCoordinator from the ShowDetailsView, the feature flags and a
 * NavController provider through the module's providesEpisodeListFlowCoordinator. The fragment and
 * IFeatures are resolved on each get. The NavController is forwarded as its Provider, so the
 * coordinator can obtain it later rather than when it is created.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView;

public final class ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory implements Factory<IEpisodeListFlowCoordinator> {
  private final Provider<ShowDetailsView> fragmentProvider;

  /**
   * This provider is never resolved here; it is passed through unchanged to the module method.
   */
  private final Provider<NavController> navControllerProvider;

  private final Provider<IFeatures> featuresProvider;

  public ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory(
      Provider<ShowDetailsView> fragmentProvider,
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navControllerProvider = navControllerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public IEpisodeListFlowCoordinator get() {
    // Only navControllerProvider stays unresolved, so building the coordinator does not require a
    // NavController to be obtainable yet.
    return providesEpisodeListFlowCoordinator(fragmentProvider.get(), navControllerProvider, featuresProvider.get());
  }

  public static ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory create(
      Provider<ShowDetailsView> fragmentProvider,
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider) {
    return new ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory(fragmentProvider, navControllerProvider, featuresProvider);
  }

  public static IEpisodeListFlowCoordinator providesEpisodeListFlowCoordinator(
      ShowDetailsView fragment, Provider<NavController> navControllerProvider,
      IFeatures features) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(ShowDetailsUnifiedDaggerModule.ProvidesModule.INSTANCE.providesEpisodeListFlowCoordinator(fragment, navControllerProvider, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
