/*
 * Builds a ShowDetailsFlowCoordinator from a NavController provider, a ShowDetailsView and the
 * IFeatures set. The view and features are resolved on each get(). The NavController is passed on
 * still wrapped in its Provider, so the module can fetch it later or repeatedly rather than when
 * the coordinator is built. Each result passes a null check before it reaches injection sites.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsFlowCoordinator;
import media.luminary.phone.luminary.screens.podcast.unified.ShowDetailsView;

public final class ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesShowDetailsFlowCoordinatorFactory implements Factory<ShowDetailsFlowCoordinator> {
  /**
   * Kept as a Provider and never resolved in this class; the module decides when to call get() on
   * it.
   */
  private final Provider<NavController> navControllerProvider;

  private final Provider<ShowDetailsView> fragmentProvider;

  private final Provider<IFeatures> featuresProvider;

  public ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesShowDetailsFlowCoordinatorFactory(
      Provider<NavController> navControllerProvider,
      Provider<ShowDetailsView> fragmentProvider, Provider<IFeatures> featuresProvider) {
    this.navControllerProvider = navControllerProvider;
    this.fragmentProvider = fragmentProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public ShowDetailsFlowCoordinator get() {
    // Java evaluates the arguments left to right, so the view is obtained before the features.
    return providesShowDetailsFlowCoordinator(navControllerProvider, fragmentProvider.get(), featuresProvider.get());
  }

  public static ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesShowDetailsFlowCoordinatorFactory create(
      Provider<NavController> navControllerProvider,
      Provider<ShowDetailsView> fragmentProvider, Provider<IFeatures> featuresProvider) {
    return new ShowDetailsUnifiedDaggerModule_ProvidesModule_ProvidesShowDetailsFlowCoordinatorFactory(navControllerProvider, fragmentProvider, featuresProvider);
  }

  public static ShowDetailsFlowCoordinator providesShowDetailsFlowCoordinator(
      Provider<NavController> navControllerProvider, ShowDetailsView fragment,
      IFeatures features) {
    // A null coordinator from the module raises a NullPointerException here.
    return Preconditions.checkNotNull(ShowDetailsUnifiedDaggerModule.ProvidesModule.INSTANCE.providesShowDetailsFlowCoordinator(navControllerProvider, fragment, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
