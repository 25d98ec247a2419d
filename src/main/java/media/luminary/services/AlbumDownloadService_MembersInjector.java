/*
 * Fills the two injected fields of an AlbumDownloadService that Dagger cannot set through a
 * constructor. injectMembers() asks each provider for a value at call time and writes it straight
 * into the instance's fields through the static inject methods. Each of those methods can also be
 * called alone to set just one field.
 */
package media.luminary.services;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import media.luminary.datastore.downloads.album.AlbumDownloadManager;

public final class AlbumDownloadService_MembersInjector implements MembersInjector<AlbumDownloadService> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AlbumDownloadManager> albumDownloadManagerProvider;

  public AlbumDownloadService_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AlbumDownloadManager> albumDownloadManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.albumDownloadManagerProvider = albumDownloadManagerProvider;
  }

  public static MembersInjector<AlbumDownloadService> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AlbumDownloadManager> albumDownloadManagerProvider) {
    return new AlbumDownloadService_MembersInjector(androidInjectorProvider, albumDownloadManagerProvider);
  }

  @Override
  public void injectMembers(AlbumDownloadService instance) {
    // The android injector is set before the download manager. Each provider's get() runs once per
    // injectMembers() call, so the providers' own scoping decides whether separate services share
    // one manager.
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAlbumDownloadManager(instance, albumDownloadManagerProvider.get());
  }

  public static void injectAndroidInjector(AlbumDownloadService instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectAlbumDownloadManager(AlbumDownloadService instance,
      AlbumDownloadManager albumDownloadManager) {
    instance.albumDownloadManager = albumDownloadManager;
  }
}
