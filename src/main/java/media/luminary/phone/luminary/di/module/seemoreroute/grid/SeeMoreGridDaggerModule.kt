/*
 * Wires the see-more grid screen into Dagger. The director goes into the ViewModel map under its
 * own class key. The included object module derives a NavController and the "seeMoreRoute" string
 * from the SeeMoreGridView fragment held in the graph, so both values reflect that fragment's
 * navigation host and arguments.
 */
package media.luminary.phone.luminary.di.module.seemoreroute.grid

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Named
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.seemoreroute.grid.SeeMoreGridDirector
import media.luminary.phone.luminary.screens.seemoreroute.grid.SeeMoreGridView
import media.luminary.phone.luminary.screens.seemoreroute.grid.SeeMoreGridViewArgs

@Module(includes = [SeeMoreGridDaggerModule.ProvidesModule::class])
abstract class SeeMoreGridDaggerModule {

    /**
     * Lookups in the ViewModel map by SeeMoreGridDirector::class resolve to this director.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SeeMoreGridDirector::class)
    abstract fun providesSeeMoreGridDirector(director: SeeMoreGridDirector): ViewModel


    @Module
    object ProvidesModule {

        @Provides
        @JvmStatic
        fun providesNavController(fragment: SeeMoreGridView): NavController =
            fragment.findNavController()

        /**
         * Returns the seeMoreURL navigation argument under the "seeMoreRoute" name; reading .value
         * forces the lazy navArgs, which throws if the fragment has no arguments.
         */
        @Provides
        @Named("seeMoreRoute")
        @JvmStatic
        fun providesShowUuid(fragment: SeeMoreGridView): String =
            fragment.navArgs<SeeMoreGridViewArgs>().value.seeMoreURL
    }
}
