/*
 * Supplies the NavController for the AppActivity graph by resolving the activity, passing it to
 * the ProvidesModule and rejecting a null result.
 */
package media.luminary.phone.luminary.di.module.appactivity;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.appactivity.AppActivity;

public final class AppActivityDaggerModule_ProvidesModule_ProvidesNavControllerFactory implements Factory<NavController> {
  private final Provider<AppActivity> activityProvider;

  public AppActivityDaggerModule_ProvidesModule_ProvidesNavControllerFactory(
      Provider<AppActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public NavController get() {
    // The activity provider is resolved on every get(), so the module method runs again each time
    // with whatever activity the provider currently returns.
    return providesNavController(activityProvider.get());
  }

  public static AppActivityDaggerModule_ProvidesModule_ProvidesNavControllerFactory create(
      Provider<AppActivity> activityProvider) {
    return new AppActivityDaggerModule_ProvidesModule_ProvidesNavControllerFactory(activityProvider);
  }

  public static NavController providesNavController(AppActivity activity) {
    // Unlike the sibling factories, this one calls the module through its INSTANCE field rather
    // than a static method. A null NavController throws a NullPointerException with this message.
    return Preconditions.checkNotNull(AppActivityDaggerModule.ProvidesModule.INSTANCE.providesNavController(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
