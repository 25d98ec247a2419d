/*
 * Registers AutoDownloadsSettingsDirector in the ViewModel map. It also exposes the
 * AutoDownloadSettingsView fragment as a BaseOfflineFullScreenFragment, so bindings that ask for
 * the base type receive this screen. No NavController is provided here.
 */
package media.luminary.phone.luminary.di.module.settings.download

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings.AutoDownloadSettingsView
import media.luminary.phone.luminary.screens.settings.downloads.autodownloadsettings.AutoDownloadsSettingsDirector

@Module(includes = [AutoDownloadSettingsDaggerModule.ProvidesModule::class])
abstract class AutoDownloadSettingsDaggerModule {

    /**
     * Map lookups by AutoDownloadsSettingsDirector::class yield this director.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AutoDownloadsSettingsDirector::class)
    abstract fun providesAutoDownloadSettingsDirector(director: AutoDownloadsSettingsDirector): ViewModel


    @Module
    object ProvidesModule {

        /**
         * A plain upcast of the same instance, valid only while AutoDownloadSettingsView extends
         * BaseOfflineFullScreenFragment.
         */
        @Provides
        @JvmStatic
        fun providesFragment(fragment: AutoDownloadSettingsView): BaseOfflineFullScreenFragment =
            fragment
    }
}
