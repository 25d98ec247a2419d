/*
 * Builds a SignInAlgebra from an auth provider by wrapping its connectivity check, email sign-in,
 * user-data login, device-token upload and logout as functions passed in this order.
 */
package media.luminary.onboarding

import android.app.Application

import media.luminary.ConnectivityData
import media.luminary.client.auth.IAuthProvider

fun Application.signInAlgebra(authProvider: IAuthProvider): SignInAlgebra =
    SignInAlgebra(
        // Bound to the status instance taken when the algebra is built
        ConnectivityData.status::connected,
        { email, pwd ->
            authProvider.signInWithEmailAndPassword(
                email,
                pwd
            )
        },
        { authProvider.loginAndPersistUserData() },
        { authProvider.getAndUploadDeviceToken() },
        { authProvider.logout() }
    )
