/*
 * Declares the auth operations that AuthProvider delegates to, as Rx Single or Completable values.
 * validTokenWindow is 30000L unless an implementer overrides it.
 */
package media.luminary.client

import com.google.firebase.auth.AuthResult
import io.reactivex.Completable
import io.reactivex.Single

interface AuthHandler {
    fun createUser(email: String, pw: String): Single<AuthResult>

    fun loginUser(email: String, pw: String): Single<Token>

    fun getOrRefreshToken(): Single<Token>

    fun resetPassword(email: String): Completable

    fun logOut(): Single<Unit>

    fun isAuthenticated(): Single<Boolean>

    val validTokenWindow: Long get() = 30000L
}
