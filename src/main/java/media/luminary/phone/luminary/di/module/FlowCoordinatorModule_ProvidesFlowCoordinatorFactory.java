/*
 * Supplies an AppActivityFlowCoordinator by handing the AppActivity from its provider to a
 * FlowCoordinatorModule object. The other module factories here call a singleton, but this one
 * uses the module instance given at construction. Each get call resolves the activity again and
 * asks that same module for a coordinator. The result is checked for null before it is returned.
 */
package media.luminary.phone.luminary.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.appactivity.AppActivity;
import media.luminary.phone.luminary.screens.appactivity.AppActivityFlowCoordinator;

@SuppressWarnings("nullness")
public final class FlowCoordinatorModule_ProvidesFlowCoordinatorFactory
    implements Factory<AppActivityFlowCoordinator> {
  /**
   * Kept for the factory's lifetime, so every get call invokes providesFlowCoordinator on this one
   * module object.
   */
  private final FlowCoordinatorModule module;

  private final Provider<AppActivity> activityProvider;

  public FlowCoordinatorModule_ProvidesFlowCoordinatorFactory(
      FlowCoordinatorModule module, Provider<AppActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppActivityFlowCoordinator get() {
    return providesFlowCoordinator(module, activityProvider.get());
  }

  public static FlowCoordinatorModule_ProvidesFlowCoordinatorFactory create(
      FlowCoordinatorModule module, Provider<AppActivity> activityProvider) {
    return new FlowCoordinatorModule_ProvidesFlowCoordinatorFactory(module, activityProvider);
  }

  public static AppActivityFlowCoordinator providesFlowCoordinator(
      FlowCoordinatorModule instance, AppActivity activity) {
    // A null coordinator fails here with a NullPointerException rather than being injected.
    return Preconditions.checkNotNull(
        instance.providesFlowCoordinator(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
