/*
 * Tests two connectivity sources against Robolectric's ConnectivityManager shadow.
 * ConnectivityData registers a network callback while it has an observer. NetworkStateManager
 * exposes NetworkState as an Rx stream. Each test takes the callback the code registered and calls
 * onAvailable or onLost on it with shadow networks built by wifiNetwork. It then idles the main
 * looper, where posted updates are delivered. ConnectivityData is shared across tests, so the
 * first test removes its observer and checks that no callback stays registered.
 */
package media.luminary.client.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.Observer
import media.luminary.ConnectivityData
import media.luminary.client.nwAppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectivityTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Sets the capabilities the shadow returns for this network: WIFI transport, plus NOT_METERED
     * only when `unmetered` is true. A network created without this call, like id 5 below, has no
     * capabilities set.
     */
    private fun wifiNetwork(id: Int, unmetered: Boolean) = ShadowNetwork.newInstance(id).also { network ->
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        if (unmetered) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        shadowOf(connectivityManager).setNetworkCapabilities(network, caps)
    }

    @Test
    fun offlineBannerDataFollowsTheDefaultNetworkWhileObserved() {
        nwAppContext = app
        val seen = mutableListOf<ConnectivityData.Status>()
        val observer = Observer<ConnectivityData.Status> { seen += it }
        ConnectivityData.observeForever(observer)
        // `single()` asserts that starting to observe registered exactly one callback.
        val callback = shadowOf(connectivityManager).networkCallbacks.single()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling first delivers whatever status was posted on registration; clearing afterwards
        // leaves `seen` with only the changes this test causes.
        seen.clear()

        val wifi = wifiNetwork(1, unmetered = true)
        callback.onAvailable(wifi)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ConnectivityData.isConnected)
        // The expected status for an unmetered wifi network that is connected.
        assertEquals(ConnectivityData.Status(true, false, setOf(ConnectivityData.TransportType.WIFI)), seen.last())

        callback.onLost(wifi)
        // Reports the same loss twice. `seen.size` of 2 means one entry for the wifi appearing and
        // one for its loss, so the repeated onLost adds nothing.
        callback.onLost(wifi)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ConnectivityData.isConnected)
        assertEquals(2, seen.size)

        // Network 2 lacks NOT_METERED, so the status must turn metered.
        callback.onAvailable(wifiNetwork(2, unmetered = false))
        shadowOf(Looper.getMainLooper()).idle() // delivers the post: a dropped one would stall ConnectivityData for later tests
        assertTrue(ConnectivityData.status.metered)

        ConnectivityData.removeObserver(observer)
        // Removing the last observer must also unregister the network callback from the
        // ConnectivityManager.
        assertTrue(shadowOf(connectivityManager).networkCallbacks.isEmpty())
    }

    @Test
    fun networkStateManagerSwitchesBetweenConnectedAndDisconnected() {
        val manager = NetworkStateManager(connectivityManager)
        // Subscribing emits Disconnected first, before any callback fires, as the expected values
        // show.
        val states = manager.getNetworkState().test()
        val callback = shadowOf(connectivityManager).networkCallbacks.last()

        callback.onAvailable(wifiNetwork(3, unmetered = true))
        // Loses a new shadow network with the same id 3, so the loss is matched by network id
        // rather than by object.
        callback.onLost(wifiNetwork(3, unmetered = true))

        states.assertValues(NetworkState.Disconnected, NetworkState.Connected, NetworkState.Disconnected)
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        // getCurrentNetworkState is checked after the shadow's active network info is cleared, and
        // must report Disconnected from that query.
        assertEquals(NetworkState.Disconnected, manager.getCurrentNetworkState())
    }

    @Test
    fun networkStateManagerStaysConnectedWhileAnotherNetworkRemains() {
        val manager = NetworkStateManager(connectivityManager)
        val states = manager.getNetworkState().test()
        val callback = shadowOf(connectivityManager).networkCallbacks.last()

        callback.onAvailable(wifiNetwork(4, unmetered = true))
        // Network 5 has no capabilities set, yet its arrival still counts as a connection.
        callback.onAvailable(ShadowNetwork.newInstance(5))
        callback.onLost(wifiNetwork(4, unmetered = true))

        // Losing network 4 while 5 remains gives Connected, not Disconnected, so the manager
        // tracks every live network rather than the last event. It also emits Connected again
        // instead of suppressing the repeat.
        states.assertValues(NetworkState.Disconnected, NetworkState.Connected, NetworkState.Connected)
    }
}
