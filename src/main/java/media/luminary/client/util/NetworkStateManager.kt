/*
 * Tracks whether any Wi-Fi or cellular network with internet capability is available and publishes
 * the result as a stream. The callback is registered from the constructor, and the subject starts
 * as Disconnected and replays its latest value to each new subscriber. Available networks are kept
 * in a set, so the state falls back to Disconnected only when the last one is lost.
 */
package media.luminary.client.util

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class NetworkStateManager(private val connectivityManager: ConnectivityManager) {
    private val networkStateSubject: BehaviorSubject<NetworkState> = BehaviorSubject.createDefault(NetworkState.Disconnected)
    private val availableNetworks = mutableSetOf<Network>()
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            availableNetworks.add(network)
            networkStateSubject.onNext(NetworkState.Connected)
        }

        override fun onLost(network: Network) {
            availableNetworks.remove(network)
            // Losing one network while another remains leaves the state Connected; for example,
            // losing Wi-Fi with cellular still up emits nothing.
            if (availableNetworks.isEmpty()) networkStateSubject.onNext(NetworkState.Disconnected)
        }
    }

    init {
        startObserving()
    }

    private fun startObserving(){
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    fun getNetworkState(): Observable<NetworkState> {
        return networkStateSubject
    }

    /**
     * Asks the system directly, so the answer is right even before the first callback arrives.
     */
    @Suppress("DEPRECATION")
    fun getCurrentNetworkState(): NetworkState =
        if (connectivityManager.activeNetworkInfo?.isConnected == true) NetworkState.Connected
        else NetworkState.Disconnected
}
