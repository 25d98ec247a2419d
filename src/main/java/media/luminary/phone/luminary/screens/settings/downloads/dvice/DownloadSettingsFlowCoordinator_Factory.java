/*
 * Builds DownloadSettingsFlowCoordinator instances for dependency injection, handing the
 * coordinator the NavController provider itself rather than a resolved NavController. get()
 * delegates to newInstance, and create() wraps a provider in a new factory.
 */
package media.luminary.phone.luminary.screens.settings.downloads.dvice;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadSettingsFlowCoordinator_Factory implements Factory<DownloadSettingsFlowCoordinator> {
  private final Provider<NavController> navControllerProvider;

  public DownloadSettingsFlowCoordinator_Factory(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  /**
   * No NavController is fetched here: the coordinator receives the provider and decides when to
   * call get(), so a null provider fails only at that later point.
   */
  @Override
  public DownloadSettingsFlowCoordinator get() {
    return newInstance(navControllerProvider);
  }

  public static DownloadSettingsFlowCoordinator_Factory create(
      Provider<NavController> navControllerProvider) {
    return new DownloadSettingsFlowCoordinator_Factory(navControllerProvider);
  }

  public static DownloadSettingsFlowCoordinator newInstance(
      Provider<NavController> navControllerProvider) {
    return new DownloadSettingsFlowCoordinator(navControllerProvider);
  }
}
