/*
 * Supplies what the onboarding trailers fragment and its director need: a screen name under the
 * analytics qualifier, the fragment's NavController, a flow coordinator, and the director's entry
 * in the view model map. The coordinator is fragment scoped, so one instance is shared for the
 * life of that subcomponent. It receives the controller only as a Provider, which is resolved
 * later instead of while the graph is built.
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
import media.luminary.phone.luminary.screens.onboarding.trailers.OnBoardingTrailersFragment

@Module(
    includes = [
        OnBoardingTrailersDaggerModule.ProvidesModule::class
    ]
)
abstract class OnBoardingTrailersDaggerModule {
    @Module
    internal object ProvidesModule {
        /**
         * Reads the resource through the fragment, which must already be attached to a context
         * when this binding is requested.
         */
        @JvmStatic
        @Provides
        @Named("AnalyticsScreenName")
        fun providesAnalyticsScreenName(fragment: OnBoardingTrailersFragment): String =
            fragment.getString(R.string.analytics_on_boarding_previews)

        @JvmStatic
        @Provides
        fun providesNavController(fragment: OnBoardingTrailersFragment): NavController =
            fragment.findNavController()

        /**
         * Casting the fragment's activity to a nullable Context passes null on to the coordinator
         * if the fragment is detached at this point, instead of failing here.
         */
        @JvmStatic
        @FragmentScope
        @Provides
        fun providesLandingFlowCoordinator(
            fragment: OnBoardingTrailersFragment,
            navController: Provider<NavController>
        ): IOnBoardingTrailersFlowCoordinator =
            OnBoardingTrailersFlowCoordinator(
                navController,
                fragment.activity as Context?
            )
    }

    @ViewModelKey(OnBoardingTrailersDirector::class)
    @Binds
    @IntoMap
    abstract fun providesOnBoardingTrailersDirector(director: OnBoardingTrailersDirector): ViewModel
}
