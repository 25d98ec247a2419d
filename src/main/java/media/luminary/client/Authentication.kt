/*
 * Provides a Firebase-backed AuthHandler that caches the ID token and its expiry in private
 * SharedPreferences, plus an Application-level AuthProvider built from it. Sign-in and forced
 * refresh both pass their token result through store, which saves the token and its expiry in
 * milliseconds. getOrRefreshToken reads those two entries to choose between the cached token and a
 * refresh. logOut clears them after signing out. Each operation is wrapped in an Rx Single or
 * Completable.
 */
package media.luminary.client

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult

import io.reactivex.Completable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

import media.luminary.di.module.httpCache
import media.luminary.persistence.db
import media.luminary.utils.appLazy

import timber.log.Timber

private const val FirebaseTokenExpirationKey = "media.luminary.FirebaseTokenExpirationKey"
private const val FirebaseTokenKey = "media.luminary.FirebaseTokenKey"
private const val FirebaseAuthTag = "media.luminary.FirebaseAuthTag"


fun Context.fireBaseAuthHandler(window: Long? = null): AuthHandler = object: AuthHandler {

    // A null window falls back to the interface's default.
    override val validTokenWindow: Long = window ?: super.validTokenWindow

    val pref = getSharedPreferences(FirebaseAuthTag, Context.MODE_PRIVATE)
    val firebaseAuth = FirebaseAuth.getInstance()

    override fun isAuthenticated(): Single<Boolean> = Single.fromCallable {
        firebaseAuth.currentUser != null
    }

    override fun resetPassword(email: String): Completable = firebaseAuth.sendPasswordResetEmail(email).asCompletable()

    // The cached token is reused only while it stays valid for at least validTokenWindow more milliseconds.
    override fun getOrRefreshToken() = Single.fromCallable {
        // A missing expiry yields null, which ends as false and forces a refresh. For example,
        // with expiry 1,000,000 ms and a 300,000 ms window, the cached token is reused only while
        // now is at most 700,000 ms.
        getExpirationTimestamp(pref)?.minus(validTokenWindow)
            ?.let { System.currentTimeMillis() <= it }
            ?.takeIf { it }
            ?.let { hasToken(pref) }
            ?: false
    }
        .flatMap { useCachedToken ->
            when (useCachedToken) {
                true -> Single.just(getToken(pref)!!)
                else -> refreshToken()
            }
        }

    override fun createUser(email: String, pw: String) =
        firebaseAuth.createUserWithEmailAndPassword(email, pw).asSingle()

    // The logging callable defers the work so currentUser is read at subscription time, and
    // getIdToken(true) makes Firebase issue a new token even if the current one is unexpired.
    fun refreshToken() = Single.fromCallable {
        Timber.d("FirebaseAuth.getIdToken(true): refreshing id token with refresh token")
    }
        .flatMap {
            firebaseAuth.currentUser
                ?.getIdToken(true)
                ?.asSingle()
                ?.flatMap(::store)
                ?: Single.error(RuntimeException("Null user in FirebaseAuth"))
        }

    override fun loginUser(email: String, pw: String): Single<Token> = firebaseAuth
        .signInWithEmailAndPassword(email, pw).asSingle()
        .flatMap {
            // getIdToken(false) takes the token Firebase already holds without forcing a refresh.
            it.user
                ?.getIdToken(false)
                ?.asSingle()
                ?.flatMap(::store)
        }

    override fun logOut() = Single
        .fromCallable { firebaseAuth.signOut() }
        .flatMap { clear(it) }

    // Firebase gives expirationTimestamp in seconds, so it is converted to milliseconds to match
    // System.currentTimeMillis; for example, 1,700 s is stored as 1,700,000 ms.
    private fun store(result: GetTokenResult): Single<Token> = result.token?.let { tokenValue ->
        Single.fromCallable {
            Token(tokenValue)
                .also { setToken(pref, it) }
                .also { setExpirationTimestamp(pref, TimeUnit.SECONDS.toMillis(result.expirationTimestamp)) }
        }
    } ?: Single.error(RuntimeException("Received null token from Firebase $result"))

    // The Unit parameter lets this be chained after signOut through flatMap.
    private fun clear(dummy: Unit) = Single.fromCallable {
        setToken(pref, null)
        setExpirationTimestamp(pref, null)
    }

    private fun hasToken(prefs: SharedPreferences) = prefs.contains(FirebaseTokenKey)

    private fun getToken(prefs: SharedPreferences) = prefs.getString(FirebaseTokenKey, null)?.let(::Token)

    private fun setToken(prefs: SharedPreferences, token: Token?) { prefs.edit().putString(FirebaseTokenKey, token?.value).apply() }

    // Long.MIN_VALUE marks a missing expiration timestamp.
    private fun getExpirationTimestamp(prefs: SharedPreferences) = prefs.getLong(FirebaseTokenExpirationKey, Long.MIN_VALUE).takeIf { it != Long.MIN_VALUE }

    private fun setExpirationTimestamp(prefs: SharedPreferences, timestamp: Long?) {
        prefs.edit().putLong(FirebaseTokenExpirationKey, timestamp ?: Long.MIN_VALUE).apply()
    }
}


/**
 * Combines the Firebase handler, using its default window, with the cookie jar, HTTP cache,
 * database and network client.
 */
val Application.authProvider: AuthProvider by appLazy {
    AuthProvider(
        fireBaseAuthHandler(),
        androidCookieJar as BasicAuthCookieJar,
        httpCache,
        db,
        networkClient
    )
}
