/*
 * Carries out the actions attached to toast messages: switching the offline screen to a given tab,
 * opening the system notification settings for this app, and restarting the process.
 */
package media.luminary.phone.luminary.views.toast

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.instabug.library.internal.device.InstabugDeviceProperties
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.screens.main.MainActivity

class LuminaryToastFlowCoordinator @Inject constructor(
    @Named("activityNavController") private val navController: Provider<NavController>,
    private val activity: MainActivity,
) {
    /**
     * The tab indices are stored under MY_SHOWS_TAB in the navigation arguments; both tab methods
     * use the same destination action and differ only in this index.
     */
    companion object {
        const val BOOKMARKS_TAB_INDEX = 1
        const val DOWNLOADS_TAB_INDEX = 2
        const val MY_SHOWS_TAB = "myshows_tab"
    }

    fun navigateToDownloadsTab() {
        // Provider.get() runs on each call, so navigation uses the controller that is current when
        // the action fires.
        navController.get().navigateSafe(
            R.id.action_global_offlineFragment_to_downloadsFragment,
            // pass this to the ArgMap, so the ViewPager will go directly to the "Downloads" tab.
            bundleOf(MY_SHOWS_TAB to DOWNLOADS_TAB_INDEX)
        )
    }

    fun navigateToBookmarksTab() {
        navController.get().navigateSafe(
            R.id.action_global_offlineFragment_to_downloadsFragment,
            // pass this to the ArgMap, so the ViewPager will go directly to the "Bookmarks" tab.
            bundleOf(MY_SHOWS_TAB to BOOKMARKS_TAB_INDEX)
        )
    }

    fun navigateToNotificationSettings() {
        val intent = Intent()
            .apply {
                // These strings equal the values of Settings.ACTION_APP_NOTIFICATION_SETTINGS and
                // Settings.EXTRA_APP_PACKAGE.
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                putExtra("android.provider.extra.APP_PACKAGE", InstabugDeviceProperties.getPackageName(activity))
            }

        activity.startActivity(intent)
    }

    fun restartApp() {
        val launchIntent = Intent(activity, App::class.java)
        val pendingIntent = PendingIntent.getActivity(
            activity,
            0, launchIntent, PendingIntent.FLAG_CANCEL_CURRENT
        )
        val alarmManager: AlarmManager =
            activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The alarm is set 100 ms after the current wall-clock time and must be scheduled before
        // System.exit ends the process; RTC does not wake a sleeping device, and
        // FLAG_CANCEL_CURRENT with request code 0 replaces any earlier matching pending intent.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent)
        System.exit(0)
    }
}
