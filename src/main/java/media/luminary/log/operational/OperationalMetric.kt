package media.luminary.log.operational

/**
 * Each subtype passes its event name as a literal string that matches its class name, so renaming
 * a class leaves the emitted name unchanged; both must be edited together. Outcomes with no
 * details are singleton objects, while those with an error message, flag name or timing are data
 * classes compared by their fields. Because the class is sealed, an exhaustive when over it stops
 * compiling when a subtype is added until a branch is written.
 */
sealed class OperationalMetric(val eventName: String) {
    /** Download Success */
    object DownloadSuccess : OperationalMetric("DownloadSuccess")

    /** Download Failure */
    data class DownloadFailure(val errorMessage: String) : OperationalMetric("DownloadFailure")

    /** Player Load Success */
    object PlayerLoadSuccess : OperationalMetric("PlayerLoadSuccess")

    /** Player Load Failure */
    data class PlayerLoadFailure(val errorMessage: String) : OperationalMetric("PlayerLoadFailure")

    /** Login Success */
    object LoginSuccess : OperationalMetric("LoginSuccess")

    /** Login Failure */
    data class LoginFailure(val errorMessage: String) : OperationalMetric("LoginFailure")

    /** Auto Logout triggered */
    data class AutoLogoutTriggered(val errorMessage: String) : OperationalMetric("AutoLogoutTriggered")

    /** OnBoarding Success */
    object OnBoardingSuccess : OperationalMetric("OnBoardingSuccess")

    /** OnBoarding Failure */
    data class OnBoardingFailure(val errorMessage: String) : OperationalMetric("OnBoardingFailure")

    /** LPHSync Success */
    object LPHSyncSuccess : OperationalMetric("LPHSyncSuccess")

    /** LPHSync Failure */
    data class LPHSyncFailure(val errorMessage: String) : OperationalMetric("LPHSyncFailure")

    /** Homepage load success */
    object HomepageLoadSuccess : OperationalMetric("HomepageLoadSuccess")

    /** Homepage load failure */
    data class HomepageLoadFailure(val errorMessage: String) : OperationalMetric("HomepageLoadFailure")

    /** Subscription Success */
    object SubscriptionSuccess : OperationalMetric("SubscriptionSuccess")

    /** Subscription Failure */
    data class SubscriptionFailure(val errorMessage: String) : OperationalMetric("SubscriptionFailure")

    /** Firebase force refresh Failure */
    data class FirebaseForceRefreshFailure(val errorMessage: String) : OperationalMetric("FirebaseForceRefreshFailure")

    /** Buffering time */
    data class BufferingTime(val bufferingTime: Long, val playbackFixOn: Boolean) : OperationalMetric("BufferingTime")

    /** Rollout Impression Error */
    data class RolloutImpressionError(val flagName: String) : OperationalMetric("RolloutImpressionError")

    /** Purchase successful, User not subscribed */
    object PurchaseSuccessfulUserNotSubscribed : OperationalMetric("PurchaseSuccessfulUserNotSubscribed")

    /** Error uploading purchase to Zoura */
    data class ErrorUploadingPurchaseToZoura(val errorMessage: String) : OperationalMetric("ErrorUploadingPurchaseToZoura")

    /** Subscription period not found */
    object SubscriptionPeriodNotFound : OperationalMetric("SubscriptionPeriodNotFound")
}
