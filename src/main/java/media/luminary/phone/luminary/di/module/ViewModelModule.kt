package media.luminary.phone.luminary.di.module

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.appactivity.AppActivityDirector

/**
 * Binds view models into the view model map so that DAGGER knows
 * how to provide them.
 */
@Module
abstract class ViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(AppActivityDirector::class)
    abstract fun providesAppActivityDirector(userListViewModel: AppActivityDirector): ViewModel

}
