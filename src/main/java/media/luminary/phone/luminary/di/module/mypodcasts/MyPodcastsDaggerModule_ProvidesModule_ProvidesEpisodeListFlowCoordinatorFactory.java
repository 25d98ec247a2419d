/*
 * Assembles the episode list flow coordinator from the MyPodcastsView fragment, a source of
 * NavController and feature flags. The fragment and flags are resolved on each get call, but the
 * NavController provider is passed through unresolved, so no NavController is fetched while the
 * coordinator is built; fetching it is left to what receives the provider. The static provides
 * method refuses a null result.
 */
package media.luminary.phone.luminary.di.module.mypodcasts;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.MyPodcastsView;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;

public final class MyPodcastsDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory implements Factory<IEpisodeListFlowCoordinator> {
  private final Provider<MyPodcastsView> fragmentProvider;

  private final Provider<NavController> navControllerProvider;

  private final Provider<IFeatures> featuresProvider;

  public MyPodcastsDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory(
      Provider<MyPodcastsView> fragmentProvider, Provider<NavController> navControllerProvider,
      Provider<IFeatures> featuresProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navControllerProvider = navControllerProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Passing navControllerProvider instead of navControllerProvider.get() keeps the NavController
   * lookup out of this call; changing it would fetch the controller at injection time.
   */
  @Override
  public IEpisodeListFlowCoordinator get() {
    return providesEpisodeListFlowCoordinator(fragmentProvider.get(), navControllerProvider, featuresProvider.get());
  }

  public static MyPodcastsDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory create(
      Provider<MyPodcastsView> fragmentProvider, Provider<NavController> navControllerProvider,
      Provider<IFeatures> featuresProvider) {
    return new MyPodcastsDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory(fragmentProvider, navControllerProvider, featuresProvider);
  }

  /**
   * The second parameter is a Provider, not a NavController, matching the module method's
   * signature. A null return throws NullPointerException.
   */
  public static IEpisodeListFlowCoordinator providesEpisodeListFlowCoordinator(
      MyPodcastsView fragment, Provider<NavController> navControllerProvider, IFeatures features) {
    return Preconditions.checkNotNull(MyPodcastsDaggerModule.ProvidesModule.providesEpisodeListFlowCoordinator(fragment, navControllerProvider, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
