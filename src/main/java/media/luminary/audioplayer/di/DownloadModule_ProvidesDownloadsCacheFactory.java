/*
 * Obtains the ExoPlayer SimpleCache used for downloads by resolving the Application and passing it
 * to DownloadModule.providesDownloadsCache, and throws NullPointerException if that method returns
 * null.
 */
package media.luminary.audioplayer.di;

import android.app.Application;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvidesDownloadsCacheFactory implements Factory<SimpleCache> {
  private final DownloadModule module;

  private final Provider<Application> applicationProvider;

  public DownloadModule_ProvidesDownloadsCacheFactory(DownloadModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SimpleCache get() {
    // Resolves the Application and calls the module on every get(). This class holds no cache
    // instance itself, so any single-instance guarantee has to come from outside it.
    return providesDownloadsCache(module, applicationProvider.get());
  }

  public static DownloadModule_ProvidesDownloadsCacheFactory create(DownloadModule module,
      Provider<Application> applicationProvider) {
    return new DownloadModule_ProvidesDownloadsCacheFactory(module, applicationProvider);
  }

  public static SimpleCache providesDownloadsCache(DownloadModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesDownloadsCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
