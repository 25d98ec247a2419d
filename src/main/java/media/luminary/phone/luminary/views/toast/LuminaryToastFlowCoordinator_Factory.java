/*
 * Builds LuminaryToastFlowCoordinator objects. get() resolves the MainActivity provider
 * immediately but hands the NavController provider itself to the coordinator, so the NavController
 * is looked up only when the coordinator asks for it rather than when it is built.
 */
package media.luminary.phone.luminary.views.toast;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.main.MainActivity;

public final class LuminaryToastFlowCoordinator_Factory implements Factory<LuminaryToastFlowCoordinator> {
  private final Provider<NavController> navControllerProvider;

  private final Provider<MainActivity> activityProvider;

  public LuminaryToastFlowCoordinator_Factory(Provider<NavController> navControllerProvider,
      Provider<MainActivity> activityProvider) {
    this.navControllerProvider = navControllerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public LuminaryToastFlowCoordinator get() {
    // Unlike activityProvider, navControllerProvider is passed without get(), which defers its
    // resolution past construction time.
    return newInstance(navControllerProvider, activityProvider.get());
  }

  public static LuminaryToastFlowCoordinator_Factory create(
      Provider<NavController> navControllerProvider, Provider<MainActivity> activityProvider) {
    return new LuminaryToastFlowCoordinator_Factory(navControllerProvider, activityProvider);
  }

  public static LuminaryToastFlowCoordinator newInstance(
      Provider<NavController> navControllerProvider, MainActivity activity) {
    return new LuminaryToastFlowCoordinator(navControllerProvider, activity);
  }
}
