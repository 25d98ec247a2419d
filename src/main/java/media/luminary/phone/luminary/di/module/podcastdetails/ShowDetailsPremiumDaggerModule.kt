/*
 * Supplies the premium variant of show details in the same way as the free variant.
 * ShowDetailsPremiumView is bound as the ShowDetailsBaseView that the shared providers consume,
 * and its navigation arguments give the "show_id" string. The premium flow coordinator also takes
 * the feature flags. Its NavController arrives through a qualifier of its own, so it does not
 * clash with the unnamed NavController bound for the same fragment.
 */
package media.luminary.phone.luminary.di.module.podcastdetails

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Provider

import kotlin.jvm.JvmStatic

import media.luminary.featureflags.IFeatures
import media.luminary.phone.luminary.screens.podcast.IShowDetailsFlowCoordinator
import media.luminary.phone.luminary.screens.podcast.dvice.flow.coordinator.ShowDetailsPremiumFlowCoordinator
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsBaseView
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsPremiumView
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsPremiumViewArgs
import media.luminary.phone.luminary.utils.ShareHandler

@Module(
    includes = [
        ShowDetailsPremiumDaggerModule.ProvidesModule::class
    ]
)
abstract class ShowDetailsPremiumDaggerModule {
    @Module
    object ProvidesModule {
        @Provides
        @JvmStatic
        fun providesShowDetailsBaseView(fragment: ShowDetailsPremiumView): ShowDetailsBaseView {
            return fragment
        }

        @Provides
        @Named("show_id")
        @JvmStatic
        fun providesShowUuid(fragment: ShowDetailsPremiumView): String {
            // navArgs is lazy, but reading value parses the arguments immediately and throws if
            // the fragment has none. The binding has no scope, so the arguments are re-read for
            // each injection.
            return fragment.navArgs<ShowDetailsPremiumViewArgs>().value.podCastUuid
        }

        @Provides
        @JvmStatic
        fun providesIShowDetailsFlowCoordinator(
            @Named("ShowDetailsPremiumViewNavController")
            navController: Provider<NavController>,
            fragment: ShowDetailsPremiumView,
            features: IFeatures
        ): IShowDetailsFlowCoordinator {
            // The NavController Provider is resolved only when the coordinator asks for it.
            // ShareHandler is created per coordinator from the activity present at injection time,
            // which may be null.
            return ShowDetailsPremiumFlowCoordinator(
                navController = navController,
                fragment = fragment,
                features = features,
                shareHandler = ShareHandler(
                    activity = fragment.activity
                )
            )
        }

        /**
         * The named qualifier separates this binding from the unnamed NavController provider,
         * although both call findNavController on the same fragment.
         */
        @Provides
        @Named("ShowDetailsPremiumViewNavController")
        @JvmStatic
        fun providesNavController(fragment: ShowDetailsPremiumView): NavController {
            return fragment.findNavController()
        }
    }
}
