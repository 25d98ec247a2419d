/*
 * Supplies the IAppUpdateFlowCoordinator for the MainActivity graph and matches the AppActivity
 * variant except for the activity type. The activity is resolved on each get() call, while the
 * NavController provider is forwarded as a provider. The module's result is null-checked.
 */
package media.luminary.phone.luminary.di.module.appupdate;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.appupdate.IAppUpdateFlowCoordinator;
import media.luminary.phone.luminary.screens.main.MainActivity;

public final class AppUpdateDaggerModule_ProvidesModule_ProvidesAppUpdateFlowCoordinatorFactory implements Factory<IAppUpdateFlowCoordinator> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<NavController> navControllerProvider;

  public AppUpdateDaggerModule_ProvidesModule_ProvidesAppUpdateFlowCoordinatorFactory(
      Provider<MainActivity> activityProvider, Provider<NavController> navControllerProvider) {
    this.activityProvider = activityProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public IAppUpdateFlowCoordinator get() {
    // Passing navControllerProvider rather than its value defers resolving the NavController to
    // the coordinator built by the module.
    return providesAppUpdateFlowCoordinator(activityProvider.get(), navControllerProvider);
  }

  public static AppUpdateDaggerModule_ProvidesModule_ProvidesAppUpdateFlowCoordinatorFactory create(
      Provider<MainActivity> activityProvider, Provider<NavController> navControllerProvider) {
    // create is a plain constructor call, so each call yields a new factory holding the given
    // providers.
    return new AppUpdateDaggerModule_ProvidesModule_ProvidesAppUpdateFlowCoordinatorFactory(activityProvider, navControllerProvider);
  }

  public static IAppUpdateFlowCoordinator providesAppUpdateFlowCoordinator(
      MainActivity activity, Provider<NavController> navControllerProvider) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(AppUpdateDaggerModule.ProvidesModule.providesAppUpdateFlowCoordinator(activity, navControllerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
