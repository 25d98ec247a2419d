/*
 * Declares the authentication operations the client calls: Firebase credential and OAuth sign-in,
 * email and password sign-up and login, password reset, token retrieval and logout, each returned
 * as an RxJava Single or Completable.
 */
package media.luminary.client.auth

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.OAuthProvider

import io.reactivex.Completable
import io.reactivex.Single

interface IAuthHandler {
    fun checkForPendingAuthResult(): Task<AuthResult>?
    fun getAuthBuilderForProvider(provider: String): OAuthProvider.Builder
    fun signInWithCredential(credential: AuthCredential): Single<Task<AuthResult>>
    fun createUser(email: String, pw: String): Single<AuthResult>
    fun loginUser(email: String, pw: String): Single<Token>
    fun resetPassword(email: String): Completable
    fun isAuthenticated(): Single<Boolean>
    fun getOrRefreshToken(forceRefresh: Boolean = false): Single<Token>
    fun getDeviceIdAndToken(): Single<Pair<String, String>>
    fun logOut(): Single<Unit>
    /**
     * Defaults to 30000 for any implementer that does not override this getter.
     */
    val validTokenWindow: Long
        get() = 30000
}
