/*
 * Builds DownloadsDirector objects from seven providers: create stores the providers, get resolves
 * each one and hands the results to newInstance, and newInstance calls the constructor. Each get
 * call builds a new director, and the factory keeps none of them. Its only state is the providers
 * fixed at construction, which never change afterwards.
 */
package media.luminary.phone.luminary.screens.downloads.old;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsManager;
import media.luminary.featureflags.IFeatures;
import media.luminary.phone.luminary.screens.downloads.DownloadsFlowCoordinator;
import media.luminary.phone.luminary.utils.DirectorStringBuilder;
import media.luminary.repositories.show.local.LocalShowRepository;

public final class DownloadsDirector_Factory implements Factory<DownloadsDirector> {
  private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private final Provider<DirectorStringBuilder> directorStringBuilderProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<IFeatures> featuresProvider;

  private final Provider<AutoDownloadsManager> autoDownloadsManagerProvider;

  private final Provider<LocalShowRepository> localShowRepositoryProvider;

  private final Provider<DownloadsFlowCoordinator> flowCoordinatorProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so a dependency that
   * cannot be supplied yet does not fail here, only later in get.
   */
  public DownloadsDirector_Factory(
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<IFeatures> featuresProvider,
      Provider<AutoDownloadsManager> autoDownloadsManagerProvider,
      Provider<LocalShowRepository> localShowRepositoryProvider,
      Provider<DownloadsFlowCoordinator> flowCoordinatorProvider) {
    this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
    this.directorStringBuilderProvider = directorStringBuilderProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.featuresProvider = featuresProvider;
    this.autoDownloadsManagerProvider = autoDownloadsManagerProvider;
    this.localShowRepositoryProvider = localShowRepositoryProvider;
    this.flowCoordinatorProvider = flowCoordinatorProvider;
  }

  @Override
  public DownloadsDirector get() {
    // Java evaluates these arguments left to right, so each provider is queried exactly once per
    // call in this order. A provider that throws aborts the call before any later provider is
    // touched and before any director is built.
    return newInstance(downloadsDataRepositoryProvider.get(), directorStringBuilderProvider.get(), coroutineDispatcherProvider.get(), featuresProvider.get(), autoDownloadsManagerProvider.get(), localShowRepositoryProvider.get(), flowCoordinatorProvider.get());
  }

  /**
   * create returns a new factory holding the same seven providers, exactly as the constructor
   * does.
   */
  public static DownloadsDirector_Factory create(
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<DirectorStringBuilder> directorStringBuilderProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<IFeatures> featuresProvider,
      Provider<AutoDownloadsManager> autoDownloadsManagerProvider,
      Provider<LocalShowRepository> localShowRepositoryProvider,
      Provider<DownloadsFlowCoordinator> flowCoordinatorProvider) {
    return new DownloadsDirector_Factory(downloadsDataRepositoryProvider, directorStringBuilderProvider, coroutineDispatcherProvider, featuresProvider, autoDownloadsManagerProvider, localShowRepositoryProvider, flowCoordinatorProvider);
  }

  public static DownloadsDirector newInstance(DownloadsDataRepository downloadsDataRepository,
      DirectorStringBuilder directorStringBuilder, CoroutineDispatcher coroutineDispatcher,
      IFeatures features, AutoDownloadsManager autoDownloadsManager,
      LocalShowRepository localShowRepository, DownloadsFlowCoordinator flowCoordinator) {
    return new DownloadsDirector(downloadsDataRepository, directorStringBuilder, coroutineDispatcher, features, autoDownloadsManager, localShowRepository, flowCoordinator);
  }
}
