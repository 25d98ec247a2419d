/*
 * Enumerates four billing state values, covering success as well as failures.
 */
package media.luminary.phone.luminary.model.subscription.dice

enum class SubscriptStateError {
  UNINITIATED, SUCCESS, BILLING_CLIENT_ERROR, BILLING_SERVER_DISCONNECTED
}
