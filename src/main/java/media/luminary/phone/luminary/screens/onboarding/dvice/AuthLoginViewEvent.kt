/*
 * Closed set of events a login screen reacts to: starting Google, Apple or Facebook sign-in,
 * showing or hiding a logging dialog, and showing errors.
 */
package media.luminary.phone.luminary.screens.onboarding.dvice

import android.content.Intent
import com.google.firebase.auth.OAuthProvider

sealed class AuthLoginViewEvent {

    data class GoogleSignInEvent(val googleSignInIntent: Intent) : AuthLoginViewEvent()
    data class AppleSignInEvent(val appleSignInProvider: OAuthProvider.Builder) : AuthLoginViewEvent()

    object FacebookSignInEvent : AuthLoginViewEvent()

    data class DisplayErrorToast(val message: Int) : AuthLoginViewEvent()

    object DisplayLoggingDialog: AuthLoginViewEvent()
    object DismissLoggingDialog : AuthLoginViewEvent()

    data class DisplayErrorDialog(val title: Int, val message: Int) : AuthLoginViewEvent()
    /**
     * Unlike DisplayErrorDialog, the message here is a String rather than an Int, so text built at
     * runtime can be shown.
     */
    data class DisplayErrorMessage(val title: Int, val message: String) : AuthLoginViewEvent()


    object EmptyEvent: AuthLoginViewEvent()
}
