/*
 * Combines an AuthHandler with the network client to sign users up and in, fetch their profile,
 * upload the device's push token, and log them out. Sign-up, sign-in, reset and token calls go
 * straight to the handler. The user-data methods store each fetched User in Preferences.userInfo
 * before returning it. Logout first waits for the handler, then emits None to token observers and
 * clears the local state.
 */
package media.luminary.client

import android.os.Build
import arrow.core.None
import arrow.core.Option
import com.google.firebase.iid.FirebaseInstanceId
import com.mparticle.MParticle
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import media.luminary.await
import media.luminary.client.analytics.login
import media.luminary.client.analytics.logoutCurrentUser
import media.luminary.client.model.DeviceAttrs
import media.luminary.client.model.User
import media.luminary.client.model.UserRegisterAttrs
import media.luminary.client.model.toUserInfo
import media.luminary.core.Database
import media.luminary.persistence.Preferences
import timber.log.Timber

class AuthProvider(
    private val authHandler: AuthHandler,
    private val cookieJar: BasicAuthCookieJar,
    private val cache: ApiCache,
    private val db: Database,
    private val networkClient: NetworkClient
) {
    /**
     * Only invalidateToken feeds this subject, and always with None. As a PublishSubject, it gives
     * nothing to subscribers who arrive after an emission.
     */
    private val tokenUpdateSubject = PublishSubject.create<Option<String>>()

    /**
     * distinctUntilChanged collapses back-to-back None values from repeated logouts into one
     * emission per subscriber.
     */
    fun observeTokenUpdates(): Observable<Option<String>> {
        return tokenUpdateSubject.distinctUntilChanged()
    }

    fun sendPasswordResetEmail(email: String) = authHandler.resetPassword(email)

    fun createUserWithEmailAndPassword(
        email: String,
        password: String,
    ) = authHandler.createUser(email, password)

    fun signInWithEmailAndPassword(
        email: String,
        password: String,
    ) = authHandler.loginUser(email, password)

    fun getOrRefreshToken() = authHandler.getOrRefreshToken()

    /**
     * Blocks the calling thread until the handler's logOut finishes. invalidateToken and
     * logoutUser run only after it succeeds, and blockingGet rethrows any failure from logOut.
     */
    fun logout() {
        authHandler.logOut()
            .flatMap {
                Single.fromCallable {
                    invalidateToken()
                    logoutUser()
                }
            }
            .blockingGet()
    }

    /**
     * Blocks on every read, so each access waits for the handler's answer.
     */
    val isAuthenticated: Boolean
        get() = authHandler.isAuthenticated().blockingGet()

    /**
     * Registers this device as "android" using the Firebase instance token and id, the build model
     * and the OS release, and suspends until the chain completes.
     */
    suspend fun getAndUploadDeviceToken() {
        FirebaseInstanceId.getInstance().instanceId
            .asSingle().flatMap { result ->
                networkClient.userDevice.registerUserDevice(
                    DeviceAttrs(
                        deviceModel = Build.MODEL,
                        deviceOs = Build.VERSION.RELEASE,
                        deviceToken = result.token,
                        deviceType = "android",
                        deviceUuid = result.id
                    )
                )
            }
            .await()
    }

    fun registerUserData(
        marketingEnabled: Boolean,
        branchAaid: String
    ): Single<User> = networkClient
        .user
        .registerUser(
            "",
            marketingEnabled,
            UserRegisterAttrs(branchAaid)
        )
        .map { userRegisterResponse ->
            val user = userRegisterResponse.user
            // The profile is stored locally before it is returned, so later reads of
            // Preferences.userInfo see this user.
            Preferences.userInfo = user.toUserInfo()
            // With no MParticle instance the analytics login is skipped, and the user is still
            // returned.
            MParticle.getInstance()?.let { mixpanel ->
                mixpanel.login(user)
            }
            Timber.tag("AuthProvider").d("registerUserData got $user")
            user
        }

    fun loginAndPersistUserData(): Single<User> =
        networkClient
            .userLogin
            .loginUser()
            .map { loginUser ->
                val user = requireNotNull(loginUser.user)
                Preferences.userInfo = user.toUserInfo()
                MParticle.getInstance()?.let { mixpanel ->
                    mixpanel.login(user)
                }
                Timber.tag("AuthProvider").d("loginAndPersistUserData got $user")
                user
            }

    /**
     * Unlike registration and login, this path does not log the user into analytics.
     */
    fun refreshUserData(): Single<User> =
        networkClient
            .user
            .getUser()
            .map { user ->
                Preferences.userInfo = user.toUserInfo()
                Timber.tag("AuthProvider").d("refreshUserData got $user")
                user
            }

    internal fun invalidateToken() {
        tokenUpdateSubject.onNext(
            None
        )
    }

    fun logoutUser() {
        Timber.tag("AuthProvider").d("Logging Out")
        // Local data is cleared only inside this request callback. The callback ignores both of
        // its arguments.
        networkClient
            .userLogout
            .logoutUser()
            .requestData { _, _ ->
            run {
                // Clears the cache, then preferences, then the database, then the analytics user,
                // then the cookies.
                cache.clean()
                Preferences.clear()
                db.clearAll()
                MParticle.getInstance()?.let {
                    it.logoutCurrentUser()
                }
                cookieJar.removeAllCookies()
                Timber.tag("AuthProvider").d("Clearing all")
            }
        }
    }
}
