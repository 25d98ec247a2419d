/*
 * Builds AppActivityDirector objects from network preferences, an AppActivityFlowCoordinator and a
 * staging-build flag. get() reads each provider once per call and passes the values to
 * newInstance, which calls the constructor in that order. create() wraps the three providers into
 * a factory.
 */
package media.luminary.phone.luminary.screens.appactivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.persistence.NetworkPreferences;

public final class AppActivityDirector_Factory implements Factory<AppActivityDirector> {
  private final Provider<NetworkPreferences> networkPreferencesProvider;

  private final Provider<AppActivityFlowCoordinator> flowCoordinatorProvider;

  private final Provider<Boolean> isStagingBuildProvider;

  public AppActivityDirector_Factory(Provider<NetworkPreferences> networkPreferencesProvider,
      Provider<AppActivityFlowCoordinator> flowCoordinatorProvider,
      Provider<Boolean> isStagingBuildProvider) {
    this.networkPreferencesProvider = networkPreferencesProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.isStagingBuildProvider = isStagingBuildProvider;
  }

  @Override
  public AppActivityDirector get() {
    // The Boolean from isStagingBuildProvider is unboxed to the boolean parameter of newInstance.
    // A provider that returns null therefore throws a NullPointerException here instead of
    // building a director.
    return newInstance(networkPreferencesProvider.get(), flowCoordinatorProvider.get(), isStagingBuildProvider.get());
  }

  public static AppActivityDirector_Factory create(
      Provider<NetworkPreferences> networkPreferencesProvider,
      Provider<AppActivityFlowCoordinator> flowCoordinatorProvider,
      Provider<Boolean> isStagingBuildProvider) {
    return new AppActivityDirector_Factory(networkPreferencesProvider, flowCoordinatorProvider, isStagingBuildProvider);
  }

  public static AppActivityDirector newInstance(NetworkPreferences networkPreferences,
      AppActivityFlowCoordinator flowCoordinator, boolean isStagingBuild) {
    return new AppActivityDirector(networkPreferences, flowCoordinator, isStagingBuild);
  }
}
