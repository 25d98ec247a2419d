/*
 * Defines the closed set of actions for the auth login flow: button presses, typed email
 * credentials, and results or failures handed back by the Google, Facebook and Apple sign-in
 * providers. Because the class is sealed, a when over it can cover every case without an else
 * branch, and adding a subclass makes each such exhaustive when fail to compile until it handles
 * the new case.
 */
package media.luminary.phone.luminary.screens.onboarding.dvice

import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult

sealed class AuthLoginDirectorAction {
    object FacebookSignIn : AuthLoginDirectorAction()

    object GoogleSignIn : AuthLoginDirectorAction()

    data class EmailSignUpPressed(val marketingConsent: Boolean) : AuthLoginDirectorAction()

    object ForgotPasswordPressed : AuthLoginDirectorAction()
    data class EmailSignIn(val email: String, val password: String) : AuthLoginDirectorAction()
    data class EmailSignUp(
        val email: String,
        val password: String,
        val marketingConsent: Boolean
    ) : AuthLoginDirectorAction()

    object AppleSignIn : AuthLoginDirectorAction()

    /**
     * Provider result actions default marketingConsent to false, so a result built without that
     * argument records no consent.
     */
    data class GoogleSignInResult(
        val task: Task<GoogleSignInAccount>,
        val marketingConsent: Boolean = false
    ) : AuthLoginDirectorAction()

    data class FacebookSignInResult(
        val loginResult: LoginResult,
        val marketingConsent: Boolean = false
    ) : AuthLoginDirectorAction()

    data class AppleSignInResult(
        val loginResult: AuthResult,
        val marketingConsent: Boolean = false
    ) : AuthLoginDirectorAction()

    object FacebookSignInCancelled : AuthLoginDirectorAction()
    data class FacebookSignInError(val exception: FacebookException) : AuthLoginDirectorAction()
    data class AppleSignInError(val exception: Throwable) : AuthLoginDirectorAction()
    object EventReceived : AuthLoginDirectorAction()
}
