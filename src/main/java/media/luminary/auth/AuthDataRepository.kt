/*
 * Wraps sign-in, registration, device registration and token access around one auth provider and
 * exposes each as an Rx stream. The credential, registration and login flows share one rule: on
 * any error they call logOutFromAllPlatforms. That helper signs out of the auth provider, Facebook
 * and Google, then clears local session data. logOut and the 401 handler also reach it, the latter
 * only when a forced refresh shows the user is invalid or missing. Most other methods forward
 * straight to the provider.
 */
package media.luminary.auth

import android.content.Intent
import android.os.Build

import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.OAuthProvider

import dagger.Lazy

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton

import media.luminary.client.AndroidCookieJar
import media.luminary.client.analytics.MParticleHandler
import media.luminary.client.api.UserApi
import media.luminary.client.auth.IAuthProvider
import media.luminary.client.auth.Token
import media.luminary.client.model.DeviceAttrs
import media.luminary.client.model.User
import media.luminary.datastore.downloads.autodownloads.AutoDownloadsManager
import media.luminary.datastore.downloads.autodownloads.PlayedDownloadsCleanUpHandler
import media.luminary.exception.FirebaseUserNotFoundException
import media.luminary.log.operational.NewRelicOperationMetricLogger
import media.luminary.log.operational.OperationalMetric
import media.luminary.persistence.Preferences

import timber.log.Timber

@Singleton
class AuthDataRepository @Inject constructor(
    private val authProvider: IAuthProvider,
    private val facebookLoginManager: LoginManager,
    private val googleSignInClient: GoogleSignInClient,
    @Named("branch_aaid") private val branchAaid: Provider<String>,
    private val userApi: Provider<UserApi>,
    private val cookieJar: AndroidCookieJar,
    private val newRelicOperationMetricLogger: NewRelicOperationMetricLogger,
    private val mParticle: MParticleHandler,
    private val autoDownloadsManager: Lazy<AutoDownloadsManager>,
    private val preferences: Preferences,
    private val playedDownloadsCleanUpHandler: Lazy<PlayedDownloadsCleanUpHandler>
) {
    /**
     * Signs in, then checks the task through determineFirebaseResult and emits the same credential
     * on success. Any failure, including a provider error, triggers a full logout before the error
     * reaches the subscriber.
     */
    fun logUserInUsingCredentials(credential: AuthCredential): Single<AuthCredential> {
        return authProvider.signInWithCredential(credential)
            .flatMap { task -> determineFirebaseResult(task, credential) }
            .doOnError { logOutFromAllPlatforms() }
    }

    /**
     * Branch order matters: an account collision is reported before the email check, and a missing
     * or empty email fails even a successful task. The first two errors carry the original
     * exception as the cause of a plain Throwable.
     */
    private fun determineFirebaseResult(task: Task<AuthResult>, credential: AuthCredential): Single<AuthCredential> {
        return Single.create { emitter ->
            if (task.exception is FirebaseAuthUserCollisionException) {
                emitter.onError(Throwable(task.exception))
            } else if (task.result?.user?.email.isNullOrEmpty()) {
                emitter.onError(Throwable(EmailMissingException()))
            } else if (task.isSuccessful && !task.result?.user?.email.isNullOrEmpty()) {
                // Emits the input credential, not anything from the task result.
                emitter.onSuccess(credential)
            } else {
                // Reached by a failed task with no collision whose user still has an email.
                emitter.onError(Throwable("Error during Authentication(determineFirebaseResult)"))
            }
        }
    }


    fun registerUser(marketingEnabled: Boolean): Single<User> {
        // branchAaid is read through its Provider at call time, so each registration sends the
        // current value.
        return authProvider.registerUserData(marketingEnabled, branchAaid.get())
            .doOnError { logOutFromAllPlatforms() }
    }


    fun logInUser(): Single<User> {
        return authProvider.loginAndPersistUserData()
            .doOnError { logOutFromAllPlatforms() }
    }

    fun logOut(): Completable {
        // fromAction defers the logout until subscription, so building this Completable alone
        // signs nothing out.
        return Completable.fromAction { logOutFromAllPlatforms() }
    }

    fun getGoogleSignInIntent(): Intent {
        return googleSignInClient.signInIntent
    }

    private fun logOutFromAllPlatforms() {
        // Remote sign-outs run before local cleanup; an exception from any step stops the steps
        // after it.
        authProvider.logout()
        facebookLoginManager.logOut()
        googleSignInClient.signOut()
        localDataCleanup()
    }

    private fun localDataCleanup() {
        // Saves the outgoing user's uuid before the session is torn down; userInfo itself is not
        // cleared here.
        preferences.previousUserUuid = preferences.userInfo.uuid
        mParticle.logoutCurrentUser()
        cookieJar.removeAllCookies()
        // Both download helpers are Lazy, so they are first obtained when a logout runs rather
        // than when this repository is built.
        playedDownloadsCleanUpHandler.get().stopObservingPlaybackForDeletion()
        autoDownloadsManager.get().stopAutoDownloads()
    }

    fun createUser(email: String, password: String): Single<AuthResult> {
        return authProvider.createUserWithEmailAndPassword(email, password)
    }

    fun refreshUserData(): Single<User> {
        return authProvider.refreshUserData()
    }

    fun checkForPendingAuthResult(): Task<AuthResult>? {
        return authProvider.checkForPendingAuthResult()
    }

    fun signInUserUsingEmail(email: String, password: String): Single<Token> {
        return authProvider.signInWithEmailAndPassword(email, password)
    }

    fun getAuthBuilderForProvider(provider: String): OAuthProvider.Builder {
        return authProvider.getAuthBuilderForProvider(provider)
    }

    fun getAuthCredentialFromSignInResult(signInTask: Task<GoogleSignInAccount>): Single<AuthCredential> {
        return authProvider.getAuthCredentialFromGoogleSignInResult(signInTask)
    }

    fun getAuthCredentialFromFacebookLoginResult(loginResult: LoginResult): Single<AuthCredential> {
        return authProvider.getAuthCredentialFromFacebookLoginResult(loginResult)
    }

    fun registerUserDevice(): Completable {
        // Sends the device id and push token together with the device model and OS release, then
        // maps the response's success flag to completion or an error.
        return authProvider.getDeviceIdAndToken()
            .flatMap { (deviceId, pushToken) ->
                userApi.get().registerUserDevice(
                    DeviceAttrs(
                        Build.MODEL,
                        Build.VERSION.RELEASE,
                        pushToken,
                        "android",
                        deviceId
                    )
                )
            }
            .flatMapCompletable {
                if (it.success) {
                    Completable.complete()
                } else {
                    Completable.error(Throwable("Device registration unsuccessful"))
                }
            }
    }

    /**
     * Uses a cached token by default; any failure becomes a Token wrapping an empty string, so
     * this Single never errors.
     */
    fun getUserTokenOrEmpty(forceRefresh: Boolean = false): Single<Token> = authProvider
        .getOrRefreshToken(forceRefresh).onErrorResumeNext(Single.just(Token("")))

    /**
     * Handles a 401 by forcing a token refresh and completes if it works, discarding the token.
     * Every failure records a refresh-failure metric and is passed on; only an invalid or unknown
     * user also triggers a logout.
     */
    fun userReceivedUnAuthorizedResponse(): Completable {
        Timber.e("Authentication Interceptor caught a 401!!")
        return authProvider.getOrRefreshToken(true)
            .flatMapCompletable {
                Completable.complete()
            }
            .onErrorResumeNext {
                newRelicOperationMetricLogger.log(
                    OperationalMetric.FirebaseForceRefreshFailure(
                        it.localizedMessage ?: "no current firebase user found"
                    )
                )
                when {
                    it is FirebaseAuthInvalidUserException || it is FirebaseUserNotFoundException -> {
                        // log the user out, then re-emit the auth error
                        newRelicOperationMetricLogger
                            .log(
                                OperationalMetric.AutoLogoutTriggered(
                                    it.localizedMessage ?: "AuthError: getOrRefreshToken"
                                )
                            )
                        // andThen makes the logout finish first, so a
                        // FirebaseAuthInvalidUserException yields a logout followed by that same
                        // exception.
                        logOut().andThen(Completable.error(it))
                    }
                    else -> Completable.error(it)
                }
            }
    }
}
