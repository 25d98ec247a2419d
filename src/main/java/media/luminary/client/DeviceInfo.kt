/*
 * Screen dimensions, density and device id, compared by value.
 */
package media.luminary.client

public data class DeviceInfo(
    val height: Int,
    val width: Int,
    val density: Float,
    val deviceId: String
) {
    public companion object
}
