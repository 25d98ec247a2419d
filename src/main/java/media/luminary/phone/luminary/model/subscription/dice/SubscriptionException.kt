/*
 * Sealed exception types mark which billing step failed, so callers can match them exhaustively in
 * a when.
 */
package media.luminary.phone.luminary.model.subscription.dice

/**
 * The error becomes the Exception cause, keeping the original stack trace.
 */
sealed class SubscriptionException(error: Throwable) : Exception(error) {
    data class BillingClientException(val error: Throwable) : SubscriptionException(error)
    data class BillingClientAcknowledgeException(val error: Throwable) : SubscriptionException(error)
    data class GetPurchaseTokenHistoryException(val error: Throwable) : SubscriptionException(error)
    data class GetBillingFlowParamsException(val error: Throwable) : SubscriptionException(error)
}
