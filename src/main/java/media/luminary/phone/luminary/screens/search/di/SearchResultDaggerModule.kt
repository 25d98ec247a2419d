/*
 * Binds the search-result view model into the class-keyed map and provides the query it shows
 * results for. The query is read from the result fragment's navigation arguments under the
 * search_query name. Unlike the all-episodes and all-shows modules, this module supplies no search
 * type.
 */
package media.luminary.phone.luminary.screens.search.di

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.search.result.SearchResultFragment
import media.luminary.phone.luminary.screens.search.result.SearchResultFragmentArgs
import media.luminary.phone.luminary.screens.search.result.SearchResultViewModel

/**
 * Module for Search Result
 */
@Module(includes = [SearchResultDaggerModule.ProvidesModule::class])
abstract class SearchResultDaggerModule {

    @Binds
    @IntoMap
    @ViewModelKey(SearchResultViewModel::class)
    abstract fun providesSearchResultViewModel(viewModel: SearchResultViewModel): ViewModel

    @Module
    object ProvidesModule {

        @JvmStatic
        @Provides
        @Named("search_query")
        fun providesSearchQuery(fragment: SearchResultFragment): String {
            // The argument is named searchQuery here, while the main search screen's arguments
            // call it query.
            return fragment.navArgs<SearchResultFragmentArgs>().value.searchQuery
        }
    }
}
