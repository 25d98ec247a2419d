/*
 * Builds ShowDetailsFreeFlowCoordinator objects for Dagger from three providers. create stores the
 * providers in a new factory. get resolves the fragment and share handler at call time and passes
 * them to newInstance, which calls the constructor. The navigation-controller provider is passed
 * on unresolved. Nothing is cached, so each get returns a new coordinator.
 */
package media.luminary.phone.luminary.screens.podcast.dvice.flow.coordinator;

import androidx.navigation.NavController;

import com.phelat.navigationresult.BundleFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.phone.luminary.utils.ShareHandler;

public final class ShowDetailsFreeFlowCoordinator_Factory implements Factory<ShowDetailsFreeFlowCoordinator> {
  private final Provider<NavController> navControllerProvider;

  private final Provider<BundleFragment> fragmentProvider;

  private final Provider<ShareHandler> shareHandlerProvider;

  public ShowDetailsFreeFlowCoordinator_Factory(Provider<NavController> navControllerProvider,
      Provider<BundleFragment> fragmentProvider, Provider<ShareHandler> shareHandlerProvider) {
    this.navControllerProvider = navControllerProvider;
    this.fragmentProvider = fragmentProvider;
    this.shareHandlerProvider = shareHandlerProvider;
  }

  @Override
  public ShowDetailsFreeFlowCoordinator get() {
    // The NavController provider is passed as is, so the coordinator can look the controller up
    // when it needs it rather than at construction. The fragment and ShareHandler are fetched
    // here, once per get.
    return newInstance(navControllerProvider, fragmentProvider.get(), shareHandlerProvider.get());
  }

  public static ShowDetailsFreeFlowCoordinator_Factory create(
      Provider<NavController> navControllerProvider, Provider<BundleFragment> fragmentProvider,
      Provider<ShareHandler> shareHandlerProvider) {
    return new ShowDetailsFreeFlowCoordinator_Factory(navControllerProvider, fragmentProvider, shareHandlerProvider);
  }

  /**
   * Static so that a component already holding the resolved values can build a coordinator without
   * creating a factory.
   */
  public static ShowDetailsFreeFlowCoordinator newInstance(
      Provider<NavController> navController, BundleFragment fragment,
      ShareHandler shareHandler) {
    return new ShowDetailsFreeFlowCoordinator(navController, fragment, shareHandler);
  }
}
