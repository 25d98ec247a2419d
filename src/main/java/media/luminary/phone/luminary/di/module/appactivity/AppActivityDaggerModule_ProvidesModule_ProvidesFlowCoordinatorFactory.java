/*
 * Supplies the AppActivityFlowCoordinator, which the ProvidesModule builds without any
 * dependencies, so the factory needs no providers and one shared instance of it serves all
 * callers.
 */
package media.luminary.phone.luminary.di.module.appactivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import media.luminary.phone.luminary.screens.appactivity.AppActivityFlowCoordinator;

public final class AppActivityDaggerModule_ProvidesModule_ProvidesFlowCoordinatorFactory implements Factory<AppActivityFlowCoordinator> {
  @Override
  public AppActivityFlowCoordinator get() {
    return providesFlowCoordinator();
  }

  public static AppActivityDaggerModule_ProvidesModule_ProvidesFlowCoordinatorFactory create() {
    // Every call returns the same factory object. The holder class is initialised only on first
    // use, and class initialisation makes that creation happen once even across threads.
    return InstanceHolder.INSTANCE;
  }

  public static AppActivityFlowCoordinator providesFlowCoordinator() {
    return Preconditions.checkNotNull(AppActivityDaggerModule.ProvidesModule.providesFlowCoordinator(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AppActivityDaggerModule_ProvidesModule_ProvidesFlowCoordinatorFactory INSTANCE = new AppActivityDaggerModule_ProvidesModule_ProvidesFlowCoordinatorFactory();
  }
}
