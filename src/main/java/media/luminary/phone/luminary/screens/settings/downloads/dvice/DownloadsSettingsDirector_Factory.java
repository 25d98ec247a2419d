/*
 * Creates DownloadsSettingsDirector objects from four dependencies: the download-settings flow
 * coordinator, preferences, the auto-downloads repository and a DirectorStringBuilder. create()
 * wraps the providers in a factory, get() resolves each provider once per call and passes the
 * results to newInstance, and newInstance calls the director's constructor directly, so it can
 * also be used with ready-made values.
 */
package media.luminary.phone.luminary.screens.settings.downloads.dvice;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.datastore.downloads.autodownloads.AutoDownloadsDataRepository;
import media.luminary.persistence.Preferences;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;

public final class DownloadsSettingsDirector_Factory implements Factory<DownloadsSettingsDirector> {
  private final Provider<DownloadSettingsFlowCoordinator> downloadSettingsFlowCoordinatorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider;

  private final Provider<DirectorStringBuilder> stringBuilderProvider;

  public DownloadsSettingsDirector_Factory(
      Provider<DownloadSettingsFlowCoordinator> downloadSettingsFlowCoordinatorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider,
      Provider<DirectorStringBuilder> stringBuilderProvider) {
    this.downloadSettingsFlowCoordinatorProvider = downloadSettingsFlowCoordinatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.autoDownloadsDataRepositoryProvider = autoDownloadsDataRepositoryProvider;
    this.stringBuilderProvider = stringBuilderProvider;
  }

  /**
   * All four providers are resolved on every call, in constructor parameter order; a null provider
   * throws NullPointerException here rather than when the factory is built. The coordinator comes
   * from its own provider, so whether directors share one depends on how that provider is bound.
   */
  @Override
  public DownloadsSettingsDirector get() {
    return newInstance(downloadSettingsFlowCoordinatorProvider.get(), preferencesProvider.get(), autoDownloadsDataRepositoryProvider.get(), stringBuilderProvider.get());
  }

  public static DownloadsSettingsDirector_Factory create(
      Provider<DownloadSettingsFlowCoordinator> downloadSettingsFlowCoordinatorProvider,
      Provider<Preferences> preferencesProvider,
      Provider<AutoDownloadsDataRepository> autoDownloadsDataRepositoryProvider,
      Provider<DirectorStringBuilder> stringBuilderProvider) {
    return new DownloadsSettingsDirector_Factory(downloadSettingsFlowCoordinatorProvider, preferencesProvider, autoDownloadsDataRepositoryProvider, stringBuilderProvider);
  }

  /**
   * Takes resolved values rather than providers, so each director holds exactly the instances
   * passed in.
   */
  public static DownloadsSettingsDirector newInstance(
      DownloadSettingsFlowCoordinator downloadSettingsFlowCoordinator, Preferences preferences,
      AutoDownloadsDataRepository autoDownloadsDataRepository,
      DirectorStringBuilder stringBuilder) {
    return new DownloadsSettingsDirector(downloadSettingsFlowCoordinator, preferences, autoDownloadsDataRepository, stringBuilder);
  }
}
