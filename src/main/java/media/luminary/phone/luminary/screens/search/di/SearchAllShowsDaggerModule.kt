/*
 * Gives the show-search screen the same wiring: its view model goes into the class-keyed map, and
 * the nested object reads the query and type from the show fragment's navigation arguments. The
 * qualifier names match those in the episode module. A graph that included both modules would
 * therefore bind the named String and GlobalSearchType twice, which Dagger rejects.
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
import media.luminary.phone.luminary.screens.search.entity.GlobalSearchType
import media.luminary.phone.luminary.screens.search.shows.SearchAllShowsFragment
import media.luminary.phone.luminary.screens.search.shows.SearchAllShowsFragmentArgs
import media.luminary.phone.luminary.screens.search.shows.SearchAllShowsViewModel

@Module(includes = [SearchAllShowsDaggerModule.ProvidesModule::class])
abstract class SearchAllShowsDaggerModule {

    @Binds
    @IntoMap
    @ViewModelKey(SearchAllShowsViewModel::class)
    abstract fun providesSearchAllShowsViewModel(viewModel: SearchAllShowsViewModel): ViewModel

    @Module
    object ProvidesModule {
        @JvmStatic
        @Provides
        @Named("search_query")
        fun providesSearchQuery(fragment: SearchAllShowsFragment): String {
            return fragment.navArgs<SearchAllShowsFragmentArgs>().value.searchQuery
        }

        @JvmStatic
        @Provides
        @Named("search_type")
        fun providesSearchType(fragment: SearchAllShowsFragment): GlobalSearchType {
            return fragment.navArgs<SearchAllShowsFragmentArgs>().value.searchType
        }
    }
}
