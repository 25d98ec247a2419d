/*
 * Puts PlayerDirectorImpl into the ViewModel multibinding map under its class key, so a map-backed
 * factory can create it when asked for that class.
 */
package media.luminary.phone.luminary.di.module.player

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.player.PlayerDirectorImpl

@Module
abstract class PlayerDaggerModule {
    @Binds
    @IntoMap
    @ViewModelKey(PlayerDirectorImpl::class)
    abstract fun provideMusicPlayerDirector(director: PlayerDirectorImpl): ViewModel
}
