/*
 * Provides IShowDetailsFlowCoordinator for ShowDetailsPremiumView. get() resolves the view and the
 * IFeatures object, then passes them, with the NavController provider still unresolved, to
 * ShowDetailsPremiumDaggerModule.ProvidesModule.providesIShowDetailsFlowCoordinator. This factory
 * takes IFeatures, which its ShowDetailsFreeView counterpart does not, so the coordinator built
 * here can depend on feature settings. A null result is refused.
 */
package media.luminary.phone.luminary.di.module.podcastdetails;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.podcast.IShowDetailsFlowCoordinator;
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsPremiumView;

public final class ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory implements Factory<IShowDetailsFlowCoordinator> {
  /**
   * Forwarded without calling get(), so the NavController is obtained only if and when the module
   * method asks for it.
   */
  private final Provider<NavController> navControllerProvider;

  private final Provider<ShowDetailsPremiumView> fragmentProvider;

  /**
   * Resolved on every get() call, so the coordinator receives the features instance current at
   * that moment.
   */
  private final Provider<IFeatures> featuresProvider;

  public ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory(
      Provider<NavController> navControllerProvider,
      Provider<ShowDetailsPremiumView> fragmentProvider, Provider<IFeatures> featuresProvider) {
    this.navControllerProvider = navControllerProvider;
    this.fragmentProvider = fragmentProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public IShowDetailsFlowCoordinator get() {
    // The argument order must stay NavController provider, view, features, matching the module
    // method's parameters.
    return providesIShowDetailsFlowCoordinator(navControllerProvider, fragmentProvider.get(), featuresProvider.get());
  }

  public static ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory create(
      Provider<NavController> navControllerProvider,
      Provider<ShowDetailsPremiumView> fragmentProvider, Provider<IFeatures> featuresProvider) {
    return new ShowDetailsPremiumDaggerModule_ProvidesModule_ProvidesIShowDetailsFlowCoordinatorFactory(navControllerProvider, fragmentProvider, featuresProvider);
  }

  public static IShowDetailsFlowCoordinator providesIShowDetailsFlowCoordinator(
      Provider<NavController> navControllerProvider, ShowDetailsPremiumView fragment,
      IFeatures features) {
    // checkNotNull throws with this message if the module method returns null, instead of
    // injecting a null coordinator.
    return Preconditions.checkNotNull(ShowDetailsPremiumDaggerModule.ProvidesModule.providesIShowDetailsFlowCoordinator(navControllerProvider, fragment, features), "Cannot return null from a non-@Nullable @Provides method");
  }
}
