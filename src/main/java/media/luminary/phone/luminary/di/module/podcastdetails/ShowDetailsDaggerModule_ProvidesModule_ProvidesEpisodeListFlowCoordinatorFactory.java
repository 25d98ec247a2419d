/*
 * Builds the IEpisodeListFlowCoordinator binding from three inputs: the show-details view, the
 * features object and a NavController. get() resolves the view and the features at once, but it
 * passes the NavController provider itself. That leaves the module method to decide when, or
 * whether, to ask for a controller. The finished coordinator is null-checked before it leaves the
 * factory.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsBaseView;

public final class ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory implements Factory<IEpisodeListFlowCoordinator> {
  private final Provider<ShowDetailsBaseView> fragmentProvider;

  /**
   * Never resolved in this class. It is forwarded unchanged, so the NavController lookup is
   * deferred to the coordinator's creation code.
   */
  private final Provider<NavController> navControllerProvider;

  private final Provider<IFeatures> featuresProvider;

  public ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory(
      Provider<ShowDetailsBaseView> fragmentProvider, Provider<NavController> navControllerProvider,
      Provider<IFeatures> featuresProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navControllerProvider = navControllerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public IEpisodeListFlowCoordinator get() {
    // The argument order must match providesEpisodeListFlowCoordinator: view first, then the
    // NavController provider, then the features. The view and features providers are queried on
    // every call.
    return providesEpisodeListFlowCoordinator(fragmentProvider.get(), navControllerProvider, featuresProvider.get());
  }

  public static ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory create(
      Provider<ShowDetailsBaseView> fragmentProvider,
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider) {
    return new ShowDetailsDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory(fragmentProvider, navControllerProvider, featuresProvider);
  }

  /**
   * Takes a Provider<NavController> rather than a NavController, so callers of this static helper
   * must also supply an unresolved provider.
   */
  public static IEpisodeListFlowCoordinator providesEpisodeListFlowCoordinator(    ShowDetailsBaseView fragment, Provider<NavController> navControllerProvider,
      IFeatures features) {
    // A null return from the module method raises an exception with this message instead of
    // yielding a null coordinator.
    return Preconditions.checkNotNull(ShowDetailsDaggerModule.ProvidesModule.providesEpisodeListFlowCoordinator(fragment, navControllerProvider, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
