/*
 * Carries out the navigation the director requests. It either opens the bug-reporting library's
 * feedback UI or launches store rating through MainActivity.
 */
package media.luminary.phone.luminary.ratings

import android.content.ActivityNotFoundException
import com.instabug.bug.BugReporting
import javax.inject.Inject
import media.luminary.phone.luminary.screens.main.MainActivity

class RatingsPromptFlowCoordinator @Inject constructor(
    private val activity: MainActivity
) {

    fun navigateToFeedback() {
        BugReporting.show(1, 8)
    }

    fun navigateToPlayStoreRating() {
        // Tries the market intent first and falls back to the other store intent when no activity
        // can handle it.
        try {
            activity.startActivity(MainActivity.playStoreMarketIntent)
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(MainActivity.playStoreIntent)
        }
    }
}
