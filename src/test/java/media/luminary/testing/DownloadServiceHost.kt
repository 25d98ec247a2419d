package media.luminary.testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import media.luminary.services.DownloadService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The OS's part in running the app's download service for [running] (create it once the app is online): the Wi-Fi
 * network is validated and unmetered, which the app's network callbacks hear; the service is created on the first
 * intent the app sends it, and each intent the app sent it reaches its onStartCommand. Intents the app sent to its
 * other services are dropped.
 */
class DownloadServiceHost(private val running: RunningApp) {
    private var service: ServiceController<DownloadService>? = null
    private var startId = 0

    init {
        val connectivity = running.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED,
            NetworkCapabilities.NET_CAPABILITY_NOT_METERED).forEach { shadowOf(caps).addCapability(it) }
        val network = connectivity.activeNetwork!!
        shadowOf(connectivity).setNetworkCapabilities(network, caps)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(network, caps) }
        running.idle()
    }

    /** Runs the app, the download service taking what the app sends it, until [done] holds. */
    fun runUntil(done: () -> Boolean) = running.idleUntil {
        while (true) {
            val intent = shadowOf(running.app).nextStartedService ?: break
            if (intent.component?.className != DownloadService::class.java.name) continue
            val controller = service ?: Robolectric.buildService(DownloadService::class.java, intent).create().also { service = it }
            controller.withIntent(intent).startCommand(0, ++startId)
        }
        done()
    }
}
