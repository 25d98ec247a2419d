/*
 * Registers the episode-search view model in a map keyed by its class, and supplies it with the
 * query and search type passed to the fragment through navigation. The named qualifiers keep the
 * query String apart from other String bindings, so the view model must request both values under
 * these same names.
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
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesFragment
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesFragmentArgs
import media.luminary.phone.luminary.screens.search.episodes.SearchAllEpisodesViewModel

@Module(includes = [SearchAllEpisodesDaggerModule.ProvidesModule::class])
abstract class SearchAllEpisodesDaggerModule {

    @Binds
    @IntoMap
    @ViewModelKey(SearchAllEpisodesViewModel::class)
    abstract fun providesSearchAllEpisodesViewModel(viewModel: SearchAllEpisodesViewModel): ViewModel

    @Module
    object ProvidesModule {
        @JvmStatic
        @Provides
        @Named("search_query")
        fun providesSearchQuery(fragment: SearchAllEpisodesFragment): String {
            // Each call creates a new navArgs lazy and reads it at once, which parses the
            // fragment's arguments bundle; a fragment with no arguments makes this throw.
            return fragment.navArgs<SearchAllEpisodesFragmentArgs>().value.searchQuery
        }

        @JvmStatic
        @Provides
        @Named("search_type")
        fun providesSearchType(fragment: SearchAllEpisodesFragment): GlobalSearchType {
            return fragment.navArgs<SearchAllEpisodesFragmentArgs>().value.searchType
        }
    }
}
