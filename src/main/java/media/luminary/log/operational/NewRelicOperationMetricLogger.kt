/*
 * Turns each operational metric into one New Relic custom event, named by the metric's eventName
 * and carrying attributes chosen by its subtype. A caller hands a metric to log, a when over the
 * subtypes builds the attribute map, and NewRelicObject forwards the event to the agent. Success
 * metrics carry no attributes, and most failures carry their message under the key Error. A few
 * subtypes use their own keys. The only state is the injected NewRelicObject, so calls need no
 * particular order.
 */
package media.luminary.log.operational

import javax.inject.Inject

/**
 * Never calls the agent directly; every event goes through the shared NewRelicObject.
 */
class NewRelicOperationMetricLogger @Inject constructor(private val newRelic: NewRelicObject) :
    IOperationalMetricLogger {

    /**
     * Each matched branch records exactly one event and returns nothing, so the caller gets no
     * word on delivery.
     */
    override fun log(operationalMetric: OperationalMetric) {
        when (operationalMetric) {
            is OperationalMetric.DownloadSuccess -> {
                // Success metrics report only their name, so an empty attribute map is sent.
                newRelic.recordCustomEvent(operationalMetric.eventName, emptyMap())
            }

            is OperationalMetric.PlayerLoadSuccess -> {
                newRelic.recordCustomEvent(operationalMetric.eventName, emptyMap())
            }

            is OperationalMetric.SubscriptionPeriodNotFound -> {
                newRelic.recordCustomEvent(operationalMetric.eventName, emptyMap())
            }

            is OperationalMetric.LoginSuccess -> {
                newRelic.recordCustomEvent(operationalMetric.eventName, emptyMap())
            }

            is OperationalMetric.OnBoardingSuccess -> {
                newRelic.recordCustomEvent(operationalMetric.eventName, emptyMap())
            }

            is OperationalMetric.LPHSyncSuccess -> {
                newRelic.recordCustomEvent(operationalMetric.eventName, emptyMap())
            }

            is OperationalMetric.HomepageLoadSuccess -> {
                newRelic.recordCustomEvent(operationalMetric.eventName, emptyMap())
            }

            is OperationalMetric.SubscriptionSuccess -> {
                newRelic.recordCustomEvent(operationalMetric.eventName, emptyMap())
            }

            is OperationalMetric.PurchaseSuccessfulUserNotSubscribed -> {
                newRelic.recordCustomEvent(operationalMetric.eventName, emptyMap())
            }

            is OperationalMetric.DownloadFailure -> {
                // Puts the failure message under the single key Error; errorMap takes Any, so the
                // message's value goes through unchanged.
                val params = errorMap(operationalMetric.errorMessage)
                newRelic.recordCustomEvent(operationalMetric.eventName, params)
            }

            is OperationalMetric.PlayerLoadFailure -> {
                val params = errorMap(operationalMetric.errorMessage)
                newRelic.recordCustomEvent(operationalMetric.eventName, params)
            }

            is OperationalMetric.LoginFailure -> {
                val params = errorMap(operationalMetric.errorMessage)
                newRelic.recordCustomEvent(operationalMetric.eventName, params)
            }

            is OperationalMetric.OnBoardingFailure -> {
                val params = errorMap(operationalMetric.errorMessage)
                newRelic.recordCustomEvent(operationalMetric.eventName, params)
            }

            is OperationalMetric.LPHSyncFailure -> {
                val params = errorMap(operationalMetric.errorMessage)
                newRelic.recordCustomEvent(operationalMetric.eventName, params)
            }

            is OperationalMetric.HomepageLoadFailure -> {
                val params = errorMap(operationalMetric.errorMessage)
                newRelic.recordCustomEvent(operationalMetric.eventName, params)
            }

            is OperationalMetric.FirebaseForceRefreshFailure -> {
                // This branch and AutoLogoutTriggered store the text under errorMessage rather
                // than Error, so a query on Error will not find these events.
                val params = errorMessage(operationalMetric.errorMessage)
                newRelic.recordCustomEvent(operationalMetric.eventName, params)
            }

            is OperationalMetric.AutoLogoutTriggered -> {
                val params = errorMessage(operationalMetric.errorMessage)
                newRelic.recordCustomEvent(operationalMetric.eventName, params)
            }

            is OperationalMetric.RolloutImpressionError -> {
                // Reports the flag's name as flag_name instead of an error text.
                val params = mapOf("flag_name" to operationalMetric.flagName)
                newRelic.recordCustomEvent(operationalMetric.eventName, params)
            }

            is OperationalMetric.SubscriptionFailure -> {
                // Same shape as the other Error-keyed failures: a message "timeout" becomes the
                // map {Error=timeout}.
                val params = errorMap(operationalMetric.errorMessage)
                newRelic.recordCustomEvent(operationalMetric.eventName, params)
            }

            is OperationalMetric.ErrorUploadingPurchaseToZoura -> {
                val params = errorMap(operationalMetric.errorMessage)
                newRelic.recordCustomEvent(operationalMetric.eventName, params)
            }

            is OperationalMetric.BufferingTime -> {
                // Sends the measured buffering time as buffer_time and the playbackFixOn flag as
                // is_ff_fix_on, so buffering can be split by whether the fix was on.
                val params = mapOf(
                    "buffer_time" to operationalMetric.bufferingTime,
                    "is_ff_fix_on" to operationalMetric.playbackFixOn
                )
                newRelic.recordCustomEvent(operationalMetric.eventName, params)
            }
        }
    }

    /**
     * Builds a read-only one-entry map whose key is shared by most failure events.
     */
    private fun errorMap(error: Any) = mapOf("Error" to error)

    /**
     * Builds a mutable one-entry HashMap keyed errorMessage; its only callers here pass it
     * straight to recordCustomEvent without changing it.
     */
    private fun errorMessage(errorMessage: String): MutableMap<String, Any> =
        HashMap<String, Any>().apply {
            this["errorMessage"] = errorMessage
        }
}
