/*
 * Wires the offline-download side of the player into Dagger: the download manager, the shared
 * download cache, a files directory and a data-source builder. The `DownloadManager` is taken from
 * `DownloadDataManager`, and the cache comes from the `Application.downloadCache` extension. The
 * data-source provider returns a function, not a factory. Each call of that function builds a
 * fresh HTTP client and, if asked, wraps it in the download cache.
 */
package media.luminary.audioplayer.di

import android.app.Application

import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSourceFactory
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import dagger.Lazy
import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import media.luminary.auth.AuthDataRepository
import media.luminary.client.ApiCache
import media.luminary.client.DeviceInfo
import media.luminary.client.auth.IAuthProvider
import media.luminary.client.httpClient
import media.luminary.client.httpClientOld
import media.luminary.datastore.downloads.DownloadDataManager

@Module
class DownloadModule {

  @Provides
  @Singleton
  fun providesDownloadManager(downloadDataManager: Lazy<DownloadDataManager>): DownloadManager =
    downloadDataManager.get().downloadManager

  @Provides
  @Singleton
  fun providesDownloadsCache(application: Application): SimpleCache = application.downloadCache

  /**
   * `getExternalFilesDir(null)` returns null when shared storage is unavailable, so the internal
   * `filesDir` is used instead.
   */
  @Provides
  @Named("files_dir")
  @Singleton
  fun providesFilesDir(application: Application): File =
    application.getExternalFilesDir(null) ?: application.filesDir

  /**
   * Unscoped, so each injection gets a new lambda. The centralized-logout flag is read on every
   * lambda call, so a change picks the other client builder for later calls.
   */
  @Provides
  @Named("DatasourceDownloads")
  fun providesDataSourceFactory(
    authProvider: IAuthProvider,
    apiCache: ApiCache,
    @Named("user_agent") userAgent: String,
    downloadsCache: Provider<SimpleCache>,
    @Named("version_name") versionName: String,
    @Named("app_version_code") appVersionCode: Int,
    @Named("app_name") appName: String,
    deviceInfo: DeviceInfo,
    @Named("centralizedLogOut") centralizedLogoutEnabled: Provider<Boolean>,
    authDataRepository: AuthDataRepository
  ): (online: Boolean) -> DataSource.Factory = { online: Boolean ->
    val client = if (centralizedLogoutEnabled.get())
      httpClient(
        authDataRepository,
        apiCache,
        versionName,
        appVersionCode.toString(),
        deviceInfo,
        appName
      )
    else
      httpClientOld(
        authProvider,
        apiCache,
        versionName,
        appVersionCode.toString(),
        deviceInfo,
        appName
      )

    OkHttpDataSourceFactory(client, userAgent).let {
      // When `online` is true, reads go through `CacheDataSourceFactory` backed by the download
      // cache. When it is false, the plain OkHttp source is returned and no cache is touched.
      if (online) CacheDataSourceFactory(
        downloadsCache.get(),
        it
      ) else it
    }
  }
}
