/*
 * Implements the app's auth provider by delegating sign-in, sign-up, token and password calls to
 * the injected auth handler, with server-side user registration, login, refresh and logout done
 * through a user API fetched from its Provider on each call. Successful user calls store the user
 * info in Preferences, and login and registration also report the user to MParticle when an
 * instance exists. Logout runs the handler's sign-out first, then pushes an empty token to token
 * subscribers and asks the server to log out, with local cleanup once the server answers. Google
 * and Facebook sign-in results become Firebase credentials, as Singles that fail when a token or
 * the email permission is missing.
 */
package media.luminary.auth

import android.os.Build

import arrow.core.None
import arrow.core.Option

import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.OAuthProvider
import com.mparticle.MParticle

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import javax.inject.Provider

import media.luminary.await
import media.luminary.client.BasicAuthCookieJar
import media.luminary.client.analytics.AnalyticsEventLogger
import media.luminary.client.analytics.login
import media.luminary.client.analytics.logoutCurrentUser
import media.luminary.client.analytics.setParamEmail
import media.luminary.client.analytics.setParamUserUuid
import media.luminary.client.api.UserApi
import media.luminary.client.auth.IAuthHandler
import media.luminary.client.auth.IAuthProvider
import media.luminary.client.auth.Token
import media.luminary.client.model.DeviceAttrs
import media.luminary.client.model.User
import media.luminary.client.model.UserRegisterAttrs
import media.luminary.client.model.toUserInfo
import media.luminary.client.requestData
import media.luminary.core.Database
import media.luminary.core.R
import media.luminary.persistence.Preferences

import timber.log.Timber

class LuminaryAuthProvider(private val authHandler: IAuthHandler,
                           private val cookieJar: BasicAuthCookieJar,
                           private val userApi: Provider<UserApi>,
                           private val centralizeLogoutEnabled: Provider<Boolean>) : IAuthProvider {

    /**
     * A PublishSubject replays nothing, so subscribers only see tokens emitted after they
     * subscribe; invalidateToken is the only emitter here, and it only ever sends None.
     */
    private val tokenUpdateSubject: PublishSubject<Option<String>> = PublishSubject.create()

    companion object {
        const val EMAIL_PERMISSION = "email"
    }

    override fun observeTokenUpdates(): Observable<Option<String>> {
        // Repeats are dropped, so two invalidations in a row deliver a single None to each
        // subscriber.
        return tokenUpdateSubject.distinctUntilChanged()
    }

    override fun isAuthenticated(): Boolean {
        // Blocks the calling thread until the handler's Single yields a result.
        return authHandler.isAuthenticated().blockingGet()
    }

    override suspend fun getAndUploadDeviceToken() {
        // The handler's pair goes into DeviceAttrs with its second element third and its first
        // element last, next to the device model, OS release and the fixed platform string; the
        // function suspends until the upload finishes.
        authHandler.getDeviceIdAndToken().flatMap {
            userApi.get().registerUserDevice(
                DeviceAttrs(
                    Build.MODEL,
                    Build.VERSION.RELEASE,
                    it.second,
                    "android",
                    it.first
                )
            )
        }.await()
    }

    override fun logout() {
        logoutAndWait()
    }

    /**
     * Blocks until done; if the handler's logOut fails, blockingGet throws and neither the token
     * invalidation nor the server logout runs.
     */
    fun logoutAndWait(): Unit {
        return authHandler.logOut()
            .flatMap {
                Single.fromCallable {
                    invalidateToken()
                    logoutUser()
                }
            }.blockingGet()
    }

    override fun getDeviceIdAndToken(): Single<Pair<String, String>> {
        return authHandler.getDeviceIdAndToken()
    }

    override fun registerUserData(marketingEnabled: Boolean, branchAaid: String): Single<User> {
        // The server call gets an empty string as its first argument; MParticle login is skipped
        // when getInstance returns null.
        return userApi.get().registerUser("", marketingEnabled, UserRegisterAttrs(branchAaid)).map {
            it.user.let {
                Preferences.userInfo = it.toUserInfo()
                MParticle.getInstance()?.login(it)
                Timber.tag("AuthProvider").d("registerUserData got $it")
                it
            }
        }
    }

    override fun loginAndPersistUserData(): Single<User> {
        return userApi.get().loginUser()
            .map {
                it.user.let {
                    // A null user throws here, and map turns that into an error of the returned
                    // Single, so nothing is stored.
                    requireNotNull(it)
                    Preferences.userInfo = it.toUserInfo()
                    MParticle.getInstance()?.login(it)
                    Timber.tag("AuthProvider").d("loginAndPersistUserData got $it")
                    it
                }
            }
    }

    override fun refreshUserData(): Single<User> {
        // Unlike login and registration, a refresh updates the stored info without telling
        // MParticle.
        return userApi.get().getUser().map {
            it.let {
                Preferences.userInfo = it.toUserInfo()
                Timber.tag("AuthProvider").d("refreshUserData got $it")
                it
            }
        }
    }

    override fun invalidateToken() {
        tokenUpdateSubject.onNext(None)
    }

    override fun logoutUser() {
        Timber.tag("AuthProvider").d("Logging Out")
        // The callback proceeds if either a result or an error arrived, so a failed server logout
        // still clears local state; only both being null skips the cleanup.
        userApi.get().logoutUser().requestData { result, err ->
            if (err != null) {
                Timber.tag("AuthProvider").w("Server logout failed: $err")
            }
            if (result != null || err != null) {
                // With centralized logout enabled, the previous uuid, the MParticle identity and
                // the cookies are left untouched here.
                if (!centralizeLogoutEnabled.get()){
                    // Read before anything else clears it, while userInfo still holds the
                    // departing user.
                    Preferences.previousUserUuid = Preferences.userInfo.uuid
                    MParticle.getInstance()?.logoutCurrentUser()
                    cookieJar.removeAllCookies()
                }
                Timber.tag("AuthProvider").d("Clearing all")
                // The analytics parameters are reset and the navigation event is logged whether or
                // not the centralized flag is on.
                AnalyticsEventLogger().apply {
                    setParamEmail()
                    setParamUserUuid()
                    log(AnalyticsEventLogger.Companion.EventType.NAVIGATION.eventType, R.string.analytics_login)
                }
            }
        }
    }

    override fun sendPasswordResetEmail(email: String): Completable {
        return authHandler.resetPassword(email)
    }

    override fun createUserWithEmailAndPassword(email: String, password: String): Single<AuthResult> {
        return authHandler.createUser(email, password)
    }

    override fun signInWithEmailAndPassword(email: String, password: String): Single<Token> {
        return authHandler.loginUser(email, password)
    }

    override fun getOrRefreshToken(forceRefresh: Boolean): Single<Token> {
        return authHandler.getOrRefreshToken(forceRefresh)
    }

    override fun signInWithCredential(
        credential: AuthCredential
    ): Single<Task<AuthResult>> {
        return authHandler.signInWithCredential(credential)
    }

    override fun checkForPendingAuthResult(): Task<AuthResult>? {
        return authHandler.checkForPendingAuthResult()
    }

    override fun getAuthBuilderForProvider(provider: String): OAuthProvider.Builder {
        return authHandler.getAuthBuilderForProvider(provider)
    }

    override fun getAuthCredentialFromGoogleSignInResult(signInTask: Task<GoogleSignInAccount>): Single<AuthCredential> {
        return Single.create { emitter ->
            try {
                // getResult throws ApiException when the sign-in task failed; the catch below
                // forwards it as the Single's error.
                val account = signInTask.getResult(ApiException::class.java)
                when {
                    // The credential uses the ID token alone with a null access token; a null
                    // account or a missing token ends in an error instead.
                    account?.idToken != null -> {
                        emitter.onSuccess(GoogleAuthProvider.getCredential(account.idToken, null))
                    }

                    else -> emitter.onError(Throwable("No token found for the user"))
                }

            } catch (exception: ApiException) {
                emitter.onError(exception)
            }
        }

    }

    override fun getAuthCredentialFromFacebookLoginResult(
        loginResult: LoginResult
    ): Single<AuthCredential> {
        return Single.create { emitter ->
            when {
                // A credential is issued only when the user granted email; if they declined it,
                // the Single fails.
                loginResult.accessToken.permissions.contains(EMAIL_PERMISSION) -> {
                    emitter.onSuccess(FacebookAuthProvider.getCredential(loginResult.accessToken.token))
                }
                else -> {
                    emitter.onError(Throwable("Permissions do not include email"))
                }
            }
        }
    }

    private fun clearAll(db: Database) {
        // The four deletes run in one transaction so the home, podcast and media tables are
        // cleared together.
        db.transaction {
            db.homeItemQueries.deleteAllItems()
            db.homeItemQueries.deleteAllSections()
            db.podcastItemQueries.deleteAll()
            db.mediaItemQueries.deleteAll()
        }

    }
}
