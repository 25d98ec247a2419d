/*
 * Builds the episode list flow coordinator for the continue listening widget from the hosting
 * fragment, a NavController, an analytics screen name and the feature flags. Callers use create()
 * to store the four providers, then get(). get() resolves three of them and passes them to the
 * static providesEpisodeListFlowCoordinator(). That method forwards everything to the module and
 * rejects a null result.
 */
package media.luminary.phone.luminary.di.module.widgets;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;

public final class ContinueListeningWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory implements Factory<IEpisodeListFlowCoordinator> {
  private final Provider<BaseOfflineFullScreenFragment> fragmentProvider;

  /**
   * Unlike the other three fields, this provider is never resolved here.
   */
  private final Provider<NavController> navControllerProvider;

  private final Provider<String> analyticsScreenNameProvider;

  private final Provider<IFeatures> featuresProvider;

  public ContinueListeningWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory(
      Provider<BaseOfflineFullScreenFragment> fragmentProvider,
      Provider<NavController> navControllerProvider,
      Provider<String> analyticsScreenNameProvider, Provider<IFeatures> featuresProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navControllerProvider = navControllerProvider;
    this.analyticsScreenNameProvider = analyticsScreenNameProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public IEpisodeListFlowCoordinator get() {
    // The fragment, screen name and features are fetched at this point. The NavController provider
    // is passed on as it is, so the module method decides whether and when a NavController is
    // looked up. Every call repeats all of this, and no result is kept between calls.
    return providesEpisodeListFlowCoordinator(fragmentProvider.get(), navControllerProvider, analyticsScreenNameProvider.get(), featuresProvider.get());
  }

  public static ContinueListeningWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory create(
      Provider<BaseOfflineFullScreenFragment> fragmentProvider,
      Provider<NavController> navControllerProvider,
      Provider<String> analyticsScreenNameProvider, Provider<IFeatures> featuresProvider) {
    return new ContinueListeningWidgetDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory(fragmentProvider, navControllerProvider, analyticsScreenNameProvider, featuresProvider);
  }

  public static IEpisodeListFlowCoordinator providesEpisodeListFlowCoordinator(
      BaseOfflineFullScreenFragment fragment, Provider<NavController> navControllerProvider,
      String analyticsScreenName, IFeatures features) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(ContinueListeningWidgetDaggerModule.ProvidesModule.providesEpisodeListFlowCoordinator(fragment, navControllerProvider, analyticsScreenName, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
