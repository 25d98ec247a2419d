/*
 * Constructs AlbumDownloadManager objects from an Android Context and a function that maps a
 * Boolean to an ExoPlayer DataSource.Factory, resolving both providers on each get() call.
 */
package media.luminary.datastore.downloads.album;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class AlbumDownloadManager_Factory implements Factory<AlbumDownloadManager> {
  private final Provider<Context> contextProvider;

  /**
   * Yields the function object, not a DataSource.Factory, so the manager decides when to call it
   * and with which Boolean.
   */
  private final Provider<Function1<Boolean, DataSource.Factory>> dataSourceProviderMethodProvider;

  public AlbumDownloadManager_Factory(Provider<Context> contextProvider,
      Provider<Function1<Boolean, DataSource.Factory>> dataSourceProviderMethodProvider) {
    this.contextProvider = contextProvider;
    this.dataSourceProviderMethodProvider = dataSourceProviderMethodProvider;
  }

  @Override
  public AlbumDownloadManager get() {
    // Resolves the context first, then the function, and returns a new manager each time because
    // nothing is cached.
    return newInstance(contextProvider.get(), dataSourceProviderMethodProvider.get());
  }

  public static AlbumDownloadManager_Factory create(Provider<Context> contextProvider,
      Provider<Function1<Boolean, DataSource.Factory>> dataSourceProviderMethodProvider) {
    return new AlbumDownloadManager_Factory(contextProvider, dataSourceProviderMethodProvider);
  }

  public static AlbumDownloadManager newInstance(Context context,
      Function1<Boolean, DataSource.Factory> dataSourceProviderMethod) {
    return new AlbumDownloadManager(context, dataSourceProviderMethod);
  }
}
