/*
 * Dagger wiring for the downloads screen. It adds DownloadsViewModel to the ViewModel map under
 * its class key, and it supplies the named analytics screen-name string.
 */
package media.luminary.phone.luminary.screens.myshows.downloads.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.myshows.downloads.DownloadsFragment
import media.luminary.phone.luminary.screens.myshows.downloads.DownloadsViewModel

@Module(includes = [DownloadsDaggerModule.ProvidesModule::class])
abstract class DownloadsDaggerModule {

    @Binds
    @IntoMap
    @ViewModelKey(DownloadsViewModel::class)
    abstract fun providesDownloadsDaggerViewModel(viewModel: DownloadsViewModel): ViewModel

    @Module
    object ProvidesModule {
        @Provides
        @Named("AnalyticsScreenName")
        fun providesAnalyticsScreenName(fragment: DownloadsFragment): String {
            // The name comes from the fragment's string resources, so a DownloadsFragment instance
            // must be available in the graph that installs this module.
            return fragment.getString(R.string.downloads_screen_name)
        }
    }
}
