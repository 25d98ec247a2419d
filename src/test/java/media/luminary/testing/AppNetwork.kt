/*
 * Builds the app's network stack for tests by calling the Dagger modules' provider methods
 * directly. Kotlin runs the init block and the property initializers in the order they are
 * declared, so the server start, the RxAndroid scheduler, and the Firebase and Facebook set-up
 * come before any module object is built. authProvider and authDataRepository need the user API
 * before Retrofit exists, so they get it through Provider { userApi }. That value is lazy and
 * reads retrofitRef, which the also on retrofit fills. Repositories are built fresh on each call.
 */
package media.luminary.testing

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import org.robolectric.RuntimeEnvironment
import com.facebook.FacebookSdk
import com.facebook.login.LoginManager
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import dagger.Lazy
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import javax.inject.Provider
import media.luminary.auth.AuthDataRepository
import media.luminary.auth.LuminaryAuthProvider
import media.luminary.bookmarks.BookmarkDao
import media.luminary.bookmarks.BookmarkDataRepository
import media.luminary.client.AndroidCookieJar
import media.luminary.client.analytics.MParticleHandler
import media.luminary.client.model.User
import media.luminary.client.nwAppContext
import media.luminary.client.util.NetworkStateManager
import media.luminary.di.module.NetworkModule
import media.luminary.featureflags.di.FeatureFlagsModule
import media.luminary.log.operational.NewRelicObject
import media.luminary.log.operational.NewRelicOperationMetricLogger
import media.luminary.myshows.MyShowsEpisodeDao
import media.luminary.myshows.mypodcasts.MyShowsDao
import media.luminary.myshows.mypodcasts.MyShowsDataRepository
import media.luminary.persistence.NetworkPreferences
import media.luminary.persistence.Preferences
import media.luminary.phone.luminary.BuildConfig
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.di.module.AuthModule
import media.luminary.phone.luminary.di.module.DataModule
import retrofit2.Retrofit

/**
 * The app's network objects wired as DaggerApplicationComponent wires them (NetworkModule, AuthModule,
 * DataModule, FeatureFlagsModule), with the base URL pointing at the API stand-in. Build one per test.
 */
class AppNetwork(val app: Application = RuntimeEnvironment.getApplication()) {
    init {
        // This runs first, so the base-URL property that ApiStandIn sets exists before any
        // property below is built.
        ApiStandIn.start()
        nwAppContext = app
        // Work scheduled on the main-thread scheduler runs right away on the calling thread; this
        // hook is process-wide and stays set after the test.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // What the OS does before the app starts: the default FirebaseApp (its init provider) and the Facebook SDK.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:0:android:test")
                .setApiKey("test").setProjectId("luminary-test").build())
        }
        FacebookSdk.setApplicationId("0")
        @Suppress("DEPRECATION") FacebookSdk.sdkInitialize(app)
    }

    private val network = NetworkModule()
    private val data = DataModule()
    private val flags = FeatureFlagsModule()
    private val auth = AuthModule()
    /**
     * All three flag Providers read this one features object, and each get() calls the module
     * again.
     */
    private val features = data.providesFeatures(app, "robolectric")
    val centralizedLogOut = Provider { flags.providesCentralizedLogOutFF(features) }
    val autoDownloads = Provider { flags.providesAutoDownloads(features) }
    val environment = network.providesLuminaryEnvironment(NetworkPreferences(app, false))
    val baseUrl = network.providesBaseURL(environment)
    private val cookieJar = auth.providesAndroidCookieJar()
    private lateinit var retrofitRef: Retrofit
    val userApi by lazy { network.providesUserApi(retrofitRef) }
    /** What AuthModule.providesAuthProvider builds once the app's Firebase is set up (App's component did that). */
    val authProvider = LuminaryAuthProvider(
        auth.providesAuthHandler(auth.providesFirebaseAuth()), cookieJar, Provider { userApi }, centralizedLogOut
    )
    /**
     * The two Lazy arguments throw IllegalStateException with their message if any code path in a
     * test asks for them.
     */
    val authDataRepository = AuthDataRepository(
        authProvider, auth.providesFacebookLoginManager(), auth.providesGoogleSignInClient(app), Provider { "" },
        Provider { userApi }, cookieJar, NewRelicOperationMetricLogger(NewRelicObject()), MParticleHandler(),
        Lazy { error("auto-downloads are not wired in these tests") },
        Preferences, Lazy { error("download clean-up is not wired in these tests") }
    )
    private val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
    /**
     * The HTTP client takes authProvider and authDataRepository, both built above; also assigns
     * retrofitRef as soon as Retrofit is built.
     */
    val retrofit: Retrofit = network.providesRetrofit(
        baseUrl,
        data.providesMoshiConverterFactory(data.providesMoshi()),
        network.providesHttpClient(
            app, app.getString(R.string.app_name), "41.0", BuildConfig.APP_VERSION_CODE, authProvider,
            network.providesApiCache(app), centralizedLogOut, Provider { flags.providesConnectivityInterceptorFF(features) },
            authDataRepository, NetworkStateManager(connectivity)
        )
    ).also { retrofitRef = it }

    /** The SwaggerApiClient singleton, filled the way NetworkModule fills it (the older screens read it). */
    fun swaggerClient() = network.providesSwaggerApiClient(retrofit, environment, retrofit.callFactory() as okhttp3.OkHttpClient, BuildConfig.APP_VERSION_CODE)

    /**
     * Each call builds a new repository with new DAOs and its own Room database instance.
     */
    fun myShowsDataRepository() = MyShowsDataRepository(
        network.providesUserPodcastApi(retrofit), MyShowsDao(), Preferences, MyShowsEpisodeDao(), centralizedLogOut,
        autoDownloads, data.providesUserLibraryShowsDao(data.providesLuminaryRoomDatabase(app)), Provider { 4 }, wifiManager
    )

    fun bookmarkDataRepository() = BookmarkDataRepository(
        network.providesUserEpisodesApi(retrofit), BookmarkDao(), Preferences, centralizedLogOut, Provider { 4 }, wifiManager
    )

    /**
     * nameUUIDFromBytes gives a name-based (MD5) UUID, so catalogId("show:small-wonders") yields
     * the same id on every run and in every process that hashes the same seed.
     */
    companion object {
        /** The id the API stand-in gives a catalog item, e.g. "show:the-morning-ledger" or "episode:small-wonders:3". */
        fun catalogId(seed: String): String = java.util.UUID.nameUUIDFromBytes(seed.toByteArray()).toString()
    }

    /** A new account on the stand-in, signed up the way the app does it (Firebase account, then register). */
    fun signUpNewUser(): User {
        // System.nanoTime makes each email unique, so repeated sign-ups in one run don't collide.
        authDataRepository.createUser("user${System.nanoTime()}@example.com", "secret123").blockingGet()
        return authDataRepository.registerUser(false).blockingGet()
    }
}
