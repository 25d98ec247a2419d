/*
 * Supplies the queue screen's show and episode ids as named strings, read from QueueActivity's
 * navigation arguments, and registers PlayerQueueListDirector in the class-keyed ViewModel map.
 */
package media.luminary.phone.luminary.screens.queue.di

import androidx.lifecycle.ViewModel
import androidx.navigation.navArgs

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named

import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.queue.QueueActivity
import media.luminary.phone.luminary.screens.queue.QueueActivityArgs
import media.luminary.phone.luminary.screens.queue.list.PlayerQueueListDirector

@Module(
    includes = [
        PlayerQueueDaggerModule.ProvidesModule::class
    ]
)
abstract class PlayerQueueDaggerModule {

    @Module
    object ProvidesModule {

        @JvmStatic
        @Provides
        @Named("show_id")
        fun providesShowId(activity: QueueActivity): String {
            // The delegate is read on the next line, so the activity's intent extras must already
            // hold QueueActivityArgs when the id is provided.
            val navArgs: QueueActivityArgs by activity.navArgs()
            return navArgs.showId
        }

        @JvmStatic
        @Provides
        @Named("episode_id")
        fun providesEpisodeId(activity: QueueActivity): String {
            val navArgs: QueueActivityArgs by activity.navArgs()
            return navArgs.episodeId
        }
    }

    /**
     * Adds the director to the ViewModel multibinding map under its own class as the key, so it
     * can be looked up by that class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PlayerQueueListDirector::class)
    abstract fun providesPlayerQueueListDirector(viewModel: PlayerQueueListDirector): ViewModel
}
