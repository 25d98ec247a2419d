package media.luminary.phone.luminary.screens.offline

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import media.luminary.ConnectivityData
import media.luminary.phone.luminary.MainNavGraphDirections
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.screens.BaseOfflineFullScreenFragment
import media.luminary.phone.luminary.setVisible

/**
 * Full-screen "no connection" page. With showAction it offers the downloads tab, which works
 * offline; once the device is back online the page closes itself.
 */
class OfflineFragment : BaseOfflineFullScreenFragment() {

    private val args: OfflineFragmentArgs by navArgs()

    override fun layoutResourceId(): Int = R.layout.fragment_offline

    override fun screenNameRes(): Int = R.string.offline_error_title

    // Opts in to the connectivity updates that call onConnectivityChanged below.
    override fun handleOfflineOnCreate() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.offlineGoToDownloadsButton).apply {
            setVisible(args.showAction)
            setOnClickListener {
                findNavController().navigateSafe(
                    MainNavGraphDirections.actionGlobalOfflineFragmentToDownloadsFragment(DOWNLOADS_TAB)
                )
            }
        }
    }

    override fun onConnectivityChanged(status: ConnectivityData.Status) {
        super.onConnectivityChanged(status)
        if (status.connected) {
            findNavController().navigateUp()
        }
    }

    private companion object {
        // Position of the downloads tab in My Shows.
        const val DOWNLOADS_TAB = 2
    }
}
