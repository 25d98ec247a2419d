/*
 * Builds the ExoPlayer DownloadManager by calling DownloadModule.providesDownloadManager, which
 * receives the DownloadDataManager only as a Lazy handle rather than as a ready instance.
 */
package media.luminary.audioplayer.di;

import com.google.android.exoplayer2.offline.DownloadManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import media.luminary.datastore.downloads.DownloadDataManager;

public final class DownloadModule_ProvidesDownloadManagerFactory implements Factory<DownloadManager> {
  private final DownloadModule module;

  private final Provider<DownloadDataManager> downloadDataManagerProvider;

  public DownloadModule_ProvidesDownloadManagerFactory(DownloadModule module,
      Provider<DownloadDataManager> downloadDataManagerProvider) {
    this.module = module;
    this.downloadDataManagerProvider = downloadDataManagerProvider;
  }

  @Override
  public DownloadManager get() {
    // DoubleCheck.lazy delays resolving the DownloadDataManager until the module first calls get()
    // on the handle, and then returns that same instance on later calls. Each call of this get()
    // makes a fresh handle.
    return providesDownloadManager(module, DoubleCheck.lazy(downloadDataManagerProvider));
  }

  public static DownloadModule_ProvidesDownloadManagerFactory create(DownloadModule module,
      Provider<DownloadDataManager> downloadDataManagerProvider) {
    return new DownloadModule_ProvidesDownloadManagerFactory(module, downloadDataManagerProvider);
  }

  public static DownloadManager providesDownloadManager(DownloadModule instance,
      Lazy<DownloadDataManager> downloadDataManager) {
    return Preconditions.checkNotNull(instance.providesDownloadManager(downloadDataManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
