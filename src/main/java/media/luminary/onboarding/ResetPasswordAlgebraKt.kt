/*
 * Builds a ResetPasswordAlgebra from the app's connectivity check and the given auth provider's
 * reset-email sender.
 */
@file:JvmName("ResetPasswordAlgebraKt")

package media.luminary.onboarding

import android.app.Application
import media.luminary.ConnectivityData
import media.luminary.client.auth.IAuthProvider

fun Application.resetPasswordAlgebra(authProvider: IAuthProvider): ResetPasswordAlgebra =
    ResetPasswordAlgebra(
        ConnectivityData::isConnected,
        authProvider::sendPasswordResetEmail
    )
