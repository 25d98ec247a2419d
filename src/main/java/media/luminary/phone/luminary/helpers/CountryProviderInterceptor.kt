/*
 * Picks a country string from the device info map. It prefers the locale entry, then the device
 * entry, then the network entry, and returns an empty string when none is present. A single
 * injected instance serves all callers and keeps no state of its own.
 */
package media.luminary.phone.luminary.helpers

import javax.inject.Inject
import javax.inject.Singleton

import media.luminary.client.analytics.DeviceInfo

@Singleton
class CountryProviderInterceptor @Inject constructor(
    private val deviceInfo: DeviceInfo
) {

    companion object {
        const val LOCAL_COUNTRY = "locale_country"
        const val DEVICE_COUNTRY = "device_country"
        const val NETWORK_COUNTRY = "network_country"
    }

    /**
     * Each value goes through toString, so a non-string value is stringified, while a key mapped
     * to null counts as absent.
     */
    fun getCountry() = with(deviceInfo.deviceInfoMap) {
        when {
            get(LOCAL_COUNTRY) != null ->
                get(LOCAL_COUNTRY).toString()
            get(DEVICE_COUNTRY) != null ->
                get(DEVICE_COUNTRY).toString()
            get(NETWORK_COUNTRY) != null ->
                get(NETWORK_COUNTRY).toString()
            else ->
                ""
        }
    }
}
