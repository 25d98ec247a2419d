/*
 * Registers AndroidSubscribersDirector in the ViewModel map and supplies a NavController taken
 * from the AndroidSubscribersView fragment in the graph.
 */
package media.luminary.phone.luminary.di.module.settings.download

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.settings.subscription.AndroidSubscribersDirector
import media.luminary.phone.luminary.screens.settings.subscription.AndroidSubscribersView

@Module(
    includes = [AndroidSubscribersViewDaggerModule.ProvidesModule::class]
)
abstract class AndroidSubscribersViewDaggerModule {

    /**
     * Keyed by the director class, so a map lookup by that class yields this director.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AndroidSubscribersDirector::class)
    abstract fun providesAndroidSubscribersDirector(director: AndroidSubscribersDirector): ViewModel

    @Module
    object ProvidesModule {

        /**
         * findNavController searches the fragment's navigation host, so this only resolves for a
         * fragment placed inside one.
         */
        @Provides
        fun providesFragmentNavController(fragment: AndroidSubscribersView): NavController =
            fragment.findNavController()

    }
}
