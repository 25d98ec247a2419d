/*
 * Registers DownloadsSettingsDirector in the ViewModel map. The DownloadSettingsView fragment is
 * the single source for both provided values: its NavController, and the fragment itself typed as
 * BaseOfflineFullScreenFragment for consumers of the base type.
 */
package media.luminary.phone.luminary.di.module.settings.download

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.settings.downloads.dvice.DownloadSettingsView
import media.luminary.phone.luminary.screens.settings.downloads.dvice.DownloadsSettingsDirector

@Module(includes = [DownloadSettingsDaggerModule.ProvidesModule::class])
abstract class DownloadSettingsDaggerModule {

    /**
     * Map lookups by DownloadsSettingsDirector::class yield this director.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DownloadsSettingsDirector::class)
    abstract fun providesDownloadSettingsDirector(director: DownloadsSettingsDirector): ViewModel


    @Module
    object ProvidesModule {

        /**
         * Resolves only when the fragment sits inside a navigation host.
         */
        @Provides
        @JvmStatic
        fun providesNavController(fragment: DownloadSettingsView): NavController =
            fragment.findNavController()

        /**
         * Returns the same fragment instance, typed as the base class.
         */
        @Provides
        @JvmStatic
        fun providesFragment(fragment: DownloadSettingsView): BaseOfflineFullScreenFragment =
            fragment
    }
}
