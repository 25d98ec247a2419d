/*
 * Billing periods whose constant names match the store's ISO-8601 period strings, each with a
 * display label.
 */
package media.luminary.phone.luminary.model.subscription

enum class SubscriptionPeriod(val period : String) {
    P1M("Monthly"),
    P1Y("Annually"),
    P3M("Quarterly"),
    P6M("Biannually")
}
