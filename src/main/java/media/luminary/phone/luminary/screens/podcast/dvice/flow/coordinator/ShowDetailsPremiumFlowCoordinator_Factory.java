/*
 * Builds ShowDetailsPremiumFlowCoordinator objects for Dagger in the same way as the free-flow
 * factory, with an IFeatures dependency added. create keeps four providers. get resolves three of
 * them and leaves the NavController provider for the coordinator to query later. newInstance only
 * forwards its arguments to the constructor. No instance is cached, so each get yields a new
 * coordinator built from freshly resolved dependencies.
 */
package media.luminary.phone.luminary.screens.podcast.dvice.flow.coordinator;

import androidx.navigation.NavController;

import com.phelat.navigationresult.BundleFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.utils.ShareHandler;

public final class ShowDetailsPremiumFlowCoordinator_Factory implements Factory<ShowDetailsPremiumFlowCoordinator> {
  private final Provider<NavController> navControllerProvider;

  private final Provider<BundleFragment> fragmentProvider;

  private final Provider<IFeatures> featuresProvider;

  private final Provider<ShareHandler> shareHandlerProvider;

  public ShowDetailsPremiumFlowCoordinator_Factory(Provider<NavController> navControllerProvider,
      Provider<BundleFragment> fragmentProvider, Provider<IFeatures> featuresProvider,
      Provider<ShareHandler> shareHandlerProvider) {
    this.navControllerProvider = navControllerProvider;
    this.fragmentProvider = fragmentProvider;
    this.featuresProvider = featuresProvider;
    this.shareHandlerProvider = shareHandlerProvider;
  }

  @Override
  public ShowDetailsPremiumFlowCoordinator get() {
    // Only NavController stays wrapped in a Provider. The fragment, IFeatures and ShareHandler are
    // resolved here left to right, in constructor order, before the coordinator is built.
    return newInstance(navControllerProvider, fragmentProvider.get(), featuresProvider.get(), shareHandlerProvider.get());
  }

  public static ShowDetailsPremiumFlowCoordinator_Factory create(
      Provider<NavController> navControllerProvider, Provider<BundleFragment> fragmentProvider,
      Provider<IFeatures> featuresProvider, Provider<ShareHandler> shareHandlerProvider) {
    return new ShowDetailsPremiumFlowCoordinator_Factory(navControllerProvider, fragmentProvider, featuresProvider, shareHandlerProvider);
  }

  /**
   * Takes values that are already resolved, apart from the NavController provider. get calls it,
   * and a component can call it directly.
   */
  public static ShowDetailsPremiumFlowCoordinator newInstance(
      Provider<NavController> navController, BundleFragment fragment, IFeatures features,
      ShareHandler shareHandler) {
    return new ShowDetailsPremiumFlowCoordinator(navController, fragment, features, shareHandler);
  }
}
