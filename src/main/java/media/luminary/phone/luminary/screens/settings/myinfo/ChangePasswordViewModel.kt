/*
 * Changes the signed-in user's password in two Firebase steps. It first reauthenticates with an
 * email credential built from the current password. Only if that succeeds does updatePassword set
 * the new one. Either step reports through the same callback: (true, null) on success or (false,
 * exception) on failure.
 */
package media.luminary.phone.luminary.screens.settings.myinfo

import androidx.lifecycle.ViewModel
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

class ChangePasswordViewModel : ViewModel() {

    fun changePassword(
        currentPassword: String,
        newPassword: String,
        cb: (Boolean, Exception?) -> Unit
    ) {
        // With no signed-in user, or a user without an email, the method returns without ever
        // calling cb, so a caller waiting on the callback gets no answer.
        val user = FirebaseAuth.getInstance().currentUser ?: return
        val email = user.email ?: return

        val credential = EmailAuthProvider.getCredential(
            email,
            currentPassword
        )
        user.reauthenticate(credential).addOnCompleteListener {
            if (it.isSuccessful) {
                updatePassword(newPassword, user, cb)
            } else {
                cb(false, it.exception)
            }
        }
    }

    private fun updatePassword(newPassword: String, user: FirebaseUser, cb: (Boolean, Exception?) -> Unit) {
        user.updatePassword(newPassword).addOnCompleteListener {
            if (it.isSuccessful) {
                cb(true, null)
            } else {
                cb(false, it.exception)
            }
        }
    }
}
