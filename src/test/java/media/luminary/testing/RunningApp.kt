package media.luminary.testing

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.media.MediaBrowserServiceCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import io.reactivex.android.plugins.RxAndroidPlugins
import media.luminary.ConnectivityData
import media.luminary.audioplayer.services.PlayerService
import media.luminary.client.api.OnBoardingApi
import media.luminary.onboarding.OnBoardingDataRepository
import media.luminary.onboarding.trailers.OnBoardingTrailersDao
import media.luminary.phone.luminary.R
import media.luminary.phone.luminary.app.App
import media.luminary.phone.luminary.screens.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The app as Android runs it, for tests under AppStartTest.ManifestRunner that start ApiStandIn in @BeforeClass:
 * App from the manifest, the manifest's launcher activity and the start flow it runs.
 */
class RunningApp {
    val app = RuntimeEnvironment.getApplication() as App

    init {
        // The OS grants the manifest's permissions (all normal ones, e.g. INTERNET) at install.
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions)
    }

    /** The player service the OS created for the app, once [playerServiceBindable] ran. */
    lateinit var playerService: PlayerService

    /** The API client of the account [signedIn] signs up, as the user's other devices would call the API. */
    lateinit var account: AppNetwork

    /** The launcher activity, started as the OS starts it; with a [link], the activity the OS starts for a tapped link. */
    fun launch(link: Uri? = null): FragmentActivity {
        RxAndroidPlugins.setMainThreadSchedulerHandler(null)
        val launch = if (link == null) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            else Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
                .let { it.setClassName(app, app.packageManager.resolveActivity(it, 0)!!.activityInfo.name) }
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<FragmentActivity>
        return Robolectric.buildActivity(launcher, launch).setup().get()
    }

    /**
     * A new account signed up on the device and the API stand-in, its topics picked, then the launcher activity,
     * whose start flow opens MainActivity; returns MainActivity started with that intent, online.
     * [elsewhere] runs between sign-up and the app's start (e.g. what the user does on another device); with a
     * [link], the app starts from that tapped link.
     */
    fun signedIn(link: Uri? = null, elsewhere: () -> Unit = {}): MainActivity {
        val net = AppNetwork(app).also { account = it }
        val user = net.signUpNewUser()
        OnBoardingDataRepository(net.retrofit.create(OnBoardingApi::class.java), OnBoardingTrailersDao(), net.myShowsDataRepository())
            .apply { saveTopicList(listOf(1)) }.sendUserOnboardingData(user).blockingGet()
        net.authDataRepository.refreshUserData().blockingGet()
        elsewhere()
        val start = launch(link)
        var next = shadowOf(start).nextStartedActivity
        idleUntil { next = next ?: shadowOf(start).nextStartedActivity; next != null }
        playerServiceBindable()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        online()
        return main
    }

    /** The user opens the app again from its launcher: the start flow opens a new MainActivity, with a new session. */
    fun reopened(): MainActivity {
        val start = launch()
        var next: Intent? = null
        idleUntil { next = shadowOf(start).nextStartedActivity; next != null }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    /** The OS's part in binding the player service: created, it answers the media browser of the player screens. */
    fun playerServiceBindable(): PlayerService {
        val service = Robolectric.buildService(PlayerService::class.java).create().get()
        val binder = service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java), binder)
        playerService = service
        return service
    }

    /**
     * A Wi-Fi network becomes available and the device's active, validated network: the callbacks the app registered
     * hear it, as they would from the OS.
     */
    fun online() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = ShadowNetwork.newInstance(1)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(network, caps)
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        networkCallbacks().forEach { it.onAvailable(network) }
        idle()
    }

    /** The network is lost, leaving no active network: the callbacks the app registered hear it, as they would from the OS. */
    fun offline() {
        (app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).let { shadowOf(it).setActiveNetworkInfo(null) }
        networkCallbacks().forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        idle()
    }

    /**
     * The app's registered network callbacks, ConnectivityData's among them: a process-wide object that registers
     * once while observed, and in the test JVM stays observed by earlier tests' screens after Robolectric has
     * dropped its registration between tests.
     */
    private fun networkCallbacks(): Set<ConnectivityManager.NetworkCallback> {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivityData = ConnectivityData::class.java.getDeclaredField("networkCallback\$delegate")
            .apply { isAccessible = true }.get(ConnectivityData) as Lazy<*>
        return shadowOf(connectivity).networkCallbacks + connectivityData.value as ConnectivityManager.NetworkCallback
    }

    /** Runs the main looper until [done] holds (network and Rx work run on their own threads meanwhile). */
    fun idleUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < deadline) { "timed out waiting" }
            Thread.sleep(50)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The screen shown in the activity's navigation host. */
    fun screen(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment

    /** Navigates as the app's own code does, with its generated Directions. */
    fun navigate(activity: FragmentActivity, directions: NavDirections) {
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(directions)
        idle()
    }
}
