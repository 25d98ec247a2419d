/*
 * Supplies the IAppUpdateFlowCoordinator for the AppActivity graph from the activity and a
 * NavController source. get() resolves the activity at once but passes the NavController provider
 * itself through to the ProvidesModule method. The result is null-checked before it is returned.
 */
package media.luminary.phone.luminary.di.module.appactivity;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.appactivity.AppActivity;
import media.luminary.phone.luminary.screens.appupdate.IAppUpdateFlowCoordinator;

public final class AppActivityDaggerModule_ProvidesModule_ProvidesAppUpdateFlowCoordinatorFactory implements Factory<IAppUpdateFlowCoordinator> {
  private final Provider<AppActivity> activityProvider;

  private final Provider<NavController> navControllerProvider;

  public AppActivityDaggerModule_ProvidesModule_ProvidesAppUpdateFlowCoordinatorFactory(
      Provider<AppActivity> activityProvider, Provider<NavController> navControllerProvider) {
    this.activityProvider = activityProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public IAppUpdateFlowCoordinator get() {
    // The NavController provider is handed over unresolved, so when or whether it is resolved is
    // left to the coordinator the module builds, not to this call.
    return providesAppUpdateFlowCoordinator(activityProvider.get(), navControllerProvider);
  }

  public static AppActivityDaggerModule_ProvidesModule_ProvidesAppUpdateFlowCoordinatorFactory create(
      Provider<AppActivity> activityProvider, Provider<NavController> navControllerProvider) {
    return new AppActivityDaggerModule_ProvidesModule_ProvidesAppUpdateFlowCoordinatorFactory(activityProvider, navControllerProvider);
  }

  public static IAppUpdateFlowCoordinator providesAppUpdateFlowCoordinator(
      AppActivity activity, Provider<NavController> navControllerProvider) {
    // A null coordinator from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(AppActivityDaggerModule.ProvidesModule.providesAppUpdateFlowCoordinator(activity, navControllerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
