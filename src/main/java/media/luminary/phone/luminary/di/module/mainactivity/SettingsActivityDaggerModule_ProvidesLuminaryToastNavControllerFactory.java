/*
 * Supplies the NavController used for the settings activity's toast navigation. get() resolves the
 * SettingsActivity from its provider and passes it to the stored module instance's provides
 * method, failing fast on a null result. It mirrors the main activity factory but depends on the
 * settings module and activity types.
 */
package media.luminary.phone.luminary.di.module.mainactivity;

import androidx.navigation.NavController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.phone.luminary.screens.settings.SettingsActivity;

public final class SettingsActivityDaggerModule_ProvidesLuminaryToastNavControllerFactory implements Factory<NavController> {
  /**
   * Settings module instance whose providesLuminaryToastNavController supplies the controller for
   * every call.
   */
  private final SettingsActivityDaggerModule module;

  private final Provider<SettingsActivity> activityProvider;

  public SettingsActivityDaggerModule_ProvidesLuminaryToastNavControllerFactory(
      SettingsActivityDaggerModule module, Provider<SettingsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NavController get() {
    // The settings activity is resolved on each get(), so the controller follows the activity the
    // provider currently returns.
    return providesLuminaryToastNavController(module, activityProvider.get());
  }

  public static SettingsActivityDaggerModule_ProvidesLuminaryToastNavControllerFactory create(
      SettingsActivityDaggerModule module, Provider<SettingsActivity> activityProvider) {
    return new SettingsActivityDaggerModule_ProvidesLuminaryToastNavControllerFactory(module, activityProvider);
  }

  public static NavController providesLuminaryToastNavController(
      SettingsActivityDaggerModule instance, SettingsActivity activity) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of letting the null through.
    return Preconditions.checkNotNull(instance.providesLuminaryToastNavController(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
