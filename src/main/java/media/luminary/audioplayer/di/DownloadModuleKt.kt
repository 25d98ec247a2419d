/*
 * Holds the download cache as an `Application` extension property, delegated to `appLazy`. It is
 * stored under the download content directory with no eviction, and its index is kept through
 * `ExoDatabaseProvider`.
 */
@file:JvmName("DownloadModuleKt")

package media.luminary.audioplayer.di

import android.app.Application

import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import java.io.File

import media.luminary.datastore.downloads.DownloadDataManager
import media.luminary.utils.appLazy

/**
 * `SimpleCache` permits only one instance per directory at a time, so consumers must reach it
 * through this property.
 */
val Application.downloadCache: SimpleCache by appLazy {
  // Uses the same external-or-internal fallback as `providesFilesDir`, so both agree on the root
  // folder.
  val downloadContentDirectory = File(
    getExternalFilesDir(null) ?: filesDir,
    DownloadDataManager.DOWNLOAD_CONTENT_DIRECTORY
  )

  // A download cache should not evict media, so should use a NoopCacheEvictor.
  SimpleCache(downloadContentDirectory, NoOpCacheEvictor(), ExoDatabaseProvider(this))
}
