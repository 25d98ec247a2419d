/*
 * Builds an AppUpdateDirector for the AppActivity graph by resolving four dependencies and handing
 * them to the ProvidesModule method that constructs it. The instance form holds the providers and
 * resolves them on each get(), while the static providesAppUpdateDirector lets a caller that
 * already has the values skip the providers. Both routes end in the same null check.
 */
package media.luminary.phone.luminary.di.module.appactivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.featureflags.IFeatures;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.screens.appactivity.AppActivity;
import media.luminary.phone.luminary.screens.appupdate.AppUpdateDirector;
import media.luminary.phone.luminary.screens.appupdate.IAppUpdateFlowCoordinator;

public final class AppActivityDaggerModule_ProvidesModule_ProvidesAppUpdateDirectorFactory implements Factory<AppUpdateDirector> {
  private final Provider<IFeatures> featuresProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<IAppUpdateFlowCoordinator> flowCoordinatorProvider;

  private final Provider<AppActivity> activityProvider;

  /**
   * Only stores the providers and resolves none of them, so building the factory does not create
   * any dependency.
   */
  public AppActivityDaggerModule_ProvidesModule_ProvidesAppUpdateDirectorFactory(
      Provider<IFeatures> featuresProvider, Provider<Preferences> preferencesProvider,
      Provider<IAppUpdateFlowCoordinator> flowCoordinatorProvider,
      Provider<AppActivity> activityProvider) {
    this.featuresProvider = featuresProvider;
    this.preferencesProvider = preferencesProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public AppUpdateDirector get() {
    // Each get() resolves all four providers in argument order and calls the module method again,
    // so this factory keeps no result of its own between calls.
    return providesAppUpdateDirector(featuresProvider.get(), preferencesProvider.get(), flowCoordinatorProvider.get(), activityProvider.get());
  }

  public static AppActivityDaggerModule_ProvidesModule_ProvidesAppUpdateDirectorFactory create(
      Provider<IFeatures> featuresProvider, Provider<Preferences> preferencesProvider,
      Provider<IAppUpdateFlowCoordinator> flowCoordinatorProvider,
      Provider<AppActivity> activityProvider) {
    return new AppActivityDaggerModule_ProvidesModule_ProvidesAppUpdateDirectorFactory(featuresProvider, preferencesProvider, flowCoordinatorProvider, activityProvider);
  }

  public static AppUpdateDirector providesAppUpdateDirector(IFeatures features,
      Preferences preferences, IAppUpdateFlowCoordinator flowCoordinator, AppActivity activity) {
    // If the module method returns null, this throws a NullPointerException carrying the message
    // instead of passing null to the caller.
    return Preconditions.checkNotNull(AppActivityDaggerModule.ProvidesModule.providesAppUpdateDirector(features, preferences, flowCoordinator, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
