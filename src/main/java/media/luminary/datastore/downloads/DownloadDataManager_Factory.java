/*
 * Assembles DownloadDataManager instances from five providers: an Android Context, a download
 * SimpleCache, a function that maps a Boolean to an ExoPlayer DataSource.Factory, a download
 * directory File, and Preferences. Four of them are resolved when get() runs. The cache provider
 * is wrapped instead, so the manager receives a Lazy and the cache is obtained only when the
 * manager first asks for it.
 */
package media.luminary.datastore.downloads;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import media.luminary.persistence.Preferences;

public final class DownloadDataManager_Factory implements Factory<DownloadDataManager> {
  private final Provider<Context> contextProvider;

  /**
   * Kept as a raw provider because get() hands it to DoubleCheck.lazy rather than calling it.
   */
  private final Provider<SimpleCache> downloadsCacheProvider;

  /**
   * Supplies the function object itself; this factory does not invoke it, so no DataSource.Factory
   * is created here.
   */
  private final Provider<Function1<Boolean, DataSource.Factory>> dataSourceProviderMethodProvider;

  private final Provider<File> downloadDirProvider;

  private final Provider<Preferences> preferencesProvider;

  public DownloadDataManager_Factory(Provider<Context> contextProvider,
      Provider<SimpleCache> downloadsCacheProvider,
      Provider<Function1<Boolean, DataSource.Factory>> dataSourceProviderMethodProvider,
      Provider<File> downloadDirProvider, Provider<Preferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.downloadsCacheProvider = downloadsCacheProvider;
    this.dataSourceProviderMethodProvider = dataSourceProviderMethodProvider;
    this.downloadDirProvider = downloadDirProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DownloadDataManager get() {
    // DoubleCheck.lazy returns a Lazy that calls downloadsCacheProvider.get() at most once, on the
    // first Lazy.get(), and then returns that same SimpleCache; the other four arguments are
    // resolved left to right on every call to this method.
    return newInstance(contextProvider.get(), DoubleCheck.lazy(downloadsCacheProvider), dataSourceProviderMethodProvider.get(), downloadDirProvider.get(), preferencesProvider.get());
  }

  public static DownloadDataManager_Factory create(Provider<Context> contextProvider,
      Provider<SimpleCache> downloadsCacheProvider,
      Provider<Function1<Boolean, DataSource.Factory>> dataSourceProviderMethodProvider,
      Provider<File> downloadDirProvider, Provider<Preferences> preferencesProvider) {
    return new DownloadDataManager_Factory(contextProvider, downloadsCacheProvider, dataSourceProviderMethodProvider, downloadDirProvider, preferencesProvider);
  }

  public static DownloadDataManager newInstance(Context context, Lazy<SimpleCache> downloadsCache,
      Function1<Boolean, DataSource.Factory> dataSourceProviderMethod, File downloadDir,
      Preferences preferences) {
    return new DownloadDataManager(context, downloadsCache, dataSourceProviderMethod, downloadDir, preferences);
  }
}
