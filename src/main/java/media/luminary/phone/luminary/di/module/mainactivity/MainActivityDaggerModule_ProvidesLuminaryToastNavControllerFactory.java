/*
 * Supplies the NavController used for the main activity's toast navigation. get() resolves the
 * MainActivity from its provider and asks the stored module instance for the controller, failing
 * fast if the module returns null.
 */
package media.luminary.phone.luminary.di.module.mainactivity;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.main.MainActivity;

public final class MainActivityDaggerModule_ProvidesLuminaryToastNavControllerFactory implements Factory<NavController> {
  /**
   * Module instance held for the factory's lifetime; its providesLuminaryToastNavController
   * performs the actual lookup.
   */
  private final MainActivityDaggerModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityDaggerModule_ProvidesLuminaryToastNavControllerFactory(
      MainActivityDaggerModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NavController get() {
    // The activity is resolved on each call, so the controller is tied to whichever MainActivity
    // the provider returns at that time.
    return providesLuminaryToastNavController(module, activityProvider.get());
  }

  public static MainActivityDaggerModule_ProvidesLuminaryToastNavControllerFactory create(
      MainActivityDaggerModule module, Provider<MainActivity> activityProvider) {
    return new MainActivityDaggerModule_ProvidesLuminaryToastNavControllerFactory(module, activityProvider);
  }

  public static NavController providesLuminaryToastNavController(
      MainActivityDaggerModule instance, MainActivity activity) {
    // A null controller from the module throws a NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.providesLuminaryToastNavController(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
