/*
 * Wires the music player screen into Dagger. The nested object builds the flow coordinator's
 * implementation from the navigation holder, feature flags and a context, and exposes it under the
 * coordinator interface. The abstract binding adds the director to the view model map, keyed by
 * its own class. Because the outer module includes the object, any component that installs this
 * module gets both bindings.
 */
package media.luminary.phone.luminary.di.module.music

import android.content.Context

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerDirectorImpl
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerFlowCoordinator
import media.luminary.phone.luminary.screens.musicplayer.MusicPlayerFlowCoordinatorImpl
import media.luminary.phone.luminary.utils.NavControllerHolder

@Module(
    includes = [
        MusicPlayerDaggerModule.ProvidesModule::class
    ]
)
abstract class MusicPlayerDaggerModule {
    @Module
    internal object ProvidesModule {
        /**
         * There is no scope, so each injection site gets a new coordinator, built with whatever
         * holder and context the component supplies at that moment.
         */
        @Provides
        fun providesMusicPlayerFlowCoordinator(
            navControllerHolder: NavControllerHolder,
            features: IFeatures,
            context: Context
        ): MusicPlayerFlowCoordinator =
            MusicPlayerFlowCoordinatorImpl(
                navControllerHolder,
                features,
                context
            )
    }

    @Binds
    @IntoMap
    @ViewModelKey(MusicPlayerDirectorImpl::class)
    abstract fun provideMusicPlayerDirector(director: MusicPlayerDirectorImpl): ViewModel
}
