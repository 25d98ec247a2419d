package media.luminary.client.analytics

import com.mparticle.MParticle
import com.mparticle.identity.IdentityApiRequest
import media.luminary.client.model.User
import timber.log.Timber

/**
 * Identifies the mParticle user by uuid and email; the outcome is only logged, so callers cannot
 * tell whether login failed.
 */
fun MParticle.login(user: User) {
  val request: IdentityApiRequest =
    IdentityApiRequest.withEmptyUser().customerId(user.uuid).email(user.email).build()
  Identity().login(request)
    .addFailureListener { Timber.i("MParticle user login failure") }
    .addSuccessListener { Timber.i("MParticle user login success") }
}
/**
 * Logs out with an empty identity request; the result is only logged.
 */
fun MParticle.logoutCurrentUser() {
  val request: IdentityApiRequest = IdentityApiRequest.withEmptyUser().build()
  Identity().logout(request)
    .addFailureListener { Timber.i("MParticle user logout failure") }
    .addSuccessListener { Timber.i("MParticle user logout success") }
}
