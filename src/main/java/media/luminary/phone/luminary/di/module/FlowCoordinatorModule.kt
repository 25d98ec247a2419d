/*
 * Provides the activity's flow coordinator to Dagger; with no scope annotation, every injection
 * request runs this method again and gets a new coordinator.
 */
package media.luminary.phone.luminary.di.module

import androidx.navigation.findNavController

import dagger.Module
import dagger.Provides

import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.appactivity.AppActivity
import media.luminary.phone.luminary.screens.appactivity.AppActivityFlowCoordinator

@Module
class FlowCoordinatorModule {
  @Provides
  fun providesFlowCoordinator(activity: AppActivity): AppActivityFlowCoordinator {
    // Requires the activity's layout to contain nav_host_fragment with a NavController, or the
    // lookup throws and the provision fails.
    val controller = activity.findNavController(R.id.nav_host_fragment)
    return AppActivityFlowCoordinator()
  }
}
