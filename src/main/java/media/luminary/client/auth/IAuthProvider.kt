/*
 * Declares the authentication provider contract. It turns Google and Facebook login results into
 * Firebase credentials and handles email and password sign-in and password reset. It also covers
 * token observation, invalidation and refresh, device token upload, and loading, registering and
 * refreshing user data. Most operations return RxJava types, but getAndUploadDeviceToken is a
 * coroutine suspend function.
 */
package media.luminary.client.auth

import arrow.core.Option

import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.OAuthProvider

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import media.luminary.client.model.User

interface IAuthProvider {
    /**
     * Emits Option, so a missing token is signalled without putting null into the stream.
     */
    fun observeTokenUpdates(): Observable<Option<String>>
    fun signInWithCredential(credential: AuthCredential): Single<Task<AuthResult>>
    fun checkForPendingAuthResult(): Task<AuthResult>?
    fun getAuthBuilderForProvider(provider: String): OAuthProvider.Builder
    fun getAuthCredentialFromGoogleSignInResult(signInTask: Task<GoogleSignInAccount>): Single<AuthCredential>
    fun getAuthCredentialFromFacebookLoginResult(loginResult: LoginResult): Single<AuthCredential>
    fun createUserWithEmailAndPassword(email: String, password: String): Single<AuthResult>
    fun signInWithEmailAndPassword(email: String, password: String): Single<Token>
    fun sendPasswordResetEmail(email: String): Completable

    fun invalidateToken()
    fun getOrRefreshToken(forceRefresh: Boolean = false): Single<Token>
    fun getDeviceIdAndToken(): Single<Pair<String, String>>
    suspend fun getAndUploadDeviceToken()

    /**
     * Answers synchronously with a plain Boolean, unlike the Single returned by
     * IAuthHandler.isAuthenticated.
     */
    fun isAuthenticated(): Boolean
    fun loginAndPersistUserData(): Single<User>
    fun registerUserData(marketingEnabled: Boolean, branchAaid: String): Single<User>
    fun refreshUserData(): Single<User>

    fun logout()

    fun logoutUser()
}
