/*
 * Binds the search-tab view model into the class-keyed map and provides its analytics screen name
 * from string resources. It reads no navigation arguments, so the fragment is needed only for
 * resource access.
 */
package media.luminary.phone.luminary.screens.search.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.search.tab.SearchTabFragment
import media.luminary.phone.luminary.screens.search.tab.SearchTabViewModel

/**
 * Module for Search Tab
 */
@Module(includes = [SearchTabDaggerModule.ProvidesModule::class])
abstract class SearchTabDaggerModule {

    @Binds
    @IntoMap
    @ViewModelKey(SearchTabViewModel::class)
    abstract fun providesSearchTabViewModel(viewModel: SearchTabViewModel): ViewModel

    @Module
    object ProvidesModule {

        /**
         * The fragment must be attached to a context here, because getString goes through its
         * resources.
         */
        @Provides
        @Named("AnalyticsScreenName")
        fun providesAnalyticsScreenName(fragment: SearchTabFragment): String =
            fragment.getString(R.string.search_tab_screen_name)
    }
}
