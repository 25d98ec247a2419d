/*
 * Registers the episode options screen with Dagger. The view model is bound into the view model
 * map, keyed by its class. A nested module provides the episode uuid under the name episode_uuid.
 * The includes list pulls that nested module in with the outer one.
 */
package media.luminary.phone.luminary.screens.episodeoptions.di

import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named
import kotlin.jvm.JvmStatic
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsFragment
import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsFragmentArgs
import media.luminary.phone.luminary.screens.episodeoptions.EpisodeOptionsViewModel

@Module(includes = [EpisodeOptionsDaggerModule.ProvidesModule::class])
abstract class EpisodeOptionsDaggerModule {

    @Binds
    @IntoMap
    @ViewModelKey(EpisodeOptionsViewModel::class)
    abstract fun providesEpisodeOptionsViewModel(viewModel: EpisodeOptionsViewModel): ViewModel

    @Module
    object ProvidesModule {
        @JvmStatic
        @Provides
        @Named("episode_uuid")
        fun providesEpisodeUuid(fragment: EpisodeOptionsFragment): String {
            // The navArgs delegate reads the fragment's arguments bundle lazily, so the fragment
            // must already hold its arguments when this is called.
            val arguments: EpisodeOptionsFragmentArgs by fragment.navArgs()
            return arguments.uuid
        }
    }
}
