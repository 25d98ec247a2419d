/*
 * Builds MyShowsFlowCoordinator objects for Dagger from a NavController Provider and an IFeatures
 * Provider. get() resolves only the feature flags. The NavController Provider itself is handed to
 * the coordinator, so the controller is looked up whenever the coordinator calls get() on it, not
 * when the coordinator is created.
 */
package media.luminary.phone.luminary.screens.myshows;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;

@SuppressWarnings("unchecked")
public final class MyShowsFlowCoordinator_Factory implements Factory<MyShowsFlowCoordinator> {
  private final Provider<NavController> navControllerProvider;

  private final Provider<IFeatures> featuresProvider;

  public MyShowsFlowCoordinator_Factory(Provider<NavController> navControllerProvider,
      Provider<IFeatures> featuresProvider) {
    this.navControllerProvider = navControllerProvider;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public MyShowsFlowCoordinator get() {
    // Because navControllerProvider.get() is not called here, creating the coordinator does not
    // need a NavController to be obtainable yet.
    return newInstance(navControllerProvider, featuresProvider.get());
  }

  public static MyShowsFlowCoordinator_Factory create(
      Provider<NavController> navControllerProvider, Provider<IFeatures> featuresProvider) {
    return new MyShowsFlowCoordinator_Factory(navControllerProvider, featuresProvider);
  }

  public static MyShowsFlowCoordinator newInstance(Provider<NavController> navControllerProvider,
      IFeatures features) {
    return new MyShowsFlowCoordinator(navControllerProvider, features);
  }
}
