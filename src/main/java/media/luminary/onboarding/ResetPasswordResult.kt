/*
 * Password reset outcomes: success, or one of three errors, the generic one carrying the failure
 * message.
 */
package media.luminary.onboarding

sealed class ResetPasswordResult {
    object Success : ResetPasswordResult()
    sealed class Error : ResetPasswordResult() {
        object NoNetwork : Error()
        object InvalidUser : Error()
        data class GenericAuthError(val cause: String?) : Error()
    }
}
