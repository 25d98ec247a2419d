/*
 * Records how the subscription manager's latest setup or product load ended; it starts as
 * UNINITIATED.
 */
package media.luminary.phone.luminary.model.subscription

enum class SubscriptManagerState {
    UNINITIATED,
    SUCCESS,
    BILLING_CLIENT_ERROR,
    PRODUCTS_API_ERROR
}
