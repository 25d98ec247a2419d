/*
 * Closed set of sign-in outcomes: success splits on whether onboarding finished, and only the
 * generic error carries a cause message.
 */
package media.luminary.onboarding

sealed class SignInResult {
    object Success : SignInResult()

    object SuccessOnboardingIncomplete : SignInResult()

    sealed class Error : SignInResult() {
        object NoNetwork : Error()
        object InvalidCredentials : Error()
        object InvalidUser : Error()
        data class GenericAuthError(val cause: String?) : Error()
    }
}
