/*
 * An empty Exception subclass whose type alone conveys the kind of failure.
 */
package media.luminary.phone.luminary.exception

class SubscriptionException : Exception()
