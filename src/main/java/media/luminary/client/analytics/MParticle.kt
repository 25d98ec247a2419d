/*
 * Extension functions on MParticle that switch the identity to an app User on login, with the uuid
 * as customer id plus the email, and to an empty user on logout; both only log the result and
 * return before it arrives.
 */
package media.luminary.client.analytics

import com.mparticle.MParticle
import com.mparticle.identity.IdentityApiRequest
import media.luminary.client.model.User
import timber.log.Timber

fun MParticle.login(user: User) {
  val request = IdentityApiRequest.withEmptyUser()
      .customerId(user.uuid)
      .email(user.email)
      .build()

  Identity().login(request)
      .addFailureListener { Timber.i("MParticle user login failure") }
      .addSuccessListener { Timber.i("MParticle user login success") }
}

fun MParticle.logoutCurrentUser() {
  val request = IdentityApiRequest.withEmptyUser().build()
  Identity().logout(request)
      .addFailureListener { Timber.i("MParticle user logout failure") }
      .addSuccessListener { Timber.i("MParticle user logout success") }
}
