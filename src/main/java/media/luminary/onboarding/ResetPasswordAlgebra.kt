/*
 * Sends a password reset email and turns the outcome into a ResetPasswordResult, so callers
 * receive failures as values rather than errors. The companion invoke builds the implementation
 * from an injected connectivity check and email sender.
 */
package media.luminary.onboarding

import arrow.fx.IO
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import io.reactivex.Completable
import media.luminary.client.asIO

interface ResetPasswordAlgebra {
    fun resetPassword(email: String): IO<ResetPasswordResult>

    companion object {
        operator fun invoke(
            isConnected: () -> Boolean,
            sendPasswordResetEmail: (String) -> Completable
        ): ResetPasswordAlgebra {
            return object : ResetPasswordAlgebra {

                override fun resetPassword(email: String): IO<ResetPasswordResult> {
                    return sendPasswordResetEmail(email).toSingle<ResetPasswordResult> { ResetPasswordResult.Success }
                        .onErrorReturn { handleException(it) }.asIO()
                }

                private fun handleException(e: Throwable): ResetPasswordResult {
                    return when {
                        // Connectivity is checked before the exception type, so when offline even
                        // an invalid-user failure reports NoNetwork.
                        !isConnected() -> ResetPasswordResult.Error.NoNetwork
                        e is FirebaseAuthInvalidUserException -> ResetPasswordResult.Error.InvalidUser
                        else -> ResetPasswordResult.Error.GenericAuthError(e.message)
                    }
                }
            }
        }
    }
}
