/*
 * Sets the six injected fields of a DownloadService after the service exists, in the fixed order
 * used by injectMembers(). Five fields receive a value taken from their provider at injection
 * time. The exoplayer DownloadManager field instead receives the provider itself, so the service
 * obtains the manager only when it calls get() on it. Each static inject method writes one field
 * directly, which needs field access from the same package.
 */
package media.luminary.services;

import com.google.android.exoplayer2.offline.DownloadManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import media.luminary.MediaStore;
import media.luminary.datastore.downloads.DownloadsDataRepository;
import media.luminary.datastore.episode.EpisodeDataRepository;
import media.luminary.log.operational.IOperationalMetricLogger;

public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Kept as a provider and handed over unresolved, so no DownloadManager is obtained while this
   * injector runs.
   */
  private final Provider<DownloadManager> downloadDataManagerProvider;

  private final Provider<DownloadsDataRepository> downloadsDataRepositoryProvider;

  private final Provider<EpisodeDataRepository> episodeDataRepositoryProvider;

  private final Provider<MediaStore> mediaStoreProvider;

  private final Provider<IOperationalMetricLogger> operationalMetricLoggerProvider;

  /**
   * Holds the six providers without calling them; nothing is resolved until injectMembers() runs.
   */
  public DownloadService_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DownloadManager> downloadDataManagerProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<EpisodeDataRepository> episodeDataRepositoryProvider,
      Provider<MediaStore> mediaStoreProvider,
      Provider<IOperationalMetricLogger> operationalMetricLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.downloadDataManagerProvider = downloadDataManagerProvider;
    this.downloadsDataRepositoryProvider = downloadsDataRepositoryProvider;
    this.episodeDataRepositoryProvider = episodeDataRepositoryProvider;
    this.mediaStoreProvider = mediaStoreProvider;
    this.operationalMetricLoggerProvider = operationalMetricLoggerProvider;
  }

  public static MembersInjector<DownloadService> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DownloadManager> downloadDataManagerProvider,
      Provider<DownloadsDataRepository> downloadsDataRepositoryProvider,
      Provider<EpisodeDataRepository> episodeDataRepositoryProvider,
      Provider<MediaStore> mediaStoreProvider,
      Provider<IOperationalMetricLogger> operationalMetricLoggerProvider) {
    return new DownloadService_MembersInjector(androidInjectorProvider, downloadDataManagerProvider, downloadsDataRepositoryProvider, episodeDataRepositoryProvider, mediaStoreProvider, operationalMetricLoggerProvider);
  }

  @Override
  public void injectMembers(DownloadService instance) {
    // Each get() here may create or look up a dependency, so the order below is the order in which
    // those dependencies are obtained. The download manager is not obtained at this point because
    // only its provider is passed.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectDownloadDataManager(instance, downloadDataManagerProvider);
    injectDownloadsDataRepository(instance, downloadsDataRepositoryProvider.get());
    injectEpisodeDataRepository(instance, episodeDataRepositoryProvider.get());
    injectMediaStore(instance, mediaStoreProvider.get());
    injectOperationalMetricLogger(instance, operationalMetricLoggerProvider.get());
  }

  public static void injectAndroidInjector(DownloadService instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  /**
   * Takes a Provider rather than a DownloadManager, so the service can call get() later, possibly
   * more than once, and each call follows the provider's own scoping.
   */
  public static void injectDownloadDataManager(DownloadService instance,
      Provider<DownloadManager> downloadDataManager) {
    instance.downloadDataManager = downloadDataManager;
  }

  public static void injectDownloadsDataRepository(DownloadService instance,
      DownloadsDataRepository downloadsDataRepository) {
    instance.downloadsDataRepository = downloadsDataRepository;
  }

  public static void injectEpisodeDataRepository(DownloadService instance,
      EpisodeDataRepository episodeDataRepository) {
    instance.episodeDataRepository = episodeDataRepository;
  }

  public static void injectMediaStore(DownloadService instance, MediaStore mediaStore) {
    instance.mediaStore = mediaStore;
  }

  /**
   * Written last by injectMembers(), so code that runs once injection finishes can rely on the
   * logger along with the other five fields.
   */
  public static void injectOperationalMetricLogger(DownloadService instance,
      IOperationalMetricLogger operationalMetricLogger) {
    instance.operationalMetricLogger = operationalMetricLogger;
  }
}
