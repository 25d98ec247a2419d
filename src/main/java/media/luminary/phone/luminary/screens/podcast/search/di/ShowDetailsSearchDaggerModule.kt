/*
 * Dagger wiring for the show-details search screen: the ViewModel is bound into a class-keyed
 * ViewModel map, and a nested module supplies two named Strings read from the fragment. Both
 * Strings need the ShowDetailsSearchFragment instance to already be in the graph.
 */
package media.luminary.phone.luminary.screens.podcast.search.di

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named
import kotlin.jvm.JvmStatic
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.podcast.search.ShowDetailsSearchFragment
import media.luminary.phone.luminary.screens.podcast.search.ShowDetailsSearchFragmentArgs
import media.luminary.phone.luminary.screens.podcast.search.ShowDetailsSearchViewModel

@Module(includes = [ShowDetailsSearchDaggerModule.ProvidesModule::class])
abstract class ShowDetailsSearchDaggerModule {
    /**
     * Contributes to a map keyed by ViewModel class, so a factory can look up and build this
     * ViewModel by its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ShowDetailsSearchViewModel::class)
    abstract fun providesSearchViewModel(viewModel: ShowDetailsSearchViewModel): ViewModel
    @Module
    object ProvidesModule {
        /**
         * Reading value parses the fragment's navigation arguments when provided; navArgs throws
         * if the fragment has no arguments bundle.
         */
        @Provides
        @JvmStatic
        @Named("show_uuid")
        fun providesShowUuid(
            fragment: ShowDetailsSearchFragment
        ): String = fragment.navArgs<ShowDetailsSearchFragmentArgs>().value.showUuid

        /**
         * Same String type as the uuid, so only the Named qualifier tells them apart.
         */
        @Provides
        @Named("AnalyticsScreenName")
        fun providesAnalyticsScreenName(
            fragment: ShowDetailsSearchFragment
        ): String = fragment.getString(R.string.show_details_search_screen_name)
    }
}
