/*
 * Builds an AppUpdateDirector for the MainActivity graph. The feature flags, preferences, an
 * update flow coordinator and the MainActivity are resolved and passed to the
 * AppUpdateDaggerModule's ProvidesModule. It mirrors the AppActivity variant except for the
 * activity type, and both the provider-backed get() and the static providesAppUpdateDirector end
 * in the same null check.
 */
package media.luminary.phone.luminary.di.module.appupdate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.screens.appupdate.AppUpdateDirector;
import media.luminary.phone.luminary.screens.appupdate.IAppUpdateFlowCoordinator;
import media.luminary.phone.luminary.screens.main.MainActivity;

public final class AppUpdateDaggerModule_ProvidesModule_ProvidesAppUpdateDirectorFactory implements Factory<AppUpdateDirector> {
  private final Provider<IFeatures> featuresProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<IAppUpdateFlowCoordinator> flowCoordinatorProvider;

  private final Provider<MainActivity> activityProvider;

  /**
   * Keeps the providers unresolved, so no dependency is obtained until get() runs.
   */
  public AppUpdateDaggerModule_ProvidesModule_ProvidesAppUpdateDirectorFactory(
      Provider<IFeatures> featuresProvider, Provider<Preferences> preferencesProvider,
      Provider<IAppUpdateFlowCoordinator> flowCoordinatorProvider,
      Provider<MainActivity> activityProvider) {
    this.featuresProvider = featuresProvider;
    this.preferencesProvider = preferencesProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppUpdateDirector get() {
    // Each call resolves all four providers in argument order and invokes the module method again,
    // so this factory holds no result between calls.
    return providesAppUpdateDirector(featuresProvider.get(), preferencesProvider.get(), flowCoordinatorProvider.get(), activityProvider.get());
  }

  public static AppUpdateDaggerModule_ProvidesModule_ProvidesAppUpdateDirectorFactory create(
      Provider<IFeatures> featuresProvider, Provider<Preferences> preferencesProvider,
      Provider<IAppUpdateFlowCoordinator> flowCoordinatorProvider,
      Provider<MainActivity> activityProvider) {
    return new AppUpdateDaggerModule_ProvidesModule_ProvidesAppUpdateDirectorFactory(featuresProvider, preferencesProvider, flowCoordinatorProvider, activityProvider);
  }

  public static AppUpdateDirector providesAppUpdateDirector(IFeatures features,
      Preferences preferences, IAppUpdateFlowCoordinator flowCoordinator,
      MainActivity activity) {
    // A null director from the module is turned into a NullPointerException with this message
    // rather than being returned.
    return Preconditions.checkNotNull(AppUpdateDaggerModule.ProvidesModule.providesAppUpdateDirector(features, preferences, flowCoordinator, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
