/*
 * Builds a snapshot of build, screen, locale, timezone, Bluetooth, NFC and telephony properties
 * into a map keyed by DeviceInfoKey strings. The map is filled once, while the object is
 * constructed. The advertising id is fetched separately on an IO thread and written to
 * advertisingId when it arrives, so it can still be null right after construction. Each private
 * helper reads one system service or setting and returns a fixed fallback when the data is
 * unavailable.
 */
package media.luminary.client.analytics

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Configuration.SCREENLAYOUT_SIZE_LARGE
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.WindowManager
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.PHONE_TYPE_NONE
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import media.luminary.client.analytics.DeviceInfoKey.*

class DeviceInfo(private val appContext: Context) {

    // Null until the background lookup finishes, then holds the fetched id, or an empty string if
    // the lookup threw.
    var advertisingId: String? = null
    // Exposed as a read-only Map over a mutable one. Telephony entries are present only when the
    // device has a phone radio and reports the values.
    val deviceInfoMap: Map<String, Any> = mutableMapOf<String, Any>().apply {

        // Only starts the asynchronous lookup, and the rest of the map is filled without waiting
        // for it.
        loadAdvertisingId()

        put(BuildId.key, Build.ID)
        put(Brand.key, Build.BRAND)
        put(Product.key, Build.PRODUCT)
        put(Device.key, Build.DEVICE)
        put(Manufacturer.key, Build.MANUFACTURER)
        put(Platform.key, "Android")
        put(OSVersion.key, Build.VERSION.SDK_INT)
        put(Model.key, Build.MODEL)
        put(ReleaseVersion.key, Build.VERSION.RELEASE)
        put(DeviceId.key, getAndroidId())
        put(DeviceBluetoothEnabled.key, isBluetoothEnabled())
        put(DeviceBluetoothVersion.key, getBluetoothVersion())
        put(DeviceSupportsNfc.key, appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC))
        put(DeviceSupportsTelephony.key, appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY))

        getDisplayMetrics().apply {
            put(ScreenHeight.key, heightPixels)
            put(ScreenWidth.key, widthPixels)
            put(ScreenDpi.key, densityDpi)
        }

        Locale.getDefault().apply {
            put(DeviceCountry.key, displayCountry)
            put(DeviceLocaleCountry.key, country)
            put(DeviceLocaleLanguage.key, language)
        }

        // rawOffset is in milliseconds and excludes daylight saving. Integer division by 3,600,000
        // yields whole hours truncated toward zero. For example, 19,800,000 ms gives 5 and
        // -12,600,000 ms gives -3.
        put(DeviceTimezone.key, TimeZone.getDefault().rawOffset / 3600000)

        (appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).let {manager ->

            if(manager.phoneType != PHONE_TYPE_NONE) {

                // Carrier and network country are added only when the reported string is
                // non-empty.
                with(manager.networkOperatorName) {
                    if(this.isNotEmpty()) put(NetworkCarrier.key, this)
                }

                with(manager.networkCountryIso) {
                    if(this.isNotEmpty()) put(NetworkCountry.key, this)
                }

                with(manager.networkOperator) {
                    // networkOperator concatenates the country and network codes. Only a
                    // 6-character value is split: "123456" gives mcc "123" and mnc "456". Any
                    // other length, such as 5 characters, adds neither key.
                    if(this.length == 6) {
                        put(MobileCountryCode.key, this.substring(0,3))
                        put(MobileNetworkCode.key, this.substring(3))
                    }
                }
            }
        }

        put(DeviceIsTablet.key, isTablet())
        put(DeviceIsInDst.key, isInDaylightSavings())
    }

    // Falls back to an empty string when the setting returns null.
    @SuppressLint("HardwareIds")
    private fun getAndroidId(): String =
            Settings.Secure.getString(appContext.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    // Returns false when permission is missing, when no adapter exists, or when the adapter query
    // throws SecurityException.
    private fun isBluetoothEnabled(): Boolean =
        if(!checkBluetoothPermission()) {
            false
        }
        else {
            try {
                BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false
            } catch (ex: SecurityException) {
                false
            }
        }

    private fun checkBluetoothPermission(): Boolean =
        appContext.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH) ==
            PackageManager.PERMISSION_GRANTED

    // BLE is checked first, so a device reporting both features is recorded as "ble".
    private fun getBluetoothVersion(): String =
        appContext.packageManager.run {
            when {
                hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) -> "ble"
                hasSystemFeature(PackageManager.FEATURE_BLUETOOTH) -> "classic"
                else -> "none"
            }
        }

    private fun getDisplayMetrics(): DisplayMetrics {
        val wm = appContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Fills the metrics from the default display, giving pixel dimensions and density dpi.
        return DisplayMetrics().apply {  wm.defaultDisplay.getMetrics(this) }
    }

    // Masks the size bits of screenLayout. Because the comparison is >= LARGE, both large and
    // xlarge layouts count as tablets.
    private fun isTablet(): Boolean =
        (appContext.resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK) >=
                SCREENLAYOUT_SIZE_LARGE

    // Evaluated once at construction, for the current moment.
    private fun isInDaylightSavings(): Boolean = TimeZone.getDefault().inDaylightTime(Date())

    // The id is delivered on an IO scheduler thread, so advertisingId is written from that thread
    // rather than the caller's.
    private fun loadAdvertisingId() {
        Single.fromCallable {
            AdvertisingIdClient.getAdvertisingIdInfo(appContext).id
        }
            .subscribeOn(Schedulers.io())
            .onErrorReturn { "" }
            .subscribe { id ->
                advertisingId = id
            }
    }
}
