/*
 * Binds LandingDirector into the ViewModel map and provides what the landing flow needs from
 * LandingFragment. The coordinator receives a Provider<NavController>, so the fragment's
 * NavController is looked up only when the coordinator calls get(), not when the coordinator is
 * built.
 */
package media.luminary.phone.luminary.di.module.landing

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Named
import javax.inject.Provider

import kotlin.jvm.JvmStatic

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.onboarding.landing.ILandingFlowCoordinator
import media.luminary.phone.luminary.screens.onboarding.landing.LandingDirector
import media.luminary.phone.luminary.screens.onboarding.landing.LandingFlowCoordinator
import media.luminary.phone.luminary.screens.onboarding.landing.LandingFragment

@Module(includes = [
    LandingDaggerModule.ProvidesModule::class
])
abstract class LandingDaggerModule {
    @Binds
    @IntoMap
    @ViewModelKey(LandingDirector::class)
    abstract fun providesLandingDirector(director: LandingDirector): ViewModel

    @Module
    object ProvidesModule {
        /**
         * Fragment.getString needs an attached context, so this binding fails if it is resolved
         * before the fragment is attached.
         */
        @Provides
        @Named("AnalyticsScreenName")
        @JvmStatic
        fun providesAnalyticsScreenName(parentFragment: LandingFragment): String =
            parentFragment.getString(R.string.analytics_on_boarding_first)

        @Provides
        @JvmStatic
        fun providesNavController(parentFragment: LandingFragment): NavController =
            parentFragment.findNavController()

        /**
         * The Provider defers findNavController until it is used, which avoids the lookup throwing
         * while the fragment is not yet in a NavHost.
         */
        @Provides
        @JvmStatic
        fun providesLandingFlowCoordinator(navController: Provider<NavController>): ILandingFlowCoordinator =
            LandingFlowCoordinator(navController)
    }
}
