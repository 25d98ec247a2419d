/*
 * Carries out the navigation side of the upgrade flow for the director: a forced update moves to
 * the force-update destination, and a store request launches an activity.
 */
package media.luminary.phone.luminary.screens.appupdate

import android.app.Activity
import android.content.ActivityNotFoundException
import androidx.navigation.NavController
import javax.inject.Provider
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.main.MainActivity

class AppUpdateFlowCoordinator(private val activity: Activity,
                               private val navController: Provider<NavController>)
    : IAppUpdateFlowCoordinator {
    /**
     * shows full screen force update error
     */
    override fun showForceUpdate() {
        // The controller is fetched from the provider on each call rather than at construction.
        navController.get().navigateSafe(R.id.action_global_appActivity_to_forceUpdateFragment)
    }

    /**
     * opens Google Play Store app to upgrade
     */
    override fun goToPlayStore() {
        try {
            // If no activity handles the market intent, the fallback intent is started instead.
            activity.startActivity(MainActivity.playStoreMarketIntent)
        } catch (exception: ActivityNotFoundException) {
            activity.startActivity(MainActivity.playStoreIntent)
        }
    }
}
