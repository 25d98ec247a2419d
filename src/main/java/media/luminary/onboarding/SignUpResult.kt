/*
 * Closed set of sign-up outcomes: two successes, or an error for no network, user collision or
 * generic auth failure.
 */
package media.luminary.onboarding

sealed class SignUpResult {
  object Success : SignUpResult()
  object SuccessOnboardingIncomplete : SignUpResult()
  sealed class Error : SignUpResult() {
    object NoNetwork : Error()
    object UserCollision : Error()
    data class GenericAuthError(val cause: String?) : Error()
  }
}
