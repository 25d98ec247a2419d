/*
 * Lists the keys DeviceInfo writes into its map, each carrying the string used as the actual map
 * key.
 */
package media.luminary.client.analytics

/**
 * Only the key strings reach the map. Renaming a constant leaves the output unchanged, while
 * editing a string changes the key consumers see.
 */
enum class DeviceInfoKey(val key: String) {
    Brand("brand"),
    BuildId("build_identifier"),
    Device("device"),
    DeviceCountry("device_country"),
    DeviceBluetoothEnabled("bluetooth_enabled"),
    DeviceBluetoothVersion("bluetooth_version"),
    /**
     * Holds the Settings.Secure.ANDROID_ID value read by DeviceInfo.
     */
    DeviceId("android_uuid"),
    DeviceIsTablet("is_tablet"),
    DeviceIsInDst("is_dst"),
    DeviceLocaleCountry("locale_country"),
    DeviceLocaleLanguage("locale_language"),
    DeviceSupportsNfc("has_nfc"),
    DeviceSupportsTelephony("supports_telephony"),
    DeviceTimezone("timezone_offset"),
    Manufacturer("device_manufacturer"),
    MobileCountryCode("mcc"),
    MobileNetworkCode("mnc"),
    Model("device_model"),
    NetworkCarrier("network_carrier"),
    NetworkCountry("network_country"),
    OSVersion("os_version"),
    Platform("platform"),
    Product("product"),
    ReleaseVersion("release_version"),
    ScreenDpi("screen_dpi"),
    ScreenHeight("screen_height"),
    ScreenWidth("screen_width")
}
