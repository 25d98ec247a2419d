/*
 * Shows or hides an offline banner inside a full-screen fragment by combining connectivity status
 * with a stored dismissal flag in Preferences. The close button sets the flag and hides the
 * banner. onStart applies an earlier dismissal, onResume follows flag changes until AutoDispose
 * ends the subscription at the matching pause, and updateOfflineStatus shows the banner only when
 * disconnected and not dismissed. Subclass layouts must contain mainOfflineIndicatorLayout and
 * mainOfflineCloseBt.
 */
package media.luminary.phone.luminary.screens.offline

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import media.luminary.ConnectivityData
import media.luminary.effectMap
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment

abstract class BaseOfflineBannerFragment : BaseOfflineFullScreenFragment() {

    override fun handleOfflineOnCreate() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageButton>(R.id.mainOfflineCloseBt).setOnClickListener {
            Preferences.isOfflineBannerDismissed = true
            requireView().findViewById<View>(R.id.mainOfflineIndicatorLayout).visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
        // A dismissal stored earlier keeps the banner hidden when the fragment starts again,
        // before any status update arrives.
        if (Preferences.isOfflineBannerDismissed) {
            requireView().findViewById<View>(R.id.mainOfflineIndicatorLayout).visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Each emitted flag drives visibility directly: true gives GONE and false gives VISIBLE.
        Preferences.offlineBannerDismissedState.effectMap {
            requireView().findViewById<View>(R.id.mainOfflineIndicatorLayout).visibility =
                if (it) android.view.View.GONE else android.view.View.VISIBLE
        }.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this))).subscribe()
    }

    override fun updateOfflineStatus(status: ConnectivityData.Status) {
        // Connected gives GONE whatever the flag is. Disconnected and not dismissed gives VISIBLE.
        requireView().findViewById<View>(R.id.mainOfflineIndicatorLayout).visibility =
            if (!status.connected && !Preferences.isOfflineBannerDismissed) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}
