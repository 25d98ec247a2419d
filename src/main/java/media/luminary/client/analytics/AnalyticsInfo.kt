/*
 * Tracks the app's current analytics context in one process-wide object: the screen, bundle,
 * stream session and search last reported. Each screenInfo call moves the current screen to
 * previousScreen, times and logs the outgoing screen, then installs the new one.
 */
package media.luminary.client.analytics

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

object AnalyticsInfo {
    var currentScreen: ScreenInfo? = null
    var previousScreen: ScreenInfo? = null
    /**
     * Time in milliseconds of the last screen change. It stays unset until the first screenInfo
     * call.
     */
    private val screenTimestamp = AtomicReference<Long>()
    var currentBundle: BundleInfo? = null
    var currentPlayStreamSession: StreamSessionInfo? = null
    var currentSearch: SearchInfo? = null

    fun screenInfo(screenId: String, screenName: String): ScreenInfo {
        previousScreen = currentScreen
        // Must run before currentScreen is replaced, so the measured time and the log apply to the
        // screen being left.
        logOnScreenTime()

        val screenInfo = ScreenInfo(screenName, screenId)
        currentScreen = screenInfo

        return screenInfo
    }

    private fun logOnScreenTime() {
        val currentScreenTimestamp = System.currentTimeMillis()
        val previousScreenTimestamp = screenTimestamp.getAndSet(currentScreenTimestamp)

        // On the first call no screen is current, so the unset timestamp is never subtracted.
        // Example: changes at 10000 and 72500 ms give 62500 ms, truncated to 62 seconds.
        currentScreen?.let {
            val currentOnScreenTime = TimeUnit.MILLISECONDS
                .toSeconds(currentScreenTimestamp - previousScreenTimestamp)
            it.onScreenTime = currentOnScreenTime

            AnalyticsEventLogger().apply {
                setParamScreenInfo(currentScreen!!)
            }.logPopup()
        }
    }

    fun bundleInfo(bundleUuid: String?, browsedBucketUuids: List<String>?,
                   lastVisibleBucketIndex: Int) {
        currentBundle = BundleInfo(bundleUuid, browsedBucketUuids, lastVisibleBucketIndex)
    }

    fun popupInfo(popupId: String, popupName: String) : PopupInfo {
        return PopupInfo(popupName, popupId)
    }

    data class ScreenInfo(val screenName: String,
                          val screenId: String,
                          var onScreenTime: Long? = null)
    data class PopupInfo(val popupName: String, val popupId: String)
    data class BundleInfo(val bundleUuid: String?, val browsedBucketUuids: List<String>?,
                          val lastVisibleBucketIndex: Int)
    data class StreamSessionInfo(val sessionUuid: String)
    data class SearchInfo(val query: String, val uuid: String)
}
