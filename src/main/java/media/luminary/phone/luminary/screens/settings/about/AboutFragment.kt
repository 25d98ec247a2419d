/*
 * Shows the about screen, with a version line and three links: terms and conditions, privacy
 * policy and third-party software. onViewCreated fills in the version text, then wires up each
 * link. When a link is clicked, it first checks the shared ConnectivityData status. If the device
 * is offline, it goes to the offline screen with showAction false instead of opening the page. If
 * it is online, it passes the matching URL string resource to the web view screen through
 * AboutFragmentDirections.
 */
package media.luminary.phone.luminary.screens.settings.about

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import java.text.SimpleDateFormat
import java.util.Locale
import media.luminary.ConnectivityData
import media.luminary.phone.luminary.BuildConfig
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.screens.offline.BaseOfflineBannerFragment

class AboutFragment : BaseOfflineBannerFragment() {

    override fun layoutResourceId(): Int {
        return R.layout.fragment_about
    }

    override fun screenNameRes(): Int {
        return R.string.about_screen
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The context is read once here and captured by each of the three click listeners.
        val ctx = view.context
        setupVersionTextView()
        requireView().findViewById<TextView>(R.id.aboutTermsCondition).setOnClickListener {
            onTermsConditionButtonClicked(ctx)
        }
        requireView().findViewById<TextView>(R.id.aboutPrivacyPolicy).setOnClickListener {
            onPrivacyButtonClicked(ctx)
        }
        requireView().findViewById<TextView>(R.id.aboutThirdPartySoftware).setOnClickListener {
            onThirdPartyButtonClicked(ctx)
        }
    }

    private fun onTermsConditionButtonClicked(ctx: Context) {
        // Connectivity is checked when the link is tapped, not when the view was built, so the
        // choice follows the current status.
        if (!ConnectivityData.status.connected) {
            findNavController().navigateSafe(AboutFragmentDirections.actionAboutFragmentToOfflineFragment6(false))
            return
        }
        findNavController().navigateSafe(
            AboutFragmentDirections.actionAboutFragmentToWebViewFragment(
                getString(R.string.terms_and_conditions_url)
            )
        )
    }

    private fun onPrivacyButtonClicked(ctx: Context) {
        if (!ConnectivityData.status.connected) {
            findNavController().navigateSafe(AboutFragmentDirections.actionAboutFragmentToOfflineFragment6(false))
            return
        }
        findNavController().navigateSafe(
            AboutFragmentDirections.actionAboutFragmentToWebViewFragment(
                getString(R.string.privacy_policy_url)
            )
        )
    }

    private fun onThirdPartyButtonClicked(ctx: Context) {
        if (!ConnectivityData.status.connected) {
            findNavController().navigateSafe(AboutFragmentDirections.actionAboutFragmentToOfflineFragment6(false))
            return
        }
        findNavController().navigateSafe(
            AboutFragmentDirections.actionAboutFragmentToWebViewFragment(
                getString(R.string.third_party_software_url)
            )
        )
    }

    /**
     * Fills the about_version string resource with five arguments in this order: app name, the
     * fixed version label, 250 as text, "41.0", and BuildConfig.BUILD_TIME formatted as a
     * two-digit day, abbreviated month name and four-digit year in the device's default locale.
     */
    private fun setupVersionTextView() {
        val versionName = "prod-release"

        val text = getString(
            R.string.about_version,
            getString(R.string.app_name),
            versionName,
            250.toString(),
            "41.0",
            SimpleDateFormat(
                "dd MMM yyyy", Locale.getDefault()
            ).format(BuildConfig.BUILD_TIME)
        )
        val view = requireView().findViewById<TextView>(R.id.aboutVersionTextView)
        view.text = text
    }
}
