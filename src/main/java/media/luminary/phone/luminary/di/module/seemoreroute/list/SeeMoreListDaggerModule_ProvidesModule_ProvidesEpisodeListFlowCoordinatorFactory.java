/*
 * Builds the IEpisodeListFlowCoordinator for a SeeMoreListView from three inputs: the view, a
 * NavController source and the feature flags. get() resolves the view and IFeatures right away but
 * passes the NavController provider through unresolved, so the module decides when, and whether,
 * to ask for the NavController. The result is null-checked before it is returned.
 */
package media.luminary.phone.luminary.di.module.seemoreroute.list;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.myshows.mypodcasts.episodes.IEpisodeListFlowCoordinator;
import media.luminary.phone.luminary.screens.seemoreroute.list.SeeMoreListView;

public final class SeeMoreListDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory implements Factory<IEpisodeListFlowCoordinator> {
  private final Provider<SeeMoreListView> fragmentProvider;

  /**
   * Kept as a Provider and handed on as is, not resolved in get(), unlike the other two inputs.
   */
  private final Provider<NavController> navControllerProvider;

  private final Provider<IFeatures> featuresProvider;

  public SeeMoreListDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory(
      Provider<SeeMoreListView> fragmentProvider, Provider<NavController> navControllerProvider,
      Provider<IFeatures> featuresProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navControllerProvider = navControllerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public IEpisodeListFlowCoordinator get() {
    // Only the fragment and features are resolved here; navControllerProvider goes on as a
    // Provider, so no NavController is obtained during this call unless the module asks for one.
    // Changing this to navControllerProvider.get() would fetch it eagerly instead.
    return providesEpisodeListFlowCoordinator(fragmentProvider.get(), navControllerProvider, featuresProvider.get());
  }

  public static SeeMoreListDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory create(
      Provider<SeeMoreListView> fragmentProvider,
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider) {
    return new SeeMoreListDaggerModule_ProvidesModule_ProvidesEpisodeListFlowCoordinatorFactory(fragmentProvider, navControllerProvider, featuresProvider);
  }

  public static IEpisodeListFlowCoordinator providesEpisodeListFlowCoordinator(
      SeeMoreListView fragment, Provider<NavController> navControllerProvider, IFeatures features) {
    // A null coordinator from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(SeeMoreListDaggerModule.ProvidesModule.providesEpisodeListFlowCoordinator(fragment, navControllerProvider, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
