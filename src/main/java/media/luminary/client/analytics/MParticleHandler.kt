/*
 * Logs a user in or out through the MParticle singleton. Each call does nothing when no instance
 * is available.
 */
package media.luminary.client.analytics

import com.mparticle.MParticle
import javax.inject.Inject
import media.luminary.client.model.User

class MParticleHandler @Inject constructor() {

    /**
     * Read once at construction, so a null here keeps every later call a no-op.
     */
    private val mParticle = MParticle.getInstance()

    fun logInUser(user: User) =
        mParticle?.let {
            it.login(user)
        }

    fun logoutCurrentUser() =
        mParticle?.let {
            // Resolves to the MParticle extension, not to this member.
            it.logoutCurrentUser()
        }
}
