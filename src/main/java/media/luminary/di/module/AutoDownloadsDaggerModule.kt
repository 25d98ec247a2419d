/*
 * Supplies Dagger with a single private SharedPreferences named autodownloads_shared_prefs, whose
 * file name is the fully qualified AutoDownloadsPreferences class name, so renaming or moving that
 * class opens a new, empty file.
 */
package media.luminary.di.module

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import media.luminary.persistence.AutoDownloadsPreferences

@Module
class AutoDownloadsDaggerModule {
    @Provides
    @Singleton
    @Named("autodownloads_shared_prefs")
    fun providesAutoDownloadsPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(
            AutoDownloadsPreferences::class.java.name,
            Context.MODE_PRIVATE)
}
