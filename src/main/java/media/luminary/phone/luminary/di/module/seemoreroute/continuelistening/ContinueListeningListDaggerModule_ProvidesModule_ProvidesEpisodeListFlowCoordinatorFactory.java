/*
 * Builds the IEpisodeListFlowCoordinator for the continue listening list from a
 * ContinueListeningListView, a NavController provider and the IFeatures set. The view and features
 * are resolved on each get(). The NavController stays wrapped in its Provider, so the module
 * controls when it is obtained. The static create() and providesEpisodeListFlowCoordinator let
 * callers assemble the factory or run the provision directly.
 */
package media.luminary.phone.luminary.di.module.seemoreroute.continuelistening;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.screens.seemoreroute.continuelistening.ContinueListeningListView;

public final class ContinueListeningListDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory implements Factory<IEpisodeListFlowCoordinator> {
  private final Provider<ContinueListeningListView> fragmentProvider;

  /**
   * Never resolved here; it is forwarded as is to the module, which controls when the
   * NavController is fetched.
   */
  private final Provider<NavController> navControllerProvider;

  private final Provider<IFeatures> featuresProvider;

  public ContinueListeningListDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory(
      Provider<ContinueListeningListView> fragmentProvider,
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navControllerProvider = navControllerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public IEpisodeListFlowCoordinator get() {
    // Arguments are evaluated left to right, so the view is resolved before the features.
    return providesEpisodeListFlowCoordinator(fragmentProvider.get(), navControllerProvider, featuresProvider.get());
  }

  public static ContinueListeningListDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory create(
      Provider<ContinueListeningListView> fragmentProvider,
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider) {
    return new ContinueListeningListDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory(fragmentProvider, navControllerProvider, featuresProvider);
  }

  public static IEpisodeListFlowCoordinator providesEpisodeListFlowCoordinator(
      ContinueListeningListView fragment,
      Provider<NavController> navControllerProvider, IFeatures features) {
    // A null coordinator fails fast with a NullPointerException and this message.
    return Preconditions.checkNotNull(ContinueListeningListDaggerModule.ProvidesModule.providesEpisodeListFlowCoordinator(fragment, navControllerProvider, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
