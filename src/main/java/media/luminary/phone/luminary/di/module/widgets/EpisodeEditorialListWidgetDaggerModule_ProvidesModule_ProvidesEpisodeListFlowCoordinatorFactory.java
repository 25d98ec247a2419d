/*
 * Builds the episode list flow coordinator for the editorial list widget from the hosting
 * fragment, a NavController provider and the feature flags. Unlike the continue listening variant,
 * it takes no analytics screen name. create() stores the three providers, and get() resolves two
 * of them. The static method forwards to the module and turns a null result into an exception.
 */
package media.luminary.phone.luminary.di.module.widgets;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;

public final class EpisodeEditorialListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory implements Factory<IEpisodeListFlowCoordinator> {
  private final Provider<BaseOfflineFullScreenFragment> fragmentProvider;

  /**
   * This provider is passed on unresolved, so this factory never fetches a NavController itself.
   */
  private final Provider<NavController> navControllerProvider;

  private final Provider<IFeatures> featuresProvider;

  public EpisodeEditorialListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory(
      Provider<BaseOfflineFullScreenFragment> fragmentProvider,
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navControllerProvider = navControllerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public IEpisodeListFlowCoordinator get() {
    // The fragment and features are resolved again on each call. The navController provider goes
    // through unchanged, which leaves any lookup to the module method.
    return providesEpisodeListFlowCoordinator(fragmentProvider.get(), navControllerProvider, featuresProvider.get());
  }

  public static EpisodeEditorialListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory create(
      Provider<BaseOfflineFullScreenFragment> fragmentProvider,
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider) {
    return new EpisodeEditorialListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory(fragmentProvider, navControllerProvider, featuresProvider);
  }

  public static IEpisodeListFlowCoordinator providesEpisodeListFlowCoordinator(
      BaseOfflineFullScreenFragment fragment, Provider<NavController> navControllerProvider,
      IFeatures features) {
    // A null coordinator from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(EpisodeEditorialListWidgetDaggerModule.ProvidesModule.providesEpisodeListFlowCoordinator(fragment, navControllerProvider, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
