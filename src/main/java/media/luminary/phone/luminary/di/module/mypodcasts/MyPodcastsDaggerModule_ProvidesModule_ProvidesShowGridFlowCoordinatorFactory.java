/*
 * Builds the show grid flow coordinator from a source of NavController and feature flags. Only the
 * flags are resolved in get; the NavController provider itself is passed on, so no controller is
 * fetched while the coordinator is built. The static provides method throws if the module returns
 * null.
 */
package media.luminary.phone.luminary.di.module.mypodcasts;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.shows.IShowGridFlowCoordinator;

public final class MyPodcastsDaggerModule_ProvidesModule_ProvidesShowGridFlowCoordinatorFactory implements Factory<IShowGridFlowCoordinator> {
  private final Provider<NavController> navControllerProvider;

  private final Provider<IFeatures> featuresProvider;

  public MyPodcastsDaggerModule_ProvidesModule_ProvidesShowGridFlowCoordinatorFactory(
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider) {
    this.navControllerProvider = navControllerProvider;
    this.featuresProvider = featuresProvider;
  }

  /**
   * Handing over navControllerProvider rather than its value defers the NavController lookup past
   * injection; calling get here would fetch the controller at once.
   */
  @Override
  public IShowGridFlowCoordinator get() {
    return providesShowGridFlowCoordinator(navControllerProvider, featuresProvider.get());
  }

  public static MyPodcastsDaggerModule_ProvidesModule_ProvidesShowGridFlowCoordinatorFactory create(
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider) {
    return new MyPodcastsDaggerModule_ProvidesModule_ProvidesShowGridFlowCoordinatorFactory(navControllerProvider, featuresProvider);
  }

  /**
   * Takes a Provider for the controller to match the module method. A null result becomes a
   * NullPointerException with the message below.
   */
  public static IShowGridFlowCoordinator providesShowGridFlowCoordinator(
      Provider<NavController> navControllerProvider, IFeatures features) {
    return Preconditions.checkNotNull(MyPodcastsDaggerModule.ProvidesModule.providesShowGridFlowCoordinator(navControllerProvider, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
