/*
 * Supplies the free variant of show details. ShowDetailsFreeView is bound as ShowDetailsBaseView,
 * which is the type the shared show details providers take. Its navigation arguments supply the
 * "show_id" string. The flow coordinator gets its NavController through a named binding, which
 * keeps it apart from the unnamed NavController binding for the same fragment.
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

import media.luminary.phone.luminary.screens.podcast.IShowDetailsFlowCoordinator
import media.luminary.phone.luminary.screens.podcast.dvice.flow.coordinator.ShowDetailsFreeFlowCoordinator
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsBaseView
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsFreeView
import media.luminary.phone.luminary.screens.podcast.dvice.view.ShowDetailsFreeViewArgs
import media.luminary.phone.luminary.utils.ShareHandler

@Module(
    includes = [
        ShowDetailsFreeDaggerModule.ProvidesModule::class
    ]
)
abstract class ShowDetailsFreeDaggerModule {
    @Module
    object ProvidesModule {
        @Provides
        @JvmStatic
        fun providesShowDetailsBaseView(fragment: ShowDetailsFreeView): ShowDetailsBaseView {
            return fragment
        }

        @Provides
        @Named("show_id")
        @JvmStatic
        fun providesShowUuid(fragment: ShowDetailsFreeView): String {
            // Reading value resolves the arguments right away and throws if the fragment has no
            // arguments. Because the binding is unscoped, the arguments are read again on each
            // request.
            return fragment.navArgs<ShowDetailsFreeViewArgs>().value.podCastUuid
        }

        @Provides
        @JvmStatic
        fun providesIShowDetailsFlowCoordinator(
            @Named("ShowDetailsFreeViewNavController")
            navController: Provider<NavController>,
            fragment: ShowDetailsFreeView
        ): IShowDetailsFlowCoordinator {
            // findNavController is deferred until the coordinator calls get() on the Provider.
            // Each coordinator gets a new ShareHandler, and its activity is null if the fragment
            // is detached at injection time.
            return ShowDetailsFreeFlowCoordinator(
                navController = navController,
                fragment = fragment,
                shareHandler = ShareHandler(
                    activity = fragment.activity
                )
            )
        }

        /**
         * The qualifier keeps this binding separate from the unnamed NavController provider. Both
         * resolve the controller of the same fragment instance.
         */
        @Provides
        @Named("ShowDetailsFreeViewNavController")
        @JvmStatic
        fun providesNavController(fragment: ShowDetailsFreeView): NavController {
            return fragment.findNavController()
        }
    }
}
