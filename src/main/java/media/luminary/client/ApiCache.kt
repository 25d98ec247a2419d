/*
 * Holds an OkHttp disk cache capped at 5 MiB in the given directory, created on first access;
 * clean() logs and swallows eviction errors.
 */
package media.luminary.client

import okhttp3.Cache
import timber.log.Timber
import java.io.File

class ApiCache internal constructor(CACHE_DIR: File) {
    internal val cache: Cache by lazy { Cache(CACHE_DIR, 5L * 1024 * 1024) }

    fun clean() {
        try {
            cache.evictAll()
        } catch (e: Exception) {
            Timber.e("Error while evicting cache: $e")
        }
    }
}
