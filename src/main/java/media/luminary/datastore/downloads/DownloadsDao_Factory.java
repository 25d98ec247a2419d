/*
 * Creates DownloadsDao objects from a DownloadManager provider and a MediaStore provider.
 * MediaStore is resolved in get(), but the DownloadManager provider itself is handed to the DAO,
 * so any lookup of the manager happens inside the DAO rather than here.
 */
package media.luminary.datastore.downloads;

import com.google.android.exoplayer2.offline.DownloadManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import media.luminary.MediaStore;

public final class DownloadsDao_Factory implements Factory<DownloadsDao> {
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<MediaStore> mediaStoreProvider;

  public DownloadsDao_Factory(Provider<DownloadManager> downloadManagerProvider,
      Provider<MediaStore> mediaStoreProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.mediaStoreProvider = mediaStoreProvider;
  }

  @Override
  public DownloadsDao get() {
    // Passes downloadManagerProvider unresolved; only mediaStoreProvider.get() runs while the DAO
    // is being built.
    return newInstance(downloadManagerProvider, mediaStoreProvider.get());
  }

  public static DownloadsDao_Factory create(Provider<DownloadManager> downloadManagerProvider,
      Provider<MediaStore> mediaStoreProvider) {
    return new DownloadsDao_Factory(downloadManagerProvider, mediaStoreProvider);
  }

  public static DownloadsDao newInstance(Provider<DownloadManager> downloadManagerProvider,
      MediaStore mediaStore) {
    return new DownloadsDao(downloadManagerProvider, mediaStore);
  }
}
