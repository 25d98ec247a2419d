/*
 * Builds the episode list flow coordinator for the episode list widget from the hosting fragment,
 * a NavController provider and the feature flags. create() stores the three providers. get()
 * resolves the fragment and features and hands them, with the unresolved NavController provider,
 * to the static method. That method forwards to the module and rejects a null result.
 */
package media.luminary.phone.luminary.di.module.widgets;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;

public final class EpisodeListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory implements Factory<IEpisodeListFlowCoordinator> {
  private final Provider<BaseOfflineFullScreenFragment> fragmentProvider;

  /**
   * This provider is never resolved in this class; it is handed on so the module method can decide
   * when to fetch a NavController.
   */
  private final Provider<NavController> navControllerProvider;

  private final Provider<IFeatures> featuresProvider;

  public EpisodeListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory(
      Provider<BaseOfflineFullScreenFragment> fragmentProvider,
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navControllerProvider = navControllerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public IEpisodeListFlowCoordinator get() {
    // Only the fragment and features are fetched here, and they are fetched anew on every call,
    // since the factory keeps no result.
    return providesEpisodeListFlowCoordinator(fragmentProvider.get(), navControllerProvider, featuresProvider.get());
  }

  public static EpisodeListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory create(
      Provider<BaseOfflineFullScreenFragment> fragmentProvider,
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider) {
    return new EpisodeListWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory(fragmentProvider, navControllerProvider, featuresProvider);
  }

  public static IEpisodeListFlowCoordinator providesEpisodeListFlowCoordinator(
      BaseOfflineFullScreenFragment fragment, Provider<NavController> navControllerProvider,
      IFeatures features) {
    // A null coordinator from the module throws NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(EpisodeListWidgetDaggerModule.ProvidesModule.providesEpisodeListFlowCoordinator(fragment, navControllerProvider, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
