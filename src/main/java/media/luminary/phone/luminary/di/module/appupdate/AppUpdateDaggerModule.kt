/*
 * Supplies the app-update screen's flow coordinator and director to a Dagger graph. That graph
 * must already hold MainActivity, IFeatures, Preferences and a NavController qualified as
 * activityNavController. Including this module also pulls in the view injector module, so
 * installing it wires both. The director takes the coordinator binding from the same nested
 * object.
 */
package media.luminary.phone.luminary.di.module.appupdate

import androidx.navigation.NavController

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Provider

import media.luminary.featureflags.IFeatures
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.screens.appupdate.AppUpdateDirector
import media.luminary.phone.luminary.screens.appupdate.AppUpdateFlowCoordinator
import media.luminary.phone.luminary.screens.appupdate.IAppUpdateFlowCoordinator
import media.luminary.phone.luminary.screens.main.MainActivity
import media.luminary.phone.luminary.utils.GenericUtils

@Module(includes = [AppUpdateDaggerModule.ProvidesModule::class, AppUpdateViewDaggerModule::class])
abstract class AppUpdateDaggerModule {
    @Module
    object ProvidesModule{
        @Provides
        @JvmStatic
        fun providesAppUpdateFlowCoordinator(activity: MainActivity, @Named("activityNavController") navController: Provider<NavController>): IAppUpdateFlowCoordinator{
            // Passes the Provider rather than a NavController, so the coordinator obtains the
            // controller only when it calls get().
            return AppUpdateFlowCoordinator(activity, navController)
        }

        @Provides
        @JvmStatic
        fun providesAppUpdateDirector(
            features: IFeatures,
            preferences: Preferences,
            flowCoordinator: IAppUpdateFlowCoordinator,
            activity: MainActivity
        ): AppUpdateDirector{
            return AppUpdateDirector(
                features,
                preferences,
                flowCoordinator,
                GenericUtils.getUserVersionName(activity)
            )
        }
    }
}
