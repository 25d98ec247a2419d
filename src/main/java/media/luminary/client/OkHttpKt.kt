/*
 * Builds the app's OkHttp clients and the interceptors they use. A request passes three
 * application interceptors in the order added: authentication, which sets the token header on
 * matching URLs; BASIC logging through Timber; and the device-info interceptor, which stamps
 * platform, app and screen headers. Stetho then sees it at the network level. httpClientOld and
 * httpClient differ only in where the token comes from, IAuthProvider or AuthDataRepository. On a
 * 401 the response goes back to the caller unchanged while a refresh or an unauthorized
 * notification runs without being awaited.
 */
package media.luminary.client

import android.content.Context
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager

import androidx.annotation.VisibleForTesting

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.firebase.auth.FirebaseAuthInvalidUserException

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit

import javax.inject.Provider

import media.luminary.auth.AuthDataRepository
import media.luminary.client.auth.IAuthProvider
import media.luminary.client.auth.Token
import media.luminary.client.util.NetworkState
import media.luminary.client.util.NetworkStateManager
import media.luminary.exception.FirebaseUserNotFoundException
import media.luminary.exceptions.NoConnectivityException
import media.luminary.log.operational.NewRelicObject
import media.luminary.log.operational.NewRelicOperationMetricLogger
import media.luminary.log.operational.OperationalMetric
import media.luminary.persistence.Preferences

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

/**
 * Created on first access, after which both client builders hand OkHttp this same instance.
 */
val androidCookieJar: AndroidCookieJar by lazy { AndroidCookieJar() }

/**
 * Timeouts are 10 s to connect, 20 s per write and 30 s per read. Stetho is a network interceptor,
 * so it sees the request after OkHttp adds its own headers, and it is not invoked for responses
 * served from the cache.
 */
fun httpClientOld(
    authProvider: IAuthProvider,
    httpCache: ApiCache,
    appVersion: String,
    appBuild: String,
    deviceInfo: DeviceInfo,
    appName: String
): OkHttpClient {
    return OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .socketFactory(WorkaroundSocketFactory())
        .addInterceptor(authenticationInterceptorOld(authProvider))
        .addInterceptor(timberLoggingInterceptor())
        .addInterceptor(
            deviceInfoInterceptor(
                appName,
                userAgent(appName, appVersion),
                deviceInfo,
                appVersion,
                appBuild
            )
        )
        .cookieJar(androidCookieJar)
        .cache(httpCache.cache)
        .addNetworkInterceptor(StethoInterceptor())
        .build()
}

/**
 * Same timeouts, interceptor order, cookie jar and cache as httpClientOld; only the token source
 * differs.
 */
fun httpClient(
    authDataRepository: AuthDataRepository,
    httpCache: ApiCache,
    appVersion: String,
    appBuild: String,
    deviceInfo: DeviceInfo,
    appName: String
): OkHttpClient {
    return OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .writeTimeout(20, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .socketFactory(WorkaroundSocketFactory())
        .addInterceptor(authenticationInterceptor(authDataRepository))
        .addInterceptor(timberLoggingInterceptor())
        .addInterceptor(
            deviceInfoInterceptor(
                appName,
                userAgent(appName, appVersion),
                deviceInfo,
                appVersion,
                appBuild
            )
        )
        .cookieJar(androidCookieJar)
        .cache(httpCache.cache)
        .addNetworkInterceptor(StethoInterceptor())
        .build()
}

/**
 * Width and height are pixels of the default display in its current rotation, taken once per call,
 * so headers built from the result keep these values even after the screen rotates.
 */
fun deviceInfo(context: Context): DeviceInfo {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val metrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(metrics)
    val height = metrics.heightPixels
    val width = metrics.widthPixels
    val density = context.resources.displayMetrics.density
    // An absent ID becomes an empty string, so the deviceidentifier header is still sent, just
    // empty.
    val deviceId = getAndroidId(context)

    return DeviceInfo(height = height, width = width, density = density, deviceId = deviceId)
}

/**
 * header() replaces any earlier value of the same name rather than adding a second one. Numbers go
 * out in their toString form, e.g. a density of 2.75 as "2.75" and a width of 1080 as "1080". The
 * trace header gets a fresh random UUID per request plus the user uuid read from Preferences at
 * send time.
 */
fun deviceInfoInterceptor(
    appName: String,
    userAgent: String,
    deviceInfo: DeviceInfo,
    appVersion: String,
    appBuild: String
) =
    Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header("platform", "android")
                .header("User-Agent", userAgent)
                .header("app_version", appVersion)
                .header("app_build", appBuild)
                .header("app_name", appName)
                .header("screen_density", deviceInfo.density.toString())
                .header("screen_width", deviceInfo.width.toString())
                .header("screen_height", deviceInfo.height.toString())
                .header("deviceidentifier", deviceInfo.deviceId)
                .header("x-amzn-trace-id", "Root=${UUID.randomUUID()};user=${Preferences.userInfo.uuid}")
                .build()
        )
    }

/**
 * At BASIC level only request and response lines are logged at debug level, with method, URL,
 * code, size and timing; headers and bodies are not logged.
 */
fun timberLoggingInterceptor(): HttpLoggingInterceptor {
    return HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            Timber.d(message)
        }
    }).apply {
        level = HttpLoggingInterceptor.Level.BASIC
    }
}

/**
 * The Provider is read on every request, so the check can be switched on or off while the client
 * is in use.
 */
fun connectivityInterceptor(
    networkStateManager: NetworkStateManager,
    connectivityInterceptorEnabled: Provider<Boolean>
): Interceptor = object : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Only the Disconnected state blocks the call; every other state lets the request through
        // unchanged.
        if (connectivityInterceptorEnabled.get() && networkStateManager.getCurrentNetworkState() == NetworkState.Disconnected) {
            // Throwing our custom exception 'NoConnectivityException'
            throw NoConnectivityException()
        }

        return chain.proceed(chain.request())
    }
}

/**
 * The token lookup blocks the OkHttp thread via getTokenOrEmpty. On a 401 the failed call is not
 * retried here; the forced refresh can only benefit later requests.
 */
fun authenticationInterceptorOld(handler: IAuthProvider): Interceptor =
    Interceptor { chain ->
        val builder = chain.request().newBuilder()
        val headersBuilder = chain.request().headers.newBuilder()
        if (chain.request().url.toString().isLuminaryExclusive()) {
            // The indexed set replaces any existing value; an empty token still sends the header,
            // with no value.
            headersBuilder[TokenHeader] = getTokenOrEmpty(handler)
        }
        val newHeaders = headersBuilder.build()
        val result = chain.proceed(builder.headers(newHeaders).build())
        if (result.code == 401) {
            // A fresh logger is created for each 401 and captured by the error callback below.
            val newRelicOperationMetricLogger = NewRelicOperationMetricLogger(NewRelicObject())
            Timber.e( "Authentication Interceptor caught a 401!!")
            // true forces a refresh. Callbacks run on the io scheduler, and the subscription is
            // not kept, so nothing cancels it.
            handler.getOrRefreshToken(true)
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                         Timber.d( "User token is refreshed and valid")
                    },
                    { e ->
                        Timber.e(e, "Error while refreshing firebase Token")
                        // Only these two user errors cause logout and the auto-logout metric;
                        // every error, these included, also records a force-refresh failure.
                        if (e is FirebaseAuthInvalidUserException || e is FirebaseUserNotFoundException) {
                            newRelicOperationMetricLogger.log(
                                OperationalMetric.AutoLogoutTriggered(
                                    e.localizedMessage ?: "AuthError: getOrRefreshToken"
                                )
                            )
                            handler.logout()
                        }
                        newRelicOperationMetricLogger.log(
                            OperationalMetric.FirebaseForceRefreshFailure(e.localizedMessage
                                ?: "no current firebase user found"))
                    }
                )
        }
        result
    }

/**
 * Same flow as the old variant, but the token comes from AuthDataRepository, and a 401 is reported
 * to it instead of forcing a refresh.
 */
fun authenticationInterceptor(authDataRepository: AuthDataRepository): Interceptor =
    Interceptor { chain ->
        val builder = chain.request().newBuilder()
        val headersBuilder = chain.request().headers.newBuilder()
        if (chain.request().url.toString().isLuminaryExclusive()) {
            // blockingGet holds the OkHttp thread and throws if the Single fails; this function
            // applies no empty fallback of its own.
            headersBuilder[TokenHeader] = authDataRepository.getUserTokenOrEmpty().blockingGet().value
        }
        val newHeaders = headersBuilder.build()
        val result = chain.proceed(builder.headers(newHeaders).build())
        if (result.code == 401) {
            // Not awaited: the 401 response is returned at once, and errors from this call are
            // only logged.
            authDataRepository.userReceivedUnAuthorizedResponse().subscribe(
                {
                },
                { e ->
                    Timber.e(e, "Error while authenticating user")
                }
            )
        }
        result
    }

private fun getAndroidId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

@VisibleForTesting
private const val CACHE_SIZE = 5 * 1024 * 1024L

/**
 * Header name shared by both authentication interceptors.
 */
private const val TokenHeader = "X-Id-Token"

// Blocks for the current token; falls back to an empty token when fetching it fails.
@VisibleForTesting
internal fun getTokenOrEmpty(handler: IAuthProvider): String {
    // No refresh is forced here. The error is logged at warning level before the empty token is
    // substituted, and blockingGet holds the calling thread until the Single finishes.
    return handler.getOrRefreshToken().onErrorResumeNext {
        Timber.w("chain.request().toString(toString): $it")
        Single.just(Token(""))
    }.blockingGet().value
}

@VisibleForTesting
internal fun String.isLuminaryExclusive(): Boolean {
    // Strings that do not parse as an http or https URL give null and so false.
    val host = this.toHttpUrlOrNull()?.host ?: return false
    // Matches the exact host or any subdomain; "otherpodcastapp.example" fails because the leading
    // dot is required.
    val isLuminaryHost = host == "podcastapp.example" || host.endsWith(".podcastapp.example")
    val isExclusive = (this.contains("/exclusive/") or this.contains("api")) && isLuminaryHost
    return isExclusive
}
