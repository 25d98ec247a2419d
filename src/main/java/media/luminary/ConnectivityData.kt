/*
 * Publishes network status as a process-wide LiveData singleton. While it has active observers, it
 * registers a ConnectivityManager callback, and each callback event rebuilds a Status from that
 * network's capabilities. A new Status is posted only when it differs from the cached one, which
 * status and isConnected read directly. Registration depends on the API level: from N, the default
 * network is tracked; on Lollipop to M, any cellular or Wi-Fi network is tracked; below Lollipop,
 * nothing is registered, so the status keeps its defaults.
 */
package media.luminary

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData
import media.luminary.client.nwAppContext

@Suppress("DEPRECATION")
object ConnectivityData : LiveData<ConnectivityData.Status>() {

    enum class TransportType {
        WIFI,
        CELLULAR,
        OTHER
    }

    /**
     * The defaults describe an unknown offline state: not connected, treated as metered, with no
     * transports.
     */
    data class Status(
        val connected: Boolean = false,
        val metered: Boolean = true,
        val transportTypes: Set<TransportType> = setOf()
    )

    /**
     * Volatile so reads through status on any thread see the last value written under the lock.
     */
    @Volatile
    private var cachedStatus = Status()

    /**
     * Null if the service is missing or of another type; every caller uses safe calls, so no
     * callback is registered then.
     */
    private val connectivityManager: ConnectivityManager? by lazy {
        nwAppContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    /**
     * Lazy and single, so the same instance is passed to both register and unregister.
     */
    private val networkCallback: ConnectivityManager.NetworkCallback by lazy {
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                updateConnectivityStatus(true, network)
            }

            override fun onLost(network: Network) {
                // Below N, any Wi-Fi or cellular loss lands here while another network may stay up.
                val remaining = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) connectivityManager?.allNetworks
                    ?.firstOrNull { it != network && connectivityManager?.getNetworkInfo(it)?.isConnected == true } else null
                // If another connected network remains, the status is rebuilt from it as
                // connected; otherwise it is marked disconnected using the lost network. From N,
                // remaining is always null.
                updateConnectivityStatus(remaining != null, remaining ?: network)
            }

            override fun onUnavailable() {
            }
        }
    }

    /**
     * Skipping equal values avoids redundant posts; postValue delivers on the main thread and may
     * coalesce rapid updates into the latest one.
     */
    private fun setCachedStatus(value: Status) {
        if (cachedStatus != value) {
            cachedStatus = value
            postValue(value)
        }
    }

    /**
     * Runs when the first observer becomes active, so the callback is live only while someone
     * listens.
     */
    override fun onActive() {
        super.onActive()
        registerNetworkCallback()
    }

    override fun onInactive() {
        super.onInactive()
        unregisterNetworkCallback()
    }

    private fun getNetworkCapabilities(network: Network): NetworkCapabilities? {
        return connectivityManager?.getNetworkCapabilities(network)
    }

    private fun isMetered(network: Network): Boolean {
        val networkCapabilities = getNetworkCapabilities(network)
        // Missing capabilities count as unmetered here, unlike the Status default of metered.
        return networkCapabilities != null && !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
    }

    /**
     * Several transports may be set at once; for example, Wi-Fi plus VPN gives {WIFI, OTHER}, and
     * the set collapses repeated OTHER entries.
     */
    private fun getTransportTypes(network: Network): Set<TransportType> {
        val networkCapabilities = getNetworkCapabilities(network)
        if (networkCapabilities != null) {
            val transportTypes = mutableSetOf<TransportType>()
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                transportTypes.add(TransportType.CELLULAR)
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                transportTypes.add(TransportType.WIFI)
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                transportTypes.add(TransportType.OTHER)
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                transportTypes.add(TransportType.OTHER)
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                transportTypes.add(TransportType.OTHER)
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                transportTypes.add(TransportType.OTHER)
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)) {
                transportTypes.add(TransportType.OTHER)
            }
            return transportTypes
        }
        return setOf()
    }

    private fun registerNetworkCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager?.registerDefaultNetworkCallback(
                networkCallback
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val networkRequestBuilder = NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            connectivityManager?.registerNetworkCallback(
                networkRequestBuilder.build(),
                networkCallback
            )
        }
    }

    private fun unregisterNetworkCallback() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectivityManager?.unregisterNetworkCallback(
                networkCallback
            )
        }
    }

    /**
     * Runs under the object's lock, so concurrent callbacks build and store statuses one at a
     * time; it returns the cached status, which equals the new one unless it was unchanged.
     */
    internal fun updateConnectivityStatus(connected: Boolean, network: Network): Status {
        return synchronized(this) {
            setCachedStatus(
                Status(
                    connected = connected,
                    metered = isMetered(
                        network
                    ),
                    transportTypes = getTransportTypes(
                        network
                    )
                )
            )
            cachedStatus
        }
    }

    val status: Status
        get() = cachedStatus

    val isConnected get() = status.connected
}
