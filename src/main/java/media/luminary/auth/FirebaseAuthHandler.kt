/*
 * Adapts Firebase Authentication to the app's IAuthHandler contract, turning Firebase Task results
 * into RxJava Single and Completable streams. Most stream-returning calls subscribe and deliver on
 * the io scheduler. Token-producing paths share one route: the signed-in user's ID token is
 * fetched, then parse wraps it in a Token or fails with FirebaseUserNotFoundException.
 */
package media.luminary.auth

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.OAuthProvider
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import media.luminary.client.asCompletable
import media.luminary.client.asSingle
import media.luminary.client.auth.IAuthHandler
import media.luminary.client.auth.Token
import media.luminary.exception.FirebaseUserNotFoundException
import javax.inject.Inject

class FirebaseAuthHandler @Inject constructor(
        private val firebaseAuth: FirebaseAuth) : IAuthHandler {
    /**
     * Keeps the interface's default window instead of defining its own.
     */
    override val validTokenWindow = super.validTokenWindow
    override fun isAuthenticated(): Single<Boolean> {
        // currentUser is read at subscription, so the answer reflects sign-in state then, not when
        // this method was called.
        return Single.fromCallable { firebaseAuth.currentUser != null }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    override fun resetPassword(email: String): Completable {
        return firebaseAuth.sendPasswordResetEmail(email).asCompletable().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    override fun getDeviceIdAndToken(): Single<Pair<String, String>> {
        // Emits the instance id first and its token second.
        return FirebaseInstanceId.getInstance().instanceId.asSingle().map { Pair(it.id, it.token) }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    override fun signInWithCredential(credential: AuthCredential): Single<Task<AuthResult>> {
        // Emits the completed Task itself rather than its AuthResult, so callers check success on
        // the Task.
        return Single.create<Task<AuthResult>> { emitter ->
            firebaseAuth.signInWithCredential(credential)
                    .addOnCompleteListener { emitter.onSuccess(it) }
                    .addOnFailureListener { emitter.onError(it) }
        }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    override fun checkForPendingAuthResult(): Task<AuthResult>? {
        return firebaseAuth.pendingAuthResult
    }

    override fun getAuthBuilderForProvider(provider: String): OAuthProvider.Builder {
        return OAuthProvider.newBuilder(provider, firebaseAuth)
    }

    /**
     * Adds no scheduler, so work runs on the subscriber's thread.
     */
    override fun getOrRefreshToken(forceRefresh: Boolean): Single<Token> {
        return refreshToken(forceRefresh)
    }

    override fun createUser(email: String, pw: String): Single<AuthResult> {
        return this.firebaseAuth.createUserWithEmailAndPassword(email, pw).asSingle().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    fun refreshToken(forceRefresh: Boolean = false): Single<Token> {
        // With no signed-in user this fails with FirebaseUserNotFoundException without calling
        // Firebase; forceRefresh false lets Firebase return a cached unexpired token.
        return this.firebaseAuth.currentUser?.getIdToken(forceRefresh)?.asSingle()?.flatMap { parse(it) } ?: Single.error(FirebaseUserNotFoundException("Null user in FirebaseAuth"))
    }

    override fun loginUser(email: String, pw: String): Single<Token> {
        // After sign-in, fetches the new user's ID token without forcing a refresh and parses it
        // into a Token.
        return this.firebaseAuth.signInWithEmailAndPassword(email, pw).asSingle().flatMap { it.user?.getIdToken(false)?.asSingle()?.flatMap { parse(it) } }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    override fun logOut(): Single<Unit> {
        // signOut runs only once subscribed, on the subscriber's thread, and emits Unit.
        return Single.fromCallable { firebaseAuth.signOut() }
    }

    private fun parse(result: GetTokenResult): Single<Token> {
        // A null token string becomes an error naming the result instead of a Token.
        return result.token?.let {
            Single.fromCallable { Token(it) }
        }
                ?: Single.error(FirebaseUserNotFoundException("Received null token from Firebase $result"))
    }
}
