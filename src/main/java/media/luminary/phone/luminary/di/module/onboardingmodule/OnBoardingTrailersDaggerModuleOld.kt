/*
 * Mirrors the newer trailers module for the older trailers fragment. It provides the qualified
 * analytics screen name, the fragment's NavController, a fragment-scoped coordinator built from a
 * Provider of that controller, and the director's view model map entry. It binds the same director
 * key, the same named String and the same NavController type as the newer module. The two
 * therefore must not be installed in one component, or Dagger reports duplicate bindings.
 */
package media.luminary.phone.luminary.di.module.onboardingmodule

import android.content.Context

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
import media.luminary.phone.luminary.di.scope.FragmentScope
import media.luminary.phone.luminary.di.vm.ViewModelKey
import media.luminary.phone.luminary.screens.onboarding.trailers.IOnBoardingTrailersFlowCoordinator
import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersDirector
import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFlowCoordinator
import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFragmentOld

@Module(
    includes = [
        OnBoardingTrailersDaggerModuleOld.ProvidesModule::class
    ]
)
abstract class OnBoardingTrailersDaggerModuleOld {
    @Module
    internal object ProvidesModule {
        @JvmStatic
        @Provides
        @Named("AnalyticsScreenName")
        fun providesAnalyticsScreenNameOld(fragmentOld: OnBoardingTrailersFragmentOld): String =
            fragmentOld.getString(R.string.analytics_on_boarding_previews)

        /**
         * Called only when the Provider handed to the coordinator is resolved; it throws if the
         * old fragment is not inside a navigation host at that time.
         */
        @JvmStatic
        @Provides
        fun providesNavControllerOld(parentFragmentOld: OnBoardingTrailersFragmentOld): NavController =
            parentFragmentOld.findNavController()

        /**
         * Scoped to the fragment, so repeated injections within one subcomponent reuse the first
         * coordinator, together with the activity captured when it was built.
         */
        @JvmStatic
        @FragmentScope
        @Provides
        fun providesLandingFlowCoordinatorOld(
            fragmentOld: OnBoardingTrailersFragmentOld,
            navController: Provider<NavController>
        ): IOnBoardingTrailersFlowCoordinator =
            OnBoardingTrailersFlowCoordinator(
                navController,
                fragmentOld.activity as Context?
            )
    }

    @ViewModelKey(OnBoardingTrailersDirector::class)
    @Binds
    @IntoMap
    abstract fun providesOnBoardingTrailersDirector(director: OnBoardingTrailersDirector): ViewModel
}
