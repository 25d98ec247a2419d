/*
 * Binds the main search view model into the class-keyed map and provides two Strings from its
 * fragment: the starting query from navigation arguments and a screen name from string resources.
 * Both values share the String type, so the view model tells them apart only by their named
 * qualifiers.
 */
package media.luminary.phone.luminary.screens.search.di

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.search.SearchFragment
import media.luminary.phone.luminary.screens.search.SearchFragmentArgs
import media.luminary.phone.luminary.screens.search.SearchViewModel

/**
 * Module for Search
 */
@Module(includes = [SearchDaggerModule.ProvidesModule::class])
abstract class SearchDaggerModule {

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    abstract fun providesSearchViewModel(viewModel: SearchViewModel): ViewModel

    @Module
    object ProvidesModule {

        @JvmStatic
        @Provides
        @Named("search_query")
        fun providesSearchQuery(fragment: SearchFragment): String =
            fragment.navArgs<SearchFragmentArgs>().value.query

        @Provides
        @Named("AnalyticsScreenName")
        fun providesAnalyticsScreenName(fragment: SearchFragment): String =
            fragment.getString(R.string.search_screen_name)
    }
}
