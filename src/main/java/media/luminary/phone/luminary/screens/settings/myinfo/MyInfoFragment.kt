/*
 * Shows the signed-in user's email and a password row that opens the change-password screen, or
 * the offline screen when there is no connection. The row's click listener is wired for every
 * user. The row is only made visible here when the account has a provider entry with the
 * email/password id.
 */
package media.luminary.phone.luminary.screens.settings.myinfo

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserInfo
import media.luminary.ConnectivityData
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.navigateSafe
import media.luminary.phone.luminary.screens.offline.BaseOfflineBannerFragment
import media.luminary.phone.luminary.setVisible

// Firebase provider id of the email/password sign-in method
private const val PASSWORD = "password"

class MyInfoFragment : BaseOfflineBannerFragment() {
    override fun layoutResourceId(): Int = R.layout.fragment_my_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call skips wiring when the layout has no password view. Connectivity is read
        // when the row is clicked, not when the view is created.
        view.findViewById<TextView>(R.id.myInfoPassword)?.setOnClickListener {
            if (!ConnectivityData.status.connected) {
                findNavController().navigateSafe(
                    MyInfoFragmentDirections.actionMyInfoFragmentToOfflineFragment6(
                        false
                    )
                )
            } else {
                findNavController().navigateSafe(
                    MyInfoFragmentDirections.actionMyInfoFragmentToChangePasswordFragment()
                )
            }
        }

        // With no signed-in user, neither the email text nor the password row's visibility is
        // touched.
        FirebaseAuth.getInstance().currentUser?.let { user ->

            requireView().findViewById<TextView>(R.id.myInfoEmailTextView).text = user.email
            // apply hands the provider list over as this and its result is discarded; it serves
            // only to run the visibility check.
            user.providerData
                .apply {
                    showMyInfoPasswordIfUserLoggedInWithEmail(this)
                }
        }
    }

    /**
     * firstOrNull stops at the first provider whose id matches. If none matches, the row's
     * visibility is left as the layout set it.
     */
    private fun showMyInfoPasswordIfUserLoggedInWithEmail(providerData: MutableList<out UserInfo>) =
        providerData.firstOrNull {
            it.providerId == PASSWORD
        }?.let {
            requireView().findViewById<TextView>(R.id.myInfoPassword).setVisible(true)
        }
}
